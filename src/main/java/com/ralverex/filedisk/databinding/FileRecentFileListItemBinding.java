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
 * Base binding for file_recent_file_list_item: one field per view with an id.
 */
public abstract class FileRecentFileListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.ImageView ivStatus;

  @NonNull
  public final android.widget.TextView tvFileSize;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View viewLine;

  protected FileRecentFileListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImage,
      android.widget.ImageView ivStatus,
      android.widget.TextView tvFileSize,
      android.widget.TextView tvInfo,
      android.widget.TextView tvTitle,
      android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivStatus = ivStatus;
    this.tvFileSize = tvFileSize;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FileRecentFileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileRecentFileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileRecentFileListItemBinding>inflateInternal(inflater, R.layout.file_recent_file_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FileRecentFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileRecentFileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FileRecentFileListItemBinding>inflateInternal(inflater, R.layout.file_recent_file_list_item, null, false, component);
  }

  @NonNull
  public static FileRecentFileListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileRecentFileListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileRecentFileListItemBinding)bind(component, view, R.layout.file_recent_file_list_item);
  }
}
