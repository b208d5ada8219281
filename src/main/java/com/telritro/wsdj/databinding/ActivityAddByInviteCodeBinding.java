/*
 * Holds typed references to the views of the activity_add_by_invite_code layout, so callers need
 * no findViewById calls or casts of their own. Either inflate overload creates the view tree and
 * hands it to bind. bind can also be called directly on a view that is already inflated. It looks
 * up each required child by id in a fixed order and builds the object through the private
 * constructor. Every field is final and set once, so an instance describes one view tree, and a
 * missing view stops construction with an exception naming its id.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityAddByInviteCodeBinding implements ViewBinding {
  /**
   * Top-level view of the bound layout. It is private and reached only through getRoot, which
   * narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnQrCodeDisableTime;

  @NonNull
  public final LinearLayout lnReset;

  @NonNull
  public final RelativeLayout rlMyInviteCode;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvHowToUseTip;

  @NonNull
  public final TextView tvNotJoinEnterprise;

  @NonNull
  public final TextView tvQrCodeDisableTime;

  @NonNull
  public final TextView tvTeamInviteCode;

  @NonNull
  public final TextView tvTeamInviteCodeTip;

  @NonNull
  public final TextView tvTeamInviteCodeTip2;

  private ActivityAddByInviteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnQrCodeDisableTime, @NonNull LinearLayout lnReset,
      @NonNull RelativeLayout rlMyInviteCode, @NonNull TextView tvDeptName,
      @NonNull TextView tvHowToUseTip, @NonNull TextView tvNotJoinEnterprise,
      @NonNull TextView tvQrCodeDisableTime, @NonNull TextView tvTeamInviteCode,
      @NonNull TextView tvTeamInviteCodeTip, @NonNull TextView tvTeamInviteCodeTip2) {
    this.rootView = rootView;
    this.lnQrCodeDisableTime = lnQrCodeDisableTime;
    this.lnReset = lnReset;
    this.rlMyInviteCode = rlMyInviteCode;
    this.tvDeptName = tvDeptName;
    this.tvHowToUseTip = tvHowToUseTip;
    this.tvNotJoinEnterprise = tvNotJoinEnterprise;
    this.tvQrCodeDisableTime = tvQrCodeDisableTime;
    this.tvTeamInviteCode = tvTeamInviteCode;
    this.tvTeamInviteCodeTip = tvTeamInviteCodeTip;
    this.tvTeamInviteCodeTip2 = tvTeamInviteCodeTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddByInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root's declared layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddByInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The inflater then uses
    // parent only to build layout params and returns the layout's own root rather than parent, and
    // the addView below does the attaching. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_by_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddByInviteCodeBinding bind(@NonNull View rootView) {
    // After every assignment id holds the id just looked up, so after a break it names the first
    // view that was not found.
    int id;
    // Each break leaves this labeled block and falls through to the exception below. The return
    // inside is reached only when all ten lookups succeed.
    missingId: {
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

      id = R.id.rl_my_invite_code;
      RelativeLayout rlMyInviteCode = rootView.findViewById(id);
      if (rlMyInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_how_to_use_tip;
      TextView tvHowToUseTip = rootView.findViewById(id);
      if (tvHowToUseTip == null) {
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

      id = R.id.tv_team_invite_code_tip2;
      TextView tvTeamInviteCodeTip2 = rootView.findViewById(id);
      if (tvTeamInviteCodeTip2 == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityAddByInviteCodeBinding((LinearLayout) rootView, lnQrCodeDisableTime,
          lnReset, rlMyInviteCode, tvDeptName, tvHowToUseTip, tvNotJoinEnterprise,
          tvQrCodeDisableTime, tvTeamInviteCode, tvTeamInviteCodeTip, tvTeamInviteCodeTip2);
    }
    // Example: if tv_how_to_use_tip is absent, the four lookups before it pass and id still holds
    // R.id.tv_how_to_use_tip. getResourceName turns that into its package:id/name form, which the
    // message reports. The five lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
