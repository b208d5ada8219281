package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

/**
 * Data-binding base for activity_my_user_group. Its subclass supplies the views from its mapped binding array.
 */
public abstract class ActivityMyUserGroupBinding extends ViewDataBinding {
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView rvJoin;

  /**
   * Holds the binding of the included toolbar layout rather than a View.
   */
  @NonNull
  public final LayoutWorkbenchToolbarBinding toolbar;

  protected ActivityMyUserGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.yanzhenjie.recyclerview.SwipeRecyclerView rvJoin, LayoutWorkbenchToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvJoin = rvJoin;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityMyUserGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyUserGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyUserGroupBinding>inflateInternal(inflater, R.layout.activity_my_user_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyUserGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyUserGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyUserGroupBinding>inflateInternal(inflater, R.layout.activity_my_user_group, null, false, component);
  }

  public static ActivityMyUserGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyUserGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyUserGroupBinding)bind(component, view, R.layout.activity_my_user_group);
  }
}
