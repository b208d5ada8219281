/*
 * Declares the data-binding holder for the item_search_user_group_dept layout, exposing a delete
 * icon and a department name text as typed fields. The concrete ViewDataBinding subclass creates
 * instances through ViewDataBinding.inflateInternal and the static bind helper. Every overload
 * without a component argument forwards to its component variant with
 * DataBindingUtil.getDefaultComponent().
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public abstract class ItemSearchUserGroupDeptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDeptName;

  /**
   * Both views are supplied by a subclass, which maps them from the inflated layout.
   * _localFieldCount is the number of observable fields that the binding tracks.
   */
  protected ItemSearchUserGroupDeptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, TextView tvDeptName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvDeptName = tvDeptName;
  }

  @NonNull
  public static ItemSearchUserGroupDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the default binding component, so callers need not pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemSearchUserGroupDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns whatever binding is registered for
    // it. The cast assumes that binding is this class or a subclass.
    return (ItemSearchUserGroupDeptBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_user_group_dept, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchUserGroupDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemSearchUserGroupDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the view is created standalone with no parent
    // layout params.
    return (ItemSearchUserGroupDeptBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_user_group_dept, null, false, component);
  }

  @NonNull
  public static ItemSearchUserGroupDeptBinding bind(@NonNull View view) {
    // This binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchUserGroupDeptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding that matches the given layout id for this view. The
    // cast fails if the view was not inflated from this layout.
    return (ItemSearchUserGroupDeptBinding)bind(component, view, R.layout.item_search_user_group_dept);
  }
}
