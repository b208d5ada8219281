/*
 * Wraps a RelativeLayout contact row with a portrait image and two text views, used for the name
 * and the position. Either inflate overload builds the row from item_common_contact and passes it
 * to bind. bind finds the three children and builds the instance. llLayout is not a separate
 * child: it is the root view itself, so llLayout and getRoot refer to one object.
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

public final class ItemCommonContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  private ItemCommonContactBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPortrait,
      @NonNull RelativeLayout llLayout, @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.llLayout = llLayout;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the row stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is left to the addView below, so parent
    // still supplies layout params when it is given.
    View root = inflater.inflate(R.layout.item_common_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonContactBinding bind(@NonNull View rootView) {
    int id;
    // The search order is portrait, then name, then position. The first one that is missing ends
    // the block, and id names that child.
    missingId: {
      id = com.zx.dmxd.R.id.iv_portrait;
      ImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      // No search is needed for llLayout, because the root is cast and reused. This cast fails
      // with ClassCastException if the root is not a RelativeLayout, even before the name lookup
      // runs.
      RelativeLayout llLayout = (RelativeLayout) rootView;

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

      return new ItemCommonContactBinding((RelativeLayout) rootView, ivPortrait, llLayout, tvName,
          tvPosition);
    }
    // The resource name of the failing ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
