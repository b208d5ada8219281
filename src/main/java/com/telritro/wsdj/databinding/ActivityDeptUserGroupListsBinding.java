/*
 * Declares the abstract data-binding type for the activity_dept_user_group_lists layout. It holds
 * an image view, a SwipeRecyclerView, an included toolbar binding and two text views as final
 * public fields. A subclass passes the already-found views to the protected constructor. Every
 * static inflate and bind overload funnels into the library's inflateInternal or bind with this
 * layout's resource id, and the default binding component is used when none is given.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityDeptUserGroupListsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final SwipeRecyclerView rvUserGroup;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolBarl;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvTotal;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * must be found before this call, because the fields are final and assigned only here.
   */
  protected ActivityDeptUserGroupListsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, SwipeRecyclerView rvUserGroup,
      LayoutToolbarWhiteBackBinding toolBarl, TextView tvDeptName, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.rvUserGroup = rvUserGroup;
    this.toolBarl = toolBarl;
    // Registers the toolbar binding as contained in this one, so that a rebind request from the
    // toolbar is passed up to this binding.
    setContainedBinding(this.toolBarl);
    this.tvDeptName = tvDeptName;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityDeptUserGroupListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDeptUserGroupListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeptUserGroupListsBinding>inflateInternal(inflater, R.layout.activity_dept_user_group_lists, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeptUserGroupListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDeptUserGroupListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the returned root is detached and the caller must add it to
    // a container.
    return ViewDataBinding.<ActivityDeptUserGroupListsBinding>inflateInternal(inflater, R.layout.activity_dept_user_group_lists, null, false, component);
  }

  @NonNull
  public static ActivityDeptUserGroupListsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDeptUserGroupListsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_dept_user_group_lists, because the
    // library picks the binding class from that layout id.
    return (ActivityDeptUserGroupListsBinding)bind(component, view, R.layout.activity_dept_user_group_lists);
  }
}
