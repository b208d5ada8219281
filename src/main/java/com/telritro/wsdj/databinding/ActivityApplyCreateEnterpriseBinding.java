/*
 * Holds typed references to the seventeen child views with IDs in the
 * activity_apply_create_enterprise layout, so an activity can reach its inputs, images, rows and
 * tip labels without repeated lookups. An instance comes either from inflate, which builds the
 * layout and passes its root to bind, or from bind directly on a view that is already inflated.
 * bind either finds every view and builds the instance, or throws and names the first missing ID.
 * After construction nothing changes, because every field is final and set once.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityApplyCreateEnterpriseBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and returned by getRoot, which narrows the ViewBinding
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmCreate;

  @NonNull
  public final EditText etDeptCode;

  @NonNull
  public final EditText etDeptabbrname;

  @NonNull
  public final EditText etDeptname;

  @NonNull
  public final ImageView ivDeletePic;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlDeptCode;

  @NonNull
  public final RelativeLayout rlDeptType;

  @NonNull
  public final RelativeLayout rlDeptabbrname;

  @NonNull
  public final RelativeLayout rlDeptname;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final Spinner spinnerDeptType;

  @NonNull
  public final TextView tvDeptCodeTip;

  @NonNull
  public final TextView tvDeptTypeTip;

  @NonNull
  public final TextView tvDeptabbrnameTip;

  @NonNull
  public final TextView tvDeptnameTip;

  @NonNull
  public final TextView tvLogoTip;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores the references.
   */
  private ActivityApplyCreateEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmCreate, @NonNull EditText etDeptCode, @NonNull EditText etDeptabbrname,
      @NonNull EditText etDeptname, @NonNull ImageView ivDeletePic, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout rlDeptCode, @NonNull RelativeLayout rlDeptType,
      @NonNull RelativeLayout rlDeptabbrname, @NonNull RelativeLayout rlDeptname,
      @NonNull RelativeLayout rlLogo, @NonNull Spinner spinnerDeptType,
      @NonNull TextView tvDeptCodeTip, @NonNull TextView tvDeptTypeTip,
      @NonNull TextView tvDeptabbrnameTip, @NonNull TextView tvDeptnameTip,
      @NonNull TextView tvLogoTip) {
    this.rootView = rootView;
    this.btnConfirmCreate = btnConfirmCreate;
    this.etDeptCode = etDeptCode;
    this.etDeptabbrname = etDeptabbrname;
    this.etDeptname = etDeptname;
    this.ivDeletePic = ivDeletePic;
    this.ivLogo = ivLogo;
    this.rlDeptCode = rlDeptCode;
    this.rlDeptType = rlDeptType;
    this.rlDeptabbrname = rlDeptabbrname;
    this.rlDeptname = rlDeptname;
    this.rlLogo = rlLogo;
    this.spinnerDeptType = spinnerDeptType;
    this.tvDeptCodeTip = tvDeptCodeTip;
    this.tvDeptTypeTip = tvDeptTypeTip;
    this.tvDeptabbrnameTip = tvDeptabbrnameTip;
    this.tvDeptnameTip = tvDeptnameTip;
    this.tvLogoTip = tvLogoTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityApplyCreateEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCreateEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is forced off because LayoutInflater would then return the parent rather than the
    // new root, which bind needs.
    View root = inflater.inflate(R.layout.activity_apply_create_enterprise, parent, false);
    // Attaching is done here by hand instead; addView is called on parent, so a caller passing
    // true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCreateEnterpriseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Each lookup runs in a fixed order and breaks out on the first null, so only a view with all
    // seventeen children reaches the return; the reported ID is always the earliest missing one in
    // this order.
    missingId: {
      id = R.id.btn_confirm_create;
      Button btnConfirmCreate = rootView.findViewById(id);
      if (btnConfirmCreate == null) {
        break missingId;
      }

      id = R.id.et_dept_code;
      EditText etDeptCode = rootView.findViewById(id);
      if (etDeptCode == null) {
        break missingId;
      }

      id = R.id.et_deptabbrname;
      EditText etDeptabbrname = rootView.findViewById(id);
      if (etDeptabbrname == null) {
        break missingId;
      }

      id = R.id.et_deptname;
      EditText etDeptname = rootView.findViewById(id);
      if (etDeptname == null) {
        break missingId;
      }

      id = R.id.iv_delete_pic;
      ImageView ivDeletePic = rootView.findViewById(id);
      if (ivDeletePic == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rl_dept_code;
      RelativeLayout rlDeptCode = rootView.findViewById(id);
      if (rlDeptCode == null) {
        break missingId;
      }

      id = R.id.rl_dept_type;
      RelativeLayout rlDeptType = rootView.findViewById(id);
      if (rlDeptType == null) {
        break missingId;
      }

      id = R.id.rl_deptabbrname;
      RelativeLayout rlDeptabbrname = rootView.findViewById(id);
      if (rlDeptabbrname == null) {
        break missingId;
      }

      id = R.id.rl_deptname;
      RelativeLayout rlDeptname = rootView.findViewById(id);
      if (rlDeptname == null) {
        break missingId;
      }

      id = R.id.rl_logo;
      RelativeLayout rlLogo = rootView.findViewById(id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.spinner_dept_type;
      Spinner spinnerDeptType = rootView.findViewById(id);
      if (spinnerDeptType == null) {
        break missingId;
      }

      id = R.id.tv_dept_code_tip;
      TextView tvDeptCodeTip = rootView.findViewById(id);
      if (tvDeptCodeTip == null) {
        break missingId;
      }

      id = R.id.tv_dept_type_tip;
      TextView tvDeptTypeTip = rootView.findViewById(id);
      if (tvDeptTypeTip == null) {
        break missingId;
      }

      id = R.id.tv_deptabbrname_tip;
      TextView tvDeptabbrnameTip = rootView.findViewById(id);
      if (tvDeptabbrnameTip == null) {
        break missingId;
      }

      id = R.id.tv_deptname_tip;
      TextView tvDeptnameTip = rootView.findViewById(id);
      if (tvDeptnameTip == null) {
        break missingId;
      }

      id = R.id.tv_logo_tip;
      TextView tvLogoTip = rootView.findViewById(id);
      if (tvLogoTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException even when every child is present.
      return new ActivityApplyCreateEnterpriseBinding((LinearLayout) rootView, btnConfirmCreate,
          etDeptCode, etDeptabbrname, etDeptname, ivDeletePic, ivLogo, rlDeptCode, rlDeptType,
          rlDeptabbrname, rlDeptname, rlLogo, spinnerDeptType, tvDeptCodeTip, tvDeptTypeTip,
          tvDeptabbrnameTip, tvDeptnameTip, tvLogoTip);
    }
    // Reached only through a break; getResourceName turns the int ID into its package:type/name
    // form, so a missing confirm button yields a message naming btn_confirm_create rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
