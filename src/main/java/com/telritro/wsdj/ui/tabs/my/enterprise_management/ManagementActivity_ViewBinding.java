/*
 * Finds a ManagementActivity's views under a root view, stores 17 of them in the activity's
 * fields, and sends clicks from 12 views to the activity's single onClick method. The constructor
 * must run after the activity's content is in place, because every lookup is required. unbind
 * undoes both steps once: it nulls the activity's fields, then detaches and forgets the 12 clicked
 * views. A second call throws.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class ManagementActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is how a later
   * unbind call knows the bindings are already gone.
   */
  private ManagementActivity target;

  /**
   * Each ...View field keeps a clicked view only so that unbind can remove its listener.
   */
  private View llBackView;

  private View rlTeamNumberView;

  private View rlTeamLogoView;

  private View rlAddMemberView;

  private View rlManagerView;

  private View rlDeptManagementView;

  private View rlStaffManagementView;

  private View rlPostView;

  private View rlUserGroupView;

  /**
   * The team-name, short-name and privacy-setting rows are held only here. No activity field
   * receives them, so these references are the only way unbind can reach their listeners.
   */
  private View rlTeamNameView;

  private View rlTeamShortNameView;

  private View rlPrivacySettingView;

  /**
   * Uses the window's decor view as the search root. The activity must already have set its
   * content, or the required lookups below throw.
   */
  public ManagementActivity_ViewBinding(ManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired* call throws IllegalStateException if the id is missing from source. The
   * quoted description names the field or method in that error. A layout without any one of these
   * ids therefore fails here, not later with a null field.
   */
  public ManagementActivity_ViewBinding(final ManagementActivity target, View source) {
    this.target = target;

    View view;
    // The first three ids come from com.zx.dmxd.R, and the rest from com.telritro.wsdj.R. Both
    // sets must resolve to views inside the same source layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Looks up the view once and uses it for both the llBack field and the click listener.
    // castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous debounced click
    // re-enables it. A quick double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view calls the same target.onClick(v). The activity has to tell the views
        // apart by v's id.
        target.onClick(v);
      }
    });
    target.tv_team_name_tip = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_team_name_tip, "field 'tv_team_name_tip'", TextView.class);
    target.tv_team_short_name_tip = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_team_short_name_tip, "field 'tv_team_short_name_tip'", TextView.class);
    target.tv_team_name = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_team_name, "field 'tv_team_name'", TextView.class);
    target.tv_team_short_name = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_team_short_name, "field 'tv_team_short_name'", TextView.class);
    // rl_team_number is both stored as a RelativeLayout field and given a click listener. The
    // description string names both uses for the error message.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_team_number, "field 'rl_team_number' and method 'onClick'");
    target.rl_team_number = Utils.castView(view, com.telritro.wsdj.R.id.rl_team_number, "field 'rl_team_number'", RelativeLayout.class);
    rlTeamNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_team_logo, "field 'rl_team_logo' and method 'onClick'");
    target.rl_team_logo = Utils.castView(view, com.telritro.wsdj.R.id.rl_team_logo, "field 'rl_team_logo'", RelativeLayout.class);
    rlTeamLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain display views such as the team number text and logo image get a field but no listener.
    // Nothing for them is kept in this class.
    target.tv_team_number = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_team_number, "field 'tv_team_number'", TextView.class);
    target.iv_team_logo = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.iv_team_logo, "field 'iv_team_logo'", ImageView.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_add_member, "field 'rl_add_member' and method 'onClick'");
    target.rl_add_member = Utils.castView(view, com.telritro.wsdj.R.id.rl_add_member, "field 'rl_add_member'", RelativeLayout.class);
    rlAddMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_manager, "field 'rl_manager' and method 'onClick'");
    target.rl_manager = Utils.castView(view, com.telritro.wsdj.R.id.rl_manager, "field 'rl_manager'", RelativeLayout.class);
    rlManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_dept_management, "field 'rl_dept_management' and method 'onClick'");
    target.rl_dept_management = Utils.castView(view, com.telritro.wsdj.R.id.rl_dept_management, "field 'rl_dept_management'", RelativeLayout.class);
    rlDeptManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_staff_management, "field 'rl_staff_management' and method 'onClick'");
    target.rl_staff_management = Utils.castView(view, com.telritro.wsdj.R.id.rl_staff_management, "field 'rl_staff_management'", RelativeLayout.class);
    rlStaffManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_post, "field 'rl_post' and method 'onClick'");
    target.rl_post = Utils.castView(view, com.telritro.wsdj.R.id.rl_post, "field 'rl_post'", RelativeLayout.class);
    rlPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_user_group, "field 'rl_user_group' and method 'onClick'");
    target.rl_user_group = Utils.castView(view, com.telritro.wsdj.R.id.rl_user_group, "field 'rl_user_group'", RelativeLayout.class);
    rlUserGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This lookup has only a method description, because the row gets a click listener but no
    // activity field.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_team_name, "method 'onClick'");
    rlTeamNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_team_short_name, "method 'onClick'");
    rlTeamShortNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Privacy-setting row: click routing only, like the two rows before it.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_privacy_setting, "method 'onClick'");
    rlPrivacySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local variable before clearing the field, so the nulling below can still
    // reach the activity.
    ManagementActivity target = this.target;
    // A second unbind finds target already null and throws here, before any view field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target before the work below. Even if a later step fails, unbind cannot run again.
    this.target = null;

    // Nulls exactly the 17 fields the constructor assigned, in the same order. A field added to
    // the constructor needs a matching line here.
    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.tv_team_name_tip = null;
    target.tv_team_short_name_tip = null;
    target.tv_team_name = null;
    target.tv_team_short_name = null;
    target.rl_team_number = null;
    target.rl_team_logo = null;
    target.tv_team_number = null;
    target.iv_team_logo = null;
    target.rl_add_member = null;
    target.rl_manager = null;
    target.rl_dept_management = null;
    target.rl_staff_management = null;
    target.rl_post = null;
    target.rl_user_group = null;

    // Removes each anonymous listener, which holds the activity, so the views no longer lead back
    // to it. After that the reference itself is dropped.
    llBackView.setOnClickListener(null);
    llBackView = null;
    rlTeamNumberView.setOnClickListener(null);
    rlTeamNumberView = null;
    rlTeamLogoView.setOnClickListener(null);
    rlTeamLogoView = null;
    rlAddMemberView.setOnClickListener(null);
    rlAddMemberView = null;
    rlManagerView.setOnClickListener(null);
    rlManagerView = null;
    rlDeptManagementView.setOnClickListener(null);
    rlDeptManagementView = null;
    rlStaffManagementView.setOnClickListener(null);
    rlStaffManagementView = null;
    rlPostView.setOnClickListener(null);
    rlPostView = null;
    rlUserGroupView.setOnClickListener(null);
    rlUserGroupView = null;
    rlTeamNameView.setOnClickListener(null);
    rlTeamNameView = null;
    rlTeamShortNameView.setOnClickListener(null);
    rlTeamShortNameView = null;
    rlPrivacySettingView.setOnClickListener(null);
    rlPrivacySettingView = null;
  }
}
