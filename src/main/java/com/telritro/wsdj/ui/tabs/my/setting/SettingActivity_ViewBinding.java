/*
 * Looks up the settings screen's views inside a given root view, stores thirteen of them in
 * SettingActivity fields and routes clicks on fourteen of them to SettingActivity.onClick. The
 * constructor must run after the activity's layout is set, because each lookup fails when its id
 * is missing. A reference to every clickable view is also kept here. That lets unbind later detach
 * each listener and clear both the activity's fields and this object's own, cutting the links
 * between the activity and its views. unbind works once per binding.
 */
package com.telritro.wsdj.ui.tabs.my.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;
import com.kyleduo.switchbutton.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private SettingActivity target;

  /**
   * Each clickable view is held only so unbind can remove its listener. The six views with no
   * activity field, account security through remind setting, are reachable only through these
   * references.
   */
  private View rlSysNotifyView;
  private View rlMyCacheView;
  private View rlFingerView;
  private View rlKeepALiveView;
  private View rlVpnView;
  private View llBackView;
  private View rl_contact_usView;
  private View rl_my_teamView;
  private View rlAccountSecurityView;
  private View rlLogOutView;
  private View rlHelpInformationView;
  private View rlToolsAboutView;
  private View rlPrivacySettingView;
  private View rlRemindSettingView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole window; the
   * activity's content view must already be set or the lookups throw.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each step looks up an id. Where the activity has a field, the view is cast to that field's
   * widget type, and then a listener is attached. findRequiredView and castView throw with the
   * quoted description if the id is absent or the view has another type, so a layout change that
   * removes or retypes one of these views fails here at bind time.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_sys_notify, "field 'rlSysNotify' and method 'onClick'");
    target.rlSysNotify = Utils.castView(view, R.id.rl_sys_notify, "field 'rlSysNotify'", RelativeLayout.class);
    rlSysNotifyView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until its re-enabling
    // task runs on the main thread, so rapid taps reach onClick once. Every listener here forwards
    // the clicked view, and onClick tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_cache, "field 'rlMyCache' and method 'onClick'");
    target.rlMyCache = Utils.castView(view, R.id.rl_my_cache, "field 'rlMyCache'", RelativeLayout.class);
    rlMyCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvCache gets no listener; it is only fetched as a TextView and later cleared in unbind.
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_finger, "field 'rlFinger' and method 'onClick'");
    target.rlFinger = Utils.castView(view, R.id.rl_finger, "field 'rlFinger'", RelativeLayout.class);
    rlFingerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_keepLive, "field 'rlKeepALive' and method 'onClick'");
    target.rlKeepALive = Utils.castView(view, R.id.rl_keepLive, "field 'rlKeepALive'", RelativeLayout.class);
    rlKeepALiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vpn, "field 'rlVpn' and method 'onClick'");
    target.rlVpn = Utils.castView(view, R.id.rl_vpn, "field 'rlVpn'", RelativeLayout.class);
    rlVpnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvTitle and llBack take their ids from com.zx.dmxd.R rather than this module's R, so the
    // layout must contain views carrying those ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatusVpn = Utils.findRequiredViewAsType(source, R.id.tv_status_vpn, "field 'tvStatusVpn'", TextView.class);
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, com.zx.dmxd.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sbNotification = Utils.findRequiredViewAsType(source, R.id.sb_notification, "field 'sbNotification'", SwitchButton.class);
    target.sbEnableScreenShot = Utils.findRequiredViewAsType(source, R.id.sb_enable_screen_shot, "field 'sbEnableScreenShot'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.rl_contact_us, "field 'rl_contact_us' and method 'onClick'");
    target.rl_contact_us = Utils.castView(view, R.id.rl_contact_us, "field 'rl_contact_us'", RelativeLayout.class);
    rl_contact_usView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_team, "field 'rl_my_team' and method 'onClick'");
    target.rl_my_team = Utils.castView(view, R.id.rl_my_team, "field 'rl_my_team'", RelativeLayout.class);
    rl_my_teamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on the views are only listened to. The activity has no field for them, so the
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.rl_account_security, "method 'onClick'");
    rlAccountSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_log_out, "method 'onClick'");
    rlLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help_information, "method 'onClick'");
    rlHelpInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tools_about, "method 'onClick'");
    rlToolsAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy_setting, "method 'onClick'");
    rlPrivacySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_remind_setting, "method 'onClick'");
    rlRemindSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets its views be released even if the activity object is
    // still referenced somewhere.
    target.rlSysNotify = null;
    target.rlMyCache = null;
    target.tvCache = null;
    target.rlFinger = null;
    target.rlKeepALive = null;
    target.rlVpn = null;
    target.tvTitle = null;
    target.tvStatusVpn = null;
    target.llBack = null;
    target.sbNotification = null;
    target.sbEnableScreenShot = null;
    target.rl_contact_us = null;
    target.rl_my_team = null;

    // Removing each listener drops the anonymous listener's hold on target, and nulling the saved
    // view drops this binding's hold on the view.
    rlSysNotifyView.setOnClickListener(null);
    rlSysNotifyView = null;
    rlMyCacheView.setOnClickListener(null);
    rlMyCacheView = null;
    rlFingerView.setOnClickListener(null);
    rlFingerView = null;
    rlKeepALiveView.setOnClickListener(null);
    rlKeepALiveView = null;
    rlVpnView.setOnClickListener(null);
    rlVpnView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    rl_contact_usView.setOnClickListener(null);
    rl_contact_usView = null;
    rl_my_teamView.setOnClickListener(null);
    rl_my_teamView = null;
    rlAccountSecurityView.setOnClickListener(null);
    rlAccountSecurityView = null;
    rlLogOutView.setOnClickListener(null);
    rlLogOutView = null;
    rlHelpInformationView.setOnClickListener(null);
    rlHelpInformationView = null;
    rlToolsAboutView.setOnClickListener(null);
    rlToolsAboutView = null;
    rlPrivacySettingView.setOnClickListener(null);
    rlPrivacySettingView = null;
    rlRemindSettingView.setOnClickListener(null);
    rlRemindSettingView = null;
  }
}
