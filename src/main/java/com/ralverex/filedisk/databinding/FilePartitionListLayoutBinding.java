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
import com.ralverex.filedisk.viewmodel.MyCloudDiskVM;

/**
 * Base binding for file_partition_list_layout: one field per view with an id.
 * Its variable viewModel is the screen's view model, MyCloudDiskVM (my partitions and shared ones).
 */
public abstract class FilePartitionListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMenus;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFile;

  @NonNull
  public final android.widget.TextView tvAdvancedSearch;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvCreate;

  @Bindable
  protected MyCloudDiskVM mViewModel;

  protected FilePartitionListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivMenus,
      androidx.recyclerview.widget.RecyclerView rvFile,
      android.widget.TextView tvAdvancedSearch,
      android.widget.TextView tvAmount,
      android.widget.TextView tvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenus = ivMenus;
    this.rvFile = rvFile;
    this.tvAdvancedSearch = tvAdvancedSearch;
    this.tvAmount = tvAmount;
    this.tvCreate = tvCreate;
  }

  public abstract void setViewModel(@Nullable MyCloudDiskVM viewModel);

  @Nullable
  public MyCloudDiskVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FilePartitionListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilePartitionListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilePartitionListLayoutBinding>inflateInternal(inflater, R.layout.file_partition_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilePartitionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilePartitionListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FilePartitionListLayoutBinding>inflateInternal(inflater, R.layout.file_partition_list_layout, null, false, component);
  }

  @NonNull
  public static FilePartitionListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilePartitionListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilePartitionListLayoutBinding)bind(component, view, R.layout.file_partition_list_layout);
  }
}
