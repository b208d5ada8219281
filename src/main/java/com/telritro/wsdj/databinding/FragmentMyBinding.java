/*
 * Binds the views of the fragment_my layout into one object so callers can reach every view by
 * field instead of repeated findViewById calls. A caller either calls one of the inflate methods,
 * which inflate the layout and hand the root to bind, or calls bind directly on a view it already
 * has. bind looks up 47 ids in a fixed order under a LinearLayout root, stops at the first one
 * that is absent, and throws with that id's resource name. When every lookup succeeds, the private
 * constructor stores them all. The resulting object only holds final references and does not
 * change afterwards.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * An instance exists only after bind has found every required view, so no field of a constructed
 * binding is ever null.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * The same view object that bind received, narrowed to LinearLayout; it is private and reachable
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view fields are public and final, and each one is set once by the constructor. Callers
   * read them directly, and the views themselves stay owned by the inflated hierarchy.
   */
  @NonNull
  public final ImageView ivAboutApp;

  @NonNull
  public final ImageView ivBusinessManagement;

  @NonNull
  public final ImageView ivDivisionManagement;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivEnterAccess;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivFaceAccessControl;

  /**
   * Declared with the CircleImageView type from the circleimageview library. The view under
   * iv_head_portrait must be of that class, or assigning the findViewById result in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHeadPortrait;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivJoinOrCreateEnterprise;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivLiveWatch;

  @NonNull
  public final ImageView ivOcr;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivSc2;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final ImageView ivSwitchTeam;

  /**
   * The RelativeLayout fields are each filled from the id with the matching snake_case name, for
   * example rlAboutApp from rl_about_app.
   */
  @NonNull
  public final RelativeLayout rlAboutApp;

  @NonNull
  public final RelativeLayout rlAccess;

  @NonNull
  public final RelativeLayout rlAccessControl;

  @NonNull
  public final RelativeLayout rlDivisionManagement;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlEnterpriseManagement;

  @NonNull
  public final RelativeLayout rlFace;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlHelpInfo;

  @NonNull
  public final RelativeLayout rlIntelligentRec;

  @NonNull
  public final RelativeLayout rlJoinOrCreateEnterprise;

  @NonNull
  public final RelativeLayout rlLive;

  @NonNull
  public final RelativeLayout rlLiveWacth;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlSource;

  @NonNull
  public final RelativeLayout rlSwitchTeam;

  /**
   * Its id is taken from a different package's R class than the app's own, so that resource must
   * be present in the merged resources for bind to find it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Button testH5;

  /**
   * The TextView fields are located the same way as the others. Any text they show is set by the
   * caller, not by this binding.
   */
  @NonNull
  public final TextView tvAboutApp;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvHelpTip;

  @NonNull
  public final TextView tvJoinOrCreateEnterprise;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvMytips;

  @NonNull
  public final TextView tvMytipsText;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSwitchTeam;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way to create an instance. Arguments are positional and many
   * share a type, so swapping two ImageViews or TextViews in the call from bind would still
   * compile but wire the wrong views; the order must match the field list.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAboutApp,
      @NonNull ImageView ivBusinessManagement, @NonNull ImageView ivDivisionManagement,
      @NonNull ImageView ivEmail, @NonNull ImageView ivEnterAccess, @NonNull ImageView ivFace,
      @NonNull ImageView ivFaceAccessControl, @NonNull CircleImageView ivHeadPortrait,
      @NonNull ImageView ivHelp, @NonNull ImageView ivJoinOrCreateEnterprise,
      @NonNull ImageView ivLive, @NonNull ImageView ivLiveWatch, @NonNull ImageView ivOcr,
      @NonNull ImageView ivPay, @NonNull ImageView ivSc2, @NonNull ImageView ivSetting,
      @NonNull ImageView ivSource, @NonNull ImageView ivSwitchTeam,
      @NonNull RelativeLayout rlAboutApp, @NonNull RelativeLayout rlAccess,
      @NonNull RelativeLayout rlAccessControl, @NonNull RelativeLayout rlDivisionManagement,
      @NonNull RelativeLayout rlEmail, @NonNull RelativeLayout rlEnterpriseManagement,
      @NonNull RelativeLayout rlFace, @NonNull RelativeLayout rlHelp,
      @NonNull RelativeLayout rlHelpInfo, @NonNull RelativeLayout rlIntelligentRec,
      @NonNull RelativeLayout rlJoinOrCreateEnterprise, @NonNull RelativeLayout rlLive,
      @NonNull RelativeLayout rlLiveWacth, @NonNull RelativeLayout rlPay,
      @NonNull RelativeLayout rlSetting, @NonNull RelativeLayout rlSource,
      @NonNull RelativeLayout rlSwitchTeam, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Button testH5, @NonNull TextView tvAboutApp, @NonNull TextView tvDeptName,
      @NonNull TextView tvHelpTip, @NonNull TextView tvJoinOrCreateEnterprise,
      @NonNull TextView tvMessageCount, @NonNull TextView tvMytips, @NonNull TextView tvMytipsText,
      @NonNull TextView tvSetting, @NonNull TextView tvSwitchTeam, @NonNull TextView tvUserName) {
    // No checks are needed here, because bind has already null-checked every argument before
    // calling.
    this.rootView = rootView;
    this.ivAboutApp = ivAboutApp;
    this.ivBusinessManagement = ivBusinessManagement;
    this.ivDivisionManagement = ivDivisionManagement;
    this.ivEmail = ivEmail;
    this.ivEnterAccess = ivEnterAccess;
    this.ivFace = ivFace;
    this.ivFaceAccessControl = ivFaceAccessControl;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivHelp = ivHelp;
    this.ivJoinOrCreateEnterprise = ivJoinOrCreateEnterprise;
    this.ivLive = ivLive;
    this.ivLiveWatch = ivLiveWatch;
    this.ivOcr = ivOcr;
    this.ivPay = ivPay;
    this.ivSc2 = ivSc2;
    this.ivSetting = ivSetting;
    this.ivSource = ivSource;
    this.ivSwitchTeam = ivSwitchTeam;
    this.rlAboutApp = rlAboutApp;
    this.rlAccess = rlAccess;
    this.rlAccessControl = rlAccessControl;
    this.rlDivisionManagement = rlDivisionManagement;
    this.rlEmail = rlEmail;
    this.rlEnterpriseManagement = rlEnterpriseManagement;
    this.rlFace = rlFace;
    this.rlHelp = rlHelp;
    this.rlHelpInfo = rlHelpInfo;
    this.rlIntelligentRec = rlIntelligentRec;
    this.rlJoinOrCreateEnterprise = rlJoinOrCreateEnterprise;
    this.rlLive = rlLive;
    this.rlLiveWacth = rlLiveWacth;
    this.rlPay = rlPay;
    this.rlSetting = rlSetting;
    this.rlSource = rlSource;
    this.rlSwitchTeam = rlSwitchTeam;
    this.swipeRefresh = swipeRefresh;
    this.testH5 = testH5;
    this.tvAboutApp = tvAboutApp;
    this.tvDeptName = tvDeptName;
    this.tvHelpTip = tvHelpTip;
    this.tvJoinOrCreateEnterprise = tvJoinOrCreateEnterprise;
    this.tvMessageCount = tvMessageCount;
    this.tvMytips = tvMytips;
    this.tvMytipsText = tvMytipsText;
    this.tvSetting = tvSetting;
    this.tvSwitchTeam = tvSwitchTeam;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object passed to bind, typed as LinearLayout instead of the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ params cannot be resolved against a container. The caller
    // attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, still supplies the LayoutParams type for that root.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws from bind if the fragment_my layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported below.
    int id;
    // Lookups run in declaration order, so only the first missing view is reported. For example,
    // if iv_about_app is present but iv_business_management is absent, id still holds
    // R.id.iv_business_management at the break, and the message names that one.
    missingId: {
      id = R.id.iv_about_app;
      // findViewById searches rootView itself and all its descendants, so the view may be nested
      // at any depth below the root.
      ImageView ivAboutApp = rootView.findViewById(id);
      if (ivAboutApp == null) {
        break missingId;
      }

      id = R.id.iv_business_management;
      ImageView ivBusinessManagement = rootView.findViewById(id);
      if (ivBusinessManagement == null) {
        break missingId;
      }

      id = R.id.iv_division_management;
      ImageView ivDivisionManagement = rootView.findViewById(id);
      if (ivDivisionManagement == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = rootView.findViewById(id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_enter_access;
      ImageView ivEnterAccess = rootView.findViewById(id);
      if (ivEnterAccess == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_face_access_control;
      ImageView ivFaceAccessControl = rootView.findViewById(id);
      if (ivFaceAccessControl == null) {
        break missingId;
      }

      id = R.id.iv_head_portrait;
      // The generic findViewById result is cast to CircleImageView on assignment, so a view of
      // another class under this id throws ClassCastException here rather than reaching the null
      // check.
      CircleImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_join_or_create_enterprise;
      ImageView ivJoinOrCreateEnterprise = rootView.findViewById(id);
      if (ivJoinOrCreateEnterprise == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_live_watch;
      ImageView ivLiveWatch = rootView.findViewById(id);
      if (ivLiveWatch == null) {
        break missingId;
      }

      id = R.id.iv_ocr;
      ImageView ivOcr = rootView.findViewById(id);
      if (ivOcr == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = rootView.findViewById(id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_sc2;
      ImageView ivSc2 = rootView.findViewById(id);
      if (ivSc2 == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_source;
      ImageView ivSource = rootView.findViewById(id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.iv_switch_team;
      ImageView ivSwitchTeam = rootView.findViewById(id);
      if (ivSwitchTeam == null) {
        break missingId;
      }

      id = R.id.rl_about_app;
      RelativeLayout rlAboutApp = rootView.findViewById(id);
      if (rlAboutApp == null) {
        break missingId;
      }

      id = R.id.rl_access;
      RelativeLayout rlAccess = rootView.findViewById(id);
      if (rlAccess == null) {
        break missingId;
      }

      id = R.id.rl_access_control;
      RelativeLayout rlAccessControl = rootView.findViewById(id);
      if (rlAccessControl == null) {
        break missingId;
      }

      id = R.id.rl_division_management;
      RelativeLayout rlDivisionManagement = rootView.findViewById(id);
      if (rlDivisionManagement == null) {
        break missingId;
      }

      id = R.id.rl_email;
      RelativeLayout rlEmail = rootView.findViewById(id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_enterprise_management;
      RelativeLayout rlEnterpriseManagement = rootView.findViewById(id);
      if (rlEnterpriseManagement == null) {
        break missingId;
      }

      id = R.id.rl_face;
      RelativeLayout rlFace = rootView.findViewById(id);
      if (rlFace == null) {
        break missingId;
      }

      id = R.id.rl_help;
      RelativeLayout rlHelp = rootView.findViewById(id);
      if (rlHelp == null) {
        break missingId;
      }

      id = R.id.rl_help_info;
      RelativeLayout rlHelpInfo = rootView.findViewById(id);
      if (rlHelpInfo == null) {
        break missingId;
      }

      id = R.id.rl_intelligent_rec;
      RelativeLayout rlIntelligentRec = rootView.findViewById(id);
      if (rlIntelligentRec == null) {
        break missingId;
      }

      id = R.id.rl_join_or_create_enterprise;
      RelativeLayout rlJoinOrCreateEnterprise = rootView.findViewById(id);
      if (rlJoinOrCreateEnterprise == null) {
        break missingId;
      }

      id = R.id.rl_live;
      RelativeLayout rlLive = rootView.findViewById(id);
      if (rlLive == null) {
        break missingId;
      }

      id = R.id.rl_live_wacth;
      RelativeLayout rlLiveWacth = rootView.findViewById(id);
      if (rlLiveWacth == null) {
        break missingId;
      }

      id = R.id.rl_pay;
      RelativeLayout rlPay = rootView.findViewById(id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rl_source;
      RelativeLayout rlSource = rootView.findViewById(id);
      if (rlSource == null) {
        break missingId;
      }

      id = R.id.rl_switch_team;
      RelativeLayout rlSwitchTeam = rootView.findViewById(id);
      if (rlSwitchTeam == null) {
        break missingId;
      }

      // This id comes from another package's R class, yet it is still searched for inside rootView
      // like every other id.
      id = com.zx.dmxd.R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.test_h5;
      Button testH5 = rootView.findViewById(id);
      if (testH5 == null) {
        break missingId;
      }

      id = R.id.tv_about_app;
      TextView tvAboutApp = rootView.findViewById(id);
      if (tvAboutApp == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_help_tip;
      TextView tvHelpTip = rootView.findViewById(id);
      if (tvHelpTip == null) {
        break missingId;
      }

      id = R.id.tv_join_or_create_enterprise;
      TextView tvJoinOrCreateEnterprise = rootView.findViewById(id);
      if (tvJoinOrCreateEnterprise == null) {
        break missingId;
      }

      // Uses the same other package's R class as swipeRefresh, so both ids depend on that
      // package's resources being merged in.
      id = com.zx.dmxd.R.id.tv_message_count;
      TextView tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_mytips;
      TextView tvMytips = rootView.findViewById(id);
      if (tvMytips == null) {
        break missingId;
      }

      id = R.id.tv_mytips_text;
      TextView tvMytipsText = rootView.findViewById(id);
      if (tvMytipsText == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_switch_team;
      TextView tvSwitchTeam = rootView.findViewById(id);
      if (tvSwitchTeam == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the bound
      // root is not a LinearLayout, and the argument list must follow the constructor's parameter
      // order exactly.
      return new FragmentMyBinding((LinearLayout) rootView, ivAboutApp, ivBusinessManagement,
          ivDivisionManagement, ivEmail, ivEnterAccess, ivFace, ivFaceAccessControl, ivHeadPortrait,
          ivHelp, ivJoinOrCreateEnterprise, ivLive, ivLiveWatch, ivOcr, ivPay, ivSc2, ivSetting,
          ivSource, ivSwitchTeam, rlAboutApp, rlAccess, rlAccessControl, rlDivisionManagement,
          rlEmail, rlEnterpriseManagement, rlFace, rlHelp, rlHelpInfo, rlIntelligentRec,
          rlJoinOrCreateEnterprise, rlLive, rlLiveWacth, rlPay, rlSetting, rlSource, rlSwitchTeam,
          swipeRefresh, testH5, tvAboutApp, tvDeptName, tvHelpTip, tvJoinOrCreateEnterprise,
          tvMessageCount, tvMytips, tvMytipsText, tvSetting, tvSwitchTeam, tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partly filled binding, is what guarantees that no
    // field of a binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
