/*
 * Holds the views of the item_contact_select layout. inflate builds it detached, optionally adds
 * it to the parent, and delegates to bind. bind resolves the children by id in order and throws
 * with the name of the first missing one. Unlike the detail rows, the RelativeLayout root is
 * exposed as rlLayout, while llLayout is a separate LinearLayout child that must be found by id.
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

public final class ItemContactSelectBinding implements ViewBinding {
  /**
   * The same object as rlLayout; getRoot returns it.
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
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llArrow;

  /**
   * Found by id inside the root, not the root itself, so a layout lacking ll_layout makes bind
   * throw.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSize;

  private ItemContactSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeader,
      @NonNull ImageView ivOnline, @NonNull ImageView ivPortrait, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llArrow, @NonNull LinearLayout llLayout,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvName, @NonNull TextView tvPosition,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivLeader = ivLeader;
    this.ivOnline = ivOnline;
    this.ivPortrait = ivPortrait;
    this.ivSelect = ivSelect;
    this.llArrow = llArrow;
    this.llLayout = llLayout;
    this.rlLayout = rlLayout;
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
  public static ItemContactSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the row's own root; if attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_contact_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id pointing at the missing view;
    // with ten lookups the first absent one in this order is the one reported.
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

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_arrow;
      LinearLayout llArrow = rootView.findViewById(R.id.ll_arrow);
      if (llArrow == null) {
        break missingId;
      }

      // Here a missing ll_layout is reported, since unlike the detail rows this field is a child
      // rather than the root.
      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(R.id.ll_layout);
      if (llLayout == null) {
        break missingId;
      }

      // This view needs no lookup because the root is used, so it can never trigger the
      // missing-view exception.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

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

      return new ItemContactSelectBinding((RelativeLayout) rootView, ivLeader, ivOnline, ivPortrait,
          ivSelect, llArrow, llLayout, rlLayout, tvName, tvPosition, tvSize);
    }
    // Reached only by a break; getResourceName converts the stored id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
