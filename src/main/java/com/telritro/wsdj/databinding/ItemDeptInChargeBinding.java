/*
 * Gives typed access to the item_dept_in_charge layout, whose root is a RelativeLayout with two
 * ImageViews and a TextView. Inflation and binding share one path. inflate creates the view tree,
 * and bind looks up iv_delete, iv_portrait and tv_dept_name in that order. The private constructor
 * runs only when all three were found.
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

public final class ItemDeptInChargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final TextView tvDeptName;

  private ItemDeptInChargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPortrait, @NonNull TextView tvDeptName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPortrait = ivPortrait;
    this.tvDeptName = tvDeptName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeptInChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attaching off lets the inflater use the parent's layout parameters;
   * addView then attaches when asked, which needs a non-null parent.
   */
  @NonNull
  public static ItemDeptInChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dept_in_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeptInChargeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // Unlike the other two lookups, this ID comes from com.zx.dmxd.R.
      id = com.zx.dmxd.R.id.iv_portrait;
      ImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ItemDeptInChargeBinding((RelativeLayout) rootView, ivDelete, ivPortrait,
          tvDeptName);
    }
    // Turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
