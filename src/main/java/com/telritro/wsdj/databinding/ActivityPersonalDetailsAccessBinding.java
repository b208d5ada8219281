/*
 * Gives typed access to the thirteen named views of the personal details layout: a LinearLayout
 * root holding name, phone and sex rows with their icons and texts, a business-card row, a top
 * image, a left icon and a SwipeRefreshLayout. bind resolves them one by one in field order and
 * either builds the binding or throws a NullPointerException naming the first missing id. The
 * inflate overloads only create the tree and hand it to bind.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityPersonalDetailsAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout rlBusinessCard;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a view.
   */
  private ActivityPersonalDetailsAccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivName, @NonNull ImageView ivPhone,
      @NonNull ImageView ivSex, @NonNull ImageView ivTop, @NonNull RelativeLayout rlBusinessCard,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlSex, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivName = ivName;
    this.ivPhone = ivPhone;
    this.ivSex = ivSex;
    this.ivTop = ivTop;
    this.rlBusinessCard = rlBusinessCard;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.rlSex = rlSex;
    this.swipeRefresh = swipeRefresh;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDetailsAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller places
    // getRoot() in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDetailsAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps root equal to the layout's own root;
    // passing true to inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_personal_details_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDetailsAccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(R.id.iv_left);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = rootView.findViewById(R.id.iv_name);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(R.id.iv_phone);
      if (ivPhone == null) {
        break missingId;
      }

      // This id and a few others come from com.zx.dmxd.R rather than this module's R; findViewById
      // compares only the integer, so the view must carry that exact value.
      id = com.zx.dmxd.R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(com.zx.dmxd.R.id.iv_sex);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rl_business_card;
      RelativeLayout rlBusinessCard = rootView.findViewById(R.id.rl_business_card);
      if (rlBusinessCard == null) {
        break missingId;
      }

      // The rows are checked in the same order as the fields, so the error names the first row in
      // this order that is missing.
      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(R.id.rl_name);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(R.id.rl_phone);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = rootView.findViewById(R.id.rl_sex);
      if (rlSex == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(com.zx.dmxd.R.id.swipeRefresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.zx.dmxd.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(R.id.tv_sex);
      if (tvSex == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so the constructor receives no nulls; the root
      // cast expects the layout root to be a LinearLayout.
      return new ActivityPersonalDetailsAccessBinding((LinearLayout) rootView, ivLeft, ivName,
          ivPhone, ivSex, ivTop, rlBusinessCard, rlName, rlPhone, rlSex, swipeRefresh, tvName,
          tvPhone, tvSex);
    }
    // For example, if iv_name is absent after ivLeft was found, id equals R.id.iv_name and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
