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
import com.ralverex.filedisk.viewmodel.SearchVM;

/**
 * Base binding for file_search_result_layout: one field per view with an id and per include.
 * Its variable viewModel is the screen's view model (SearchVM).
 */
public abstract class FileSearchResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbShow;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFile;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final FileLayoutToolbarBinding topToolbar;

  @NonNull
  public final android.widget.TextView tvAdvancedSearch;

  @Bindable
  protected SearchVM mViewModel;

  protected FileSearchResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbShow,
      androidx.recyclerview.widget.RecyclerView rvFile,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
      FileLayoutToolbarBinding topToolbar,
      android.widget.TextView tvAdvancedSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbShow = cbShow;
    this.rvFile = rvFile;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topToolbar = topToolbar;
    setContainedBinding(this.topToolbar);
    this.tvAdvancedSearch = tvAdvancedSearch;
  }

  public abstract void setViewModel(@Nullable SearchVM viewModel);

  @Nullable
  public SearchVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FileSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileSearchResultLayoutBinding>inflateInternal(inflater, R.layout.file_search_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FileSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FileSearchResultLayoutBinding>inflateInternal(inflater, R.layout.file_search_result_layout, null, false, component);
  }

  @NonNull
  public static FileSearchResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileSearchResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileSearchResultLayoutBinding)bind(component, view, R.layout.file_search_result_layout);
  }
}
