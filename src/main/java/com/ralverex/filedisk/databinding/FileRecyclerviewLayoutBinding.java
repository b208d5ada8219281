package com.ralverex.filedisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralverex.filedisk.R;

/**
 * Base binding for file_recyclerview_layout: one field per view with an id.
 */
public abstract class FileRecyclerviewLayoutBinding extends ViewDataBinding {
  protected FileRecyclerviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FileRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileRecyclerviewLayoutBinding>inflateInternal(inflater, R.layout.file_recyclerview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FileRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FileRecyclerviewLayoutBinding>inflateInternal(inflater, R.layout.file_recyclerview_layout, null, false, component);
  }

  @NonNull
  public static FileRecyclerviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileRecyclerviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileRecyclerviewLayoutBinding)bind(component, view, R.layout.file_recyclerview_layout);
  }
}
