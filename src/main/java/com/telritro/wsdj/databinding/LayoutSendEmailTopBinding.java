/*
 * Binds the layout_send_email_top layout, a RelativeLayout toolbar with a send button, a back area
 * and three text views. inflate inflates detached and then delegates to bind. bind resolves each
 * required view by id in a fixed order and fails fast with the id of the first one not found. The
 * root itself serves as rlToolbar rather than being looked up, so rootView and rlToolbar are the
 * same object.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * A view binding class for the layout file {@code layout_send_email_top.xml}.
 */
public final class LayoutSendEmailTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Send button, found by id bt_send.
   */
  @NonNull
  public final Button btSend;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvUpload;

  /**
   * All references are resolved by bind and stored unchanged.
   */
  private LayoutSendEmailTopBinding(@NonNull RelativeLayout rootView, @NonNull Button btSend,
      @NonNull LinearLayout llBack, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvEmailTitle, @NonNull TextView tvPic, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.llBack = llBack;
    this.rlToolbar = rlToolbar;
    this.tvEmailTitle = tvEmailTitle;
    this.tvPic = tvPic;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendEmailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendEmailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent for layout params without attaching; addView below does the attach, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_send_email_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendEmailTopBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error message can name the view that was not found.
    int id;
    missingId: {
      id = R.id.bt_send;
      Button btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      // ll_back and tv_upload use ids from a different R class than the other views.
      id = com.zx.dmxd.R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      // Not looked up by id: the root is the toolbar, so a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout rlToolbar = (RelativeLayout) rootView;

      id = R.id.tv_email_title;
      TextView tvEmailTitle = rootView.findViewById(id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = rootView.findViewById(id);
      if (tvPic == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_upload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // rootView and rlToolbar refer to the same view.
      return new LayoutSendEmailTopBinding((RelativeLayout) rootView, btSend, llBack, rlToolbar,
          tvEmailTitle, tvPic, tvUpload);
    }
    // For example, if tv_pic is not found, id is R.id.tv_pic and the exception names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
