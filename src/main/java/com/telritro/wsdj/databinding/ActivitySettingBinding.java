/*
 * Binds the activity_setting layout, whose RelativeLayout root contains a ScrollView, two
 * SwitchButtons, an included toolbar and many ImageViews, RelativeLayouts and TextViews. inflate
 * builds the tree and passes it to bind, which looks up each required child by id in a fixed
 * order, wraps the toolbar in its own LayoutToolbarWhiteBackBinding and hands everything to the
 * private constructor. If any lookup returns null, bind stops and throws a NullPointerException
 * carrying that view's resource name, so every public field of a returned binding is non-null. All
 * fields are final and set once, so a binding keeps the views of one inflated tree for its whole
 * life.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * This is the same object as rootLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this is set once in the constructor and is never null in a
   * binding returned by bind.
   */
  @NonNull
  public final ImageView ivAccountSecurity;

  @NonNull
  public final ImageView ivArrowVpn;

  @NonNull
  public final ImageView ivCache;

  @NonNull
  public final ImageView ivContactUs;

  @NonNull
  public final ImageView ivEnableScreenShot;

  @NonNull
  public final ImageView ivHelpInformation;

  @NonNull
  public final ImageView ivKlSetting;

  @NonNull
  public final ImageView ivMyTeam;

  @NonNull
  public final ImageView ivPrivacySetting;

  @NonNull
  public final ImageView ivPrivacySettingTip;

  @NonNull
  public final ImageView ivRemindSetting;

  @NonNull
  public final ImageView ivRemindSettingTip;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSysNotify;

  @NonNull
  public final ImageView ivThirdSoft;

  @NonNull
  public final ImageView ivTip5;

  @NonNull
  public final ImageView ivTools;

  @NonNull
  public final ImageView ivVersionUpdating1;

  @NonNull
  public final ImageView ivVpn;

  @NonNull
  public final RelativeLayout rlAccountSecurity;

  @NonNull
  public final RelativeLayout rlContactUs;

  @NonNull
  public final RelativeLayout rlEnableScreenShot;

  @NonNull
  public final RelativeLayout rlFinger;

  @NonNull
  public final RelativeLayout rlHelpInformation;

  @NonNull
  public final RelativeLayout rlKeepLive;

  @NonNull
  public final RelativeLayout rlLogOut;

  @NonNull
  public final RelativeLayout rlMyCache;

  @NonNull
  public final RelativeLayout rlMyTeam;

  @NonNull
  public final RelativeLayout rlPrivacySetting;

  @NonNull
  public final RelativeLayout rlRemindSetting;

  @NonNull
  public final RelativeLayout rlSysNotify;

  @NonNull
  public final RelativeLayout rlThirdSoft;

  @NonNull
  public final RelativeLayout rlToolsAbout;

  @NonNull
  public final RelativeLayout rlVpn;

  /**
   * This is not looked up by id: bind sets it to the root view itself, so it and getRoot always
   * refer to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The binding keeps only the reference. Setting checked state or listeners is left to the
   * caller.
   */
  @NonNull
  public final SwitchButton sbEnableScreenShot;

  @NonNull
  public final SwitchButton sbNotification;

  /**
   * It is found by id like the others, so it need not be the root. The root is the RelativeLayout
   * held in rootView.
   */
  @NonNull
  public final ScrollView scrollview;

  /**
   * A nested binding rather than a view, built by bind from the view that has the tool_bar id.
   */
  @NonNull
  public final LayoutToolbarWhiteBackBinding toolBar;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvPrivacySettingTip;

  @NonNull
  public final TextView tvRemindSettingTip;

  @NonNull
  public final TextView tvStatusVpn;

  /**
   * Private and called only at the end of bind. The argument order must match that call one for
   * one: many arguments share a type, so a swap would still compile.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAccountSecurity, @NonNull ImageView ivArrowVpn,
      @NonNull ImageView ivCache, @NonNull ImageView ivContactUs,
      @NonNull ImageView ivEnableScreenShot, @NonNull ImageView ivHelpInformation,
      @NonNull ImageView ivKlSetting, @NonNull ImageView ivMyTeam,
      @NonNull ImageView ivPrivacySetting, @NonNull ImageView ivPrivacySettingTip,
      @NonNull ImageView ivRemindSetting, @NonNull ImageView ivRemindSettingTip,
      @NonNull ImageView ivRight, @NonNull ImageView ivSysNotify, @NonNull ImageView ivThirdSoft,
      @NonNull ImageView ivTip5, @NonNull ImageView ivTools, @NonNull ImageView ivVersionUpdating1,
      @NonNull ImageView ivVpn, @NonNull RelativeLayout rlAccountSecurity,
      @NonNull RelativeLayout rlContactUs, @NonNull RelativeLayout rlEnableScreenShot,
      @NonNull RelativeLayout rlFinger, @NonNull RelativeLayout rlHelpInformation,
      @NonNull RelativeLayout rlKeepLive, @NonNull RelativeLayout rlLogOut,
      @NonNull RelativeLayout rlMyCache, @NonNull RelativeLayout rlMyTeam,
      @NonNull RelativeLayout rlPrivacySetting, @NonNull RelativeLayout rlRemindSetting,
      @NonNull RelativeLayout rlSysNotify, @NonNull RelativeLayout rlThirdSoft,
      @NonNull RelativeLayout rlToolsAbout, @NonNull RelativeLayout rlVpn,
      @NonNull RelativeLayout rootLayout, @NonNull SwitchButton sbEnableScreenShot,
      @NonNull SwitchButton sbNotification, @NonNull ScrollView scrollview,
      @NonNull LayoutToolbarWhiteBackBinding toolBar, @NonNull TextView tvCache,
      @NonNull TextView tvPrivacySettingTip, @NonNull TextView tvRemindSettingTip,
      @NonNull TextView tvStatusVpn) {
    this.rootView = rootView;
    this.ivAccountSecurity = ivAccountSecurity;
    this.ivArrowVpn = ivArrowVpn;
    this.ivCache = ivCache;
    this.ivContactUs = ivContactUs;
    this.ivEnableScreenShot = ivEnableScreenShot;
    this.ivHelpInformation = ivHelpInformation;
    this.ivKlSetting = ivKlSetting;
    this.ivMyTeam = ivMyTeam;
    this.ivPrivacySetting = ivPrivacySetting;
    this.ivPrivacySettingTip = ivPrivacySettingTip;
    this.ivRemindSetting = ivRemindSetting;
    this.ivRemindSettingTip = ivRemindSettingTip;
    this.ivRight = ivRight;
    this.ivSysNotify = ivSysNotify;
    this.ivThirdSoft = ivThirdSoft;
    this.ivTip5 = ivTip5;
    this.ivTools = ivTools;
    this.ivVersionUpdating1 = ivVersionUpdating1;
    this.ivVpn = ivVpn;
    this.rlAccountSecurity = rlAccountSecurity;
    this.rlContactUs = rlContactUs;
    this.rlEnableScreenShot = rlEnableScreenShot;
    this.rlFinger = rlFinger;
    this.rlHelpInformation = rlHelpInformation;
    this.rlKeepLive = rlKeepLive;
    this.rlLogOut = rlLogOut;
    this.rlMyCache = rlMyCache;
    this.rlMyTeam = rlMyTeam;
    this.rlPrivacySetting = rlPrivacySetting;
    this.rlRemindSetting = rlRemindSetting;
    this.rlSysNotify = rlSysNotify;
    this.rlThirdSoft = rlThirdSoft;
    this.rlToolsAbout = rlToolsAbout;
    this.rlVpn = rlVpn;
    this.rootLayout = rootLayout;
    this.sbEnableScreenShot = sbEnableScreenShot;
    this.sbNotification = sbNotification;
    this.scrollview = scrollview;
    this.toolBar = toolBar;
    this.tvCache = tvCache;
    this.tvPrivacySettingTip = tvPrivacySettingTip;
    this.tvRemindSettingTip = tvRemindSettingTip;
    this.tvStatusVpn = tvStatusVpn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to the constructor, which is either the view inflate produced or the
    // view handed to bind.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here. With true, inflate would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching by hand keeps root pointing at the layout. A true flag with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the throw after it can still read which id
    // failed.
    int id;
    // Each step records id first, then breaks out of the block on a null result, skipping every
    // later lookup and the return. The lookup order therefore decides which id is reported. For
    // example, with iv_cache and tv_cache both absent, the break at iv_cache ends the block and
    // tv_cache is never checked.
    missingId: {
      id = R.id.iv_account_security;
      // findViewById checks rootView and then its descendants and returns the first match. If two
      // views share an id, only the first one found is bound.
      ImageView ivAccountSecurity = (ImageView) rootView.findViewById(id);
      if (ivAccountSecurity == null) {
        break missingId;
      }

      // The cast is not checked against the layout. An id that belongs to a view of another type
      // ends in ClassCastException, not in the missing-view message.
      id = R.id.iv_arrow_vpn;
      ImageView ivArrowVpn = (ImageView) rootView.findViewById(id);
      if (ivArrowVpn == null) {
        break missingId;
      }

      id = R.id.iv_cache;
      ImageView ivCache = (ImageView) rootView.findViewById(id);
      if (ivCache == null) {
        break missingId;
      }

      id = R.id.iv_contact_us;
      ImageView ivContactUs = (ImageView) rootView.findViewById(id);
      if (ivContactUs == null) {
        break missingId;
      }

      id = R.id.iv_enable_screen_shot;
      ImageView ivEnableScreenShot = (ImageView) rootView.findViewById(id);
      if (ivEnableScreenShot == null) {
        break missingId;
      }

      id = R.id.iv_help_information;
      ImageView ivHelpInformation = (ImageView) rootView.findViewById(id);
      if (ivHelpInformation == null) {
        break missingId;
      }

      id = R.id.iv_kl_setting;
      ImageView ivKlSetting = (ImageView) rootView.findViewById(id);
      if (ivKlSetting == null) {
        break missingId;
      }

      id = R.id.iv_my_team;
      ImageView ivMyTeam = (ImageView) rootView.findViewById(id);
      if (ivMyTeam == null) {
        break missingId;
      }

      id = R.id.iv_privacy_setting;
      ImageView ivPrivacySetting = (ImageView) rootView.findViewById(id);
      if (ivPrivacySetting == null) {
        break missingId;
      }

      id = R.id.iv_privacy_setting_tip;
      ImageView ivPrivacySettingTip = (ImageView) rootView.findViewById(id);
      if (ivPrivacySettingTip == null) {
        break missingId;
      }

      id = R.id.iv_remind_setting;
      ImageView ivRemindSetting = (ImageView) rootView.findViewById(id);
      if (ivRemindSetting == null) {
        break missingId;
      }

      id = R.id.iv_remind_setting_tip;
      ImageView ivRemindSettingTip = (ImageView) rootView.findViewById(id);
      if (ivRemindSettingTip == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_sys_notify;
      ImageView ivSysNotify = (ImageView) rootView.findViewById(id);
      if (ivSysNotify == null) {
        break missingId;
      }

      id = R.id.iv_third_soft;
      ImageView ivThirdSoft = (ImageView) rootView.findViewById(id);
      if (ivThirdSoft == null) {
        break missingId;
      }

      id = R.id.iv_tip_5;
      ImageView ivTip5 = (ImageView) rootView.findViewById(id);
      if (ivTip5 == null) {
        break missingId;
      }

      id = R.id.iv_tools;
      ImageView ivTools = (ImageView) rootView.findViewById(id);
      if (ivTools == null) {
        break missingId;
      }

      id = R.id.iv_version_updating1;
      ImageView ivVersionUpdating1 = (ImageView) rootView.findViewById(id);
      if (ivVersionUpdating1 == null) {
        break missingId;
      }

      id = R.id.iv_vpn;
      ImageView ivVpn = (ImageView) rootView.findViewById(id);
      if (ivVpn == null) {
        break missingId;
      }

      // From here the lookups switch to RelativeLayout containers, each cast the same way.
      // Changing one of them to another ViewGroup type in the layout needs the field type changed
      // too.
      id = R.id.rl_account_security;
      RelativeLayout rlAccountSecurity = (RelativeLayout) rootView.findViewById(id);
      if (rlAccountSecurity == null) {
        break missingId;
      }

      id = R.id.rl_contact_us;
      RelativeLayout rlContactUs = (RelativeLayout) rootView.findViewById(id);
      if (rlContactUs == null) {
        break missingId;
      }

      id = R.id.rl_enable_screen_shot;
      RelativeLayout rlEnableScreenShot = (RelativeLayout) rootView.findViewById(id);
      if (rlEnableScreenShot == null) {
        break missingId;
      }

      id = R.id.rl_finger;
      RelativeLayout rlFinger = (RelativeLayout) rootView.findViewById(id);
      if (rlFinger == null) {
        break missingId;
      }

      id = R.id.rl_help_information;
      RelativeLayout rlHelpInformation = (RelativeLayout) rootView.findViewById(id);
      if (rlHelpInformation == null) {
        break missingId;
      }

      // The resource id is written rl_keepLive with a capital L. It must match the layout's
      // android:id exactly, since R field names are case-sensitive.
      id = R.id.rl_keepLive;
      RelativeLayout rlKeepLive = (RelativeLayout) rootView.findViewById(id);
      if (rlKeepLive == null) {
        break missingId;
      }

      id = R.id.rl_log_out;
      RelativeLayout rlLogOut = (RelativeLayout) rootView.findViewById(id);
      if (rlLogOut == null) {
        break missingId;
      }

      id = R.id.rl_my_cache;
      RelativeLayout rlMyCache = (RelativeLayout) rootView.findViewById(id);
      if (rlMyCache == null) {
        break missingId;
      }

      id = R.id.rl_my_team;
      RelativeLayout rlMyTeam = (RelativeLayout) rootView.findViewById(id);
      if (rlMyTeam == null) {
        break missingId;
      }

      id = R.id.rl_privacy_setting;
      RelativeLayout rlPrivacySetting = (RelativeLayout) rootView.findViewById(id);
      if (rlPrivacySetting == null) {
        break missingId;
      }

      id = R.id.rl_remind_setting;
      RelativeLayout rlRemindSetting = (RelativeLayout) rootView.findViewById(id);
      if (rlRemindSetting == null) {
        break missingId;
      }

      id = R.id.rl_sys_notify;
      RelativeLayout rlSysNotify = (RelativeLayout) rootView.findViewById(id);
      if (rlSysNotify == null) {
        break missingId;
      }

      id = R.id.rl_third_soft;
      RelativeLayout rlThirdSoft = (RelativeLayout) rootView.findViewById(id);
      if (rlThirdSoft == null) {
        break missingId;
      }

      id = R.id.rl_tools_about;
      RelativeLayout rlToolsAbout = (RelativeLayout) rootView.findViewById(id);
      if (rlToolsAbout == null) {
        break missingId;
      }

      id = R.id.rl_vpn;
      RelativeLayout rlVpn = (RelativeLayout) rootView.findViewById(id);
      if (rlVpn == null) {
        break missingId;
      }

      // No lookup is done here: rootView is cast directly. A root that is not a RelativeLayout
      // throws ClassCastException at this point, before the remaining lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // Each SwitchButton is found like the other views. The cast requires the layout to declare
      // this exact class or a subclass of it.
      id = R.id.sb_enable_screen_shot;
      SwitchButton sbEnableScreenShot = (SwitchButton) rootView.findViewById(id);
      if (sbEnableScreenShot == null) {
        break missingId;
      }

      id = R.id.sb_notification;
      SwitchButton sbNotification = (SwitchButton) rootView.findViewById(id);
      if (sbNotification == null) {
        break missingId;
      }

      // The ScrollView is only stored; binding does not touch its scroll position.
      id = R.id.scrollview;
      ScrollView scrollview = (ScrollView) rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      // The toolbar id lives in another module's R class.
      id = com.zx.dmxd.R.id.tool_bar;
      // Found as a plain View so the toolbar's root can be of any type. Only its presence is
      // checked here before it is passed on.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Passes the toolbar subtree to the nested binding's bind. That call runs only after the
      // toolbar view is known to be non-null.
      LayoutToolbarWhiteBackBinding binding_toolBar = LayoutToolbarWhiteBackBinding.bind(toolBar);

      // The remaining lookups are TextViews. Any TextView subclass in the layout also passes the
      // cast.
      id = R.id.tv_cache;
      TextView tvCache = (TextView) rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_privacy_setting_tip;
      TextView tvPrivacySettingTip = (TextView) rootView.findViewById(id);
      if (tvPrivacySettingTip == null) {
        break missingId;
      }

      id = R.id.tv_remind_setting_tip;
      TextView tvRemindSettingTip = (TextView) rootView.findViewById(id);
      if (tvRemindSettingTip == null) {
        break missingId;
      }

      // This is the last check. Once tv_status_vpn is found, every required view has been found,
      // and the constructor call below cannot receive a null.
      id = R.id.tv_status_vpn;
      TextView tvStatusVpn = (TextView) rootView.findViewById(id);
      if (tvStatusVpn == null) {
        break missingId;
      }

      // rootView is cast again here although rootLayout already holds it. Both casts give the same
      // object, so rootView and rootLayout stay identical.
      return new ActivitySettingBinding((RelativeLayout) rootView, ivAccountSecurity, ivArrowVpn,
          ivCache, ivContactUs, ivEnableScreenShot, ivHelpInformation, ivKlSetting, ivMyTeam,
          ivPrivacySetting, ivPrivacySettingTip, ivRemindSetting, ivRemindSettingTip, ivRight,
          ivSysNotify, ivThirdSoft, ivTip5, ivTools, ivVersionUpdating1, ivVpn, rlAccountSecurity,
          rlContactUs, rlEnableScreenShot, rlFinger, rlHelpInformation, rlKeepLive, rlLogOut,
          rlMyCache, rlMyTeam, rlPrivacySetting, rlRemindSetting, rlSysNotify, rlThirdSoft,
          rlToolsAbout, rlVpn, rootLayout, sbEnableScreenShot, sbNotification, scrollview,
          binding_toolBar, tvCache, tvPrivacySettingTip, tvRemindSettingTip, tvStatusVpn);
    }
    // The message carries the full resource name, for example "com.telritro.wsdj:id/tv_cache", rather
    // than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id here is always the last id assigned, the one whose
    // lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
