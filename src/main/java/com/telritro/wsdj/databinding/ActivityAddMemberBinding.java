/*
 * Binds the activity_add_member layout, a LinearLayout root with 23 required views: six
 * ImageViews, four RelativeLayouts, two RecyclerViews, a SwipeRefreshLayout and ten TextViews.
 * inflate creates the tree without attaching it, adds it to a parent if asked, and passes it to
 * bind. bind looks each id up in declaration order and builds the object only when all 23 are
 * present. A missing view stops binding with a NullPointerException whose message is the resource
 * name of the first absent id. The binding keeps no state beyond these final references, so
 * callers read and change the views through the fields directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * A view Binding object can inflate XML layout resources and provide fast direct access to view
 * references for all the views within a collection of binding properties.
 */
@SuppressWarnings("unused")
public final class ActivityAddMemberBinding implements ViewBinding {
  /**
   * Root LinearLayout exposed by getRoot; it is the view passed to bind, cast rather than looked
   * up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInviteCode;

  @NonNull
  public final ImageView ivInviteCodeTip;

  @NonNull
  public final ImageView ivPhoneNumber;

  @NonNull
  public final ImageView ivPhoneNumberTip;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivQrCodeTip;

  @NonNull
  public final RelativeLayout rlAllReadyHandledNumTip;

  @NonNull
  public final RelativeLayout rlInviteCode;

  @NonNull
  public final RelativeLayout rlPhoneNumber;

  @NonNull
  public final RelativeLayout rlQrCode;

  /**
   * rvMemberAllReadyHandled and rvMemberToBeHandle are two separate lists; the binding only holds
   * them, so a caller must set an adapter and a layout manager before either shows items.
   */
  @NonNull
  public final RecyclerView rvMemberAllReadyHandled;

  @NonNull
  public final RecyclerView rvMemberToBeHandle;

