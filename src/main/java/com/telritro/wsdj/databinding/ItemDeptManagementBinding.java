/*
 * Declares the data-binding class for the item_dept_management layout, exposing six child views as
 * public final fields. It holds no binding variables. The concrete subclass
 * ItemDeptManagementBindingImpl fills the fields from its mapped view array. Every static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_dept_management. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public abstract class ItemDeptManagementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final LinearLayout llLineAndMore;

  @NonNull
  public final LinearLayout lnSelectAndPortrait;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemDeptManagementBindingImpl passes 0.
   */
  protected ItemDeptManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, ImageView ivPortrait, LinearLayout llLineAndMore,
      LinearLayout lnSelectAndPortrait, RelativeLayout rlContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivPortrait = ivPortrait;
    this.llLineAndMore = llLineAndMore;
    this.lnSelectAndPortrait = lnSelectAndPortrait;
    this.rlContent = rlContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemDeptManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeptManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeptManagementBinding>inflateInternal(inflater, R.layout.item_dept_management, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeptManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeptManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemDeptManagementBinding>inflateInternal(inflater, R.layout.item_dept_management, null, false, component);
  }

  public static ItemDeptManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeptManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the base class resolves for this view and layout ID to this
    // type.
    return (ItemDeptManagementBinding)bind(component, view, R.layout.item_dept_management);
  }
}
