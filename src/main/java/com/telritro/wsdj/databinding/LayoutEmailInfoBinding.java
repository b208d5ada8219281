/*
 * Binds layout_email_info, a RelativeLayout root with a detail container and five text views for
 * detail, the outer sender, sender, recipient and time. inflate builds the tree and hands its root
 * to bind. bind runs six id lookups in order and stops at the first missing one, whose resource
 * name is thrown in a NullPointerException. llInfo is not looked up; it is the root itself.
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

/**
 * This class is implementation of ViewBinding for layout/layout_email_info.xml.
 */
public final class LayoutEmailInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDetail;

  /**
   * Same object as rootView; bind takes it by casting the root.
   */
  @NonNull
  public final RelativeLayout llInfo;

  @NonNull
  public final TextView tvDetail;

  /**
   * Kept separate from tvSendfrom; each has its own id, and a missing one is reported under its
   * own name.
   */
  @NonNull
  public final TextView tvOutSendfrom;

  @NonNull
  public final TextView tvSendfrom;

  @NonNull
  public final TextView tvSendto;

  @NonNull
  public final TextView tvTime;

  private LayoutEmailInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDetail, @NonNull RelativeLayout llInfo, @NonNull TextView tvDetail,
      @NonNull TextView tvOutSendfrom, @NonNull TextView tvSendfrom, @NonNull TextView tvSendto,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llDetail = llDetail;
    this.llInfo = llInfo;
    this.tvDetail = tvDetail;
    this.tvOutSendfrom = tvOutSendfrom;
    this.tvSendfrom = tvSendfrom;
    this.tvSendto = tvSendto;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent inflates a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives it rather than parent; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_email_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmailInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup; e.g. if ll_detail and tv_detail are found but tv_out_sendfrom
    // is not, the message names tv_out_sendfrom and the last three lookups are skipped.
    missingId: {
      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(R.id.ll_detail);
      if (llDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, which happens
      // before tv_detail is checked.
      RelativeLayout llInfo = (RelativeLayout) rootView;

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(R.id.tv_detail);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_out_sendfrom;
      TextView tvOutSendfrom = rootView.findViewById(R.id.tv_out_sendfrom);
      if (tvOutSendfrom == null) {
        break missingId;
      }

      id = R.id.tv_sendfrom;
      TextView tvSendfrom = rootView.findViewById(R.id.tv_sendfrom);
      if (tvSendfrom == null) {
        break missingId;
      }

      id = R.id.tv_sendto;
      TextView tvSendto = rootView.findViewById(R.id.tv_sendto);
      if (tvSendto == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutEmailInfoBinding((RelativeLayout) rootView, llDetail, llInfo, tvDetail,
          tvOutSendfrom, tvSendfrom, tvSendto, tvTime);
    }
    // Reached only through a break; id still holds the lookup that failed, and getResourceName
    // throws if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
