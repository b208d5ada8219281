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
 * Base binding for file_download_item_layout: one field per view with an id.
 */
public abstract class FileDownloadItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton ibReDownload;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llControlLoadDown;

  @NonNull
  public final com.king.app.updater.view.NumberProgressBar npbDownload;

  @NonNull
  public final android.widget.TextView tvFileName;

  @NonNull
  public final android.widget.TextView tvFileSize;

  @NonNull
  public final android.widget.TextView tvFileTime;

  @NonNull
  public final android.widget.TextView tvProgress;

  @NonNull
  public final android.widget.TextView tvSpeed;

  @NonNull
  public final android.widget.TextView tvState;

  protected FileDownloadItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton ibReDownload,
      android.widget.ImageView ivImage,
      androidx.appcompat.widget.LinearLayoutCompat llControlLoadDown,
      com.king.app.updater.view.NumberProgressBar npbDownload,
      android.widget.TextView tvFileName,
      android.widget.TextView tvFileSize,
      android.widget.TextView tvFileTime,
      android.widget.TextView tvProgress,
      android.widget.TextView tvSpeed,
      android.widget.TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibReDownload = ibReDownload;
    this.ivImage = ivImage;
    this.llControlLoadDown = llControlLoadDown;
    this.npbDownload = npbDownload;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvFileTime = tvFileTime;
    this.tvProgress = tvProgress;
    this.tvSpeed = tvSpeed;
    this.tvState = tvState;
  }

  @NonNull
  public static FileDownloadItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileDownloadItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileDownloadItemLayoutBinding>inflateInternal(inflater, R.layout.file_download_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FileDownloadItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileDownloadItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FileDownloadItemLayoutBinding>inflateInternal(inflater, R.layout.file_download_item_layout, null, false, component);
  }

  @NonNull
  public static FileDownloadItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileDownloadItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileDownloadItemLayoutBinding)bind(component, view, R.layout.file_download_item_layout);
  }
}
