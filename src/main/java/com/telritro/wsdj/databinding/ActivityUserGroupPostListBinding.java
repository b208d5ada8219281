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

/**
 * Field holder for activity_user_group_post_list. A subclass passes every view through the constructor, which assigns
 * each final field once.
 */
public abstract class ActivityUserGroupPostListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final SwipeRecyclerView rvMember;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolbar;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUserGroupName;

  protected ActivityUserGroupPostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, SwipeRecyclerView rvMember, LayoutToolbarWhiteBackBinding toolbar, TextView tvTotal, TextView tvUserGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.rvMember = rvMember;
    this.toolbar = toolbar;
    // The toolbar's rebinds are routed through this binding.
    setContainedBinding(this.toolbar);
    this.tvTotal = tvTotal;
    this.tvUserGroupName = tvUserGroupName;
  }

  @NonNull
  public static ActivityUserGroupPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserGroupPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGroupPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserGroupPostListBinding>inflateInternal(inflater, R.layout.activity_user_group_post_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserGroupPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserGroupPostListBinding>inflateInternal(inflater, R.layout.activity_user_group_post_list, null, false, component);
  }

  public static ActivityUserGroupPostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserGroupPostListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_user_group_post_list.
    return (ActivityUserGroupPostListBinding)bind(component, view, R.layout.activity_user_group_post_list);
  }
}
