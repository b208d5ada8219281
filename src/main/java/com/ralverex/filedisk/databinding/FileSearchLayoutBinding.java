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
 * Base binding for file_search_layout: one field per view with an id and per include.
 * Its variable viewModel is the search screen's view model (SearchFragment's SearchVM).
 */
public abstract class FileSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etInput;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSize;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvType;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final FileLayoutToolbarBinding topToolbar;

  @NonNull
  public final android.widget.TextView tvCatalog;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.TextView tvSort;

  @NonNull
  public final android.widget.TextView tvStartTime;

  @NonNull
  public final android.view.View viewEmpty;

  @Bindable
  protected SearchVM mViewModel;

  protected FileSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etInput,
      androidx.recyclerview.widget.RecyclerView rvSize,
      androidx.recyclerview.widget.RecyclerView rvType,
      android.widget.ScrollView scrollView,
      FileLayoutToolbarBinding topToolbar,
      android.widget.TextView tvCatalog,
      android.widget.TextView tvEndTime,
      android.widget.TextView tvSort,
      android.widget.TextView tvStartTime,
      android.view.View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.rvSize = rvSize;
    this.rvType = rvType;
    this.scrollView = scrollView;
    this.topToolbar = topToolbar;
    setContainedBinding(this.topToolbar);
    this.tvCatalog = tvCatalog;
    this.tvEndTime = tvEndTime;
    this.tvSort = tvSort;
    this.tvStartTime = tvStartTime;
    this.viewEmpty = viewEmpty;
  }

  public abstract void setViewModel(@Nullable SearchVM viewModel);

  @Nullable
  public SearchVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FileSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileSearchLayoutBinding>inflateInternal(inflater, R.layout.file_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FileSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FileSearchLayoutBinding>inflateInternal(inflater, R.layout.file_search_layout, null, false, component);
  }

  @NonNull
  public static FileSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileSearchLayoutBinding)bind(component, view, R.layout.file_search_layout);
  }
}
