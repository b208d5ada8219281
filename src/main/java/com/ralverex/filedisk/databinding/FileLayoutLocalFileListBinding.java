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
import com.ralverex.filedisk.viewmodel.LocalFileListVM;

/**
 * Base binding for file_layout_local_file_list: one field per view with an id and per include.
 * Its variable viewModel is the screen's view model, LocalFileListVM.
 */
public abstract class FileLayoutLocalFileListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbChange;

  @NonNull
  public final android.widget.CheckBox cbSort;

  @NonNull
  public final android.widget.CheckBox cbTable;

  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.FrameLayout flSort;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivMenu;

  @NonNull
  public final android.widget.ImageView ivMenus;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvShareList;

  @NonNull
  public final FileLayoutToolbarBinding topToolbar;

  @NonNull
  public final android.widget.TextView tvSortName;

  @Bindable
  protected LocalFileListVM mViewModel;

  protected FileLayoutLocalFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbChange,
      android.widget.CheckBox cbSort,
      android.widget.CheckBox cbTable,
      android.widget.CheckBox checkbox,
      android.widget.FrameLayout flSort,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivMenu,
      android.widget.ImageView ivMenus,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvShareList,
      FileLayoutToolbarBinding topToolbar,
      android.widget.TextView tvSortName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChange = cbChange;
    this.cbSort = cbSort;
    this.cbTable = cbTable;
    this.checkbox = checkbox;
    this.flSort = flSort;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivMenus = ivMenus;
    this.refreshLayout = refreshLayout;
    this.rvShareList = rvShareList;
    this.topToolbar = topToolbar;
    setContainedBinding(this.topToolbar);
    this.tvSortName = tvSortName;
  }

  public abstract void setViewModel(@Nullable LocalFileListVM viewModel);

  @Nullable
  public LocalFileListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FileLayoutLocalFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileLayoutLocalFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileLayoutLocalFileListBinding>inflateInternal(inflater, R.layout.file_layout_local_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static FileLayoutLocalFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileLayoutLocalFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FileLayoutLocalFileListBinding>inflateInternal(inflater, R.layout.file_layout_local_file_list, null, false, component);
  }

  @NonNull
  public static FileLayoutLocalFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileLayoutLocalFileListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileLayoutLocalFileListBinding)bind(component, view, R.layout.file_layout_local_file_list);
  }
}
