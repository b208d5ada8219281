/*
 * Binds the item_contact_detail_select layout. It repeats the detail item's structure and adds one
 * extra image view. inflate creates the layout detached, optionally adds it to the parent, and
 * passes the root to bind. bind resolves nine children by id in declaration order and stops at the
 * first absent one with an exception naming it. The RelativeLayout root is exposed both through
 * getRoot and as llLayout.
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

public final class ItemContactDetailSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as llLayout, so both refer to one view.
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

  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSize;

  private ItemContactDetailSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLeader, @NonNull ImageView ivOnline, @NonNull ImageView ivPortrait,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llArrow, @NonNull RelativeLayout llLayout,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivLeader = ivLeader;
    this.ivOnline = ivOnline;
    this.ivPortrait = ivPortrait;
    this.ivSelect = ivSelect;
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
  public static ItemContactDetailSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactDetailSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the inflater returns its own root; when attachToParent is
    // true it is added to parent afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.item_contact_detail_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactDetailSelectBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id of the lookup in progress, so the exception after this
    // block names exactly the first view that was not found.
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

      // This lookup is the only one that the plain detail binding does not perform, so a layout
      // without iv_select fails here even if every other view is present.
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

      // The root is cast rather than searched for, so this step cannot break out of the block; a
      // root that is not a RelativeLayout throws ClassCastException instead.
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

      return new ItemContactDetailSelectBinding((RelativeLayout) rootView, ivLeader, ivOnline,
          ivPortrait, ivSelect, llArrow, llLayout, tvName, tvPosition, tvSize);
    }
    // Reached only after a break; for example, a missing ll_arrow yields a message ending in that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
