/*
 * Declares the data-binding type for the user-group member list layout,
 * activity_user_group_member_lists, which holds an add icon, a SwipeRecyclerView for members, two
 * text views and the included toolbar's binding. The class is abstract, and ViewDataBinding
 * chooses the subclass that fills it. Inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking overloads, which call
 * inflateInternal or the inherited bind with the layout id.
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

public abstract class ActivityUserGroupMemberListsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  /**
   * Typed as SwipeRecyclerView, so the layout must declare that class for this id.
   */
  @NonNull
  public final SwipeRecyclerView rvMember;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolbar;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUserGroupName;

  protected ActivityUserGroupMemberListsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, SwipeRecyclerView rvMember,
      LayoutToolbarWhiteBackBinding toolbar, TextView tvTotal, TextView tvUserGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.rvMember = rvMember;
    this.toolbar = toolbar;
    // Registering the toolbar binding as contained sends its rebind requests through this binding.
    setContainedBinding(this.toolbar);
    this.tvTotal = tvTotal;
    this.tvUserGroupName = tvUserGroupName;
  }

  @NonNull
  public static ActivityUserGroupMemberListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserGroupMemberListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserGroupMemberListsBinding>inflateInternal(inflater, R.layout.activity_user_group_member_lists, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserGroupMemberListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserGroupMemberListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, which leaves the root detached.
    return ViewDataBinding.<ActivityUserGroupMemberListsBinding>inflateInternal(inflater, R.layout.activity_user_group_member_lists, null, false, component);
  }

  @NonNull
  public static ActivityUserGroupMemberListsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserGroupMemberListsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding built for this layout id extends this class.
    return (ActivityUserGroupMemberListsBinding)bind(component, view, R.layout.activity_user_group_member_lists);
  }
}
