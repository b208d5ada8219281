/*
 * Gives typed access to the views of the layout_search_recyclerview layout: a search button, a
 * text input, the frame holding them, a list and an included workbench toolbar. The static inflate
 * and bind methods go through ViewDataBinding, which looks up the concrete subclass registered for
 * that layout id and builds it. The constructor wires the included toolbar binding in as a child,
 * so rebinds and lifecycle calls on this binding can reach it.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telritro.wsdj.R;

/**
 * Declares the view fields only; the dirty tracking and binding logic live in the concrete
 * subclass that ViewDataBinding creates for this layout.
 */
public abstract class LayoutSearchRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutWorkbenchToolbarBinding toolbar;

  /**
   * The subclass supplies every view it found in the inflated tree, and _localFieldCount is the
   * number of observable fields it watches.
   */
  protected LayoutSearchRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, EditText etInput, FrameLayout flSearch, RecyclerView recyclerView,
      LayoutWorkbenchToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etInput = etInput;
    this.flSearch = flSearch;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // Registers the toolbar binding as contained in this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.toolbar);
  }

  /**
   * Uses the process-wide default DataBindingComponent; with attachToRoot true, root must be the
   * intended parent.
   */
  @NonNull
  public static LayoutSearchRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns the binding instance that ViewDataBinding builds for
    // it.
    return ViewDataBinding.<LayoutSearchRecyclerviewBinding>inflateInternal(inflater, R.layout.layout_search_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and carries no parent
    // layout params.
    return ViewDataBinding.<LayoutSearchRecyclerviewBinding>inflateInternal(inflater, R.layout.layout_search_recyclerview, null, false, component);
  }

  public static LayoutSearchRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_search_recyclerview, because the cast assumes the
    // binding found for that layout id is this type.
    return (LayoutSearchRecyclerviewBinding)bind(component, view, R.layout.layout_search_recyclerview);
  }
}
