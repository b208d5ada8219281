/*
 * Binds the activity_unit layout: three ImageViews, a RelativeLayout, a RecyclerView and two
 * TextViews under a LinearLayout root. The inflate overloads inflate without attaching, add the
 * root to the parent only when attachToParent is set, and delegate to bind. bind resolves the
 * seven views by id in field order. All must be present, since the first absent one ends the
 * lookup and is reported by resource name in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGlUnit;

  @NonNull
  public final ImageView ivLift;

  @NonNull
  public final ImageView ivSsUnit;

  @NonNull
  public final RelativeLayout rlSsUnit;

  /**
   * Only a reference to the list view; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView rvEnterpriseList;

  @NonNull
  public final TextView tvEnterpris;

  @NonNull
  public final TextView tvEnterprisSize;

  private ActivityUnitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGlUnit,
      @NonNull ImageView ivLift, @NonNull ImageView ivSsUnit, @NonNull RelativeLayout rlSsUnit,
      @NonNull RecyclerView rvEnterpriseList, @NonNull TextView tvEnterpris,
      @NonNull TextView tvEnterprisSize) {
    this.rootView = rootView;
    this.ivGlUnit = ivGlUnit;
    this.ivLift = ivLift;
    this.ivSsUnit = ivSsUnit;
    this.rlSsUnit = rlSsUnit;
    this.rvEnterpriseList = rvEnterpriseList;
    this.tvEnterpris = tvEnterpris;
    this.tvEnterprisSize = tvEnterprisSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching, so the addView below is the only
    // place the root joins the parent. Passing attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.activity_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named.
    int id;
    // The labelled block is left with break at the first null. That skips the constructor call and
    // leaves id set to that view's id.
    missingId: {
      id = R.id.iv_gl_unit;
      ImageView ivGlUnit = rootView.findViewById(id);
      if (ivGlUnit == null) {
        break missingId;
      }

      id = R.id.iv_lift;
      ImageView ivLift = rootView.findViewById(id);
      if (ivLift == null) {
        break missingId;
      }

      id = R.id.iv_ss_unit;
      ImageView ivSsUnit = rootView.findViewById(id);
      if (ivSsUnit == null) {
        break missingId;
      }

      id = R.id.rl_ss_unit;
      RelativeLayout rlSsUnit = rootView.findViewById(id);
      if (rlSsUnit == null) {
        break missingId;
      }

      id = R.id.rv_enterprise_list;
      RecyclerView rvEnterpriseList = rootView.findViewById(id);
      if (rvEnterpriseList == null) {
        break missingId;
      }

      id = R.id.tv_enterpris;
      TextView tvEnterpris = rootView.findViewById(id);
      if (tvEnterpris == null) {
        break missingId;
      }

      id = R.id.tv_enterpris_size;
      TextView tvEnterprisSize = rootView.findViewById(id);
      if (tvEnterprisSize == null) {
        break missingId;
      }

      return new ActivityUnitBinding((LinearLayout) rootView, ivGlUnit, ivLift, ivSsUnit, rlSsUnit,
          rvEnterpriseList, tvEnterpris, tvEnterprisSize);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing iv_lift
    // is reported by that name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
