/*
 * Gives typed access to the two image views of a share row whose root is a LinearLayout. inflate
 * builds the view tree and hands it to bind, which looks up each child by id and throws if either
 * one is absent.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ItemBottomShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageWechat;

  @NonNull
  public final ImageView imageWxcircle;

  private ItemBottomShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageWechat,
      @NonNull ImageView imageWxcircle) {
    this.rootView = rootView;
    this.imageWechat = imageWechat;
    this.imageWxcircle = imageWxcircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens afterwards through addView. So parent must
    // be non-null when attachToParent is true, or this throws NullPointerException.
    View root = inflater.inflate(R.layout.item_bottom_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_wechat;
      ImageView imageWechat = rootView.findViewById(id);
      if (imageWechat == null) {
        break missingId;
      }

      id = R.id.image_wxcircle;
      ImageView imageWxcircle = rootView.findViewById(id);
      if (imageWxcircle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with ClassCastException.
      return new ItemBottomShareBinding((LinearLayout) rootView, imageWechat, imageWxcircle);
    }
    // Reports the id that broke out of the block. For example, it is image_wxcircle when
    // image_wechat was found but image_wxcircle was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
