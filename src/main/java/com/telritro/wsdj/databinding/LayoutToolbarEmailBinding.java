/*
 * Binds the email toolbar layout's views into final typed fields. The inflate overloads create the
 * views and defer to bind. bind looks up each child by id in a fixed order, throws on the first
 * one that is absent, and otherwise builds the instance through the private constructor. The root
 * RelativeLayout also serves as rlToolbar, so that field and getRoot() return one object.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class LayoutToolbarEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSync;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llSync;

  /**
   * Required like every other field, so a layout without a pb_loading ProgressBar cannot be bound
   * at all.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLeft;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private LayoutToolbarEmailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivSync, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llSync, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleLeft) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivSync = ivSync;
    this.llBack = llBack;
    this.llSync = llSync;
    this.pbLoading = pbLoading;
    this.rlToolbar = rlToolbar;
    this.tvTitle = tvTitle;
    this.tvTitleLeft = tvTitleLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params, and attaching, if
    // requested, happens on the next line, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarEmailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = com.zx.dmxd.R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Ids are drawn from both com.zx.dmxd.R and com.telritro.wsdj.R, and each must match the id
      // in the inflated layout.
      id = R.id.iv_sync;
      ImageView ivSync = rootView.findViewById(id);
      if (ivSync == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_sync;
      LinearLayout llSync = rootView.findViewById(id);
      if (llSync == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      // No lookup for rl_toolbar: the root is the toolbar, so it is cast and reused, and a root of
      // any other type fails here with ClassCastException.
      RelativeLayout rlToolbar = (RelativeLayout) rootView;

      id = com.zx.dmxd.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = rootView.findViewById(id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      return new LayoutToolbarEmailBinding((RelativeLayout) rootView, ivAdd, ivBack, ivSync,
          llBack, llSync, pbLoading, rlToolbar, tvTitle, tvTitleLeft);
    }
    // id still holds the last id tried, which is the missing one. For example, a layout lacking
    // ll_sync passes iv_add, iv_back, iv_sync and ll_back, then breaks with ll_sync's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
