/*
 * View-binding holder for item_visiable_object_layout_small, with the same five child views and
 * field types as the binding for item_visiable_object_layout but inflating its own layout
 * resource. The root is a LinearLayoutCompat. inflate inflates unattached, optionally adds the
 * view to parent and calls bind. bind resolves cb_check, fl_icon, iv_icon, tv_name and tv_type in
 * that order and throws NullPointerException naming the first one it cannot find.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * A view binding class for the following layout(s):
 * <ul>
 *   <li>{@code item_visiable_object_layout_small}
 *   <li>{@code item_visiable_object_layout_small}
 * </ul>
 */
public final class ItemVisiableObjectLayoutSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private ItemVisiableObjectLayoutSmallBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox cbCheck, @NonNull FrameLayout flIcon, @NonNull ImageView ivIcon,
      @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.flIcon = flIcon;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisiableObjectLayoutSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisiableObjectLayoutSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding by hand after an unattached inflate means parent, if given, still supplies layout
    // parameters even when attachToParent is false.
    View root = inflater.inflate(R.layout.item_visiable_object_layout_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisiableObjectLayoutSmallBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and lands on the throw, with id naming the
    // lookup that returned null.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = (CheckBox) rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.fl_icon;
      FrameLayout flIcon = (FrameLayout) rootView.findViewById(id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // This id and the tv_type id are read from com.zx.dmxd.R rather than this package's R.
      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayoutCompat; another root type throws
      // ClassCastException.
      return new ItemVisiableObjectLayoutSmallBinding((LinearLayoutCompat) rootView, cbCheck, flIcon,
          ivIcon, tvName, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
