/*
 * Gives typed access to the views of a file search result item. inflate reads item_search_file and
 * hands the root to bind. bind finds one image and four text views by id, reuses the root
 * LinearLayout as llLayout, and returns the binding, or throws naming the first view it cannot
 * find.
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

public final class ItemSearchFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * This is the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so every instance comes from bind after all its null checks
   * passed.
   */
  private ItemSearchFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llLayout, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvSize, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llLayout = llLayout;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so the inflated item itself reaches bind; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFileBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Any break jumps to the error path with id still holding the id of the lookup that failed.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is not looked up, so this step cannot break out and leaves id holding
      // R.id.iv_image; a non-LinearLayout root throws ClassCastException here instead.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // This is the last lookup; e.g. if only tv_time is missing, every earlier check passes and
      // the message names tv_time.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemSearchFileBinding((LinearLayout) rootView, ivImage, llLayout, tvAddress,
          tvName, tvSize, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
