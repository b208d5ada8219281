/*
 * Holds references to the five views of the department-in-charge layout, looked up once so callers
 * avoid repeated findViewById calls. Both inflate overloads inflate the layout and pass its root
 * to bind. bind resolves each child by id in a fixed order and either builds the holder or throws,
 * naming the first id it could not find. getRoot returns the top LinearLayout, which is meant to
 * serve as the screen's content view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityDeptInChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddDeptInCharge;

  @NonNull
  public final SwipeRecyclerView rvDeptInCharge;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNickName;

  private ActivityDeptInChargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddDeptInCharge, @NonNull SwipeRecyclerView rvDeptInCharge,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivAddDeptInCharge = ivAddDeptInCharge;
    this.rvDeptInCharge = rvDeptInCharge;
    this.swipeRefresh = swipeRefresh;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeptInChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and takes its layout params only from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeptInChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the inflated root rather than
    // the parent, while parent still supplies layout params. The view is then added by hand, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dept_in_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeptInChargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_add_dept_in_charge;
      ImageView ivAddDeptInCharge = rootView.findViewById(id);
      if (ivAddDeptInCharge == null) {
        break missingId;
      }

      id = R.id.rv_dept_in_charge;
      SwipeRecyclerView rvDeptInCharge = rootView.findViewById(id);
      if (rvDeptInCharge == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with ClassCastException, not with the missing-view error.
      return new ActivityDeptInChargeBinding((LinearLayout) rootView, ivAddDeptInCharge,
          rvDeptInCharge, swipeRefresh, tvNickName);
    }
    // id still holds the last value assigned before the break, so the message names the exact
    // lookup that failed. For example, if the add icon and the list are found but the refresh
    // layout is not, it names the swipeRefresh id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
