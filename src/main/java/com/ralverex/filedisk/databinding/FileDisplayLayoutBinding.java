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
 * Base binding for file_display_layout: one field per view with an id and per include.
 * Its variable viewModel is the screen's view model (every file-disk view model is a ToolbarViewModel).
 */
public abstract class FileDisplayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.ycbjie.webviewlib.widget.FileReaderView documentReaderView;

  @NonNull
  public final android.widget.ImageView photoView;

  @NonNull
  public final FileLayoutToolbarBinding topToolbar;

  @Bindable
  protected ToolbarViewModel mViewModel;

  protected FileDisplayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ycbjie.webviewlib.widget.FileReaderView documentReaderView,
      android.widget.ImageView photoView,
      FileLayoutToolbarBinding topToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentReaderView = documentReaderView;
    this.photoView = photoView;
    this.topToolbar = topToolbar;
    setContainedBinding(this.topToolbar);
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FileDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileDisplayLayoutBinding>inflateInternal(inflater, R.layout.file_display_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FileDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FileDisplayLayoutBinding>inflateInternal(inflater, R.layout.file_display_layout, null, false, component);
  }

  @NonNull
  public static FileDisplayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileDisplayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileDisplayLayoutBinding)bind(component, view, R.layout.file_display_layout);
  }
}
