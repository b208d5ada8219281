/*
 * Binds the item_dept_select layout, a LinearLayout holding two ImageViews, two nested
 * LinearLayouts and a TextView, to public final fields. Inflating and binding share one route into
 * bind. bind looks up five IDs in a fixed order and builds the object only when each lookup
 * succeeds. On the first missing view it throws NullPointerException with that view's resource
 * name.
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

public final class ItemDeptSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout lnSelectAndPortrait;

  @NonNull
  public final TextView tvName;

  private ItemDeptSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPortrait,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llContent,
      @NonNull LinearLayout lnSelectAndPortrait, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.ivSelect = ivSelect;
    this.llContent = llContent;
    this.lnSelectAndPortrait = lnSelectAndPortrait;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeptSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for its layout parameters, then attaches by addView only on
   * request; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemDeptSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dept_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeptSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookup order is iv_portrait, iv_select, ll_content, ln_select_and_portrait, tv_name, and the
    // reported ID is the first of these that is missing.
    missingId: {
      // iv_portrait and tv_name are read from com.zx.dmxd.R, while the other three IDs come from
      // com.telritro.wsdj.R.
      id = com.zx.dmxd.R.id.iv_portrait;
      ImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ln_select_and_portrait;
      LinearLayout lnSelectAndPortrait = rootView.findViewById(id);
      if (lnSelectAndPortrait == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root view is not a LinearLayout.
      return new ItemDeptSelectBinding((LinearLayout) rootView, ivPortrait, ivSelect, llContent,
          lnSelectAndPortrait, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
