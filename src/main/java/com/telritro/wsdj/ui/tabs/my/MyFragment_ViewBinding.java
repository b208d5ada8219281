/*
 * Connects the views of the "my" screen layout to the fields of a MyFragment and sends their
 * clicks to its onClick method, using ButterKnife. The constructor looks up each view under the
 * given root, checks its type, stores it on the target, and for clickable views installs a
 * debouncing listener and keeps the view in a private field. unbind reverses this once. It nulls
 * the fragment's view fields, detaches every listener and drops the kept views. Calls must go
 * constructor first, then at most one unbind.
 */
package com.telritro.wsdj.ui.tabs.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

/**
 * One instance serves one fragment for one inflated view hierarchy. Its state is the target plus
 * one kept view per click binding.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here as its "already unbound"
   * marker.
   */
  private MyFragment target;

  /**
   * The ...ClickView fields exist only so unbind can reach each view and clear its listener.
   * Nothing else reads them.
   */
  private View ivScanClickView;

  private View rlFaceClickView;

  private View rlLiveClickView;

  private View rlLiveWatchClickView;

  private View rlSourceClickView;

  private View rlSettingClickView;

  private View rlEmailClickView;

  private View rlPayClickView;

  private View rlOcrClickView;

  private View rlJoinOrCreateEnterpriseClickView;

  private View rlEnterpriseManagementClickView;

  private View rlDivisionManagementClickView;

  private View rlSwitchTeamClickView;

  private View rlAccessClickView;

  private View rlHelpInfoClickView;

  private View testH5ClickView;

  private View rlAccessControlClickView;

  private View rlHelpClickView;

  private View rlAboutAppClickView;

  /**
   * Precondition: source must contain every id looked up below, or the matching find or cast call
   * throws IllegalStateException, naming the field or method from its description string. The
   * bindings run in order, so a failure can leave the fields set earlier already assigned on
   * target.
   */
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // tvTitle, swipeRefresh and tv_message_count are looked up with ids from a different R class
    // than the rest. A layout change must keep those ids in step with that class.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One local is reused for every click binding. Each view is copied into its own field before
    // the next lookup overwrites it.
    View view;
    // The description string only feeds the exception message when the id is missing. It has no
    // effect at runtime.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    // castView checks that the found view is an ImageView and throws rather than letting a
    // ClassCastException escape later.
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanClickView = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread has
    // handled the first. This keeps a double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nineteen click bindings call the same target.onClick(v), so onClick must tell the
        // sources apart by v's id.
        target.onClick(v);
      }
    });
    target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tvDeptName'", TextView.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_face, "field 'rlFace' and method 'onClick'");
    target.rlFace = Utils.castView(view, R.id.rl_face, "field 'rlFace'", RelativeLayout.class);
    rlFaceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_live, "field 'rlLive' and method 'onClick'");
    target.rlLive = Utils.castView(view, R.id.rl_live, "field 'rlLive'", RelativeLayout.class);
    rlLiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The layout id is spelled rl_live_wacth while the field is rlLiveWatch. Renaming either one
    // means changing both.
    view = Utils.findRequiredView(source, R.id.rl_live_wacth, "field 'rlLiveWatch' and method 'onClick'");
    target.rlLiveWatch = Utils.castView(view, R.id.rl_live_wacth, "field 'rlLiveWatch'", RelativeLayout.class);
    rlLiveWatchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_source, "field 'rlSource' and method 'onClick'");
    target.rlSource = Utils.castView(view, R.id.rl_source, "field 'rlSource'", RelativeLayout.class);
    rlSourceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onClick'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    rlSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_email, "field 'rlEmail' and method 'onClick'");
    target.rlEmail = Utils.castView(view, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
    rlEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay, "field 'rlPay' and method 'onClick'");
    target.rlPay = Utils.castView(view, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
    rlPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field rlOcr is bound to the rl_intelligent_rec id, so search for that id, not "ocr",
    // when editing the layout.
    view = Utils.findRequiredView(source, R.id.rl_intelligent_rec, "field 'rlOcr' and method 'onClick'");
    target.rlOcr = Utils.castView(view, R.id.rl_intelligent_rec, "field 'rlOcr'", RelativeLayout.class);
    rlOcrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvMyTips = Utils.findRequiredViewAsType(source, R.id.tv_mytips, "field 'tvMyTips'", TextView.class);
    target.tvMyTipsText = Utils.findRequiredViewAsType(source, R.id.tv_mytips_text, "field 'tvMyTipsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_join_or_create_enterprise, "field 'rlJoinOrCreateEnterprise' and method 'onClick'");
    target.rlJoinOrCreateEnterprise = Utils.castView(view, R.id.rl_join_or_create_enterprise, "field 'rlJoinOrCreateEnterprise'", RelativeLayout.class);
    rlJoinOrCreateEnterpriseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_enterprise_management, "field 'rlEnterpriseManagement' and method 'onClick'");
    target.rlEnterpriseManagement = Utils.castView(view, R.id.rl_enterprise_management, "field 'rlEnterpriseManagement'", RelativeLayout.class);
    rlEnterpriseManagementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two fields use snake_case names on MyFragment. unbind must null those exact names.
    view = Utils.findRequiredView(source, R.id.rl_division_management, "field 'rl_division_management' and method 'onClick'");
    target.rl_division_management = Utils.castView(view, R.id.rl_division_management, "field 'rl_division_management'", RelativeLayout.class);
    rlDivisionManagementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_switch_team, "field 'rl_switch_team' and method 'onClick'");
    target.rl_switch_team = Utils.castView(view, R.id.rl_switch_team, "field 'rl_switch_team'", RelativeLayout.class);
    rlSwitchTeamClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_join_or_create_enterprise = Utils.findRequiredViewAsType(source, R.id.tv_join_or_create_enterprise, "field 'tv_join_or_create_enterprise'", TextView.class);
    target.tvSwitchTeam = Utils.findRequiredViewAsType(source, R.id.tv_switch_team, "field 'tvSwitchTeam'", TextView.class);
    target.tv_message_count = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
    // From here to the end, the views get click listeners only and no target field. unbind
    // therefore only clears their listeners.
    view = Utils.findRequiredView(source, R.id.rl_access, "method 'onClick'");
    rlAccessClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help_info, "method 'onClick'");
    rlHelpInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_h5, "method 'onClick'");
    testH5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_access_control, "method 'onClick'");
    rlAccessControlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help, "method 'onClick'");
    rlHelpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_app, "method 'onClick'");
    rlAboutAppClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases everything the constructor set. It has to run before the fragment's views are
   * discarded so that no view keeps a listener that points back at the fragment.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call fails here because the line below has already cleared the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The marker is cleared before the work below, so a call that fails partway still cannot run
    // twice.
    this.target = null;

    // Every field assigned in the constructor is nulled, which lets the old view tree be collected
    // while the fragment instance lives on.
    target.tvTitle = null;
    target.ivScan = null;
    target.tvDeptName = null;
    target.ivHeadPortrait = null;
    target.tvUserName = null;
    target.rlFace = null;
    target.rlLive = null;
    target.rlLiveWatch = null;
    target.swipeRefresh = null;
    target.rlSource = null;
    target.rlSetting = null;
    target.rlEmail = null;
    target.rlPay = null;
    target.rlOcr = null;
    target.tvSetting = null;
    target.tvMyTips = null;
    target.tvMyTipsText = null;
    target.rlJoinOrCreateEnterprise = null;
    target.rlEnterpriseManagement = null;
    target.rl_division_management = null;
    target.rl_switch_team = null;
    target.tv_join_or_create_enterprise = null;
    target.tvSwitchTeam = null;
    target.tv_message_count = null;

    // The anonymous listeners capture the constructor's target parameter, not this.target. Nulling
    // the field above does not free the fragment, but removing each listener does.
    ivScanClickView.setOnClickListener(null);
    ivScanClickView = null;
    rlFaceClickView.setOnClickListener(null);
    rlFaceClickView = null;
    rlLiveClickView.setOnClickListener(null);
    rlLiveClickView = null;
    rlLiveWatchClickView.setOnClickListener(null);
    rlLiveWatchClickView = null;
    rlSourceClickView.setOnClickListener(null);
    rlSourceClickView = null;
    rlSettingClickView.setOnClickListener(null);
    rlSettingClickView = null;
    rlEmailClickView.setOnClickListener(null);
    rlEmailClickView = null;
    rlPayClickView.setOnClickListener(null);
    rlPayClickView = null;
    rlOcrClickView.setOnClickListener(null);
    rlOcrClickView = null;
    rlJoinOrCreateEnterpriseClickView.setOnClickListener(null);
    rlJoinOrCreateEnterpriseClickView = null;
    rlEnterpriseManagementClickView.setOnClickListener(null);
    rlEnterpriseManagementClickView = null;
    rlDivisionManagementClickView.setOnClickListener(null);
    rlDivisionManagementClickView = null;
    rlSwitchTeamClickView.setOnClickListener(null);
    rlSwitchTeamClickView = null;
    // These six are the views bound for clicks only. This is the only cleanup they need.
    rlAccessClickView.setOnClickListener(null);
    rlAccessClickView = null;
    rlHelpInfoClickView.setOnClickListener(null);
    rlHelpInfoClickView = null;
    testH5ClickView.setOnClickListener(null);
    testH5ClickView = null;
    rlAccessControlClickView.setOnClickListener(null);
    rlAccessControlClickView = null;
    rlHelpClickView.setOnClickListener(null);
    rlHelpClickView = null;
    rlAboutAppClickView.setOnClickListener(null);
    rlAboutAppClickView = null;
  }
}
