/*
 * View-binding class for activity_session_detailed, whose root is a LinearLayout. It holds sixteen
 * required child views: a button, three image views, a LinearLayout, five RelativeLayouts, a
 * RecyclerView and five text views. bind finds each view by id in declaration order, and the first
 * one missing aborts construction with an exception naming its resource. inflate inflates the
 * layout unattached, optionally adds it to the parent and then binds it.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * A view binding class for the layout file <code>activity_session_detailed.xml</code>.
 */
public final class ActivitySessionDetailedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the LinearLayout root that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btExitGroupChat;

  @NonNull
  public final ImageView ivNoticeTitle;

  /**
   * ivReturn and ivReturn1 are separate ImageViews, and bind requires both ids to be present.
   */
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivReturn1;

  @NonNull
  public final LinearLayout llAddMember;

  /**
   * The view with this id is looked up as a RelativeLayout, like those for ll_notice and
   * ll_query_record, so a different element type there fails with a ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout llEmptyRecord;

  @NonNull
  public final RelativeLayout llNotice;

  @NonNull
  public final RelativeLayout llQueryRecord;

  @NonNull
  public final RelativeLayout rlFlockMember;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RecyclerView rvClusterMember;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeSetting;

  /**
   * The field name mirrors the id tv_notice_titel exactly, as bind looks it up under that
   * spelling.
   */
  @NonNull
  public final TextView tvNoticeTitel;

  @NonNull
  public final TextView tvSessionName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySessionDetailedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btExitGroupChat, @NonNull ImageView ivNoticeTitle, @NonNull ImageView ivReturn,
      @NonNull ImageView ivReturn1, @NonNull LinearLayout llAddMember,
      @NonNull RelativeLayout llEmptyRecord, @NonNull RelativeLayout llNotice,
      @NonNull RelativeLayout llQueryRecord, @NonNull RelativeLayout rlFlockMember,
      @NonNull RelativeLayout rlGroupName, @NonNull RecyclerView rvClusterMember,
      @NonNull TextView tvMemberCount, @NonNull TextView tvNoticeContent,
      @NonNull TextView tvNoticeSetting, @NonNull TextView tvNoticeTitel,
      @NonNull TextView tvSessionName) {
    this.rootView = rootView;
    this.btExitGroupChat = btExitGroupChat;
    this.ivNoticeTitle = ivNoticeTitle;
    this.ivReturn = ivReturn;
    this.ivReturn1 = ivReturn1;
    this.llAddMember = llAddMember;
    this.llEmptyRecord = llEmptyRecord;
    this.llNotice = llNotice;
    this.llQueryRecord = llQueryRecord;
    this.rlFlockMember = rlFlockMember;
    this.rlGroupName = rlGroupName;
    this.rvClusterMember = rvClusterMember;
    this.tvMemberCount = tvMemberCount;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeSetting = tvNoticeSetting;
    this.tvNoticeTitel = tvNoticeTitel;
    this.tvSessionName = tvSessionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; a true attachToParent with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_session_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionDetailedBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the id that was not
    // found for the message below.
    missingId: {
      // The lookup order fixes which id is reported: if bt_exit_group_chat and tv_session_name are
      // both absent, only bt_exit_group_chat is named.
      id = R.id.bt_exit_group_chat;
      Button btExitGroupChat = rootView.findViewById(id);
      if (btExitGroupChat == null) {
        break missingId;
      }

      id = R.id.iv_notice_title;
      ImageView ivNoticeTitle = rootView.findViewById(id);
      if (ivNoticeTitle == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = rootView.findViewById(id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.iv_return1;
      ImageView ivReturn1 = rootView.findViewById(id);
      if (ivReturn1 == null) {
        break missingId;
      }

      id = R.id.ll_add_member;
      LinearLayout llAddMember = rootView.findViewById(id);
      if (llAddMember == null) {
        break missingId;
      }

      // findViewById returns the view typed by the assignment, so a matching id on an element of
      // another type fails here rather than being skipped.
      id = R.id.ll_empty_record;
      RelativeLayout llEmptyRecord = rootView.findViewById(id);
      if (llEmptyRecord == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      RelativeLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_query_record;
      RelativeLayout llQueryRecord = rootView.findViewById(id);
      if (llQueryRecord == null) {
        break missingId;
      }

      id = R.id.rl_flock_member;
      RelativeLayout rlFlockMember = rootView.findViewById(id);
      if (rlFlockMember == null) {
        break missingId;
      }

      id = R.id.rl_group_name;
      RelativeLayout rlGroupName = rootView.findViewById(id);
      if (rlGroupName == null) {
        break missingId;
      }

      // The RecyclerView is only found here; setting its adapter and layout manager is left to the
      // caller.
      id = R.id.rv_cluster_member;
      RecyclerView rvClusterMember = rootView.findViewById(id);
      if (rvClusterMember == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = rootView.findViewById(id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_notice_content;
      TextView tvNoticeContent = rootView.findViewById(id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_notice_setting;
      TextView tvNoticeSetting = rootView.findViewById(id);
      if (tvNoticeSetting == null) {
        break missingId;
      }

      id = R.id.tv_notice_titel;
      TextView tvNoticeTitel = rootView.findViewById(id);
      if (tvNoticeTitel == null) {
        break missingId;
      }

      id = R.id.tv_session_name;
      TextView tvSessionName = rootView.findViewById(id);
      if (tvSessionName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all sixteen lookups succeed, so a root of
      // another type throws a ClassCastException here.
      return new ActivitySessionDetailedBinding((LinearLayout) rootView, btExitGroupChat,
          ivNoticeTitle, ivReturn, ivReturn1, llAddMember, llEmptyRecord, llNotice, llQueryRecord,
          rlFlockMember, rlGroupName, rvClusterMember, tvMemberCount, tvNoticeContent,
          tvNoticeSetting, tvNoticeTitel, tvSessionName);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message
    // identifies which required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException naming the id, not as a null field, so
    // every public field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
