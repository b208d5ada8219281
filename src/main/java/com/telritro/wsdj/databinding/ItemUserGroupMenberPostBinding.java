/*
 * Data-binding type for the item_user_group_menber_post layout, exposing its one text view as a
 * final field set through the protected constructor. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind with this layout's resource id and return the binding
 * built for it.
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

import com.telritro.wsdj.R;

public abstract class ItemUserGroupMenberPostBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMenberPost;

  protected ItemUserGroupMenberPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMenberPost) {
    // The base class receives the count of observable local fields it must track; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMenberPost = tvMenberPost;
  }

  @NonNull
  public static ItemUserGroupMenberPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserGroupMenberPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserGroupMenberPostBinding>inflateInternal(inflater, R.layout.item_user_group_menber_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserGroupMenberPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserGroupMenberPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach leaves the inflated root detached, so the caller must place it.
    return ViewDataBinding.<ItemUserGroupMenberPostBinding>inflateInternal(inflater, R.layout.item_user_group_menber_post, null, false, component);
  }

  public static ItemUserGroupMenberPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserGroupMenberPostBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from this layout id; the cast assumes the result
    // is of this type.
    return (ItemUserGroupMenberPostBinding)bind(component, view, R.layout.item_user_group_menber_post);
  }
}
