/*
 * Binds the item_app_type_list_layout views, a LinearLayoutCompat root holding an image view and a
 * text view, to typed fields. The inflate overloads build the tree and pass it to bind. bind looks
 * up iv_icon, then tv_name, and throws, naming the first one absent. llContent is the root cast to
 * its type rather than a looked-up child.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ItemAppTypeListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as getRoot(); bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TextView tvName;

  private ItemAppTypeListLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayoutCompat llContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; attaching afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_app_type_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppTypeListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id names that view in the exception.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Throws ClassCastException for a root of another type, after iv_icon is found and before
      // tv_name is searched.
      LinearLayoutCompat llContent = (LinearLayoutCompat) rootView;

      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAppTypeListLayoutBinding((LinearLayoutCompat) rootView, ivIcon, llContent,
          tvName);
    }
    // getResourceName gives the full package:id/entry name for the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
