/*
 * Exposes the main toolbar layout as fourteen typed fields plus its RelativeLayout root. bind runs
 * thirteen id lookups in field order and reuses the root itself as rlToolbar. Both inflate
 * overloads end in bind, so every construction path gets the same checks. The first absent view
 * stops the process with a NullPointerException that names its resource, and no partial binding
 * escapes.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class LayoutMainToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAppManager;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat llApp;

  @NonNull
  public final LinearLayout llBack;

  /**
   * This is the same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutMainToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMenu, @NonNull ImageView ivAdd,
      @NonNull ImageView ivAppManager, @NonNull ImageView ivApply, @NonNull ImageView ivBack,
      @NonNull ImageView ivMenu, @NonNull ImageView ivScan, @NonNull ImageView ivSearch,
      @NonNull LinearLayoutCompat llApp, @NonNull LinearLayout llBack,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvAdd, @NonNull TextView tvRightTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.ivAdd = ivAdd;
    this.ivAppManager = ivAppManager;
    this.ivApply = ivApply;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.llApp = llApp;
    this.llBack = llBack;
    this.rlToolbar = rlToolbar;
    this.tvAdd = tvAdd;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the caller's flag decides whether it is added
    // afterwards. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared failure exit. Each step sets id before it searches, so
    // after a break id holds the first view that was not found. For example, if fl_menu and iv_add
    // are present but iv_app_manager is missing, the third check breaks out and the message names
    // iv_app_manager.
    missingId: {
      id = R.id.fl_menu;
      // The generic findViewById result is cast to the declared type. A view with the right id but
      // the wrong class throws ClassCastException instead of taking the missing-view path.
      FrameLayout flMenu = rootView.findViewById(id);
      if (flMenu == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_app_manager;
      ImageView ivAppManager = rootView.findViewById(id);
      if (ivAppManager == null) {
        break missingId;
      }

      id = R.id.iv_apply;
      ImageView ivApply = rootView.findViewById(id);
      if (ivApply == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_app;
      // This lookup needs an AppCompat LinearLayoutCompat. A plain LinearLayout with this id fails
      // the cast.
      LinearLayoutCompat llApp = rootView.findViewById(id);
      if (llApp == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      // No lookup happens here and id keeps the previous value. The cast fails if the root is not
      // a RelativeLayout.
      RelativeLayout rlToolbar = (RelativeLayout) rootView;

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_right_title;
      TextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed as both rootView and rlToolbar, which keeps the two references
      // identical.
      return new LayoutMainToolbarBinding((RelativeLayout) rootView, flMenu, ivAdd, ivAppManager,
          ivApply, ivBack, ivMenu, ivScan, ivSearch, llApp, llBack, rlToolbar, tvAdd, tvRightTitle,
          tvTitle);
    }
    // Only reached through a break, so id is always assigned here, and its resource name becomes
    // part of the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
