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
 * Field holder for activity_relative_user_group. A subclass passes every view through the constructor, which assigns
 * each final field once.
 */
public abstract class ActivityRelativeUserGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final SwipeRecyclerView rvCreate;

  @NonNull
  public final SwipeRecyclerView rvJoin;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolbar;

  @NonNull
  public final TextView tvCreateSize;

  @NonNull
  public final TextView tvJoinSize;

  protected ActivityRelativeUserGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, SwipeRecyclerView rvCreate, SwipeRecyclerView rvJoin, LayoutToolbarWhiteBackBinding toolbar, TextView tvCreateSize, TextView tvJoinSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.rvCreate = rvCreate;
    this.rvJoin = rvJoin;
    this.toolbar = toolbar;
    // The toolbar's rebinds are routed through this binding.
    setContainedBinding(this.toolbar);
    this.tvCreateSize = tvCreateSize;
    this.tvJoinSize = tvJoinSize;
  }

  @NonNull
  public static ActivityRelativeUserGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRelativeUserGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelativeUserGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRelativeUserGroupBinding>inflateInternal(inflater, R.layout.activity_relative_user_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRelativeUserGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRelativeUserGroupBinding>inflateInternal(inflater, R.layout.activity_relative_user_group, null, false, component);
  }

  public static ActivityRelativeUserGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelativeUserGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_relative_user_group.
    return (ActivityRelativeUserGroupBinding)bind(component, view, R.layout.activity_relative_user_group);
  }
}
