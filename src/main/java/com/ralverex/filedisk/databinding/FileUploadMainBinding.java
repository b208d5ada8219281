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
 * Base binding for file_upload_main: one field per view with an id and per include.
 * Its variable viewModel is the screen's view model (every file-disk view model is a ToolbarViewModel).
 */
public abstract class FileUploadMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton cbStart;

  @NonNull
  public final android.view.View cvControl;

  @NonNull
  public final android.widget.TextView ivTabRed;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final FileLayoutToolbarBinding topToolbar;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvSize;

  @NonNull
  public final com.ralverex.base.customview.CustomViewPager2 viewpager;

  @Bindable
  protected ToolbarViewModel mViewModel;

  protected FileUploadMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton cbStart,
      android.view.View cvControl,
      android.widget.TextView ivTabRed,
      com.google.android.material.tabs.TabLayout tabLayout,
      FileLayoutToolbarBinding topToolbar,
      android.widget.TextView tvContent,
      android.widget.TextView tvSize,
      com.ralverex.base.customview.CustomViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbStart = cbStart;
    this.cvControl = cvControl;
    this.ivTabRed = ivTabRed;
    this.tabLayout = tabLayout;
    this.topToolbar = topToolbar;
    setContainedBinding(this.topToolbar);
    this.tvContent = tvContent;
    this.tvSize = tvSize;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FileUploadMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileUploadMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileUploadMainBinding>inflateInternal(inflater, R.layout.file_upload_main, root, attachToRoot, component);
  }

  @NonNull
  public static FileUploadMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileUploadMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FileUploadMainBinding>inflateInternal(inflater, R.layout.file_upload_main, null, false, component);
  }

  @NonNull
  public static FileUploadMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileUploadMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileUploadMainBinding)bind(component, view, R.layout.file_upload_main);
  }
}
