/*
 * Holds the views of the item_conversation layout, including a nine-grid image view from the LQR
 * library. inflate creates the row detached, attaches it to the parent when requested, and hands
 * the root to bind. bind looks up eleven children by id in a fixed order and throws on the first
 * one that is absent. The LinearLayout root is reused as the llLayout field, so the layout's root
 * must be a LinearLayout.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.lqr.ninegridimageview.LQRNineGridImageView;

public final class ItemConversationBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as llLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHean;

  @NonNull
  public final ImageView ivFz;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final LinearLayout llInner;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * A view class from the ninegridimageview library, so the layout must declare this exact type
   * under lqr_gridView for the assignment from findViewById to succeed.
   */
  @NonNull
  public final LQRNineGridImageView lqrGridView;

  @NonNull
  public final RelativeLayout rlCon;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ItemConversationBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHean,
      @NonNull ImageView ivFz, @NonNull ImageView ivHeadPortrait, @NonNull ImageView ivOnline,
      @NonNull LinearLayout llInner, @NonNull LinearLayout llLayout,
      @NonNull LQRNineGridImageView lqrGridView, @NonNull RelativeLayout rlCon,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flHean = flHean;
    this.ivFz = ivFz;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivOnline = ivOnline;
    this.llInner = llInner;
    this.llLayout = llLayout;
    this.lqrGridView = lqrGridView;
    this.rlCon = rlCon;
    this.rlTitle = rlTitle;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row's root, which bind needs;
    // attachToParent then adds it manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves the id of the first missing
    // view; for example, if rl_con is absent, the six lookups before it succeed and id is
    // R.id.rl_con when the message is built.
    missingId: {
      id = R.id.fl_hean;
      FrameLayout flHean = rootView.findViewById(R.id.fl_hean);
      if (flHean == null) {
        break missingId;
      }

      id = R.id.iv_fz;
      ImageView ivFz = rootView.findViewById(R.id.iv_fz);
      if (ivFz == null) {
        break missingId;
      }

      id = R.id.iv_head_portrait;
      ImageView ivHeadPortrait = rootView.findViewById(R.id.iv_head_portrait);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = rootView.findViewById(R.id.iv_online);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.ll_inner;
      LinearLayout llInner = rootView.findViewById(R.id.ll_inner);
      if (llInner == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it is never reported missing; a root of another
      // type throws ClassCastException here.
      LinearLayout llLayout = (LinearLayout) rootView;

      // The lookups resume after the root cast, and the grid view is checked for presence like any
      // plain widget.
      id = R.id.lqr_gridView;
      LQRNineGridImageView lqrGridView = rootView.findViewById(R.id.lqr_gridView);
      if (lqrGridView == null) {
        break missingId;
      }

      id = R.id.rl_con;
      RelativeLayout rlCon = rootView.findViewById(R.id.rl_con);
      if (rlCon == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llLayout, so both fields refer to the same
      // LinearLayout.
      return new ItemConversationBinding((LinearLayout) rootView, flHean, ivFz, ivHeadPortrait,
          ivOnline, llInner, llLayout, lqrGridView, rlCon, rlTitle, tvContent, tvTime, tvUserName);
    }
    // Reached only through a break; getResourceName turns the stored id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
