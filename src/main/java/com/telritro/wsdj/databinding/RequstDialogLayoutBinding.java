/*
 * Holds the dialog layout's root RelativeLayout with its ImageView ivProgress and TextView
 * tvTontent, built either by inflating the layout and then binding it, or by binding a root that
 * is already inflated.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class RequstDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final TextView tvTontent;

  private RequstDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivProgress, @NonNull TextView tvTontent) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.tvTontent = tvTontent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequstDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequstDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, and the root is added by hand; with attachToParent
    // true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.requst_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequstDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, ivProgress first, and findViewById searches rootView and its
    // descendants.
    missingId: {
      id = R.id.ivProgress;
      ImageView ivProgress = rootView.findViewById(id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.tv_tontent;
      TextView tvTontent = rootView.findViewById(id);
      if (tvTontent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new RequstDialogLayoutBinding((RelativeLayout) rootView, ivProgress, tvTontent);
    }
    // Reached only through a break, with id still holding the lookup that returned null, so the
    // message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
