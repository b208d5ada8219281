/*
 * Wraps a LinearLayout contact row with a portrait image and a department text view. Either
 * inflate overload builds the row from item_contact_1 and calls bind. bind finds the two children
 * and builds the instance. llLayout is the root view itself, cast rather than looked up, so it is
 * the same object that getRoot returns.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ItemContact1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvDept;

  private ItemContact1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivPortrait,
      @NonNull LinearLayout llLayout, @NonNull TextView tvDept) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.llLayout = llLayout;
    this.tvDept = tvDept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContact1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, there are no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContact1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, and the addView below attaches it only on request.
    View root = inflater.inflate(R.layout.item_contact_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContact1Binding bind(@NonNull View rootView) {
    int id;
    // The portrait is checked first and then tv_dept. A miss on either exits with id holding that
    // child's ID for the error message.
    missingId: {
      id = com.zx.dmxd.R.id.iv_portrait;
      ImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      // This cast runs between the two lookups and throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_dept;
      TextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      // The same root object fills both the rootView and llLayout slots.
      return new ItemContact1Binding((LinearLayout) rootView, ivPortrait, llLayout, tvDept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
