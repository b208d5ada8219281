/*
 * Wraps a LinearLayout row holding a checkbox, an image, an inner LinearLayout and a text view, so
 * callers reach them through typed fields instead of repeated lookups. Both inflate overloads
 * build the row from item_chat_forward and hand it to bind. bind finds the four children in a
 * fixed order and builds the instance through the private constructor. bind also works on a row
 * that already exists, and getRoot returns the same root view it received.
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

public final class ItemChatForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectForward;

  @NonNull
  public final ImageView ivHeadForward;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvNameForward;

  private ItemChatForwardBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelectForward,
      @NonNull ImageView ivHeadForward, @NonNull LinearLayout llLayout,
      @NonNull TextView tvNameForward) {
    this.rootView = rootView;
    this.cbSelectForward = cbSelectForward;
    this.ivHeadForward = ivHeadForward;
    this.llLayout = llLayout;
    this.tvNameForward = tvNameForward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and the row stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent still supplies layout
    // params while the adding happens below, before bind runs.
    View root = inflater.inflate(R.layout.item_chat_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatForwardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing child. For example, if only iv_head_forward is absent, the checkbox passes and id
    // holds R.id.iv_head_forward at the throw.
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

      // The root itself must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemChatForwardBinding((LinearLayout) rootView, cbSelectForward, ivHeadForward,
          llLayout, tvNameForward);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
