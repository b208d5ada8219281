package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Field holder for activity_user_group_post_member_lists. A subclass passes every view through the constructor, which assigns
 * each final field once.
 */
public abstract class ActivityUserGroupPostMemberListsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final SwipeRecyclerView rvMember;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolbar;

  protected ActivityUserGroupPostMemberListsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, SwipeRecyclerView rvMember, LayoutToolbarWhiteBackBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.rvMember = rvMember;
    this.toolbar = toolbar;
    // The toolbar's rebinds are routed through this binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityUserGroupPostMemberListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserGroupPostMemberListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGroupPostMemberListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserGroupPostMemberListsBinding>inflateInternal(inflater, R.layout.activity_user_group_post_member_lists, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserGroupPostMemberListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserGroupPostMemberListsBinding>inflateInternal(inflater, R.layout.activity_user_group_post_member_lists, null, false, component);
  }

  public static ActivityUserGroupPostMemberListsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserGroupPostMemberListsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_user_group_post_member_lists.
    return (ActivityUserGroupPostMemberListsBinding)bind(component, view, R.layout.activity_user_group_post_member_lists);
  }
}
