/*
 * Holds the activity_look_dep layout's three icons, refresh container, department list and two
 * text labels as final fields under a LinearLayout root. inflate builds the tree and delegates to
 * bind. bind finds each child by id in a set order, and either returns the populated holder or
 * throws a NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLookDepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGlUnit;

  @NonNull
  public final ImageView ivLift;

  @NonNull
  public final ImageView ivSsUnit;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlDepList;

  @NonNull
  public final TextView tvAbbrNameL;

  @NonNull
  public final TextView tvDepSize;

  private ActivityLookDepBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGlUnit,
      @NonNull ImageView ivLift, @NonNull ImageView ivSsUnit,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rlDepList,
      @NonNull TextView tvAbbrNameL, @NonNull TextView tvDepSize) {
    this.rootView = rootView;
    this.ivGlUnit = ivGlUnit;
    this.ivLift = ivLift;
    this.ivSsUnit = ivSsUnit;
    this.refreshLayout = refreshLayout;
    this.rlDepList = rlDepList;
    this.tvAbbrNameL = tvAbbrNameL;
    this.tvDepSize = tvDepSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookDepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookDepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still supplies layout
    // params for the root. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_look_dep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookDepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before every search, so whichever view is found missing first is the one
      // reported. For example, if only tv_dep_size is absent, the six earlier lookups pass and the
      // error names tv_dep_size.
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

      id = com.zx.dmxd.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_dep_list;
      RecyclerView rlDepList = rootView.findViewById(id);
      if (rlDepList == null) {
        break missingId;
      }

      id = R.id.tv_abbr_name_l;
      TextView tvAbbrNameL = rootView.findViewById(id);
      if (tvAbbrNameL == null) {
        break missingId;
      }

      id = R.id.tv_dep_size;
      TextView tvDepSize = rootView.findViewById(id);
      if (tvDepSize == null) {
        break missingId;
      }

      // All children are verified by now. Casting the root to LinearLayout is the final check and
      // throws ClassCastException for any other root class.
      return new ActivityLookDepBinding((LinearLayout) rootView, ivGlUnit, ivLift, ivSsUnit,
          refreshLayout, rlDepList, tvAbbrNameL, tvDepSize);
    }
    // Looks up the resource name of the failed id, so the error message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
