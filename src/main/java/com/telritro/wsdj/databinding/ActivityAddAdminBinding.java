/*
 * Wraps the activity_add_admin layout in an object with twenty-seven typed, final view references:
 * one Button, thirteen image views, six RelativeLayouts and seven TextViews. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to a parent, and then pass
 * the root to bind. bind is the only path to the private constructor. It looks each id up in a
 * fixed order and either returns a complete binding or throws, naming the first absent id. The
 * layout root must be a LinearLayout, because bind casts to that type.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAddAdminBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it as a LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind looks the fields up in the order they are declared here, so a maintainer adding a view
   * should keep the declarations, the constructor parameters and the lookups in the same sequence.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivApplication;

  @NonNull
  public final ImageView ivApplicationCheck;

  @NonNull
  public final ImageView ivDept;

  @NonNull
  public final ImageView ivDeptCheck;

  /**
   * Declared as the CircleImageView subclass rather than ImageView, so callers can use that
   * library class's own API without casting.
   */
  @NonNull
  public final CircleImageView ivImgHeader;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivPeopleCheck;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final ImageView ivPostCheck;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final ImageView ivTeamNameTip;

  @NonNull
  public final ImageView ivUserGroup;

  @NonNull
  public final ImageView ivUserGroupCheck;

  @NonNull
  public final RelativeLayout rlApplication;

  @NonNull
  public final RelativeLayout rlDept;

  @NonNull
  public final RelativeLayout rlPeople;

  @NonNull
  public final RelativeLayout rlPost;

  @NonNull
  public final RelativeLayout rlSelectAdmin;

  @NonNull
  public final RelativeLayout rlUserGroup;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvAppliaction;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvUserGroup;

  /**
   * Assigns the references as given and does no validation. bind guarantees that none of them are
   * null before calling it.
   */
  private ActivityAddAdminBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView ivApplication, @NonNull ImageView ivApplicationCheck,
      @NonNull ImageView ivDept, @NonNull ImageView ivDeptCheck,
      @NonNull CircleImageView ivImgHeader, @NonNull ImageView ivPeople,
      @NonNull ImageView ivPeopleCheck, @NonNull ImageView ivPost, @NonNull ImageView ivPostCheck,
      @NonNull ImageView ivSelectAll, @NonNull ImageView ivTeamNameTip,
      @NonNull ImageView ivUserGroup, @NonNull ImageView ivUserGroupCheck,
      @NonNull RelativeLayout rlApplication, @NonNull RelativeLayout rlDept,
      @NonNull RelativeLayout rlPeople, @NonNull RelativeLayout rlPost,
      @NonNull RelativeLayout rlSelectAdmin, @NonNull RelativeLayout rlUserGroup,
      @NonNull TextView tvAdmin, @NonNull TextView tvAppliaction, @NonNull TextView tvDept,
      @NonNull TextView tvPeople, @NonNull TextView tvPost, @NonNull TextView tvSelectAll,
      @NonNull TextView tvUserGroup) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivApplication = ivApplication;
    this.ivApplicationCheck = ivApplicationCheck;
    this.ivDept = ivDept;
    this.ivDeptCheck = ivDeptCheck;
    this.ivImgHeader = ivImgHeader;
    this.ivPeople = ivPeople;
    this.ivPeopleCheck = ivPeopleCheck;
    this.ivPost = ivPost;
    this.ivPostCheck = ivPostCheck;
    this.ivSelectAll = ivSelectAll;
    this.ivTeamNameTip = ivTeamNameTip;
    this.ivUserGroup = ivUserGroup;
    this.ivUserGroupCheck = ivUserGroupCheck;
    this.rlApplication = rlApplication;
    this.rlDept = rlDept;
    this.rlPeople = rlPeople;
    this.rlPost = rlPost;
    this.rlSelectAdmin = rlSelectAdmin;
    this.rlUserGroup = rlUserGroup;
    this.tvAdmin = tvAdmin;
    this.tvAppliaction = tvAppliaction;
    this.tvDept = tvDept;
    this.tvPeople = tvPeople;
    this.tvPost = tvPost;
    this.tvSelectAll = tvSelectAll;
    this.tvUserGroup = tvUserGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root rather than the parent, which
    // is the view bind must search. A non-null parent still provides layout params for the root.
    View root = inflater.inflate(R.layout.activity_add_admin, parent, false);
    // When attachToParent is true, parent cannot be null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAdminBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_application;
      ImageView ivApplication = rootView.findViewById(id);
      if (ivApplication == null) {
        break missingId;
      }

      id = R.id.iv_application_check;
      ImageView ivApplicationCheck = rootView.findViewById(id);
      if (ivApplicationCheck == null) {
        break missingId;
      }

      id = R.id.iv_dept;
      ImageView ivDept = rootView.findViewById(id);
      if (ivDept == null) {
        break missingId;
      }

      id = R.id.iv_dept_check;
      ImageView ivDeptCheck = rootView.findViewById(id);
      if (ivDeptCheck == null) {
        break missingId;
      }

      id = R.id.iv_img_header;
      // findViewById infers its return type from this variable. If the id resolves to a view that
      // is not a CircleImageView, the assignment throws ClassCastException instead of returning
      // null.
      CircleImageView ivImgHeader = rootView.findViewById(id);
      if (ivImgHeader == null) {
        break missingId;
      }

      id = R.id.iv_people;
      ImageView ivPeople = rootView.findViewById(id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.iv_people_check;
      ImageView ivPeopleCheck = rootView.findViewById(id);
      if (ivPeopleCheck == null) {
        break missingId;
      }

      id = R.id.iv_post;
      ImageView ivPost = rootView.findViewById(id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.iv_post_check;
      ImageView ivPostCheck = rootView.findViewById(id);
      if (ivPostCheck == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = rootView.findViewById(id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_team_name_tip;
      ImageView ivTeamNameTip = rootView.findViewById(id);
      if (ivTeamNameTip == null) {
        break missingId;
      }

      id = R.id.iv_user_group;
      ImageView ivUserGroup = rootView.findViewById(id);
      if (ivUserGroup == null) {
        break missingId;
      }

      id = R.id.iv_user_group_check;
      ImageView ivUserGroupCheck = rootView.findViewById(id);
      if (ivUserGroupCheck == null) {
        break missingId;
      }

      id = R.id.rl_application;
      RelativeLayout rlApplication = rootView.findViewById(id);
      if (rlApplication == null) {
        break missingId;
      }

      id = R.id.rl_dept;
      RelativeLayout rlDept = rootView.findViewById(id);
      if (rlDept == null) {
        break missingId;
      }

      id = R.id.rl_people;
      RelativeLayout rlPeople = rootView.findViewById(id);
      if (rlPeople == null) {
        break missingId;
      }

      id = R.id.rl_post;
      RelativeLayout rlPost = rootView.findViewById(id);
      if (rlPost == null) {
        break missingId;
      }

      id = R.id.rl_select_admin;
      RelativeLayout rlSelectAdmin = rootView.findViewById(id);
      if (rlSelectAdmin == null) {
        break missingId;
      }

      id = R.id.rl_user_group;
      RelativeLayout rlUserGroup = rootView.findViewById(id);
      if (rlUserGroup == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      TextView tvAdmin = rootView.findViewById(id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tv_appliaction;
      TextView tvAppliaction = rootView.findViewById(id);
      if (tvAppliaction == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_user_group;
      TextView tvUserGroup = rootView.findViewById(id);
      if (tvUserGroup == null) {
        break missingId;
      }

      // Runs only after all twenty-seven lookups are non-null. A root that is not a LinearLayout
      // still fails here with ClassCastException.
      return new ActivityAddAdminBinding((LinearLayout) rootView, btnSave, ivApplication,
          ivApplicationCheck, ivDept, ivDeptCheck, ivImgHeader, ivPeople, ivPeopleCheck, ivPost,
          ivPostCheck, ivSelectAll, ivTeamNameTip, ivUserGroup, ivUserGroupCheck, rlApplication,
          rlDept, rlPeople, rlPost, rlSelectAdmin, rlUserGroup, tvAdmin, tvAppliaction, tvDept,
          tvPeople, tvPost, tvSelectAll, tvUserGroup);
    }
    // id was last set to the lookup that came back null. Its resource name, e.g.
    // "com.telritro.wsdj:id/tv_dept", tells which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never returned partly filled. A missing view always ends in this exception,
    // so the @NonNull return holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
