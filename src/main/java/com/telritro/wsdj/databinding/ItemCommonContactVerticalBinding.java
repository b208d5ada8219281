/*
 * Wraps a vertical contact cell rooted in a LinearLayoutCompat, holding a portrait image and a
 * name text view. Either inflate overload builds the cell from item_common_contact_vertical and
 * hands it to bind. bind looks up the two children and builds the instance. llLayout is the root
 * view itself rather than a looked-up child.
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

public final class ItemCommonContactVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final LinearLayoutCompat llLayout;

  @NonNull
  public final TextView tvName;

  private ItemCommonContactVerticalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivPortrait, @NonNull LinearLayoutCompat llLayout,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.llLayout = llLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonContactVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the cell stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonContactVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attachment out of the inflater; it happens below, only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_common_contact_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonContactVerticalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if tv_name is missing, the exception reports tv_name even
    // though iv_portrait was found.
    missingId: {
      id = com.zx.dmxd.R.id.iv_portrait;
      ImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      // The root is reused as llLayout, so this cast needs a LinearLayoutCompat root or it throws
      // ClassCastException.
      LinearLayoutCompat llLayout = (LinearLayoutCompat) rootView;

      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCommonContactVerticalBinding((LinearLayoutCompat) rootView, ivPortrait,
          llLayout, tvName);
    }
    // The name of the missing ID is looked up so the error message can identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
