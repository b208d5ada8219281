/*
 * Gives typed access to a guide layout with a LinearLayout root and two required ImageViews.
 * inflate only inflates and optionally attaches the view, and bind does the id lookups and fails
 * fast on the first missing child.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class LayoutGuideMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadNext;

  @NonNull
  public final ImageView ivMainNext;

  private LayoutGuideMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadNext,
      @NonNull ImageView ivMainNext) {
    this.rootView = rootView;
    this.ivHeadNext = ivHeadNext;
    this.ivMainNext = ivMainNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the bind input the same whether or not
    // the caller attaches.
    View root = inflater.inflate(R.layout.layout_guide_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null result jumps to the error path with id still
    // set to that child's id.
    missingId: {
      id = R.id.iv_head_next;
      ImageView ivHeadNext = rootView.findViewById(id);
      if (ivHeadNext == null) {
        break missingId;
      }

      id = R.id.iv_main_next;
      ImageView ivMainNext = rootView.findViewById(id);
      if (ivMainNext == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException here.
      return new LayoutGuideMainBinding((LinearLayout) rootView, ivHeadNext, ivMainNext);
    }
    // This is reached only through a break and turns the last id tried into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
