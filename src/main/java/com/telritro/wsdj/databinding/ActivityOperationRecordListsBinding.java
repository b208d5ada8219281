package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telritro.wsdj.R;

/**
 * Data binding base class for activity_operation_record_lists: the record list, its pull-to-refresh
 * and the included white toolbar. The layout declares no variables.
 */
public abstract class ActivityOperationRecordListsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEntOperationRecord;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolBar;

  protected ActivityOperationRecordListsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvEntOperationRecord, SwipeRefreshLayout swipeRefresh,
      LayoutToolbarWhiteBackBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEntOperationRecord = rvEntOperationRecord;
    this.swipeRefresh = swipeRefresh;
    this.toolBar = toolBar;
    setContainedBinding(this.toolBar);
  }

  @NonNull
  public static ActivityOperationRecordListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperationRecordListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOperationRecordListsBinding>inflateInternal(inflater, R.layout.activity_operation_record_lists, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperationRecordListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperationRecordListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOperationRecordListsBinding>inflateInternal(inflater, R.layout.activity_operation_record_lists, null, false, component);
  }

  public static ActivityOperationRecordListsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperationRecordListsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOperationRecordListsBinding)bind(component, view, R.layout.activity_operation_record_lists);
  }
}
