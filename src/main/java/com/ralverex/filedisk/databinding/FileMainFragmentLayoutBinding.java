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
import com.ralverex.filedisk.viewmodel.FileMainVM;

/**
 * Base binding for file_main_fragment_layout: one field per view with an id and per include.
 * Its variable viewModel is the screen's view model, FileMainVM.
 */
public abstract class FileMainFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbSort;

  @NonNull
  public final android.widget.ImageView ivMenus;

  @NonNull
  public final android.widget.ImageView ivSortBg;

  @NonNull
  public final android.widget.RelativeLayout rlContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecentFile;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTopMenus;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FileLayoutToolbarBinding topToolbar;

  @Bindable
  protected FileMainVM mViewModel;

  protected FileMainFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbSort,
      android.widget.ImageView ivMenus,
      android.widget.ImageView ivSortBg,
      android.widget.RelativeLayout rlContent,
      androidx.recyclerview.widget.RecyclerView rvRecentFile,
      androidx.recyclerview.widget.RecyclerView rvTopMenus,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      FileLayoutToolbarBinding topToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSort = cbSort;
    this.ivMenus = ivMenus;
    this.ivSortBg = ivSortBg;
    this.rlContent = rlContent;
    this.rvRecentFile = rvRecentFile;
    this.rvTopMenus = rvTopMenus;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeRefresh = swipeRefresh;
    this.topToolbar = topToolbar;
    setContainedBinding(this.topToolbar);
  }

  public abstract void setViewModel(@Nullable FileMainVM viewModel);

  @Nullable
  public FileMainVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FileMainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileMainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileMainFragmentLayoutBinding>inflateInternal(inflater, R.layout.file_main_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FileMainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileMainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FileMainFragmentLayoutBinding>inflateInternal(inflater, R.layout.file_main_fragment_layout, null, false, component);
  }

  @NonNull
  public static FileMainFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileMainFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileMainFragmentLayoutBinding)bind(component, view, R.layout.file_main_fragment_layout);
  }
}
