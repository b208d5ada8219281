/*
 * View-binding holder for item_visiable_object_layout2, whose root is a RelativeLayout holding two
 * image views and a text view. inflate hands the freshly inflated view to bind. bind resolves the
 * three ids in order and returns a holder only when all are found, otherwise throwing
 * NullPointerException with the first missing id's name.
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

/**
 * A view binding class for the following layout(s):
 * <ul>
 *   <li>{@code item_visiable_object_layout2}
 *   <li>{@code item_visiable_object_layout2}
 * </ul>
 */
public final class ItemVisiableObjectLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ItemVisiableObjectLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisiableObjectLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisiableObjectLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout parameters; the add happens
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_visiable_object_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisiableObjectLayout2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_close and tv_name are read from com.zx.dmxd.R; iv_icon uses this package's R.
      id = com.zx.dmxd.R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemVisiableObjectLayout2Binding((RelativeLayout) rootView, ivClose, ivIcon,
          tvName);
    }
    // Reached only through a break, with id naming the view that findViewById did not return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