  /**
   * The binding registers no listener on this SwipeRefreshLayout; refresh handling is left to the
   * caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAllReadyHandledNum;

  @NonNull
  public final TextView tvAllReadyHandledNumTip;

  @NonNull
  public final TextView tvAllReadyHandledNumTip2;

  @NonNull
  public final TextView tvHideHasHandled;

  @NonNull
  public final TextView tvInviteTip;

  @NonNull
  public final TextView tvPhoneNumberTip;

  @NonNull
  public final TextView tvQrCodeTip;

  @NonNull
  public final TextView tvToBeHandleNum;

  @NonNull
  public final TextView tvToBeHandleNumTip;

  @NonNull
  public final TextView tvToBeHandleNumTip2;

  /**
   * Takes the 23 views in the same order as the field declarations and is reached only through
   * bind.
   */
  private ActivityAddMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInviteCode,
      @NonNull ImageView ivInviteCodeTip, @NonNull ImageView ivPhoneNumber,
      @NonNull ImageView ivPhoneNumberTip, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivQrCodeTip, @NonNull RelativeLayout rlAllReadyHandledNumTip,
      @NonNull RelativeLayout rlInviteCode, @NonNull RelativeLayout rlPhoneNumber,
      @NonNull RelativeLayout rlQrCode, @NonNull RecyclerView rvMemberAllReadyHandled,
      @NonNull RecyclerView rvMemberToBeHandle, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvAllReadyHandledNum, @NonNull TextView tvAllReadyHandledNumTip,
      @NonNull TextView tvAllReadyHandledNumTip2, @NonNull TextView tvHideHasHandled,
      @NonNull TextView tvInviteTip, @NonNull TextView tvPhoneNumberTip,
      @NonNull TextView tvQrCodeTip, @NonNull TextView tvToBeHandleNum,
      @NonNull TextView tvToBeHandleNumTip, @NonNull TextView tvToBeHandleNumTip2) {
    this.rootView = rootView;
    this.ivInviteCode = ivInviteCode;
    this.ivInviteCodeTip = ivInviteCodeTip;
    this.ivPhoneNumber = ivPhoneNumber;
    this.ivPhoneNumberTip = ivPhoneNumberTip;
    this.ivQrCode = ivQrCode;
    this.ivQrCodeTip = ivQrCodeTip;
    this.rlAllReadyHandledNumTip = rlAllReadyHandledNumTip;
    this.rlInviteCode = rlInviteCode;
    this.rlPhoneNumber = rlPhoneNumber;
    this.rlQrCode = rlQrCode;
    this.rvMemberAllReadyHandled = rvMemberAllReadyHandled;
    this.rvMemberToBeHandle = rvMemberToBeHandle;
    this.swipeRefresh = swipeRefresh;
    this.tvAllReadyHandledNum = tvAllReadyHandledNum;
    this.tvAllReadyHandledNumTip = tvAllReadyHandledNumTip;
    this.tvAllReadyHandledNumTip2 = tvAllReadyHandledNumTip2;
    this.tvHideHasHandled = tvHideHasHandled;
    this.tvInviteTip = tvInviteTip;
    this.tvPhoneNumberTip = tvPhoneNumberTip;
    this.tvQrCodeTip = tvQrCodeTip;
    this.tvToBeHandleNum = tvToBeHandleNum;
    this.tvToBeHandleNumTip = tvToBeHandleNumTip;
    this.tvToBeHandleNumTip2 = tvToBeHandleNumTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout_ attributes have no parent to resolve against,
    // so they are dropped, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it create layout params without attaching; addView below
    // attaches when asked, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMemberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out with id still set to that view's id
    // and skips every later check.
    missingId: {
      id = R.id.iv_invite_code;
      ImageView ivInviteCode = rootView.findViewById(id);
      if (ivInviteCode == null) {
        break missingId;
      }

      id = R.id.iv_invite_code_tip;
      ImageView ivInviteCodeTip = rootView.findViewById(id);
      if (ivInviteCodeTip == null) {
        break missingId;
      }

      id = R.id.iv_phone_number;
      ImageView ivPhoneNumber = rootView.findViewById(id);
      if (ivPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_phone_number_tip;
      ImageView ivPhoneNumberTip = rootView.findViewById(id);
      if (ivPhoneNumberTip == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_qr_code_tip;
      ImageView ivQrCodeTip = rootView.findViewById(id);
      if (ivQrCodeTip == null) {
        break missingId;
      }

      id = R.id.rl_all_ready_handled_num_tip;
      RelativeLayout rlAllReadyHandledNumTip = rootView.findViewById(id);
      if (rlAllReadyHandledNumTip == null) {
        break missingId;
      }

      id = R.id.rl_invite_code;
      RelativeLayout rlInviteCode = rootView.findViewById(id);
      if (rlInviteCode == null) {
        break missingId;
      }

      id = R.id.rl_phone_number;
      RelativeLayout rlPhoneNumber = rootView.findViewById(id);
      if (rlPhoneNumber == null) {
        break missingId;
      }

      // rl_qr_code and swipeRefresh are read from com.zx.dmxd.R while the other ids here use
      // com.telritro.wsdj.R; the views in the inflated layout must carry these exact ids.
      id = com.zx.dmxd.R.id.rl_qr_code;
      RelativeLayout rlQrCode = rootView.findViewById(id);
      if (rlQrCode == null) {
        break missingId;
      }

      id = R.id.rv_member_all_ready_handled;
      RecyclerView rvMemberAllReadyHandled = rootView.findViewById(id);
      if (rvMemberAllReadyHandled == null) {
        break missingId;
      }

      id = R.id.rv_member_to_be_handle;
      RecyclerView rvMemberToBeHandle = rootView.findViewById(id);
      if (rvMemberToBeHandle == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_all_ready_handled_num;
      TextView tvAllReadyHandledNum = rootView.findViewById(id);
      if (tvAllReadyHandledNum == null) {
        break missingId;
      }

      id = R.id.tv_all_ready_handled_num_tip;
      TextView tvAllReadyHandledNumTip = rootView.findViewById(id);
      if (tvAllReadyHandledNumTip == null) {
        break missingId;
      }

      id = R.id.tv_all_ready_handled_num_tip2;
      TextView tvAllReadyHandledNumTip2 = rootView.findViewById(id);
      if (tvAllReadyHandledNumTip2 == null) {
        break missingId;
      }

      id = R.id.tv_hide_has_handled;
      TextView tvHideHasHandled = rootView.findViewById(id);
      if (tvHideHasHandled == null) {
        break missingId;
      }

      id = R.id.tv_invite_tip;
      TextView tvInviteTip = rootView.findViewById(id);
      if (tvInviteTip == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_tip;
      TextView tvPhoneNumberTip = rootView.findViewById(id);
      if (tvPhoneNumberTip == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_tip;
      TextView tvQrCodeTip = rootView.findViewById(id);
      if (tvQrCodeTip == null) {
        break missingId;
      }

      id = R.id.tv_to_be_handle_num;
      TextView tvToBeHandleNum = rootView.findViewById(id);
      if (tvToBeHandleNum == null) {
        break missingId;
      }

      id = R.id.tv_to_be_handle_num_tip;
      TextView tvToBeHandleNumTip = rootView.findViewById(id);
      if (tvToBeHandleNumTip == null) {
        break missingId;
      }

      id = R.id.tv_to_be_handle_num_tip2;
      TextView tvToBeHandleNumTip2 = rootView.findViewById(id);
      if (tvToBeHandleNumTip2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two views of the same type,
      // such as the ...Tip TextViews, would still compile but put the wrong view in a field.
      return new ActivityAddMemberBinding((LinearLayout) rootView, ivInviteCode, ivInviteCodeTip,
          ivPhoneNumber, ivPhoneNumberTip, ivQrCode, ivQrCodeTip, rlAllReadyHandledNumTip,
          rlInviteCode, rlPhoneNumber, rlQrCode, rvMemberAllReadyHandled, rvMemberToBeHandle,
          swipeRefresh, tvAllReadyHandledNum, tvAllReadyHandledNumTip, tvAllReadyHandledNumTip2,
          tvHideHasHandled, tvInviteTip, tvPhoneNumberTip, tvQrCodeTip, tvToBeHandleNum,
          tvToBeHandleNumTip, tvToBeHandleNumTip2);
    }
    // Example: if only tv_hide_has_handled is absent, the first 16 lookups succeed, the 17th
    // breaks, and the message carries the resource name of R.id.tv_hide_has_handled.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and propagates out of bind and both inflate overloads, so a
    // layout missing any view fails at inflate time, not on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
