/*
 * Binds item_enterprise_management_2, a RelativeLayout root with two ImageViews and four
 * TextViews, where the root itself also serves as rlEnterpriseInfo. inflate builds the tree and
 * calls bind, which looks up each child in order and throws naming the first missing id. The
 * result gives callers direct fields for the enterprise icon, name, creation time and its tip, and
 * the transfer text.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ItemEnterpriseManagement2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconEnterprise;

  @NonNull
  public final ImageView ivIconGet;

  @NonNull
  public final RelativeLayout rlEnterpriseInfo;

  @NonNull
  public final TextView tvEnterpriseCreateTime;

  @NonNull
  public final TextView tvEnterpriseCreateTimeTip;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvTransferTeam;

  private ItemEnterpriseManagement2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIconEnterprise, @NonNull ImageView ivIconGet,
      @NonNull RelativeLayout rlEnterpriseInfo, @NonNull TextView tvEnterpriseCreateTime,
      @NonNull TextView tvEnterpriseCreateTimeTip, @NonNull TextView tvEnterpriseName,
      @NonNull TextView tvTransferTeam) {
    this.rootView = rootView;
    this.ivIconEnterprise = ivIconEnterprise;
    this.ivIconGet = ivIconGet;
    this.rlEnterpriseInfo = rlEnterpriseInfo;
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
  public static ItemEnterpriseManagement2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseManagement2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_enterprise_management_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseManagement2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that lookup's id, so the exception below
    // names the view that is absent, not the last one in the list.
    missingId: {
      id = R.id.iv_icon_enterprise;
      ImageView ivIconEnterprise = rootView.findViewById(id);
      if (ivIconEnterprise == null) {
        break missingId;
      }

      id = R.id.iv_icon_get;
      ImageView ivIconGet = rootView.findViewById(id);
      if (ivIconGet == null) {
        break missingId;
      }

      // rlEnterpriseInfo is the root itself, not a child lookup, so it needs no null check and
      // leaves id unchanged; rootView and rlEnterpriseInfo name the same view.
      RelativeLayout rlEnterpriseInfo = (RelativeLayout) rootView;

      id = R.id.tv_enterprise_create_time;
      TextView tvEnterpriseCreateTime = rootView.findViewById(id);
      if (tvEnterpriseCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_create_time_tip;
      TextView tvEnterpriseCreateTimeTip = rootView.findViewById(id);
      if (tvEnterpriseCreateTimeTip == null) {
        break missingId;
      }

      // This name id comes from another package's R class, unlike the other ids looked up here.
      id = com.zx.dmxd.R.id.tv_enterprise_name;
      TextView tvEnterpriseName = rootView.findViewById(id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_transfer_team;
      TextView tvTransferTeam = rootView.findViewById(id);
      if (tvTransferTeam == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout again for rootView; a root of another type would
      // already have thrown ClassCastException at the rlEnterpriseInfo cast.
      return new ItemEnterpriseManagement2Binding((RelativeLayout) rootView, ivIconEnterprise,
          ivIconGet, rlEnterpriseInfo, tvEnterpriseCreateTime, tvEnterpriseCreateTimeTip,
          tvEnterpriseName, tvTransferTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
