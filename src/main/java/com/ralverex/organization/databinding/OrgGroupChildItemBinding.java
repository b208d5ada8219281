/*
 * Typed access to org_group_child_item, whose root is a SwipeRevealLayout holding a content area,
 * a title and a delete image. The four views are kept as final fields, and no variables are
 * declared. Static inflate and bind methods all resolve against the same layout id. The
 * constructor is protected, so instances come through those factories.
 */
package com.ralverex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.ralverex.organization.R;

public abstract class OrgGroupChildItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views that are already located and forwards the field count to ViewDataBinding
   * unchanged.
   */
  protected OrgGroupChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, RelativeLayout rlContent, SwipeRevealLayout swipeRevealLayout,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.rlContent = rlContent;
    this.swipeRevealLayout = swipeRevealLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. attachToRoot decides whether the result is added to root.
   */
  @NonNull
  public static OrgGroupChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrgGroupChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared target of the three-argument inflate.
    return ViewDataBinding.<OrgGroupChildItemBinding>inflateInternal(inflater, R.layout.org_group_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrgGroupChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrgGroupChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<OrgGroupChildItemBinding>inflateInternal(inflater, R.layout.org_group_child_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static OrgGroupChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrgGroupChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is org_group_child_item.
    return (OrgGroupChildItemBinding) bind(component, view, R.layout.org_group_child_item);
  }
}
