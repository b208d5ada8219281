/*
 * Wraps the view tree of the activity_set_dept_type layout. inflate builds the tree and hands it
 * to bind, which looks up the four required children by id and stores them, with the LinearLayout
 * root, in final fields. A missing child makes bind throw a NullPointerException that names the
 * first absent id, so a returned binding never holds a null view.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivitySetDeptTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddDeptType;

  @NonNull
  public final SwipeRecyclerView rvDeptType;

  @NonNull
  public final TextView tvDeptTypeNum;

  @NonNull
  public final TextView tvTip1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySetDeptTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddDeptType, @NonNull SwipeRecyclerView rvDeptType,
      @NonNull TextView tvDeptTypeNum, @NonNull TextView tvTip1) {
    this.rootView = rootView;
    this.ivAddDeptType = ivAddDeptType;
    this.rvDeptType = rvDeptType;
    this.tvDeptTypeNum = tvDeptTypeNum;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetDeptTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetDeptTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so the parent only supplies layout params
    // and root stays the layout's own root. The view is added by hand below; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_set_dept_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetDeptTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break id still names the view that was
    // not found. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.iv_add_dept_type;
      ImageView ivAddDeptType = (ImageView) rootView.findViewById(id);
      if (ivAddDeptType == null) {
        break missingId;
      }

      id = R.id.rv_dept_type;
      SwipeRecyclerView rvDeptType = (SwipeRecyclerView) rootView.findViewById(id);
      if (rvDeptType == null) {
        break missingId;
      }

      id = R.id.tv_dept_type_num;
      TextView tvDeptTypeNum = (TextView) rootView.findViewById(id);
      if (tvDeptTypeNum == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      TextView tvTip1 = (TextView) rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivitySetDeptTypeBinding((LinearLayout) rootView, ivAddDeptType, rvDeptType,
          tvDeptTypeNum, tvTip1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
