/*
 * Binds the item_search_user row, with a portrait, a name and a position text under a LinearLayout
 * root, to typed fields. inflate creates the view and calls bind. bind checks each required child
 * and throws on the first one missing.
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

public final class ItemSearchUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  private ItemSearchUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPortrait,
      @NonNull LinearLayout llLayout, @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.llLayout = llLayout;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params during inflation, while attaching is done separately by
    // addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_portrait, tv_name, tv_position. The first absent view sets id and breaks out,
    // so only that one is named in the error.
    missingId: {
      // iv_portrait and tv_name are looked up with ids from com.zx.dmxd.R, and tv_position with
      // this package's R. The layout's views must carry those id values.
      ImageView ivPortrait = rootView.findViewById(com.zx.dmxd.R.id.iv_portrait);
      if (ivPortrait == null) {
        id = com.zx.dmxd.R.id.iv_portrait;
        break missingId;
      }
      // llLayout is the root cast rather than a child found by id, so it cannot be missing. A
      // non-LinearLayout root throws ClassCastException.
      LinearLayout llLayout = (LinearLayout) rootView;
      TextView tvName = rootView.findViewById(com.zx.dmxd.R.id.tv_name);
      if (tvName == null) {
        id = com.zx.dmxd.R.id.tv_name;
        break missingId;
      }
      TextView tvPosition = rootView.findViewById(R.id.tv_position);
      if (tvPosition == null) {
        id = R.id.tv_position;
        break missingId;
      }
      return new ItemSearchUserBinding((LinearLayout) rootView, ivPortrait, llLayout, tvName,
          tvPosition);
    }
    // The id saved before the break is turned into its resource name, so the exception identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
