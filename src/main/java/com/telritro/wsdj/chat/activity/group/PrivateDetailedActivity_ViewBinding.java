/*
 * Wires the views of a PrivateDetailedActivity layout into that activity's fields and routes their
 * clicks back to it. The constructor looks up each required view by id, casts it when a target
 * field receives it, and attaches a debouncing listener that calls target.onClick(v) or, for the
 * complaint row, target.clickComplaint(). Clickable views are also kept in this object's own
 * fields so that unbind() can later detach their listeners. unbind() may run only once after
 * binding, because a second call finds the target already cleared and throws.
 */
package com.telritro.wsdj.chat.activity.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class PrivateDetailedActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity that receives the bound views. unbind() sets it to null, and that null is
   * how a repeated unbind is detected.
   */
  private PrivateDetailedActivity target;

  /**
   * Each View field in this class holds a clickable view only so unbind() can remove its listener.
   * The add-member, exit, empty-record, member-list and query-record views have no activity field,
   * so these fields are the only references to them.
   */
  private View titleLeftView;

  private View backView;

  private View groupNameView;

  private View complaintView;

  private View addMemberView;

  private View exitGroupChatView;

  private View emptyRecordView;

  private View flockMemberView;

  private View queryRecordView;

  public PrivateDetailedActivity_ViewBinding(PrivateDetailedActivity target) {
    // This binds against the window's decor view, so every id must already be in the activity's
    // inflated content. Calling it before the layout is set makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PrivateDetailedActivity_ViewBinding(final PrivateDetailedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. The description string names both the field
    // and the method, so the exception shows which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title_left, "field 'tvTitle'", TextView.class);
    titleLeftView = view;
    // DebouncingOnClickListener ignores a burst of repeated taps, so a quick double tap does not
    // call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that need a field but no listener are found and cast in one step. They are not stored
    // here, because unbind() only has to null the activity's field.
    target.tv_session_name = Utils.findRequiredViewAsType(source, R.id.tv_session_name, "field 'tv_session_name'", TextView.class);
    target.tv_member_count = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tv_member_count'", TextView.class);
    // iv_back and ll_back come from the com.zx.dmxd resource class
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, com.zx.dmxd.R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    target.tv_dept_name = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tv_dept_name'", TextView.class);
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", ImageView.class);
    target.llBack = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.rv_cluster_member = Utils.findRequiredViewAsType(source, R.id.rv_cluster_member, "field 'rv_cluster_member'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_group_name, "field 'rlGroupName' and method 'onClick'");
    target.rlGroupName = Utils.castView(view, R.id.rl_group_name, "field 'rlGroupName'", RelativeLayout.class);
    groupNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The complaint row is the only binding that calls clickComplaint() with no view argument
    // instead of the shared onClick.
    view = Utils.findRequiredView(source, R.id.rl_complaint, "field 'rlComplaint' and method 'clickComplaint'");
    target.rlComplaint = Utils.castView(view, R.id.rl_complaint, "field 'rlComplaint'", RelativeLayout.class);
    complaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickComplaint();
      }
    });
    // From here on the rows bind no field. They share target.onClick(v) with the other views, so
    // the view passed in is what tells the clicks apart.
    view = Utils.findRequiredView(source, R.id.ll_add_member, "method 'onClick'");
    addMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_exit_group_chat, "method 'onClick'");
    exitGroupChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_empty_record, "method 'onClick'");
    emptyRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_flock_member, "method 'onClick'");
    flockMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_query_record, "method 'onClick'");
    queryRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PrivateDetailedActivity target = this.target;
    // A null target means unbind() has already run. Throwing here stops the listener removal below
    // from running against fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_session_name = null;
    target.tv_member_count = null;
    target.iv_back = null;
    target.tv_nick_name = null;
    target.tv_dept_name = null;
    target.iv_user_head = null;
    target.llBack = null;
    target.rv_cluster_member = null;
    target.rlGroupName = null;
    target.rlComplaint = null;

    // Each anonymous listener captures the final target, so clearing the listener breaks the link
    // from the view back to the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    backView.setOnClickListener(null);
    backView = null;
    groupNameView.setOnClickListener(null);
    groupNameView = null;
    complaintView.setOnClickListener(null);
    complaintView = null;
    addMemberView.setOnClickListener(null);
    addMemberView = null;
    exitGroupChatView.setOnClickListener(null);
    exitGroupChatView = null;
    emptyRecordView.setOnClickListener(null);
    emptyRecordView = null;
    flockMemberView.setOnClickListener(null);
    flockMemberView = null;
    queryRecordView.setOnClickListener(null);
    queryRecordView = null;
  }
}
