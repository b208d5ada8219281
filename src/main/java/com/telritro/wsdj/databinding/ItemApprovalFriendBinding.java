/*
 * Binds a RelativeLayout item from item_approval_friend to its header image, two LinearLayout
 * containers and five TextViews. The inflate overloads inflate the layout and pass the root to
 * bind. bind checks each child in order and either builds the binding with all eight views or
 * throws naming the first one it could not find. Fields are final and set only in the private
 * constructor.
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

public final class ItemApprovalFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout lnApplyInfo;

  @NonNull
  public final LinearLayout lnToDealWith;

  @NonNull
  public final TextView tvAggre;

  @NonNull
  public final TextView tvApplicat;

  @NonNull
  public final TextView tvApprovalMsg;

  @NonNull
  public final TextView tvApprovalTime;

  @NonNull
  public final TextView tvRefuse;

  private ItemApprovalFriendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeader,
      @NonNull LinearLayout lnApplyInfo, @NonNull LinearLayout lnToDealWith,
      @NonNull TextView tvAggre, @NonNull TextView tvApplicat, @NonNull TextView tvApprovalMsg,
      @NonNull TextView tvApprovalTime, @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.lnApplyInfo = lnApplyInfo;
    this.lnToDealWith = lnToDealWith;
    this.tvAggre = tvAggre;
    this.tvApplicat = tvApplicat;
    this.tvApprovalMsg = tvApprovalMsg;
    this.tvApprovalTime = tvApprovalTime;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovalFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment by delegating to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovalFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but never lets the inflater attach. Attachment happens only
    // through addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_approval_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalFriendBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the block is left with id still set to that view's id. That value is the
    // only state the error path uses.
    missingId: {
      // The header id is taken from the com.zx.dmxd resource class, not com.telritro.wsdj.R. The
      // layout must give the header image that same integer id for this lookup to succeed.
      id = com.zx.dmxd.R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ln_apply_info;
      LinearLayout lnApplyInfo = rootView.findViewById(id);
      if (lnApplyInfo == null) {
        break missingId;
      }

      id = R.id.ln_to_deal_with;
      LinearLayout lnToDealWith = rootView.findViewById(id);
      if (lnToDealWith == null) {
        break missingId;
      }

      id = R.id.tv_aggre;
      TextView tvAggre = rootView.findViewById(id);
      if (tvAggre == null) {
        break missingId;
      }

      id = R.id.tv_applicat;
      TextView tvApplicat = rootView.findViewById(id);
      if (tvApplicat == null) {
        break missingId;
      }

      id = R.id.tv_approval_msg;
      TextView tvApprovalMsg = rootView.findViewById(id);
      if (tvApprovalMsg == null) {
        break missingId;
      }

      id = R.id.tv_approval_time;
      TextView tvApprovalTime = rootView.findViewById(id);
      if (tvApprovalTime == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      // Only reached when every lookup above returned a view. The cast to RelativeLayout throws
      // ClassCastException if the layout's root is another type.
      return new ItemApprovalFriendBinding((RelativeLayout) rootView, ivHeader, lnApplyInfo,
          lnToDealWith, tvAggre, tvApplicat, tvApprovalMsg, tvApprovalTime, tvRefuse);
    }
    // Resolves the failing id to its resource name for the message. For example, a layout lacking
    // tv_aggre but having everything before it reports tv_aggre.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
