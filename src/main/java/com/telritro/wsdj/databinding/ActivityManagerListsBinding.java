/*
 * Holds typed references to the fifteen views of the activity_manager_lists layout, whose root is
 * a LinearLayout, so callers can reach them without repeated lookups. The inflate overloads create
 * the layout and hand its root to bind. bind looks up every required child by id in a fixed order
 * and builds the holder only when all of them are present. A missing view stops the lookup at that
 * id and becomes a NullPointerException naming the resource, so a layout change that drops or
 * renames one of these ids fails at bind time rather than at first use.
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
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityManagerListsBinding implements ViewBinding {
  /**
   * The layout's root view. It is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddAdmin;

  @NonNull
  public final ImageView ivAddSuperAdmin;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlDeptAdmin;

  @NonNull
  public final RelativeLayout rlDeptSuperAdmin;

  /**
   * rvDeptAdmin, rvDeptCharge and rvDeptSuperAdmin are SwipeRecyclerView instances from the
   * yanzhenjie library rather than plain RecyclerViews, so callers can use that library's swipe
   * API on them.
   */
  @NonNull
  public final SwipeRecyclerView rvDeptAdmin;

  @NonNull
  public final SwipeRecyclerView rvDeptCharge;

  @NonNull
  public final SwipeRecyclerView rvDeptSuperAdmin;

  @NonNull
  public final TextView tvDeptAdmin;

  @NonNull
  public final TextView tvDeptAdminNum;

  @NonNull
  public final TextView tvDeptCharge;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvDeptSuperAdmin;

  @NonNull
  public final TextView tvDeptSuperAdminNum;

  @NonNull
  public final TextView tvTip1;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityManagerListsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddAdmin,
      @NonNull ImageView ivAddSuperAdmin, @NonNull RelativeLayout rlContact,
      @NonNull RelativeLayout rlDeptAdmin, @NonNull RelativeLayout rlDeptSuperAdmin,
      @NonNull SwipeRecyclerView rvDeptAdmin, @NonNull SwipeRecyclerView rvDeptCharge,
      @NonNull SwipeRecyclerView rvDeptSuperAdmin, @NonNull TextView tvDeptAdmin,
      @NonNull TextView tvDeptAdminNum, @NonNull TextView tvDeptCharge,
      @NonNull TextView tvDeptName, @NonNull TextView tvDeptSuperAdmin,
      @NonNull TextView tvDeptSuperAdminNum, @NonNull TextView tvTip1) {
    this.rootView = rootView;
    this.ivAddAdmin = ivAddAdmin;
    this.ivAddSuperAdmin = ivAddSuperAdmin;
    this.rlContact = rlContact;
    this.rlDeptAdmin = rlDeptAdmin;
    this.rlDeptSuperAdmin = rlDeptSuperAdmin;
    this.rvDeptAdmin = rvDeptAdmin;
    this.rvDeptCharge = rvDeptCharge;
    this.rvDeptSuperAdmin = rvDeptSuperAdmin;
    this.tvDeptAdmin = tvDeptAdmin;
    this.tvDeptAdminNum = tvDeptAdminNum;
    this.tvDeptCharge = tvDeptCharge;
    this.tvDeptName = tvDeptName;
    this.tvDeptSuperAdmin = tvDeptSuperAdmin;
    this.tvDeptSuperAdminNum = tvDeptSuperAdminNum;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent; it
   * suits setContentView or a caller that adds the root itself.
   */
  @NonNull
  public static ActivityManagerListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater would otherwise return the
    // parent instead of the new root and bind would search the wrong view. The parent is still
    // passed so the root gets its layout params.
    View root = inflater.inflate(R.layout.activity_manager_lists, parent, false);
    // Attaching is done by hand afterwards. parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerListsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block, leaving id set to the view
    // that was not found. The return at the block's end is reached only when all fifteen views
    // were found.
    missingId: {
      id = R.id.iv_add_admin;
      ImageView ivAddAdmin = rootView.findViewById(id);
      if (ivAddAdmin == null) {
        break missingId;
      }

      id = R.id.iv_add_super_admin;
      ImageView ivAddSuperAdmin = rootView.findViewById(id);
      if (ivAddSuperAdmin == null) {
        break missingId;
      }

      // rl_contact's id is read from com.zx.dmxd.R, unlike its siblings. Whatever value it holds
      // must be the id of a view inside this layout, or binding fails here.
      id = com.zx.dmxd.R.id.rl_contact;
      RelativeLayout rlContact = rootView.findViewById(id);
      if (rlContact == null) {
        break missingId;
      }

      id = R.id.rl_dept_admin;
      RelativeLayout rlDeptAdmin = rootView.findViewById(id);
      if (rlDeptAdmin == null) {
        break missingId;
      }

      id = R.id.rl_dept_super_admin;
      RelativeLayout rlDeptSuperAdmin = rootView.findViewById(id);
      if (rlDeptSuperAdmin == null) {
        break missingId;
      }

      id = R.id.rv_dept_admin;
      SwipeRecyclerView rvDeptAdmin = rootView.findViewById(id);
      if (rvDeptAdmin == null) {
        break missingId;
      }

      id = R.id.rv_dept_charge;
      SwipeRecyclerView rvDeptCharge = rootView.findViewById(id);
      if (rvDeptCharge == null) {
        break missingId;
      }

      id = R.id.rv_dept_super_admin;
      SwipeRecyclerView rvDeptSuperAdmin = rootView.findViewById(id);
      if (rvDeptSuperAdmin == null) {
        break missingId;
      }

      id = R.id.tv_dept_admin;
      TextView tvDeptAdmin = rootView.findViewById(id);
      if (tvDeptAdmin == null) {
        break missingId;
      }

      id = R.id.tv_dept_admin_num;
      TextView tvDeptAdminNum = rootView.findViewById(id);
      if (tvDeptAdminNum == null) {
        break missingId;
      }

      id = R.id.tv_dept_charge;
      TextView tvDeptCharge = rootView.findViewById(id);
      if (tvDeptCharge == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_dept_super_admin;
      TextView tvDeptSuperAdmin = rootView.findViewById(id);
      if (tvDeptSuperAdmin == null) {
        break missingId;
      }

      id = R.id.tv_dept_super_admin_num;
      TextView tvDeptSuperAdminNum = rootView.findViewById(id);
      if (tvDeptSuperAdminNum == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout. Any other root type throws
      // ClassCastException here even though every id was found.
      return new ActivityManagerListsBinding((LinearLayout) rootView, ivAddAdmin, ivAddSuperAdmin,
          rlContact, rlDeptAdmin, rlDeptSuperAdmin, rvDeptAdmin, rvDeptCharge, rvDeptSuperAdmin,
          tvDeptAdmin, tvDeptAdminNum, tvDeptCharge, tvDeptName, tvDeptSuperAdmin,
          tvDeptSuperAdminNum, tvTip1);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/name
    // form, so a missing tv_tip_1 is reported by that name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
