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
 * Base binding for file_empty_list: one field per view with an id.
 */
public abstract class FileEmptyListBinding extends ViewDataBinding {
  protected FileEmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FileEmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileEmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileEmptyListBinding>inflateInternal(inflater, R.layout.file_empty_list, root, attachToRoot, component);
  }

  @NonNull
  public static FileEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileEmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FileEmptyListBinding>inflateInternal(inflater, R.layout.file_empty_list, null, false, component);
  }

  @NonNull
  public static FileEmptyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileEmptyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileEmptyListBinding)bind(component, view, R.layout.file_empty_list);
  }
}
