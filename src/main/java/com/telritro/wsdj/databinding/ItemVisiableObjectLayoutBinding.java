/*
 * View-binding holder for item_visiable_object_layout, whose root is a LinearLayoutCompat holding
 * a check box, an icon frame with its image, and two text views. inflate inflates the layout
 * unattached, optionally adds it to parent, and passes the root to bind. bind resolves the five
 * ids in declaration order and constructs the holder only if none is missing; otherwise it throws
 * NullPointerException naming the first absent id.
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
 *   <li>{@code item_visiable_object_layout}
 *   <li>{@code item_visiable_object_layout}
 * </ul>
 */
public final class ItemVisiableObjectLayoutBinding implements ViewBinding {
  /**
   * The exact view bind received; getRoot returns it with its LinearLayoutCompat type.
   */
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

  private ItemVisiableObjectLayoutBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemVisiableObjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so placing the returned root is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisiableObjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visiable_object_layout, parent, false);
    // parent must be non-null here; a null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisiableObjectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the throw below, with id still holding the id just tried.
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

      // tv_name and tv_type come from com.zx.dmxd.R, while the first three ids come from this
      // package's R.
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

      return new ItemVisiableObjectLayoutBinding((LinearLayoutCompat) rootView, cbCheck, flIcon,
          ivIcon, tvName, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
