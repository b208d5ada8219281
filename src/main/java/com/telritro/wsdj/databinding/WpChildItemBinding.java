/*
 * Binds a child item row: a delete icon, an item image, a FrameLayout container and a text label
 * inside a LinearLayout root. The static methods inflate the layout, optionally attach it, then
 * bind, which fails fast on the first id it cannot find.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class WpChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivItem;

  /**
   * Declared as a FrameLayout, so the view with id ll_child must be a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout llChild;

  @NonNull
  public final TextView tvChild;

  private WpChildItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivItem, @NonNull FrameLayout llChild, @NonNull TextView tvChild) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivItem = ivItem;
    this.llChild = llChild;
    this.tvChild = tvChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WpChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WpChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout params, but attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.wp_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WpChildItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The order matters only for reporting: iv_delete is tried first and tv_child last.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ll_child;
      // findViewById's result is cast to FrameLayout on assignment, so a view of another type
      // under ll_child throws ClassCastException here rather than breaking out.
      FrameLayout llChild = rootView.findViewById(id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.tv_child;
      TextView tvChild = rootView.findViewById(id);
      if (tvChild == null) {
        break missingId;
      }

      return new WpChildItemBinding((LinearLayout) rootView, ivDelete, ivItem, llChild, tvChild);
    }
    // Builds the NullPointerException text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
