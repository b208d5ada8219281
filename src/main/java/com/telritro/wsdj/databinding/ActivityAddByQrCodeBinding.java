/*
 * Gives typed access to the thirteen child views of activity_add_by_qr_code, rooted at a
 * LinearLayout. These include the ImageView for the team QR code and the save-to-local and share
 * controls. The flow matches the other bindings: inflate builds the tree, bind resolves each
 * required id in turn, and the private constructor stores the results in final fields. The ids
 * come from two R classes, the app's own and com.zx.dmxd.R, and both kinds are checked the same
 * way.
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

public final class ActivityAddByQrCodeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object that bind receives,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeamQrCode;

  @NonNull
  public final LinearLayout lnQrCodeDisableTime;

  @NonNull
  public final LinearLayout lnReset;

  @NonNull
  public final LinearLayout lnSaveToLocal;

  @NonNull
  public final RelativeLayout rlMyQrCode;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvNotJoinEnterprise;

  @NonNull
  public final TextView tvQrCodeDisableTime;

  @NonNull
  public final TextView tvSavaToLocal;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTeamInviteCode;

  @NonNull
  public final TextView tvTeamInviteCodeTip;

  @NonNull
  public final TextView tvTeamQrCodeTip;

  private ActivityAddByQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTeamQrCode, @NonNull LinearLayout lnQrCodeDisableTime,
      @NonNull LinearLayout lnReset, @NonNull LinearLayout lnSaveToLocal,
      @NonNull RelativeLayout rlMyQrCode, @NonNull TextView tvDeptName,
      @NonNull TextView tvNotJoinEnterprise, @NonNull TextView tvQrCodeDisableTime,
      @NonNull TextView tvSavaToLocal, @NonNull TextView tvShare,
      @NonNull TextView tvTeamInviteCode, @NonNull TextView tvTeamInviteCodeTip,
      @NonNull TextView tvTeamQrCodeTip) {
    this.rootView = rootView;
    this.ivTeamQrCode = ivTeamQrCode;
    this.lnQrCodeDisableTime = lnQrCodeDisableTime;
    this.lnReset = lnReset;
    this.lnSaveToLocal = lnSaveToLocal;
    this.rlMyQrCode = rlMyQrCode;
    this.tvDeptName = tvDeptName;
    this.tvNotJoinEnterprise = tvNotJoinEnterprise;
    this.tvQrCodeDisableTime = tvQrCodeDisableTime;
    this.tvSavaToLocal = tvSavaToLocal;
    this.tvShare = tvShare;
    this.tvTeamInviteCode = tvTeamInviteCode;
    this.tvTeamInviteCodeTip = tvTeamInviteCodeTip;
    this.tvTeamQrCodeTip = tvTeamQrCodeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddByQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is detached and its root has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddByQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's root and not parent.
    // Attaching happens only through the explicit addView, which requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_by_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddByQrCodeBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. The error path reads it to name the view that was
    // missing.
    int id;
    missingId: {
      // Lookups run in field order, starting with iv_team_qr_code. Changing the order changes
      // which id is reported when several views are missing.
      id = R.id.iv_team_qr_code;
      ImageView ivTeamQrCode = rootView.findViewById(id);
      if (ivTeamQrCode == null) {
        break missingId;
      }

      id = R.id.ln_qr_code_disable_time;
      LinearLayout lnQrCodeDisableTime = rootView.findViewById(id);
      if (lnQrCodeDisableTime == null) {
        break missingId;
      }

      id = R.id.ln_reset;
      LinearLayout lnReset = rootView.findViewById(id);
      if (lnReset == null) {
        break missingId;
      }

      id = R.id.ln_save_to_local;
      LinearLayout lnSaveToLocal = rootView.findViewById(id);
      if (lnSaveToLocal == null) {
        break missingId;
      }

      // Read from com.zx.dmxd.R, as are tv_sava_to_local and tv_share further down. The null check
      // and the error path are the same as for the app's own ids.
      id = com.zx.dmxd.R.id.rl_my_qr_code;
      RelativeLayout rlMyQrCode = rootView.findViewById(id);
      if (rlMyQrCode == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_not_join_enterprise;
      TextView tvNotJoinEnterprise = rootView.findViewById(id);
      if (tvNotJoinEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_disable_time;
      TextView tvQrCodeDisableTime = rootView.findViewById(id);
      if (tvQrCodeDisableTime == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_sava_to_local;
      TextView tvSavaToLocal = rootView.findViewById(id);
      if (tvSavaToLocal == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_team_invite_code;
      TextView tvTeamInviteCode = rootView.findViewById(id);
      if (tvTeamInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_team_invite_code_tip;
      TextView tvTeamInviteCodeTip = rootView.findViewById(id);
      if (tvTeamInviteCodeTip == null) {
        break missingId;
      }

      id = R.id.tv_team_qr_code_tip;
      TextView tvTeamQrCodeTip = rootView.findViewById(id);
      if (tvTeamQrCodeTip == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null. The cast to LinearLayout throws
      // ClassCastException if the root is of another type.
      return new ActivityAddByQrCodeBinding((LinearLayout) rootView, ivTeamQrCode,
          lnQrCodeDisableTime, lnReset, lnSaveToLocal, rlMyQrCode, tvDeptName, tvNotJoinEnterprise,
          tvQrCodeDisableTime, tvSavaToLocal, tvShare, tvTeamInviteCode, tvTeamInviteCodeTip,
          tvTeamQrCodeTip);
    }
    // Example: if ln_save_to_local is absent, the first three lookups pass and id holds
    // R.id.ln_save_to_local. The NullPointerException then names that view, and rl_my_qr_code and
    // the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
