/*
 * Holds the views of the bottom pop-up layout, rooted at a LinearLayoutCompat. bind looks up
 * thirteen required views under the given root: two buttons, an image button, four
 * RelativeLayouts, a RecyclerView and five TextViews. It either returns a holder with all of them
 * or throws, naming the first view it could not find. The inflate overloads inflate
 * layout_bottom_popwindow_vb_seleted and pass the result to bind, so both routes go through the
 * same checks.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class LayoutBottomPopwindowVbSeletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageButton ibCancel;

  @NonNull
  public final RelativeLayout rlDept;

  @NonNull
  public final RelativeLayout rlPeople;

  @NonNull
  public final RelativeLayout rlPosition;

  @NonNull
  public final RelativeLayout rlUserGroup;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvDeptNumber;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvPostUserNum;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUserGroupNum;

  /**
   * Private, so holders only come from bind, which has already checked that no view is null.
   */
  private LayoutBottomPopwindowVbSeletedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull ImageButton ibCancel,
      @NonNull RelativeLayout rlDept, @NonNull RelativeLayout rlPeople,
      @NonNull RelativeLayout rlPosition, @NonNull RelativeLayout rlUserGroup,
      @NonNull RecyclerView rvContent, @NonNull TextView tvDeptNumber, @NonNull TextView tvPeopleNum,
      @NonNull TextView tvPostUserNum, @NonNull TextView tvTotal, @NonNull TextView tvUserGroupNum) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ibCancel = ibCancel;
    this.rlDept = rlDept;
    this.rlPeople = rlPeople;
    this.rlPosition = rlPosition;
    this.rlUserGroup = rlUserGroup;
    this.rvContent = rvContent;
    this.tvDeptNumber = tvDeptNumber;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPostUserNum = tvPostUserNum;
    this.tvTotal = tvTotal;
    this.tvUserGroupNum = tvUserGroupNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomPopwindowVbSeletedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomPopwindowVbSeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets layout params from it, but with attach false;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_bottom_popwindow_vb_seleted, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomPopwindowVbSeletedBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first missing view.
    int id;
    // Each failed lookup breaks out of this block and skips the return. For example, if rl_dept is
    // absent, the three views before it are found, id is left at R.id.rl_dept, and the exception
    // names that resource.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ib_cancel;
      ImageButton ibCancel = rootView.findViewById(id);
      if (ibCancel == null) {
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

      id = R.id.rl_position;
      RelativeLayout rlPosition = rootView.findViewById(id);
      if (rlPosition == null) {
        break missingId;
      }

      id = R.id.rl_user_group;
      RelativeLayout rlUserGroup = rootView.findViewById(id);
      if (rlUserGroup == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_dept_number;
      TextView tvDeptNumber = rootView.findViewById(id);
      if (tvDeptNumber == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_post_user_num;
      TextView tvPostUserNum = rootView.findViewById(id);
      if (tvPostUserNum == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_user_group_num;
      TextView tvUserGroupNum = rootView.findViewById(id);
      if (tvUserGroupNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayoutCompat.
      return new LayoutBottomPopwindowVbSeletedBinding((LinearLayoutCompat) rootView, btnCancel,
          btnConfirm, ibCancel, rlDept, rlPeople, rlPosition, rlUserGroup, rvContent, tvDeptNumber,
          tvPeopleNum, tvPostUserNum, tvTotal, tvUserGroupNum);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
