/*
 * Holds direct references to every view of the activity_deal_with_applicat layout, so callers skip
 * repeated findViewById calls. inflate builds the view tree without attaching it, optionally adds
 * it to the parent, then passes it to bind. bind looks up each required id in a fixed order and
 * binds the included toolbar through its own binding class. It then either returns a fully
 * populated instance or throws a NullPointerException naming the first id that was not found.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.ralverex.base.widget.SwitchButton;

/**
 * Every field is final and set once. The only constructor is private and is reached only from
 * bind, after all lookups have succeeded.
 */
public final class ActivityDealWithApplicatBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the root to RelativeLayout, so a
   * root of another type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View: the toolbar's own views are reached through it, and bind
   * builds it from the ic_toolbar view.
   */
  @NonNull
  public final LayoutToolbarWhiteBackBinding icToolbar;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivSelectDept;

  @NonNull
  public final ImageView ivSelectDeptTip;

  @NonNull
  public final ImageView ivSelectPost;

  @NonNull
  public final ImageView ivSelectPostTip;

  @NonNull
  public final LinearLayout lnApplicatAndMethod;

  @NonNull
  public final LinearLayout lnAssignDept;

  @NonNull
  public final LinearLayout lnComfirmOperation;

  @NonNull
  public final LinearLayout lnSelectOperation;

  @NonNull
  public final RelativeLayout rlIsAssignDept;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlSelectDept;

  @NonNull
  public final RelativeLayout rlSelectPost;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvRecord;

  /**
   * Typed as the SwitchButton from com.ralverex.base.widget, not the com.kyleduo switch class used
   * by ActivityDaylistRemindBindingImpl.
   */
  @NonNull
  public final SwitchButton sbIsAssignDept;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvApplicat;

  @NonNull
  public final TextView tvApprovalMethod;

  @NonNull
  public final TextView tvAssignDeptTip;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvSelectDept;

  @NonNull
  public final TextView tvSelectDeptName;

  @NonNull
  public final TextView tvSelectPost;

  @NonNull
  public final TextView tvSelectPostName;

  /**
   * Typed only as View, so any widget class under the view id is accepted without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Only assigns references and performs no checks, which is why it stays private behind bind.
   */
  private ActivityDealWithApplicatBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolbarWhiteBackBinding icToolbar, @NonNull ImageView ivHeader,
      @NonNull ImageView ivSelectDept, @NonNull ImageView ivSelectDeptTip,
      @NonNull ImageView ivSelectPost, @NonNull ImageView ivSelectPostTip,
      @NonNull LinearLayout lnApplicatAndMethod, @NonNull LinearLayout lnAssignDept,
      @NonNull LinearLayout lnComfirmOperation, @NonNull LinearLayout lnSelectOperation,
      @NonNull RelativeLayout rlIsAssignDept, @NonNull RelativeLayout rlRecord,
      @NonNull RelativeLayout rlSelectDept, @NonNull RelativeLayout rlSelectPost,
      @NonNull RecyclerView rvRecord, @NonNull SwitchButton sbIsAssignDept,
      @NonNull TextView tvAgree, @NonNull TextView tvApplicat, @NonNull TextView tvApprovalMethod,
      @NonNull TextView tvAssignDeptTip, @NonNull TextView tvEnterpriseName,
      @NonNull TextView tvRefuse, @NonNull TextView tvSelectDept,
      @NonNull TextView tvSelectDeptName, @NonNull TextView tvSelectPost,
      @NonNull TextView tvSelectPostName, @NonNull View view) {
    this.rootView = rootView;
    this.icToolbar = icToolbar;
    this.ivHeader = ivHeader;
    this.ivSelectDept = ivSelectDept;
    this.ivSelectDeptTip = ivSelectDeptTip;
    this.ivSelectPost = ivSelectPost;
    this.ivSelectPostTip = ivSelectPostTip;
    this.lnApplicatAndMethod = lnApplicatAndMethod;
    this.lnAssignDept = lnAssignDept;
    this.lnComfirmOperation = lnComfirmOperation;
    this.lnSelectOperation = lnSelectOperation;
    this.rlIsAssignDept = rlIsAssignDept;
    this.rlRecord = rlRecord;
    this.rlSelectDept = rlSelectDept;
    this.rlSelectPost = rlSelectPost;
    this.rvRecord = rvRecord;
    this.sbIsAssignDept = sbIsAssignDept;
    this.tvAgree = tvAgree;
    this.tvApplicat = tvApplicat;
    this.tvApprovalMethod = tvApprovalMethod;
    this.tvAssignDeptTip = tvAssignDeptTip;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvRefuse = tvRefuse;
    this.tvSelectDept = tvSelectDept;
    this.tvSelectDeptName = tvSelectDeptName;
    this.tvSelectPost = tvSelectPost;
    this.tvSelectPostName = tvSelectPostName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that need a parent are not applied.
   */
  @NonNull
  public static ActivityDealWithApplicatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and then adds the view by hand, so the returned root is the
   * inflated layout itself. Passing true with a null parent throws at addView.
   */
  @NonNull
  public static ActivityDealWithApplicatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deal_with_applicat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so the same missing-view check applies to inflated trees
    // and to trees passed in directly.
    return bind(root);
  }

  @NonNull
  public static ActivityDealWithApplicatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // Each step stores the id before looking it up, so when a break leaves the block, id still
    // names the missing view. Lookups stop at the first miss, and the remaining ids are not
    // checked.
    missingId: {
      id = R.id.ic_toolbar;
      // The toolbar view is checked for null first, then handed to
      // LayoutToolbarWhiteBackBinding.bind, which can throw for ids inside the include.
      View icToolbar = rootView.findViewById(id);
      if (icToolbar == null) {
        break missingId;
      }
      LayoutToolbarWhiteBackBinding binding_icToolbar = LayoutToolbarWhiteBackBinding.bind(icToolbar);

      // This id comes from com.zx.dmxd.R rather than this package's R class; if no view in this
      // layout carries it, bind throws here.
      id = com.zx.dmxd.R.id.iv_header;
      ImageView ivHeader = (ImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_select_dept;
      ImageView ivSelectDept = (ImageView) rootView.findViewById(id);
      if (ivSelectDept == null) {
        break missingId;
      }

      id = R.id.iv_select_dept_tip;
      ImageView ivSelectDeptTip = (ImageView) rootView.findViewById(id);
      if (ivSelectDeptTip == null) {
        break missingId;
      }

      id = R.id.iv_select_post;
      ImageView ivSelectPost = (ImageView) rootView.findViewById(id);
      if (ivSelectPost == null) {
        break missingId;
      }

      id = R.id.iv_select_post_tip;
      ImageView ivSelectPostTip = (ImageView) rootView.findViewById(id);
      if (ivSelectPostTip == null) {
        break missingId;
      }

      id = R.id.ln_applicat_and_method;
      LinearLayout lnApplicatAndMethod = (LinearLayout) rootView.findViewById(id);
      if (lnApplicatAndMethod == null) {
        break missingId;
      }

      id = R.id.ln_assign_dept;
      LinearLayout lnAssignDept = (LinearLayout) rootView.findViewById(id);
      if (lnAssignDept == null) {
        break missingId;
      }

      id = R.id.ln_comfirm_operation;
      LinearLayout lnComfirmOperation = (LinearLayout) rootView.findViewById(id);
      if (lnComfirmOperation == null) {
        break missingId;
      }

      id = R.id.ln_select_operation;
      LinearLayout lnSelectOperation = (LinearLayout) rootView.findViewById(id);
      if (lnSelectOperation == null) {
        break missingId;
      }

      id = R.id.rl_is_assign_dept;
      RelativeLayout rlIsAssignDept = (RelativeLayout) rootView.findViewById(id);
      if (rlIsAssignDept == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = (RelativeLayout) rootView.findViewById(id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.rl_select_dept;
      RelativeLayout rlSelectDept = (RelativeLayout) rootView.findViewById(id);
      if (rlSelectDept == null) {
        break missingId;
      }

      id = R.id.rl_select_post;
      RelativeLayout rlSelectPost = (RelativeLayout) rootView.findViewById(id);
      if (rlSelectPost == null) {
        break missingId;
      }

      id = R.id.rv_record;
      // A widget of a different class under an id fails at the cast with ClassCastException, not
      // with the missing-view message.
      RecyclerView rvRecord = (RecyclerView) rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.sb_is_assign_dept;
      // This is the SwitchButton from com.ralverex.base.widget. The cast fails if the layout declares
      // a different switch class under this id.
      SwitchButton sbIsAssignDept = (SwitchButton) rootView.findViewById(id);
      if (sbIsAssignDept == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = (TextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_applicat;
      TextView tvApplicat = (TextView) rootView.findViewById(id);
      if (tvApplicat == null) {
        break missingId;
      }

      id = R.id.tv_approval_method;
      TextView tvApprovalMethod = (TextView) rootView.findViewById(id);
      if (tvApprovalMethod == null) {
        break missingId;
      }

      id = R.id.tv_assign_dept_tip;
      TextView tvAssignDeptTip = (TextView) rootView.findViewById(id);
      if (tvAssignDeptTip == null) {
        break missingId;
      }

      // Another id taken from com.zx.dmxd.R, like iv_header above.
      id = com.zx.dmxd.R.id.tv_enterprise_name;
      TextView tvEnterpriseName = (TextView) rootView.findViewById(id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = (TextView) rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_select_dept;
      TextView tvSelectDept = (TextView) rootView.findViewById(id);
      if (tvSelectDept == null) {
        break missingId;
      }

      id = R.id.tv_select_dept_name;
      TextView tvSelectDeptName = (TextView) rootView.findViewById(id);
      if (tvSelectDeptName == null) {
        break missingId;
      }

      id = R.id.tv_select_post;
      TextView tvSelectPost = (TextView) rootView.findViewById(id);
      if (tvSelectPost == null) {
        break missingId;
      }

      id = R.id.tv_select_post_name;
      TextView tvSelectPostName = (TextView) rootView.findViewById(id);
      if (tvSelectPostName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the arguments must stay in the constructor's
      // parameter order.
      return new ActivityDealWithApplicatBinding((RelativeLayout) rootView, binding_icToolbar,
          ivHeader, ivSelectDept, ivSelectDeptTip, ivSelectPost, ivSelectPostTip,
          lnApplicatAndMethod, lnAssignDept, lnComfirmOperation, lnSelectOperation, rlIsAssignDept,
          rlRecord, rlSelectDept, rlSelectPost, rvRecord, sbIsAssignDept, tvAgree, tvApplicat,
          tvApprovalMethod, tvAssignDeptTip, tvEnterpriseName, tvRefuse, tvSelectDept,
          tvSelectDeptName, tvSelectPost, tvSelectPostName, view);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the exception
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
