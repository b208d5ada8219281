/*
 * Binds the item_dept layout, a LinearLayout root holding an ImageView and a TextView, to typed
 * fields. Both inflate overloads route into bind, which finds each child by ID and throws
 * NullPointerException naming the first missing one, so any returned binding has both fields set.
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

public final class ItemDeptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLift;

  @NonNull
  public final TextView tvAbbrName;

  private ItemDeptBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLift,
      @NonNull TextView tvAbbrName) {
    this.rootView = rootView;
    this.ivLift = ivLift;
    this.tvAbbrName = tvAbbrName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; attaching happens afterwards
   * through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeptBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // id is reassigned before each lookup, so on a break it holds the ID that failed; iv_lift is
    // checked before tv_abbr_name.
    missingId: {
      id = R.id.iv_lift;
      ImageView ivLift = rootView.findViewById(id);
      if (ivLift == null) {
        break missingId;
      }

      id = R.id.tv_abbr_name;
      TextView tvAbbrName = rootView.findViewById(id);
      if (tvAbbrName == null) {
        break missingId;
      }

      return new ItemDeptBinding((LinearLayout) rootView, ivLift, tvAbbrName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
