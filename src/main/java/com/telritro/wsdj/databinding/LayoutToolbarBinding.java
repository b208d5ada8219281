/*
 * Gives typed access to the eleven views of the layout_toolbar layout: a back area, a title, a
 * right-hand title, and add, menu, scan and search controls. It has no included layouts, so unlike
 * the bindings that include it, its constructor links no child binding. The static inflate and
 * bind methods go through ViewDataBinding, which creates the concrete subclass registered for
 * layout_toolbar. The select-visible-department binding includes this toolbar.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

/**
 * Declares fields only; a concrete subclass supplies the views and handles dirty tracking.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBack;

  /**
   * The toolbar's RelativeLayout container.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes every view it found, plus the number of local fields it observes.
   */
  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMenu, ImageView ivAdd, ImageView ivBack, ImageView ivMenu, ImageView ivScan,
      ImageView ivSearch, LinearLayout llBack, RelativeLayout rlToolbar, TextView tvAdd,
      TextView tvRightTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMenu = flMenu;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.llBack = llBack;
    this.rlToolbar = rlToolbar;
    this.tvAdd = tvAdd;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding built for layout_toolbar.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent layout params.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  public static LayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_toolbar layout for this cast to hold.
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
