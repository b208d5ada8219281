/*
 * Binds the item_app_type_layout views, a RelativeLayout root holding two image views and a text
 * view, to typed fields. The inflate overloads create the tree unattached, optionally add it to a
 * parent, and call bind. bind finds the children by ID and throws on the first one missing.
 * llContent is not looked up; it is the root itself.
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

public final class ItemAppTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Same object as getRoot(), taken by casting the root.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvName;

  private ItemAppTypeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMenu, @NonNull RelativeLayout llContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivMenu = ivMenu;
    this.llContent = llContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view the root; a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_app_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If iv_menu is missing, iv_icon has been found, the root has not yet been cast, and the error
    // names iv_menu.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after both image
      // views are found and before tv_name is searched.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAppTypeLayoutBinding((RelativeLayout) rootView, ivIcon, ivMenu, llContent,
          tvName);
    }
    // id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
