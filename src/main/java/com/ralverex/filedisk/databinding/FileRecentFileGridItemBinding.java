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
 * Base binding for file_recent_file_grid_item: one field per view with an id.
 */
public abstract class FileRecentFileGridItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.ImageView ivImgType;

  @NonNull
  public final android.widget.ImageView ivMenus;

  @NonNull
  public final android.widget.ImageView ivStatus;

  @NonNull
  public final android.widget.TextView tvFileSize;

  @NonNull
  public final android.widget.TextView tvHeaderTitle;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View viewLine;

  protected FileRecentFileGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkbox,
      android.widget.ImageView ivImage,
      android.widget.ImageView ivImgType,
      android.widget.ImageView ivMenus,
      android.widget.ImageView ivStatus,
      android.widget.TextView tvFileSize,
      android.widget.TextView tvHeaderTitle,
      android.widget.TextView tvInfo,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle,
      android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivImage = ivImage;
    this.ivImgType = ivImgType;
    this.ivMenus = ivMenus;
    this.ivStatus = ivStatus;
    this.tvFileSize = tvFileSize;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FileRecentFileGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileRecentFileGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileRecentFileGridItemBinding>inflateInternal(inflater, R.layout.file_recent_file_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static FileRecentFileGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileRecentFileGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FileRecentFileGridItemBinding>inflateInternal(inflater, R.layout.file_recent_file_grid_item, null, false, component);
  }

  @NonNull
  public static FileRecentFileGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileRecentFileGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileRecentFileGridItemBinding)bind(component, view, R.layout.file_recent_file_grid_item);
  }
}
