/*
 * Declares the data-binding class for the item_post_select layout, with final references to
 * portrait and post icons, a select icon, department and post rows, and department and post names.
 * Unlike a plain view binding, it extends ViewDataBinding. Creation goes through
 * ViewDataBinding.inflateInternal or the generic bind, both keyed on the item_post_select layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * overloads that take an explicit component are marked deprecated.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public abstract class ItemPostSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llDept;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final LinearLayout lnSelectAndPortrait;

  @NonNull
  public final LinearLayout lnSelectAndPost;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvPostName;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; the rest are
   * stored as public fields.
   */
  protected ItemPostSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPortrait, ImageView ivPost, ImageView ivSelect, LinearLayout llDept,
      LinearLayout llPost, LinearLayout lnSelectAndPortrait, LinearLayout lnSelectAndPost,
      TextView tvDeptName, TextView tvPostName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPortrait = ivPortrait;
    this.ivPost = ivPost;
    this.ivSelect = ivSelect;
    this.llDept = llDept;
    this.llPost = llPost;
    this.lnSelectAndPortrait = lnSelectAndPortrait;
    this.lnSelectAndPost = lnSelectAndPost;
    this.tvDeptName = tvDeptName;
    this.tvPostName = tvPostName;
  }

  @NonNull
  public static ItemPostSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, then uses the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells data binding which binding to build; root and attachToRoot mean the same
    // as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemPostSelectBinding>inflateInternal(inflater, R.layout.item_post_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument overload, with the parent fixed to null and attachToRoot to
    // false.
    return ViewDataBinding.<ItemPostSelectBinding>inflateInternal(inflater, R.layout.item_post_select, null, false, component);
  }

  @NonNull
  public static ItemPostSelectBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind works from the layout id, and the cast narrows its ViewDataBinding result
    // to this type.
    return (ItemPostSelectBinding)bind(component, view, R.layout.item_post_select);
  }
}
