/*
 * Binds a LinearLayout-rooted user row to one image view and one nickname text view. Both inflate
 * overloads pass the row to bind, which finds the two ids in order and throws, naming the first
 * one missing.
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

public final class ItemLiveUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvNickName;

  /**
   * Called only by bind after both lookups succeed.
   */
  private ItemLiveUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the row is returned unattached, without parent-built LayoutParams.
   */
  @NonNull
  public static ItemLiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent for the addView call.
   */
  @NonNull
  public static ItemLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row as the returned view for bind.
    View root = inflater.inflate(R.layout.item_live_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveUserBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // No field aliases the root here; the root is only cast to LinearLayout in the return
    // statement, after both lookups succeed.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      return new ItemLiveUserBinding((LinearLayout) rootView, imageView, tvNickName);
    }
    // If both views are absent, id holds imageView's id, the first check, and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
