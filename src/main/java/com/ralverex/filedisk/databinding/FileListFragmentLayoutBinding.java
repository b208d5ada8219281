/*
 * Declares typed handles for the views of the file_list_fragment_layout layout, plus a bindable
 * FileListVM slot, and offers static factories that either inflate that layout or bind a view
 * already inflated from it. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * layout id, and bind goes through ViewDataBinding.bind. The data binding runtime then picks the
 * concrete subclass, which does the view lookup and value updates; this class only stores what it
 * is handed.
 */
package com.ralverex.filedisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.viewmodel.FileListVM;

public abstract class FileListFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSort;

  @NonNull
  public final FrameLayout flSort;

  @NonNull
  public final ImageButton ibClear;

  @NonNull
  public final ImageView ivSortBg;

  @NonNull
  public final LinearLayoutCompat llConditions;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final FileLayoutToolbarBinding topToolbar;

  @NonNull
  public final TextView tvAdvancedSearch;

  /**
   * Current model, written only by the subclass's setViewModel; getViewModel returns it as stored,
   * so it is null until a model has been set.
   */
  @Bindable
  protected FileListVM mViewModel;

  protected FileListFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSort, FrameLayout flSort, ImageButton ibClear, ImageView ivSortBg,
      LinearLayoutCompat llConditions, RecyclerView rvFile, SmartRefreshLayout smartRefreshLayout,
      FileLayoutToolbarBinding topToolbar, TextView tvAdvancedSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSort = cbSort;
    this.flSort = flSort;
    this.ibClear = ibClear;
    this.ivSortBg = ivSortBg;
    this.llConditions = llConditions;
    this.rvFile = rvFile;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topToolbar = topToolbar;
    // Links the included toolbar binding to this one, so rebind requests from the toolbar go
    // through this binding instead of being scheduled on their own.
    setContainedBinding(this.topToolbar);
    this.tvAdvancedSearch = tvAdvancedSearch;
  }

  /**
   * The concrete subclass implements this: it stores the model and schedules a rebind of the
   * views. Null is allowed.
   */
  public abstract void setViewModel(@Nullable FileListVM viewModel);

  @Nullable
  public FileListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FileListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default DataBindingComponent; the deprecated four-argument overload
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileListFragmentLayoutBinding>inflateInternal(inflater, R.layout.file_list_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FileListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a container.
    return ViewDataBinding.<FileListFragmentLayoutBinding>inflateInternal(inflater, R.layout.file_list_fragment_layout, null, false, component);
  }

  public static FileListFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileListFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id, so the cast holds only for
    // a view inflated from file_list_fragment_layout.
    return (FileListFragmentLayoutBinding)bind(component, view, R.layout.file_list_fragment_layout);
  }
}
