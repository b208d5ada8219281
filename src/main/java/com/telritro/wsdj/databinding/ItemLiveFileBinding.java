/*
 * Binds the item_live_file row, with the same field set as ItemLiveFileActBinding: two image views
 * and a name text view, plus the LinearLayout root exposed as llLayout. Both inflate overloads end
 * in bind. bind resolves the ids in order and throws, naming the first one missing; if none is
 * missing, every field is non-null.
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

public final class ItemLiveFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFileIcon;

  /**
   * Set by casting the root, not by an id lookup, so it is identical to the value that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvFileName;

  /**
   * Only bind reaches this, once every lookup has produced a non-null view.
   */
  private ItemLiveFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivFileIcon, @NonNull LinearLayout llLayout, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivFileIcon = ivFileIcon;
    this.llLayout = llLayout;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent-derived LayoutParams are applied and nothing is
   * attached.
   */
  @NonNull
  public static ItemLiveFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView with NullPointerException.
   */
  @NonNull
  public static ItemLiveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the row view as the return value instead of parent.
    View root = inflater.inflate(R.layout.item_live_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveFileBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      ImageView ivFileIcon = rootView.findViewById(id);
      if (ivFileIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only when both
      // lookups above have succeeded.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      return new ItemLiveFileBinding((LinearLayout) rootView, ivCancel, ivFileIcon, llLayout,
          tvFileName);
    }
    // id still holds the value whose lookup returned null; if only iv_file_icon is missing, for
    // example, the message names iv_file_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
