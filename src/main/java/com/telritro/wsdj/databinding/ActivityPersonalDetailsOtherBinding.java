/*
 * Binds the views of the activity_personal_details_other layout to final typed fields so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each of the fourteen required child views by ID and stops with a
 * NullPointerException naming the first one missing. Only when every lookup succeeds does it pass
 * them all, with the LinearLayout root, to the private constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityPersonalDetailsOtherBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot so the ViewBinding contract
   * returns the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDuties;

  @NonNull
  public final ImageView ivMailbox;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final ImageView ivSite;

  @NonNull
  public final RelativeLayout rlDuties;

  @NonNull
  public final RelativeLayout rlMailbox;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final RelativeLayout rlSite;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvDuties;

  @NonNull
  public final TextView tvMailbox;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTip;

  @NonNull
  public final TextView tvTel;

  /**
   * Reachable only through bind, which guarantees every argument is a non-null view found under
   * the same rootView.
   */
  private ActivityPersonalDetailsOtherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDuties, @NonNull ImageView ivMailbox, @NonNull ImageView ivRemark,
      @NonNull ImageView ivSite, @NonNull RelativeLayout rlDuties,
      @NonNull RelativeLayout rlMailbox, @NonNull RelativeLayout rlRemark,
      @NonNull RelativeLayout rlSite, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvDuties, @NonNull TextView tvMailbox, @NonNull TextView tvRemark,
      @NonNull TextView tvRemarkTip, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.ivDuties = ivDuties;
    this.ivMailbox = ivMailbox;
    this.ivRemark = ivRemark;
    this.ivSite = ivSite;
    this.rlDuties = rlDuties;
    this.rlMailbox = rlMailbox;
    this.rlRemark = rlRemark;
    this.rlSite = rlSite;
    this.swipeRefresh = swipeRefresh;
    this.tvDuties = tvDuties;
    this.tvMailbox = tvMailbox;
    this.tvRemark = tvRemark;
    this.tvRemarkTip = tvRemarkTip;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout parameters from a container and is not attached
   * anywhere, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityPersonalDetailsOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout parameters for
   * the root. Attaching is done separately so that bind receives the layout's own root rather than
   * the parent, which inflate returns when it attaches. Passing true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityPersonalDetailsOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_details_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child with findViewById in field order. The first null jumps out of the
   * labeled block with id still holding that view's ID. A root that is not a LinearLayout passes
   * the lookups but fails with ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivityPersonalDetailsOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_duties;
      ImageView ivDuties = rootView.findViewById(id);
      if (ivDuties == null) {
        break missingId;
      }

      id = R.id.iv_mailbox;
      ImageView ivMailbox = rootView.findViewById(id);
      if (ivMailbox == null) {
        break missingId;
      }

      id = R.id.iv_remark;
      ImageView ivRemark = rootView.findViewById(id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.iv_site;
      ImageView ivSite = rootView.findViewById(id);
      if (ivSite == null) {
        break missingId;
      }

      id = R.id.rl_duties;
      RelativeLayout rlDuties = rootView.findViewById(id);
      if (rlDuties == null) {
        break missingId;
      }

      id = R.id.rl_mailbox;
      RelativeLayout rlMailbox = rootView.findViewById(id);
      if (rlMailbox == null) {
        break missingId;
      }

      id = R.id.rl_remark;
      RelativeLayout rlRemark = rootView.findViewById(id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.rl_site;
      RelativeLayout rlSite = rootView.findViewById(id);
      if (rlSite == null) {
        break missingId;
      }

      // This ID comes from a different R class than the other lookups, so the lookup succeeds only
      // if the layout's refresh view carries that exact ID value.
      id = com.zx.dmxd.R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_duties;
      TextView tvDuties = rootView.findViewById(id);
      if (tvDuties == null) {
        break missingId;
      }

      id = R.id.tv_mailbox;
      TextView tvMailbox = rootView.findViewById(id);
      if (tvMailbox == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_tip;
      TextView tvRemarkTip = rootView.findViewById(id);
      if (tvRemarkTip == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      return new ActivityPersonalDetailsOtherBinding((LinearLayout) rootView, ivDuties, ivMailbox,
          ivRemark, ivSite, rlDuties, rlMailbox, rlRemark, rlSite, swipeRefresh, tvDuties, tvMailbox,
          tvRemark, tvRemarkTip, tvTel);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its full
    // "package:type/entry" name. For example, a layout lacking tv_tel yields a message ending in
    // "id/tv_tel", so the exception names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
