/*
 * Gives typed access to the sixteen views of the private-chat detail layout, plus its LinearLayout
 * root. The inflate overloads inflate that layout, optionally attach it to a parent, and hand the
 * result to bind. bind looks up each required id in a fixed order and passes the found views to
 * the private constructor. At the first id it cannot find, it leaves the labelled block and throws
 * a NullPointerException that names the missing resource, so the constructor runs only when every
 * view is present.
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

public final class ActivityPrivateDetailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btExitGroupChat;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivReturn1;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llAddMember;

  /**
   * Despite the ll prefix, bind assigns this lookup to a RelativeLayout, so the view in the layout
   * must be a RelativeLayout or the assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llEmptyRecord;

  @NonNull
  public final RelativeLayout llQueryRecord;

  @NonNull
  public final RelativeLayout rlComplaint;

  @NonNull
  public final RelativeLayout rlFlockMember;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RelativeLayout rlUserTo;

  /**
   * The RecyclerView is only located here. No adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView rvClusterMember;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSessionName;

  private ActivityPrivateDetailedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btExitGroupChat, @NonNull ImageView ivReturn, @NonNull ImageView ivReturn1,
      @NonNull ImageView ivUserHead, @NonNull LinearLayout llAddMember,
      @NonNull RelativeLayout llEmptyRecord, @NonNull RelativeLayout llQueryRecord,
      @NonNull RelativeLayout rlComplaint, @NonNull RelativeLayout rlFlockMember,
      @NonNull RelativeLayout rlGroupName, @NonNull RelativeLayout rlUserTo,
      @NonNull RecyclerView rvClusterMember, @NonNull TextView tvDeptName,
      @NonNull TextView tvMemberCount, @NonNull TextView tvNickName,
      @NonNull TextView tvSessionName) {
    this.rootView = rootView;
    this.btExitGroupChat = btExitGroupChat;
    this.ivReturn = ivReturn;
    this.ivReturn1 = ivReturn1;
    this.ivUserHead = ivUserHead;
    this.llAddMember = llAddMember;
    this.llEmptyRecord = llEmptyRecord;
    this.llQueryRecord = llQueryRecord;
    this.rlComplaint = rlComplaint;
    this.rlFlockMember = rlFlockMember;
    this.rlGroupName = rlGroupName;
    this.rlUserTo = rlUserTo;
    this.rvClusterMember = rvClusterMember;
    this.tvDeptName = tvDeptName;
    this.tvMemberCount = tvMemberCount;
    this.tvNickName = tvNickName;
    this.tvSessionName = tvSessionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflater has no parent to build LayoutParams from, so
    // the layout's own root layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root stays the layout's own top view for bind.
    // Passing parent still lets it size LayoutParams for that parent. If attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_private_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateDetailedBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the id whose
    // lookup failed, which the error message then names.
    int id;
    missingId: {
      // Lookups run in this fixed order. When several views are missing, the first one in this
      // sequence is the one reported.
      id = R.id.bt_exit_group_chat;
      Button btExitGroupChat = rootView.findViewById(id);
      if (btExitGroupChat == null) {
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

      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_add_member;
      LinearLayout llAddMember = rootView.findViewById(id);
      if (llAddMember == null) {
        break missingId;
      }

      id = R.id.ll_empty_record;
      RelativeLayout llEmptyRecord = rootView.findViewById(id);
      if (llEmptyRecord == null) {
        break missingId;
      }

      id = R.id.ll_query_record;
      RelativeLayout llQueryRecord = rootView.findViewById(id);
      if (llQueryRecord == null) {
        break missingId;
      }

      id = R.id.rl_complaint;
      RelativeLayout rlComplaint = rootView.findViewById(id);
      if (rlComplaint == null) {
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

      id = R.id.rl_user_to;
      RelativeLayout rlUserTo = rootView.findViewById(id);
      if (rlUserTo == null) {
        break missingId;
      }

      id = R.id.rv_cluster_member;
      RecyclerView rvClusterMember = rootView.findViewById(id);
      if (rvClusterMember == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = rootView.findViewById(id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_session_name;
      TextView tvSessionName = rootView.findViewById(id);
      if (tvSessionName == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null. The root cast fails with
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityPrivateDetailedBinding((LinearLayout) rootView, btExitGroupChat, ivReturn,
          ivReturn1, ivUserHead, llAddMember, llEmptyRecord, llQueryRecord, rlComplaint,
          rlFlockMember, rlGroupName, rlUserTo, rvClusterMember, tvDeptName, tvMemberCount,
          tvNickName, tvSessionName);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
