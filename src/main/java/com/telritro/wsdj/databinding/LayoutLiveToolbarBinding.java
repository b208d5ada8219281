/*
 * Exposes the live toolbar layout's views as typed final fields. inflate creates the view tree and
 * always hands it to bind. bind looks up each required child by id in a fixed order and throws on
 * the first one that is absent, so no partially filled binding is ever returned. The
 * RelativeLayout root is stored twice, once as rootView and once as rlToolbar.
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
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class LayoutLiveToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvLiveTitle;

  private LayoutLiveToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBack, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.rlToolbar = rlToolbar;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the caller's flag, and parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.layout_live_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view. For example, if iv_add is found but iv_back is absent, the message names iv_back.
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

      id = com.zx.dmxd.R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      // rlToolbar is the root itself rather than a lookup, so id is not updated. A root that is
      // not a RelativeLayout throws ClassCastException here instead of the missing-view error.
      RelativeLayout rlToolbar = (RelativeLayout) rootView;

      id = R.id.tv_live_title;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      return new LayoutLiveToolbarBinding((RelativeLayout) rootView, ivAdd, ivBack, llBack,
          rlToolbar, tvLiveTitle);
    }
    // Converts the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
