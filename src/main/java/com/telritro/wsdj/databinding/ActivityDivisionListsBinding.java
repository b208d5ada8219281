/*
 * Declares the abstract data-binding type for the activity_division_lists layout. It holds two
 * RecyclerViews, two TextViews and an included toolbar binding as final fields. A subclass
 * supplies the found views through the protected constructor. Each static inflate or bind overload
 * ends in the library's inflateInternal or bind with this layout id, and the default component
 * fills in when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telritro.wsdj.R;

public abstract class ActivityDivisionListsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMyManageGroup;

  @NonNull
  public final RecyclerView rvMyManageUnit;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolBar;

  @NonNull
  public final TextView tvMyManageGroup;

  @NonNull
  public final TextView tvMyManageUnit;

  /**
   * Arguments follow the declared field order: group recycler, unit recycler, toolbar, group
   * label, unit label. The subclass picks array slots to match that order.
   */
  protected ActivityDivisionListsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMyManageGroup, RecyclerView rvMyManageUnit,
      LayoutToolbarWhiteBackBinding toolBar, TextView tvMyManageGroup, TextView tvMyManageUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyManageGroup = rvMyManageGroup;
    this.rvMyManageUnit = rvMyManageUnit;
    this.toolBar = toolBar;
    // Links the toolbar binding to this one as its container, so rebind requests from the toolbar
    // are routed through this binding.
    setContainedBinding(this.toolBar);
    this.tvMyManageGroup = tvMyManageGroup;
    this.tvMyManageUnit = tvMyManageUnit;
  }

  @NonNull
  public static ActivityDivisionListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDivisionListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_division_lists into root and returns its binding.
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityDivisionListsBinding>inflateInternal(inflater, R.layout.activity_division_lists, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDivisionListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDivisionListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDivisionListsBinding>inflateInternal(inflater, R.layout.activity_division_lists, null, false, component);
  }

  @NonNull
  public static ActivityDivisionListsBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless DataBindingUtil was given one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDivisionListsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDivisionListsBinding)bind(component, view, R.layout.activity_division_lists);
  }
}
