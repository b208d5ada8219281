/*
 * Wraps a RelativeLayout contact item with a portrait image and a name text view. Either inflate
 * overload builds it from item_contact_bottom and passes it to bind. bind looks up the two
 * children and builds the instance. rlLayout is the root view itself, not a separate child, so it
 * and getRoot refer to one object.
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

public final class ItemContactBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvName;

  private ItemContactBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPortrait, @NonNull RelativeLayout rlLayout,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.rlLayout = rlLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself here; attachment happens through addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBottomBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go portrait, then name. If either is missing, id holds its ID when the block is
    // left, and the exception reports it.
    missingId: {
      id = com.zx.dmxd.R.id.iv_portrait;
      ImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      // The root serves as rlLayout, so this cast needs a RelativeLayout root or it throws
      // ClassCastException before tv_name is searched.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemContactBottomBinding((RelativeLayout) rootView, ivPortrait, rlLayout, tvName);
    }
    // The missing ID is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
