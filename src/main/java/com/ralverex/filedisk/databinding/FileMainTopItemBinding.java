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
 * Base binding for file_main_top_item: one field per view with an id.
 */
public abstract class FileMainTopItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected FileMainTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImage,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FileMainTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileMainTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileMainTopItemBinding>inflateInternal(inflater, R.layout.file_main_top_item, root, attachToRoot, component);
  }

  @NonNull
  public static FileMainTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileMainTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FileMainTopItemBinding>inflateInternal(inflater, R.layout.file_main_top_item, null, false, component);
  }

  @NonNull
  public static FileMainTopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileMainTopItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileMainTopItemBinding)bind(component, view, R.layout.file_main_top_item);
  }
}
