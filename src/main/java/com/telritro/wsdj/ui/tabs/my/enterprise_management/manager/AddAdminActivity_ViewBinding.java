/*
 * Binds an AddAdminActivity's view fields to the views in its layout and sends clicks from nine of
 * those views to the activity's single onClick method. The constructor finds each view by id,
 * checks it against the field's type and stores it on the activity. It also keeps every clickable
 * view in a private field so that its listener can be removed later. unbind must run once, after
 * binding: it nulls the activity's view fields and detaches each listener, and a second call
 * throws.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class AddAdminActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private AddAdminActivity target;

  /**
   * Views that received click listeners, kept here because rlSelectAdmin and btnSave have no field
   * on the activity, yet unbind must still detach their listeners.
   */
  private View llBackView;
  private View rlApplicationView;
  private View rlDeptView;
  private View rlPostView;
  private View rlUserGroupView;
  private View rlPeopleView;
  private View ivSelectAllView;
  private View rlSelectAdminView;
  private View btnSaveView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public AddAdminActivity_ViewBinding(AddAdminActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: Utils throws if the id is missing from source or the view has
   * the wrong type, and it uses the quoted description in the message.
   */
  public AddAdminActivity_ViewBinding(final AddAdminActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is found once and then cast into the field, so the listener is attached to the same
    // instance the activity holds.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // re-enable has run on the main thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same onClick, which has to tell them apart by v's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_application, "field 'rlApplication' and method 'onClick'");
    target.rlApplication = Utils.castView(view, com.telritro.wsdj.R.id.rl_application, "field 'rlApplication'", RelativeLayout.class);
    rlApplicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_dept, "field 'rlDept' and method 'onClick'");
    target.rlDept = Utils.castView(view, com.telritro.wsdj.R.id.rl_dept, "field 'rlDept'", RelativeLayout.class);
    rlDeptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_post, "field 'rlPost' and method 'onClick'");
    target.rlPost = Utils.castView(view, com.telritro.wsdj.R.id.rl_post, "field 'rlPost'", RelativeLayout.class);
    rlPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_user_group, "field 'rlUserGroup' and method 'onClick'");
    target.rlUserGroup = Utils.castView(view, com.telritro.wsdj.R.id.rl_user_group, "field 'rlUserGroup'", RelativeLayout.class);
    rlUserGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_people, "field 'rlPeople' and method 'onClick'");
    target.rlPeople = Utils.castView(view, com.telritro.wsdj.R.id.rl_people, "field 'rlPeople'", RelativeLayout.class);
    rlPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivImgHeader = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.iv_img_header, "field 'ivImgHeader'", ImageView.class);
    target.tvAdmin = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_admin, "field 'tvAdmin'", TextView.class);
    target.ivTeamNameTip = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.iv_team_name_tip, "field 'ivTeamNameTip'", ImageView.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.iv_select_all, "field 'ivSelectAll' and method 'onClick'");
    target.ivSelectAll = Utils.castView(view, com.telritro.wsdj.R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    ivSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivApplicationCheck = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.iv_application_check, "field 'ivApplicationCheck'", ImageView.class);
    target.ivDeptCheck = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.iv_dept_check, "field 'ivDeptCheck'", ImageView.class);
    target.ivPostCheck = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.iv_post_check, "field 'ivPostCheck'", ImageView.class);
    target.ivUserGroupCheck = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.iv_user_group_check, "field 'ivUserGroupCheck'", ImageView.class);
    target.ivPeopleCheck = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.iv_people_check, "field 'ivPeopleCheck'", ImageView.class);
    // This view gets only a listener and has no field on the activity, so unbind just detaches it.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_select_admin, "method 'onClick'");
    rlSelectAdminView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The save button is wired the same way, with no field on the activity.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target and then clearing it first makes a second unbind fail at the null check
    // instead of nulling fields again.
    AddAdminActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.rlApplication = null;
    target.rlDept = null;
    target.rlPost = null;
    target.rlUserGroup = null;
    target.rlPeople = null;
    target.ivImgHeader = null;
    target.tvAdmin = null;
    target.ivTeamNameTip = null;
    target.ivSelectAll = null;
    target.ivApplicationCheck = null;
    target.ivDeptCheck = null;
    target.ivPostCheck = null;
    target.ivUserGroupCheck = null;
    target.ivPeopleCheck = null;

    // The anonymous listeners capture the activity through the final target, so removing them
    // stops the views from keeping the activity reachable.
    llBackView.setOnClickListener(null);
    llBackView = null;
    rlApplicationView.setOnClickListener(null);
    rlApplicationView = null;
    rlDeptView.setOnClickListener(null);
    rlDeptView = null;
    rlPostView.setOnClickListener(null);
    rlPostView = null;
    rlUserGroupView.setOnClickListener(null);
    rlUserGroupView = null;
    rlPeopleView.setOnClickListener(null);
    rlPeopleView = null;
    ivSelectAllView.setOnClickListener(null);
    ivSelectAllView = null;
    rlSelectAdminView.setOnClickListener(null);
    rlSelectAdminView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
