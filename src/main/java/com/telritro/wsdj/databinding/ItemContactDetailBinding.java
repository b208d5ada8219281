/*
 * Holds typed references to the views of the item_contact_detail layout. inflate builds the layout
 * without attaching it, adds it to the parent itself when asked, and then hands the root to bind.
 * bind looks up each child by id in a fixed order and throws as soon as one is missing. The root
 * view serves as both rootView and the llLayout field, so it must be a RelativeLayout or the cast
 * fails.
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

public final class ItemContactDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeader;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSize;

  private ItemContactDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeader,
      @NonNull ImageView ivOnline, @NonNull ImageView ivPortrait, @NonNull LinearLayout llArrow,
      @NonNull RelativeLayout llLayout, @NonNull TextView tvName, @NonNull TextView tvPosition,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivLeader = ivLeader;
    this.ivOnline = ivOnline;
    this.ivPortrait = ivPortrait;
    this.llArrow = llArrow;
    this.llLayout = llLayout;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new layout root rather than
    // the parent, which bind needs; attaching is done afterwards, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_contact_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was not found;
    // for example, if tv_position is absent, the iv_leader to tv_name lookups succeed and id holds
    // R.id.tv_position when the message is built.
    missingId: {
      id = R.id.iv_leader;
      ImageView ivLeader = rootView.findViewById(R.id.iv_leader);
      if (ivLeader == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = rootView.findViewById(R.id.iv_online);
      if (ivOnline == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_portrait;
      ImageView ivPortrait = rootView.findViewById(com.zx.dmxd.R.id.iv_portrait);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ll_arrow;
      LinearLayout llArrow = rootView.findViewById(R.id.ll_arrow);
      if (llArrow == null) {
        break missingId;
      }

      // No lookup is done here because the root itself is used, so this view can never be reported
      // missing.
      RelativeLayout llLayout = (RelativeLayout) rootView;

      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.zx.dmxd.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(R.id.tv_position);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(R.id.tv_size);
      if (tvSize == null) {
        break missingId;
      }

      return new ItemContactDetailBinding((RelativeLayout) rootView, ivLeader, ivOnline, ivPortrait,
          llArrow, llLayout, tvName, tvPosition, tvSize);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
