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
 * Base binding for file_photo_list_grid_item: one field per view with an id.
 */
public abstract class FilePhotoListGridItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.ImageView ivStatus;

  @NonNull
  public final android.widget.TextView tvHeaderTitle;

  @NonNull
  public final android.widget.TextView tvTime;

  protected FilePhotoListGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkbox,
      android.widget.ImageView ivImage,
      android.widget.ImageView ivStatus,
      android.widget.TextView tvHeaderTitle,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivImage = ivImage;
    this.ivStatus = ivStatus;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FilePhotoListGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilePhotoListGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilePhotoListGridItemBinding>inflateInternal(inflater, R.layout.file_photo_list_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilePhotoListGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilePhotoListGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FilePhotoListGridItemBinding>inflateInternal(inflater, R.layout.file_photo_list_grid_item, null, false, component);
  }

  @NonNull
  public static FilePhotoListGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilePhotoListGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilePhotoListGridItemBinding)bind(component, view, R.layout.file_photo_list_grid_item);
  }
}
