/*
 * Declares the abstract data-binding class for activity_select_user_group_post. It holds a
 * SwipeRecyclerView, the included toolbar binding and two text views. The no-component inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated variants, which call
 * ViewDataBinding's helpers with this layout id. Those helpers construct the generated subclass,
 * which finds the views and passes them to the protected constructor.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivitySelectUserGroupPostBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView rvMember;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolbar;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUserGroupName;

  /**
   * Called by the generated subclass with the views already found; the local field count is
   * forwarded to ViewDataBinding unchanged.
   */
  protected ActivitySelectUserGroupPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView rvMember, LayoutToolbarWhiteBackBinding toolbar,
      TextView tvTotal, TextView tvUserGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMember = rvMember;
    this.toolbar = toolbar;
    // Registers the toolbar as a contained binding only after the field is assigned, so the
    // registration sees the real reference.
    setContainedBinding(this.toolbar);
    this.tvTotal = tvTotal;
    this.tvUserGroupName = tvUserGroupName;
  }

  @NonNull
  public static ActivitySelectUserGroupPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectUserGroupPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater; the returned binding is the generated
    // subclass for this layout.
    return ViewDataBinding.<ActivitySelectUserGroupPostBinding>inflateInternal(inflater, R.layout.activity_select_user_group_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectUserGroupPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectUserGroupPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached, and no layout parameters from a
    // parent are applied.
    return ViewDataBinding.<ActivitySelectUserGroupPostBinding>inflateInternal(inflater, R.layout.activity_select_user_group_post, null, false, component);
  }

  public static ActivitySelectUserGroupPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectUserGroupPostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper picks the binding class by this layout id, so the cast holds only for views
    // inflated from activity_select_user_group_post.
    return (ActivitySelectUserGroupPostBinding)bind(component, view, R.layout.activity_select_user_group_post);
  }
}
