/*
 * Declares the data-binding class for layout_toolbar_white_back and exposes thirteen views of a
 * back-arrow toolbar as public final fields. Every factory method hands the layout id to
 * ViewDataBinding, either to inflateInternal to build new views or to bind to wrap an existing
 * tree. The library then returns the concrete binding for that layout. Overloads without a
 * component fill in DataBindingUtil's default component. The constructor only stores the views it
 * is given, so the subclass decides which view goes into which field.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public abstract class LayoutToolbarWhiteBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHomeWhite;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout lnTitle;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvAddTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLeft;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields the
   * binding tracks. The view arguments are assigned in parameter order, so changing that order
   * silently swaps fields.
   */
  protected LayoutToolbarWhiteBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivBack, ImageView ivHomeWhite, ImageView ivMore, ImageView ivSearch,
      ImageView ivSetting, ImageView ivTitle, LinearLayout llBack, LinearLayout lnTitle,
      RelativeLayout rlToolbar, TextView tvAddTitle, TextView tvTitle, TextView tvTitleLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivHomeWhite = ivHomeWhite;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.ivSetting = ivSetting;
    this.ivTitle = ivTitle;
    this.llBack = llBack;
    this.lnTitle = lnTitle;
    this.rlToolbar = rlToolbar;
    this.tvAddTitle = tvAddTitle;
    this.tvTitle = tvTitle;
    this.tvTitleLeft = tvTitleLeft;
  }

  @NonNull
  public static LayoutToolbarWhiteBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component is registered through DataBindingUtil; it may be null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarWhiteBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot true, the
    // inflated view is added to root.
    return ViewDataBinding.<LayoutToolbarWhiteBackBinding>inflateInternal(inflater, R.layout.layout_toolbar_white_back, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarWhiteBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarWhiteBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view is created detached, so the XML root's layout
    // parameters are not turned into parent LayoutParams.
    return ViewDataBinding.<LayoutToolbarWhiteBackBinding>inflateInternal(inflater, R.layout.layout_toolbar_white_back, null, false, component);
  }

  @NonNull
  public static LayoutToolbarWhiteBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarWhiteBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding through the layout id. The cast holds
    // only when view was inflated from layout_toolbar_white_back.
    return (LayoutToolbarWhiteBackBinding)bind(component, view, R.layout.layout_toolbar_white_back);
  }
}
