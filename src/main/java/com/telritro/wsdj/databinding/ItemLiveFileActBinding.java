/*
 * Binds a LinearLayout-rooted row to its cancel icon, file icon and file name views, and exposes
 * the root itself as llLayout. Both inflate overloads hand the new root to bind. bind checks the
 * three ids in order and throws, naming the first one absent; otherwise it returns an instance
 * with every field set.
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

public final class ItemLiveFileActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFileIcon;

  /**
   * Not looked up: bind sets it to the root, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvFileName;

  /**
   * Private; bind calls it only after all three lookups succeed.
   */
  private ItemLiveFileActBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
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
   * With no parent, the root's layout_ attributes have no container to build LayoutParams from,
   * and the view is left unattached.
   */
  @NonNull
  public static ItemLiveFileActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the addView call below otherwise throws
   * NullPointerException.
   */
  @NonNull
  public static ItemLiveFileActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.item_live_file_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveFileActBinding bind(@NonNull View rootView) {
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

      // If iv_cancel and iv_file_icon are both found but the root is not a LinearLayout, this cast
      // throws ClassCastException before tv_file_name is checked.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      return new ItemLiveFileActBinding((LinearLayout) rootView, ivCancel, ivFileIcon, llLayout,
          tvFileName);
    }
    // Reached only through break. If only tv_file_name is absent, id still holds that id and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
