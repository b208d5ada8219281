/*
 * Declares the data-binding base for the contact toolbar layout and exposes its nine views as
 * final fields. Its static inflate and bind methods go through the data binding runtime, which
 * builds the concrete binding for layout_toolbar_for_contact. The non-deprecated overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones. The concrete subclass
 * resolves the views and supplies them to the protected constructor.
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

public abstract class LayoutToolbarForContactBinding extends ViewDataBinding {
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

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already resolved. _localFieldCount is the number of observable fields the
   * binding tracks, and the superclass keeps the root and the component.
   */
  protected LayoutToolbarForContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMenu, ImageView ivAdd, ImageView ivBack, ImageView ivMenu, ImageView ivScan,
      ImageView ivSearch, LinearLayout llBack, RelativeLayout rlToolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMenu = flMenu;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.llBack = llBack;
    this.rlToolbar = rlToolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutToolbarForContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component is registered with DataBindingUtil, which may be null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static LayoutToolbarForContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The runtime inflates the layout, picks the binding class from the layout id, and returns
    // that binding typed as this abstract class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_for_contact, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutToolbarForContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static LayoutToolbarForContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated view is not attached to anything.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_for_contact, null, false, bindingComponent);
  }

  /**
   * Binds views that were already inflated from this layout, instead of inflating new ones.
   */
  public static LayoutToolbarForContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static LayoutToolbarForContactBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from layout_toolbar_for_contact, since the
    // runtime chooses the binding class from that layout id.
    return (LayoutToolbarForContactBinding)bind(bindingComponent, view, R.layout.layout_toolbar_for_contact);
  }
}
