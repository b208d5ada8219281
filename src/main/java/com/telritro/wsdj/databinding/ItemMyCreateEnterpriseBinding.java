/*
 * Binds the item_my_create_enterprise layout, whose root is a RelativeLayout, to final fields. The
 * layout shows an enterprise icon and name, a creation time with its tip label, an agree-status
 * row with icon and text, and a transfer-team label. inflate builds the view tree without
 * attaching it, adds it to the parent only on request, and then delegates to bind. bind looks up
 * each child by id in the order the fields are declared. It throws at the first id it cannot find,
 * so callers never get a binding with a missing reference.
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

public final class ItemMyCreateEnterpriseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAgreestatus;

  @NonNull
  public final ImageView ivIconEnterprise;

  @NonNull
  public final LinearLayout llAgreestatus;

  @NonNull
  public final RelativeLayout rlEnterpriseInfo;

  @NonNull
  public final TextView tvAgreestatus;

  @NonNull
  public final TextView tvEnterpriseCreateTime;

  @NonNull
  public final TextView tvEnterpriseCreateTimeTip;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvTransferTeam;

  private ItemMyCreateEnterpriseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAgreestatus, @NonNull ImageView ivIconEnterprise,
      @NonNull LinearLayout llAgreestatus, @NonNull RelativeLayout rlEnterpriseInfo,
      @NonNull TextView tvAgreestatus, @NonNull TextView tvEnterpriseCreateTime,
      @NonNull TextView tvEnterpriseCreateTimeTip, @NonNull TextView tvEnterpriseName,
      @NonNull TextView tvTransferTeam) {
    this.rootView = rootView;
    this.ivAgreestatus = ivAgreestatus;
    this.ivIconEnterprise = ivIconEnterprise;
    this.llAgreestatus = llAgreestatus;
    this.rlEnterpriseInfo = rlEnterpriseInfo;
    this.tvAgreestatus = tvAgreestatus;
    this.tvEnterpriseCreateTime = tvEnterpriseCreateTime;
    this.tvEnterpriseCreateTimeTip = tvEnterpriseCreateTimeTip;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvTransferTeam = tvTransferTeam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCreateEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the row themselves, such as list adapters that
    // return the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCreateEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachToParent alone decides whether addView runs. That
    // call requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_create_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCreateEnterpriseBinding bind(@NonNull View rootView) {
    // The last id assigned before a failed lookup is the one reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path without nested
    // ifs.
    missingId: {
      id = R.id.iv_agreestatus;
      ImageView ivAgreestatus = (ImageView) rootView.findViewById(id);
      if (ivAgreestatus == null) {
        break missingId;
      }

      id = R.id.iv_icon_enterprise;
      ImageView ivIconEnterprise = (ImageView) rootView.findViewById(id);
      if (ivIconEnterprise == null) {
        break missingId;
      }

      id = R.id.ll_agreestatus;
      LinearLayout llAgreestatus = (LinearLayout) rootView.findViewById(id);
      if (llAgreestatus == null) {
        break missingId;
      }

      // Cast rather than looked up: a root of any other type throws ClassCastException before the
      // remaining lookups run.
      RelativeLayout rlEnterpriseInfo = (RelativeLayout) rootView;

      id = R.id.tv_agreestatus;
      TextView tvAgreestatus = (TextView) rootView.findViewById(id);
      if (tvAgreestatus == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_create_time;
      TextView tvEnterpriseCreateTime = (TextView) rootView.findViewById(id);
      if (tvEnterpriseCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_create_time_tip;
      TextView tvEnterpriseCreateTimeTip = (TextView) rootView.findViewById(id);
      if (tvEnterpriseCreateTimeTip == null) {
        break missingId;
      }

      // This id is read from the com.zx.dmxd R class, unlike the others, which come from this
      // package's R.
      id = com.zx.dmxd.R.id.tv_enterprise_name;
      TextView tvEnterpriseName = (TextView) rootView.findViewById(id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_transfer_team;
      TextView tvTransferTeam = (TextView) rootView.findViewById(id);
      if (tvTransferTeam == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlEnterpriseInfo.
      return new ItemMyCreateEnterpriseBinding((RelativeLayout) rootView, ivAgreestatus,
          ivIconEnterprise, llAgreestatus, rlEnterpriseInfo, tvAgreestatus,
          tvEnterpriseCreateTime, tvEnterpriseCreateTimeTip, tvEnterpriseName, tvTransferTeam);
    }
    // For an id missing from the tree, getResourceName yields a string such as
    // package:id/tv_transfer_team, which makes the failure easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
