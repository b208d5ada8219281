/*
 * Wraps the item_preview_app_img_layout view tree: a LinearLayoutCompat root holding one icon
 * ImageView. inflate builds the tree and passes the root to bind, which finds the icon by id. If
 * the icon is absent, bind throws a NullPointerException that names the id.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * A view binding class for the layout file item_preview_app_img_layout.xml.
 */
@SuppressWarnings("all")
public final class ItemPreviewAppImgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivIcon;

  private ItemPreviewAppImgLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewAppImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewAppImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the attach happens separately and fails with a
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_preview_app_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewAppImgLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required. If iv_icon is missing, control jumps past the return with id
    // still holding that id.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is some other view type.
      return new ItemPreviewAppImgLayoutBinding((LinearLayoutCompat) rootView, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
