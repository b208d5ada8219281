/*
 * Holds direct references to the views of a schedule and task list item, so callers need no
 * lookups of their own. Either inflate overload reads the item_schedule_new layout and passes its
 * root to bind. bind looks up 35 required views by id in a fixed order and hands them, with the
 * root cast to LinearLayout, to the private constructor. The first view not found stops the
 * lookups and makes bind throw with that view's resource name, so a returned binding has no null
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ItemScheduleNewBinding implements ViewBinding {
  /**
   * This is the same view bind received; it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field, this is set only from a findViewById result that bind checked, so it
   * is never null.
   */
  @NonNull
  public final FrameLayout flSchedule;

  @NonNull
  public final FrameLayout flTask;

  @NonNull
  public final ImageView ivRemindType;

  @NonNull
  public final ImageView ivScheduleFile;

  @NonNull
  public final ImageView ivTaskFile;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivUrgencyLevel;

  @NonNull
  public final LinearLayout lnScheduleCreater;

  @NonNull
  public final LinearLayout lnScheduleUser;

  @NonNull
  public final LinearLayout lnTaskCopy;

  @NonNull
  public final LinearLayout lnTaskFile;

  @NonNull
  public final LinearLayout lnTaskParticipants;

  @NonNull
  public final RelativeLayout rlBusiname;

  /**
   * Only the RecyclerView itself is stored; nothing here sets an adapter or layout manager on it,
   * so the caller has to.
   */
  @NonNull
  public final RecyclerView rvTaskFile;

  @NonNull
  public final TextView tvContentSchedule;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvIsBegin;

  @NonNull
  public final TextView tvScheduleCreater;

  @NonNull
  public final TextView tvScheduleUser;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskCopy;

  @NonNull
  public final TextView tvTaskCopyTip;

  @NonNull
  public final TextView tvTaskCreater;

  @NonNull
  public final TextView tvTaskCreaterTip;

  @NonNull
  public final TextView tvTaskEndTime;

  @NonNull
  public final TextView tvTaskFzr;

  @NonNull
  public final TextView tvTaskFzrTip;

  @NonNull
  public final TextView tvTaskParticipants;

  @NonNull
  public final TextView tvTaskParticipantsTip;

  @NonNull
  public final TextView tvTaskStartTime;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserType;

  /**
   * The constructor is private so instances come only from bind after all lookups passed; it
   * stores its arguments without checks and relies on bind's null tests.
   */
  private ItemScheduleNewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSchedule,
      @NonNull FrameLayout flTask, @NonNull ImageView ivRemindType,
      @NonNull ImageView ivScheduleFile, @NonNull ImageView ivTaskFile, @NonNull ImageView ivType,
      @NonNull ImageView ivUrgencyLevel, @NonNull LinearLayout lnScheduleCreater,
      @NonNull LinearLayout lnScheduleUser, @NonNull LinearLayout lnTaskCopy,
      @NonNull LinearLayout lnTaskFile, @NonNull LinearLayout lnTaskParticipants,
      @NonNull RelativeLayout rlBusiname, @NonNull RecyclerView rvTaskFile,
      @NonNull TextView tvContentSchedule, @NonNull TextView tvCreateTime,
      @NonNull TextView tvIsBegin, @NonNull TextView tvScheduleCreater,
      @NonNull TextView tvScheduleUser, @NonNull TextView tvStartTime,
      @NonNull TextView tvTaskContent, @NonNull TextView tvTaskCopy,
      @NonNull TextView tvTaskCopyTip, @NonNull TextView tvTaskCreater,
      @NonNull TextView tvTaskCreaterTip, @NonNull TextView tvTaskEndTime,
      @NonNull TextView tvTaskFzr, @NonNull TextView tvTaskFzrTip,
      @NonNull TextView tvTaskParticipants, @NonNull TextView tvTaskParticipantsTip,
      @NonNull TextView tvTaskStartTime, @NonNull TextView tvTaskStatus,
      @NonNull TextView tvTaskTitle, @NonNull TextView tvType, @NonNull TextView tvUserType) {
    // Arguments are matched by position, so two same-typed views swapped in bind's call, such as
    // two TextViews, would still compile but fill the wrong fields.
    this.rootView = rootView;
    this.flSchedule = flSchedule;
    this.flTask = flTask;
    this.ivRemindType = ivRemindType;
    this.ivScheduleFile = ivScheduleFile;
    this.ivTaskFile = ivTaskFile;
    this.ivType = ivType;
    this.ivUrgencyLevel = ivUrgencyLevel;
    this.lnScheduleCreater = lnScheduleCreater;
    this.lnScheduleUser = lnScheduleUser;
    this.lnTaskCopy = lnTaskCopy;
    this.lnTaskFile = lnTaskFile;
    this.lnTaskParticipants = lnTaskParticipants;
    this.rlBusiname = rlBusiname;
    this.rvTaskFile = rvTaskFile;
    this.tvContentSchedule = tvContentSchedule;
    this.tvCreateTime = tvCreateTime;
    this.tvIsBegin = tvIsBegin;
    this.tvScheduleCreater = tvScheduleCreater;
    this.tvScheduleUser = tvScheduleUser;
    this.tvStartTime = tvStartTime;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskCopy = tvTaskCopy;
    this.tvTaskCopyTip = tvTaskCopyTip;
    this.tvTaskCreater = tvTaskCreater;
    this.tvTaskCreaterTip = tvTaskCreaterTip;
    this.tvTaskEndTime = tvTaskEndTime;
    this.tvTaskFzr = tvTaskFzr;
    this.tvTaskFzrTip = tvTaskFzrTip;
    this.tvTaskParticipants = tvTaskParticipants;
    this.tvTaskParticipantsTip = tvTaskParticipantsTip;
    this.tvTaskStartTime = tvTaskStartTime;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskTitle = tvTaskTitle;
    this.tvType = tvType;
    this.tvUserType = tvUserType;
  }

  /**
   * The return type is LinearLayout rather than View because bind already cast the root to that
   * type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so layout_* attributes
    // on the layout's root are dropped until the caller adds it with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams from it, but attaching is left to addView
    // below so that the inflated item, not the parent, is what gets bound. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_schedule_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any already inflated view, such as a recycled item root; findViewById searches
   * rootView and all of its descendants.
   */
  @NonNull
  public static ItemScheduleNewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and fall through to the
    // error path with id still naming the missing view.
    missingId: {
      id = R.id.fl_schedule;
      // id is set before each lookup so that it is current whenever break runs.
      FrameLayout flSchedule = rootView.findViewById(id);
      if (flSchedule == null) {
        break missingId;
      }

      id = R.id.fl_task;
      FrameLayout flTask = rootView.findViewById(id);
      // Trace: if fl_schedule is found and fl_task is not, id holds R.id.fl_task at this break, so
      // the message names fl_task.
      if (flTask == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several views are missing: fl_schedule is
      // checked first and tv_user_type last.
      id = R.id.iv_remind_type;
      ImageView ivRemindType = rootView.findViewById(id);
      if (ivRemindType == null) {
        break missingId;
      }

      id = R.id.iv_schedule_file;
      ImageView ivScheduleFile = rootView.findViewById(id);
      if (ivScheduleFile == null) {
        break missingId;
      }

      id = R.id.iv_task_file;
      ImageView ivTaskFile = rootView.findViewById(id);
      if (ivTaskFile == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_urgency_level;
      ImageView ivUrgencyLevel = rootView.findViewById(id);
      if (ivUrgencyLevel == null) {
        break missingId;
      }

      id = R.id.ln_schedule_creater;
      LinearLayout lnScheduleCreater = rootView.findViewById(id);
      if (lnScheduleCreater == null) {
        break missingId;
      }

      id = R.id.ln_schedule_user;
      LinearLayout lnScheduleUser = rootView.findViewById(id);
      if (lnScheduleUser == null) {
        break missingId;
      }

      id = R.id.ln_task_copy;
      LinearLayout lnTaskCopy = rootView.findViewById(id);
      if (lnTaskCopy == null) {
        break missingId;
      }

      id = R.id.ln_task_file;
      LinearLayout lnTaskFile = rootView.findViewById(id);
      if (lnTaskFile == null) {
        break missingId;
      }

      id = R.id.ln_task_participants;
      LinearLayout lnTaskParticipants = rootView.findViewById(id);
      if (lnTaskParticipants == null) {
        break missingId;
      }

      id = R.id.rl_businame;
      RelativeLayout rlBusiname = rootView.findViewById(id);
      if (rlBusiname == null) {
        break missingId;
      }

      id = R.id.rv_task_file;
      RecyclerView rvTaskFile = rootView.findViewById(id);
      if (rvTaskFile == null) {
        break missingId;
      }

      id = R.id.tv_content_schedule;
      TextView tvContentSchedule = rootView.findViewById(id);
      if (tvContentSchedule == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_is_begin;
      TextView tvIsBegin = rootView.findViewById(id);
      if (tvIsBegin == null) {
        break missingId;
      }

      id = R.id.tv_schedule_creater;
      TextView tvScheduleCreater = rootView.findViewById(id);
      if (tvScheduleCreater == null) {
        break missingId;
      }

      id = R.id.tv_schedule_user;
      TextView tvScheduleUser = rootView.findViewById(id);
      if (tvScheduleUser == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_task_content;
      TextView tvTaskContent = rootView.findViewById(id);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.id.tv_task_copy;
      TextView tvTaskCopy = rootView.findViewById(id);
      if (tvTaskCopy == null) {
        break missingId;
      }

      id = R.id.tv_task_copy_tip;
      TextView tvTaskCopyTip = rootView.findViewById(id);
      if (tvTaskCopyTip == null) {
        break missingId;
      }

      id = R.id.tv_task_creater;
      TextView tvTaskCreater = rootView.findViewById(id);
      if (tvTaskCreater == null) {
        break missingId;
      }

      id = R.id.tv_task_creater_tip;
      TextView tvTaskCreaterTip = rootView.findViewById(id);
      if (tvTaskCreaterTip == null) {
        break missingId;
      }

      id = R.id.tv_task_end_time;
      TextView tvTaskEndTime = rootView.findViewById(id);
      if (tvTaskEndTime == null) {
        break missingId;
      }

      id = R.id.tv_task_fzr;
      TextView tvTaskFzr = rootView.findViewById(id);
      if (tvTaskFzr == null) {
        break missingId;
      }

      id = R.id.tv_task_fzr_tip;
      TextView tvTaskFzrTip = rootView.findViewById(id);
      if (tvTaskFzrTip == null) {
        break missingId;
      }

      id = R.id.tv_task_participants;
      TextView tvTaskParticipants = rootView.findViewById(id);
      if (tvTaskParticipants == null) {
        break missingId;
      }

      id = R.id.tv_task_participants_tip;
      TextView tvTaskParticipantsTip = rootView.findViewById(id);
      if (tvTaskParticipantsTip == null) {
        break missingId;
      }

      id = R.id.tv_task_start_time;
      TextView tvTaskStartTime = rootView.findViewById(id);
      if (tvTaskStartTime == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      TextView tvTaskStatus = rootView.findViewById(id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The tv_type id is taken from the com.zx.dmxd resource class, while the other ids here come
      // from this package's R.
      id = com.zx.dmxd.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all 35 fields have a view.
      id = R.id.tv_user_type;
      TextView tvUserType = rootView.findViewById(id);
      if (tvUserType == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemScheduleNewBinding((LinearLayout) rootView, flSchedule, flTask, ivRemindType,
          ivScheduleFile, ivTaskFile, ivType, ivUrgencyLevel, lnScheduleCreater, lnScheduleUser,
          lnTaskCopy, lnTaskFile, lnTaskParticipants, rlBusiname, rvTaskFile, tvContentSchedule,
          tvCreateTime, tvIsBegin, tvScheduleCreater, tvScheduleUser, tvStartTime, tvTaskContent,
          tvTaskCopy, tvTaskCopyTip, tvTaskCreater, tvTaskCreaterTip, tvTaskEndTime, tvTaskFzr,
          tvTaskFzrTip, tvTaskParticipants, tvTaskParticipantsTip, tvTaskStartTime, tvTaskStatus,
          tvTaskTitle, tvType, tvUserType);
    }
    // getResourceName gives the full name in package:type/entry form, e.g. ending in
    // id/tv_task_status, so the message identifies the layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with unset views; the
    // exception is a NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
