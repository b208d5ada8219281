package com.ralverex.filedisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralverex.filedisk.R;
import com.ralverex.filedisk.viewmodel.ToolbarViewModel;

/**
 * Base binding for file_layout_toolbar: one field per view with an id.
 * Its variable toolbarViewModel is the screen's view model (every file-disk view model is a ToolbarViewModel).
 */
public abstract class FileLayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.ImageView ivAdd;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivIconHeader;

  @NonNull
  public final android.widget.ImageView ivPullMore;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final android.widget.ImageView ivUpload;

  @NonNull
  public final android.widget.TextView tvClose;

  @NonNull
  public final android.widget.TextView tvEnterpriseName;

  @NonNull
  public final android.widget.TextView tvMessageCount;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTitleComplete;

  @NonNull
  public final android.widget.TextView tvTitleDelete;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  protected FileLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkbox,
      android.widget.ImageView ivAdd,
      android.widget.ImageView ivBack,
      de.hdodenhof.circleimageview.CircleImageView ivIconHeader,
      android.widget.ImageView ivPullMore,
      android.widget.ImageView ivSearch,
      android.widget.ImageView ivUpload,
      android.widget.TextView tvClose,
      android.widget.TextView tvEnterpriseName,
      android.widget.TextView tvMessageCount,
      android.widget.TextView tvTitle,
      android.widget.TextView tvTitleComplete,
      android.widget.TextView tvTitleDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivIconHeader = ivIconHeader;
    this.ivPullMore = ivPullMore;
    this.ivSearch = ivSearch;
    this.ivUpload = ivUpload;
    this.tvClose = tvClose;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvMessageCount = tvMessageCount;
    this.tvTitle = tvTitle;
    this.tvTitleComplete = tvTitleComplete;
    this.tvTitleDelete = tvTitleDelete;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static FileLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileLayoutToolbarBinding>inflateInternal(inflater, R.layout.file_layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static FileLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FileLayoutToolbarBinding>inflateInternal(inflater, R.layout.file_layout_toolbar, null, false, component);
  }

  @NonNull
  public static FileLayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileLayoutToolbarBinding)bind(component, view, R.layout.file_layout_toolbar);
  }
}
