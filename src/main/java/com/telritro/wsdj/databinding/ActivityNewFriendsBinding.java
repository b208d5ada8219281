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

/**
 * Data-binding base for activity_new_friends. Its subclass supplies the views from its mapped
 * binding array.
 */
public abstract class ActivityNewFriendsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNewFriends;

  /**
   * Holds the binding of the included toolbar layout rather than a View.
   */
  @NonNull
  public final LayoutToolbarWhiteBackBinding toolBar;

  @NonNull
  public final TextView tvEmpty;

  protected ActivityNewFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNewFriends, LayoutToolbarWhiteBackBinding toolBar, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNewFriends = rvNewFriends;
    this.toolBar = toolBar;
    setContainedBinding(this.toolBar);
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivityNewFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewFriendsBinding>inflateInternal(inflater, R.layout.activity_new_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewFriendsBinding>inflateInternal(inflater, R.layout.activity_new_friends, null, false, component);
  }

  public static ActivityNewFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewFriendsBinding)bind(component, view, R.layout.activity_new_friends);
  }
}
