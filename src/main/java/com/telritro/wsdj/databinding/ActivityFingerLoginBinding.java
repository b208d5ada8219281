/*
 * Binds the fingerprint login layout, whose root is a RelativeLayout holding an ImageView and a
 * LinearLayout. Both inflate overloads end in bind, which searches for the image first and the
 * layout second. The first one not found stops the search and is reported in a
 * NullPointerException by its resource name. getRoot returns the RelativeLayout type, so callers
 * need no cast.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityFingerLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final LinearLayout llLayout;

  private ActivityFingerLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFinger,
      @NonNull LinearLayout llLayout) {
    this.rootView = rootView;
    this.ivFinger = ivFinger;
    this.llLayout = llLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_finger_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      // Order matters for the error: if both views are missing, only iv_finger is reported,
      // because the break happens before ll_layout is looked up.
      id = R.id.iv_finger;
      ImageView ivFinger = rootView.findViewById(id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties this binding to a layout whose top element is a
      // RelativeLayout; any other root type throws ClassCastException here.
      return new ActivityFingerLoginBinding((RelativeLayout) rootView, ivFinger, llLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
