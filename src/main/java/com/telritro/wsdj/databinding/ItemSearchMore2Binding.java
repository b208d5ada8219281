/*
 * Binds the item_search_more2 row, a RelativeLayout root with an arrow-style image and a name
 * text, to typed fields. inflate builds the view and then calls bind. bind finds each child, fails
 * fast on a missing one, and wraps the result.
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

public final class ItemSearchMore2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvName;

  private ItemSearchMore2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRight,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.rlLayout = rlLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMore2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that its params come from the parent. It is then added
    // manually only when attachToParent is true, which makes a non-null parent a precondition for
    // that case.
    View root = inflater.inflate(R.layout.item_search_more2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMore2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups break out of this block with the id of the first missing view. iv_right is checked
    // before tv_name, so if both are missing, iv_right is the one named.
    missingId: {
      ImageView ivRight = rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        id = R.id.iv_right;
        break missingId;
      }
      // rlLayout is the root cast, not a child lookup, so rootView and rlLayout refer to the same
      // view.
      RelativeLayout rlLayout = (RelativeLayout) rootView;
      TextView tvName = rootView.findViewById(com.zx.dmxd.R.id.tv_name);
      if (tvName == null) {
        id = com.zx.dmxd.R.id.tv_name;
        break missingId;
      }
      return new ItemSearchMore2Binding((RelativeLayout) rootView, ivRight, rlLayout, tvName);
    }
    // The error message uses the resource name instead of the raw int id, so a missing view can be
    // identified from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
