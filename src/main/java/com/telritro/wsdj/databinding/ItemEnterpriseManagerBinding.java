/*
 * Wraps the item_enterprise_manager layout, whose root is a LinearLayout, and exposes its seven
 * required child views as final fields so callers need not look them up again. Either inflate
 * overload builds the view tree and hands it to bind. bind finds each child by id in a fixed
 * order, stops at the first one absent and throws with that id's resource name. If all are found,
 * it casts the root and calls the private constructor. The object keeps only these view
 * references, so it is useful as long as the inflated views are.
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

import com.johnny.livelayout.view.CircleImageView;
import com.telritro.wsdj.R;

public final class ItemEnterpriseManagerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the cast in bind means a layout whose root is
   * not a LinearLayout fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLeader;

  @NonNull
  public final CircleImageView ivManagerHeader;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlManager;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvPosition;

  private ItemEnterpriseManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivLeader, @NonNull CircleImageView ivManagerHeader,
      @NonNull ImageView ivMore, @NonNull RelativeLayout rlManager,
      @NonNull TextView tvManagerName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivLeader = ivLeader;
    this.ivManagerHeader = ivManagerHeader;
    this.ivMore = ivMore;
    this.rlManager = rlManager;
    this.tvManagerName = tvManagerName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes are not turned into
    // layout params, so a caller adding the view later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater returns the parent
    // instead of the inflated root, and bind needs the root. Passing parent still lets the root's
    // layout attributes be applied for that parent type. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_enterprise_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseManagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id set to the last id tried, so the lines after the block know which
    // lookup failed; reaching the return means all seven were found.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_leader;
      ImageView ivLeader = rootView.findViewById(id);
      if (ivLeader == null) {
        break missingId;
      }

      id = R.id.iv_manager_header;
      CircleImageView ivManagerHeader = rootView.findViewById(id);
      if (ivManagerHeader == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rl_manager;
      RelativeLayout rlManager = rootView.findViewById(id);
      if (rlManager == null) {
        break missingId;
      }

      id = R.id.tv_manager_name;
      TextView tvManagerName = rootView.findViewById(id);
      if (tvManagerName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      return new ItemEnterpriseManagerBinding((LinearLayout) rootView, ivDelete, ivLeader,
          ivManagerHeader, ivMore, rlManager, tvManagerName, tvPosition);
    }
    // For example, if iv_more is absent after the first three lookups succeed, id is R.id.iv_more
    // here and the message ends with its full resource name in package:id/iv_more form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
