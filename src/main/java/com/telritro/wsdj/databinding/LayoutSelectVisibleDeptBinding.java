/*
 * Gives typed access to the views of the layout_select_visible_dept layout: two lists and an
 * included toolbar. The first list uses a custom RecyclerView subclass and the second a plain
 * RecyclerView. The static inflate and bind methods go through ViewDataBinding, which builds the
 * concrete subclass registered for this layout id.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telritro.wsdj.R;
import com.ralverex.base.customview.RecyclerViewAtViewPager2;

/**
 * Declares the view fields only; dirty tracking lives in the concrete subclass.
 */
public abstract class LayoutSelectVisibleDeptBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewAtViewPager2 rvCatalog;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * The subclass passes in the views it found and the number of observed local fields.
   */
  protected LayoutSelectVisibleDeptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewAtViewPager2 rvCatalog, RecyclerView rvContent,
      LayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCatalog = rvCatalog;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one, so its rebind requests go through this
    // binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static LayoutSelectVisibleDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectVisibleDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding built for that layout.
    return ViewDataBinding.<LayoutSelectVisibleDeptBinding>inflateInternal(inflater, R.layout.layout_select_visible_dept, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectVisibleDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectVisibleDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return ViewDataBinding.<LayoutSelectVisibleDeptBinding>inflateInternal(inflater, R.layout.layout_select_visible_dept, null, false, component);
  }

  public static LayoutSelectVisibleDeptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectVisibleDeptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view's layout is layout_select_visible_dept.
    return (LayoutSelectVisibleDeptBinding)bind(component, view, R.layout.layout_select_visible_dept);
  }
}
