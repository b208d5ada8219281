/*
 * Declares the typed view fields of the contact toolbar layout for the data binding framework; a
 * generated subclass fills them. The static methods only route inflation and binding through
 * ViewDataBinding. The inflate and bind overloads without a component fetch the default component
 * from DataBindingUtil and pass it to the deprecated overloads. Those hand
 * R.layout.layout_toolbar_contact to inflateInternal or to the framework's bind, which picks the
 * concrete class for that layout id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutToolbarContactBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivIconHeader;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlNameAndEnt;

  @NonNull
  public final RelativeLayout rlNameAndNum;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Protected, so only the generated subclass calls it, passing views it has already looked up;
   * _localFieldCount is the number of observed fields the base class tracks.
   */
  protected LayoutToolbarContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMenu, ImageView ivAdd, ImageView ivBack, CircleImageView ivIconHeader,
      ImageView ivMenu, ImageView ivScan, ImageView ivSearch, LinearLayout llBack,
      RelativeLayout rlNameAndEnt, RelativeLayout rlNameAndNum, RelativeLayout rlToolbar,
      TextView tvEnterpriseName, TextView tvMessageCount, TextView tvTitle, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMenu = flMenu;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivIconHeader = ivIconHeader;
    this.ivMenu = ivMenu;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.llBack = llBack;
    this.rlNameAndEnt = rlNameAndEnt;
    this.rlNameAndNum = rlNameAndNum;
    this.rlToolbar = rlToolbar;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvMessageCount = tvMessageCount;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static LayoutToolbarContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding the default component means a component set globally through DataBindingUtil
    // still applies to callers that pass none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the framework built for it; the
    // result is attached to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutToolbarContactBinding>inflateInternal(inflater, R.layout.layout_toolbar_contact, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with a null parent, so the root is inflated without
    // container layout params and is left unattached.
    return ViewDataBinding.<LayoutToolbarContactBinding>inflateInternal(inflater, R.layout.layout_toolbar_contact, null, false, component);
  }

  @NonNull
  public static LayoutToolbarContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from this layout, because the framework
    // chooses the binding class from the layout id.
    return (LayoutToolbarContactBinding)bind(component, view, R.layout.layout_toolbar_contact);
  }
}
