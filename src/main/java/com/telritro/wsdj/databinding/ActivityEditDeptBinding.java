/*
 * Holds typed references to the views of the activity_edit_dept layout, so each view is looked up
 * once. inflate expands R.layout.activity_edit_dept and passes the layout root to bind. bind looks
 * up every required view by id in a fixed order and calls the private constructor only when all of
 * them are found, so a returned instance never has a null field. If any lookup fails, bind throws
 * a NullPointerException naming the resource of the first missing id. The tool_bar view is wrapped
 * in its own LayoutToolbarWhiteBackBinding, and getRoot exposes the root RelativeLayout.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * Implementing ViewBinding lets callers use getRoot wherever a generic binding is expected; every
 * field is public final and set once in the constructor.
 */
public final class ActivityEditDeptBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to RelativeLayout, so a layout
   * whose root is another type fails with ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.ed_dept_number, the first id that bind checks.
   */
  @NonNull
  public final EditText edDeptNumber;

  @NonNull
  public final EditText etDeptAbbrname;

  @NonNull
  public final EditText etDeptDescription;

  @NonNull
  public final EditText etDeptName;

  /**
   * The ImageView fields ivTip2 to ivTip8 are found by the ids iv_tip_2 to iv_tip_8.
   */
  @NonNull
  public final ImageView ivTip2;

  @NonNull
  public final ImageView ivTip3;

  @NonNull
  public final ImageView ivTip4;

  @NonNull
  public final ImageView ivTip5;

  @NonNull
  public final ImageView ivTip6;

  @NonNull
  public final ImageView ivTip7;

  @NonNull
  public final ImageView ivTip8;

  /**
   * Typed as the AndroidX NestedScrollView; if the view with this id is another class, the
   * assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Each rl field is a RelativeLayout looked up by the matching rl_ id, with the same null check
   * as every other view.
   */
  @NonNull
  public final RelativeLayout rlDeptAbbrname;

  @NonNull
  public final RelativeLayout rlDeptDescription;

  @NonNull
  public final RelativeLayout rlDeptInCharge;

  @NonNull
  public final RelativeLayout rlDeptLeader;

  @NonNull
  public final RelativeLayout rlDeptMember;

  @NonNull
  public final RelativeLayout rlDeptName;

  @NonNull
  public final RelativeLayout rlDeptNumber;

  @NonNull
  public final RelativeLayout rlDeptPost;

  @NonNull
  public final RelativeLayout rlDeptType;

  @NonNull
  public final RelativeLayout rlDeptUserGroup;

  @NonNull
  public final RelativeLayout rlParentDept;

  /**
   * Holds the binding of the included toolbar layout rather than a view; bind builds it from the
   * view found at tool_bar, and the toolbar's own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarWhiteBackBinding toolBar;

  /**
   * Each tv field is a TextView looked up by the matching tv_ id.
   */
  @NonNull
  public final TextView tvDeleteDept;

  @NonNull
  public final TextView tvDeptAbbrname;

  @NonNull
  public final TextView tvDeptInCharge;

  @NonNull
  public final TextView tvDeptLeader;

  @NonNull
  public final TextView tvDeptLeaderNum;

  @NonNull
  public final TextView tvDeptMember;

  @NonNull
  public final TextView tvDeptMemberTip;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvDeptNumberTip;

  @NonNull
  public final TextView tvDeptPost;

  @NonNull
  public final TextView tvDeptPostTip;

  @NonNull
  public final TextView tvDeptType;

  @NonNull
  public final TextView tvDeptUserGroup;

  @NonNull
  public final TextView tvDeptUserGroupTip;

  @NonNull
  public final TextView tvParentDept;

  @NonNull
  public final TextView tvParentDeptTip;

  @NonNull
  public final TextView tvSaveInfo;

  /**
   * The tvTip fields exist only for 2, 4 and 6, while the ImageView tips run from 2 to 8.
   */
  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final TextView tvTip6;

  /**
   * Private, so only bind can create instances, and only after every argument has passed its null
   * check. The parameter order must match the call at the end of bind: many arguments share a
   * type, so swapping two of them would still compile and bind the wrong views.
   */
  private ActivityEditDeptBinding(@NonNull RelativeLayout rootView, @NonNull EditText edDeptNumber,
      @NonNull EditText etDeptAbbrname, @NonNull EditText etDeptDescription,
      @NonNull EditText etDeptName, @NonNull ImageView ivTip2, @NonNull ImageView ivTip3,
      @NonNull ImageView ivTip4, @NonNull ImageView ivTip5, @NonNull ImageView ivTip6,
      @NonNull ImageView ivTip7, @NonNull ImageView ivTip8, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlDeptAbbrname, @NonNull RelativeLayout rlDeptDescription,
      @NonNull RelativeLayout rlDeptInCharge, @NonNull RelativeLayout rlDeptLeader,
      @NonNull RelativeLayout rlDeptMember, @NonNull RelativeLayout rlDeptName,
      @NonNull RelativeLayout rlDeptNumber, @NonNull RelativeLayout rlDeptPost,
      @NonNull RelativeLayout rlDeptType, @NonNull RelativeLayout rlDeptUserGroup,
      @NonNull RelativeLayout rlParentDept, @NonNull LayoutToolbarWhiteBackBinding toolBar,
      @NonNull TextView tvDeleteDept, @NonNull TextView tvDeptAbbrname,
      @NonNull TextView tvDeptInCharge, @NonNull TextView tvDeptLeader,
      @NonNull TextView tvDeptLeaderNum, @NonNull TextView tvDeptMember,
      @NonNull TextView tvDeptMemberTip, @NonNull TextView tvDeptName,
      @NonNull TextView tvDeptNumberTip, @NonNull TextView tvDeptPost,
      @NonNull TextView tvDeptPostTip, @NonNull TextView tvDeptType,
      @NonNull TextView tvDeptUserGroup, @NonNull TextView tvDeptUserGroupTip,
      @NonNull TextView tvParentDept, @NonNull TextView tvParentDeptTip,
      @NonNull TextView tvSaveInfo, @NonNull TextView tvTip2, @NonNull TextView tvTip4,
      @NonNull TextView tvTip6) {
    this.rootView = rootView;
    this.edDeptNumber = edDeptNumber;
    this.etDeptAbbrname = etDeptAbbrname;
    this.etDeptDescription = etDeptDescription;
    this.etDeptName = etDeptName;
    this.ivTip2 = ivTip2;
    this.ivTip3 = ivTip3;
    this.ivTip4 = ivTip4;
    this.ivTip5 = ivTip5;
    this.ivTip6 = ivTip6;
    this.ivTip7 = ivTip7;
    this.ivTip8 = ivTip8;
    this.nestedScrollView = nestedScrollView;
    this.rlDeptAbbrname = rlDeptAbbrname;
    this.rlDeptDescription = rlDeptDescription;
    this.rlDeptInCharge = rlDeptInCharge;
    this.rlDeptLeader = rlDeptLeader;
    this.rlDeptMember = rlDeptMember;
    this.rlDeptName = rlDeptName;
    this.rlDeptNumber = rlDeptNumber;
    this.rlDeptPost = rlDeptPost;
    this.rlDeptType = rlDeptType;
    this.rlDeptUserGroup = rlDeptUserGroup;
    this.rlParentDept = rlParentDept;
    this.toolBar = toolBar;
    this.tvDeleteDept = tvDeleteDept;
    this.tvDeptAbbrname = tvDeptAbbrname;
    this.tvDeptInCharge = tvDeptInCharge;
    this.tvDeptLeader = tvDeptLeader;
    this.tvDeptLeaderNum = tvDeptLeaderNum;
    this.tvDeptMember = tvDeptMember;
    this.tvDeptMemberTip = tvDeptMemberTip;
    this.tvDeptName = tvDeptName;
    this.tvDeptNumberTip = tvDeptNumberTip;
    this.tvDeptPost = tvDeptPost;
    this.tvDeptPostTip = tvDeptPostTip;
    this.tvDeptType = tvDeptType;
    this.tvDeptUserGroup = tvDeptUserGroup;
    this.tvDeptUserGroupTip = tvDeptUserGroupTip;
    this.tvParentDept = tvParentDept;
    this.tvParentDeptTip = tvParentDeptTip;
    this.tvSaveInfo = tvSaveInfo;
    this.tvTip2 = tvTip2;
    this.tvTip4 = tvTip4;
    this.tvTip6 = tvTip6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, ready for setContentView or for adding
    // to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityEditDeptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params here
    // and the addView below does the attaching. This keeps root pointing at the layout's own root;
    // with attachToRoot true, inflate would return the parent instead, and bind would run on the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_edit_dept, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but calling with attachToParent true and a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from activity_edit_dept, not only one created by inflate.
   */
  @NonNull
  public static ActivityEditDeptBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Labelled block: a null lookup breaks out to the error path below and skips the constructor.
    // Reaching the return means every lookup succeeded.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if both ed_dept_number
      // and et_dept_name are missing, only ed_dept_number is reported.
      id = R.id.ed_dept_number;
      EditText edDeptNumber = rootView.findViewById(id);
      if (edDeptNumber == null) {
        break missingId;
      }

      id = R.id.et_dept_abbrname;
      EditText etDeptAbbrname = rootView.findViewById(id);
      if (etDeptAbbrname == null) {
        break missingId;
      }

      id = R.id.et_dept_description;
      EditText etDeptDescription = rootView.findViewById(id);
      if (etDeptDescription == null) {
        break missingId;
      }

      id = R.id.et_dept_name;
      EditText etDeptName = rootView.findViewById(id);
      if (etDeptName == null) {
        break missingId;
      }

      id = R.id.iv_tip_2;
      ImageView ivTip2 = rootView.findViewById(id);
      if (ivTip2 == null) {
        break missingId;
      }

      id = R.id.iv_tip_3;
      ImageView ivTip3 = rootView.findViewById(id);
      if (ivTip3 == null) {
        break missingId;
      }

      id = R.id.iv_tip_4;
      ImageView ivTip4 = rootView.findViewById(id);
      if (ivTip4 == null) {
        break missingId;
      }

      id = R.id.iv_tip_5;
      ImageView ivTip5 = rootView.findViewById(id);
      if (ivTip5 == null) {
        break missingId;
      }

      id = R.id.iv_tip_6;
      ImageView ivTip6 = rootView.findViewById(id);
      if (ivTip6 == null) {
        break missingId;
      }

      id = R.id.iv_tip_7;
      ImageView ivTip7 = rootView.findViewById(id);
      if (ivTip7 == null) {
        break missingId;
      }

      id = R.id.iv_tip_8;
      ImageView ivTip8 = rootView.findViewById(id);
      if (ivTip8 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_dept_abbrname;
      RelativeLayout rlDeptAbbrname = rootView.findViewById(id);
      if (rlDeptAbbrname == null) {
        break missingId;
      }

      id = R.id.rl_dept_description;
      RelativeLayout rlDeptDescription = rootView.findViewById(id);
      if (rlDeptDescription == null) {
        break missingId;
      }

      id = R.id.rl_dept_in_charge;
      RelativeLayout rlDeptInCharge = rootView.findViewById(id);
      if (rlDeptInCharge == null) {
        break missingId;
      }

      id = R.id.rl_dept_leader;
      RelativeLayout rlDeptLeader = rootView.findViewById(id);
      if (rlDeptLeader == null) {
        break missingId;
      }

      id = R.id.rl_dept_member;
      RelativeLayout rlDeptMember = rootView.findViewById(id);
      if (rlDeptMember == null) {
        break missingId;
      }

      id = R.id.rl_dept_name;
      RelativeLayout rlDeptName = rootView.findViewById(id);
      if (rlDeptName == null) {
        break missingId;
      }

      id = R.id.rl_dept_number;
      RelativeLayout rlDeptNumber = rootView.findViewById(id);
      if (rlDeptNumber == null) {
        break missingId;
      }

      id = R.id.rl_dept_post;
      RelativeLayout rlDeptPost = rootView.findViewById(id);
      if (rlDeptPost == null) {
        break missingId;
      }

      id = R.id.rl_dept_type;
      RelativeLayout rlDeptType = rootView.findViewById(id);
      if (rlDeptType == null) {
        break missingId;
      }

      id = R.id.rl_dept_user_group;
      RelativeLayout rlDeptUserGroup = rootView.findViewById(id);
      if (rlDeptUserGroup == null) {
        break missingId;
      }

      id = R.id.rl_parent_dept;
      RelativeLayout rlParentDept = rootView.findViewById(id);
      if (rlParentDept == null) {
        break missingId;
      }

      // The toolbar id is read from com.zx.dmxd.R instead of this package's R. The view found here
      // is passed whole to the toolbar binding's bind.
      id = com.zx.dmxd.R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar binding's bind does its own lookups inside the toolbar view, and any exception
      // it throws is not caught here.
      LayoutToolbarWhiteBackBinding binding_toolBar = LayoutToolbarWhiteBackBinding.bind(toolBar);

      id = R.id.tv_delete_dept;
      TextView tvDeleteDept = rootView.findViewById(id);
      if (tvDeleteDept == null) {
        break missingId;
      }

      id = R.id.tv_dept_abbrname;
      TextView tvDeptAbbrname = rootView.findViewById(id);
      if (tvDeptAbbrname == null) {
        break missingId;
      }

      id = R.id.tv_dept_in_charge;
      TextView tvDeptInCharge = rootView.findViewById(id);
      if (tvDeptInCharge == null) {
        break missingId;
      }

      id = R.id.tv_dept_leader;
      TextView tvDeptLeader = rootView.findViewById(id);
      if (tvDeptLeader == null) {
        break missingId;
      }

      id = R.id.tv_dept_leader_num;
      TextView tvDeptLeaderNum = rootView.findViewById(id);
      if (tvDeptLeaderNum == null) {
        break missingId;
      }

      id = R.id.tv_dept_member;
      TextView tvDeptMember = rootView.findViewById(id);
      if (tvDeptMember == null) {
        break missingId;
      }

      id = R.id.tv_dept_member_tip;
      TextView tvDeptMemberTip = rootView.findViewById(id);
      if (tvDeptMemberTip == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_dept_number_tip;
      TextView tvDeptNumberTip = rootView.findViewById(id);
      if (tvDeptNumberTip == null) {
        break missingId;
      }

      id = R.id.tv_dept_post;
      TextView tvDeptPost = rootView.findViewById(id);
      if (tvDeptPost == null) {
        break missingId;
      }

      id = R.id.tv_dept_post_tip;
      TextView tvDeptPostTip = rootView.findViewById(id);
      if (tvDeptPostTip == null) {
        break missingId;
      }

      id = R.id.tv_dept_type;
      TextView tvDeptType = rootView.findViewById(id);
      if (tvDeptType == null) {
        break missingId;
      }

      id = R.id.tv_dept_user_group;
      TextView tvDeptUserGroup = rootView.findViewById(id);
      if (tvDeptUserGroup == null) {
        break missingId;
      }

      id = R.id.tv_dept_user_group_tip;
      TextView tvDeptUserGroupTip = rootView.findViewById(id);
      if (tvDeptUserGroupTip == null) {
        break missingId;
      }

      id = R.id.tv_parent_dept;
      TextView tvParentDept = rootView.findViewById(id);
      if (tvParentDept == null) {
        break missingId;
      }

      id = R.id.tv_parent_dept_tip;
      TextView tvParentDeptTip = rootView.findViewById(id);
      if (tvParentDeptTip == null) {
        break missingId;
      }

      id = R.id.tv_save_info;
      TextView tvSaveInfo = rootView.findViewById(id);
      if (tvSaveInfo == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_4;
      TextView tvTip4 = rootView.findViewById(id);
      if (tvTip4 == null) {
        break missingId;
      }

      id = R.id.tv_tip_6;
      TextView tvTip6 = rootView.findViewById(id);
      if (tvTip6 == null) {
        break missingId;
      }

      // Argument order mirrors the constructor. The cast of the root to RelativeLayout happens
      // only after every child lookup has passed.
      return new ActivityEditDeptBinding((RelativeLayout) rootView, edDeptNumber, etDeptAbbrname,
          etDeptDescription, etDeptName, ivTip2, ivTip3, ivTip4, ivTip5, ivTip6, ivTip7, ivTip8,
          nestedScrollView, rlDeptAbbrname, rlDeptDescription, rlDeptInCharge, rlDeptLeader,
          rlDeptMember, rlDeptName, rlDeptNumber, rlDeptPost, rlDeptType, rlDeptUserGroup,
          rlParentDept, binding_toolBar, tvDeleteDept, tvDeptAbbrname, tvDeptInCharge, tvDeptLeader,
          tvDeptLeaderNum, tvDeptMember, tvDeptMemberTip, tvDeptName, tvDeptNumberTip, tvDeptPost,
          tvDeptPostTip, tvDeptType, tvDeptUserGroup, tvDeptUserGroupTip, tvParentDept,
          tvParentDeptTip, tvSaveInfo, tvTip2, tvTip4, tvTip6);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported with this exception rather than left as a null field, so a
    // mismatch between layout and binding shows up at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
