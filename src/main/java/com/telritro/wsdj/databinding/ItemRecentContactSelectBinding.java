/*
 * Binds the item_recent_contact_select layout: a RelativeLayout root holding eight id-looked-up
 * children plus the root exposed again as rlLayout. inflate creates the tree and passes it to
 * bind. bind checks each child in a fixed order and either returns the filled holder or throws a
 * NullPointerException naming the first missing id. Callers then read the public fields to fill in
 * portrait, selection, name, position, size and guide text.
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

/**
 * A view binding class for the layout file item_recent_contact_select.xml.
 */
@SuppressWarnings("all")
public final class ItemRecentContactSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * rlLayout holds the same object as rootView, because bind assigns it from the root rather than
   * from a lookup.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSize;

  private ItemRecentContactSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPortrait, @NonNull ImageView ivSelect, @NonNull LinearLayout llArrow,
      @NonNull LinearLayout llLayout, @NonNull RelativeLayout rlLayout, @NonNull TextView tvGuide,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.ivSelect = ivSelect;
    this.llArrow = llArrow;
    this.llLayout = llLayout;
    this.rlLayout = rlLayout;
    this.tvGuide = tvGuide;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ItemRecentContactSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The addView below attaches the root instead,
    // and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_recent_contact_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentContactSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. For example, if both tv_guide and tv_size are
    // absent, the message names only tv_guide because it is checked first.
    missingId: {
      // The iv_portrait and tv_name ids are taken from com.zx.dmxd.R; the other six come from the
      // app's R.
      id = com.zx.dmxd.R.id.iv_portrait;
      ImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_arrow;
      LinearLayout llArrow = rootView.findViewById(id);
      if (llArrow == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      // rlLayout is the root, cast directly, so it needs no null check; a root of another type
      // throws a ClassCastException here.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter order, because all views
      // after the root are typed only by class.
      return new ItemRecentContactSelectBinding((RelativeLayout) rootView, ivPortrait, ivSelect,
          llArrow, llLayout, rlLayout, tvGuide, tvName, tvPosition, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
