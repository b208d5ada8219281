/*
 * Wraps a LinearLayout contact row with a checkbox, an avatar image, an online-status image, an
 * inner LinearLayout and a name text view. Either inflate overload builds the row from
 * item_chat_forward_contact and then calls bind, so both routes share the same checks. bind must
 * find all five children before any instance exists, and getRoot returns the same root view that
 * bind received. The row has the same layout of lookups as the plain forward row, plus the
 * iv_online image.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ItemChatForwardContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectForward;

  @NonNull
  public final ImageView ivHeadForward;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvNameForward;

  private ItemChatForwardContactBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectForward, @NonNull ImageView ivHeadForward,
      @NonNull ImageView ivOnline, @NonNull LinearLayout llLayout,
      @NonNull TextView tvNameForward) {
    this.rootView = rootView;
    this.cbSelectForward = cbSelectForward;
    this.ivHeadForward = ivHeadForward;
    this.ivOnline = ivOnline;
    this.llLayout = llLayout;
    this.tvNameForward = tvNameForward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatForwardContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the new row no parent, so it is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatForwardContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself here. If attachToParent is true, the row is added to
    // parent by hand, which assumes a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_chat_forward_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatForwardContactBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order checkbox, head image, online image, inner layout, name. The
    // first child that is missing ends the block, with id still holding that child's ID; for
    // example, a missing iv_online stops the search before ll_layout is tried.
    missingId: {
      id = R.id.cb_select_forward;
      CheckBox cbSelectForward = rootView.findViewById(id);
      if (cbSelectForward == null) {
        break missingId;
      }

      id = R.id.iv_head_forward;
      ImageView ivHeadForward = rootView.findViewById(id);
      if (ivHeadForward == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = rootView.findViewById(id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_name_forward;
      TextView tvNameForward = rootView.findViewById(id);
      if (tvNameForward == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded, and the cast requires the root to be a
      // LinearLayout.
      return new ItemChatForwardContactBinding((LinearLayout) rootView, cbSelectForward,
          ivHeadForward, ivOnline, llLayout, tvNameForward);
    }
    // The numeric ID is resolved to its resource name so that the NullPointerException says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
