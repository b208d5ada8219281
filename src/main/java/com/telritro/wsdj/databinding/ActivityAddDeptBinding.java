/*
 * Binds the activity_add_dept form, whose RelativeLayout root holds five EditText inputs, image
 * and text tips, labels and an included toolbar. inflate builds the tree, and bind resolves
 * twenty-three views by id. The toolbar is wrapped in its own LayoutToolbarWhiteBackBinding, so
 * its children are reached through toolBar rather than through fields here. As in the other
 * bindings, fields are final and set once by the private constructor. A missing view aborts
 * binding with an exception naming the first absent id.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityAddDeptBinding implements ViewBinding {
  /**
   * Root of the form, typed as RelativeLayout. getRoot returns it with that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDeptAbbrname;

  @NonNull
  public final EditText etDeptDescription;

  @NonNull
  public final EditText etDeptName;

  @NonNull
  public final EditText etDeptNumber;

  @NonNull
  public final ImageView ivTip2;

  @NonNull
  public final ImageView ivTip3;

  @NonNull
  public final ImageView ivTip4;

  @NonNull
  public final LinearLayout lnContain;

  @NonNull
  public final RelativeLayout rlDeptAbbrname;

  /**
   * Holds a nested binding object rather than a View. It is built from the view found at tool_bar.
   */
  @NonNull
  public final LayoutToolbarWhiteBackBinding toolBar;

  @NonNull
  public final TextView tvCreateDept;

  @NonNull
  public final TextView tvDeptAbbrname;

  @NonNull
  public final TextView tvDeptInCharge;

  /**
   * Typed as EditText, and looked up as one in bind, so callers read and edit it like the et_
   * inputs.
   */
  @NonNull
  public final EditText tvDeptMemberSize;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvDeptNumber;

  @NonNull
  public final TextView tvDeptType;

  @NonNull
  public final TextView tvParentDept;

  @NonNull
  public final TextView tvParentDeptTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final TextView tvTip5;

  @NonNull
  public final TextView tvTip6;

  /**
   * Private, so only bind can create an instance, once every argument has passed its null check.
   */
  private ActivityAddDeptBinding(@NonNull RelativeLayout rootView, @NonNull EditText etDeptAbbrname,
      @NonNull EditText etDeptDescription, @NonNull EditText etDeptName,
      @NonNull EditText etDeptNumber, @NonNull ImageView ivTip2, @NonNull ImageView ivTip3,
      @NonNull ImageView ivTip4, @NonNull LinearLayout lnContain,
      @NonNull RelativeLayout rlDeptAbbrname, @NonNull LayoutToolbarWhiteBackBinding toolBar,
      @NonNull TextView tvCreateDept, @NonNull TextView tvDeptAbbrname,
      @NonNull TextView tvDeptInCharge, @NonNull EditText tvDeptMemberSize,
      @NonNull TextView tvDeptName, @NonNull TextView tvDeptNumber, @NonNull TextView tvDeptType,
      @NonNull TextView tvParentDept, @NonNull TextView tvParentDeptTip, @NonNull TextView tvTip2,
      @NonNull TextView tvTip4, @NonNull TextView tvTip5, @NonNull TextView tvTip6) {
    this.rootView = rootView;
    this.etDeptAbbrname = etDeptAbbrname;
    this.etDeptDescription = etDeptDescription;
    this.etDeptName = etDeptName;
    this.etDeptNumber = etDeptNumber;
    this.ivTip2 = ivTip2;
    this.ivTip3 = ivTip3;
    this.ivTip4 = ivTip4;
    this.lnContain = lnContain;
    this.rlDeptAbbrname = rlDeptAbbrname;
    this.toolBar = toolBar;
    this.tvCreateDept = tvCreateDept;
    this.tvDeptAbbrname = tvDeptAbbrname;
    this.tvDeptInCharge = tvDeptInCharge;
    this.tvDeptMemberSize = tvDeptMemberSize;
    this.tvDeptName = tvDeptName;
    this.tvDeptNumber = tvDeptNumber;
    this.tvDeptType = tvDeptType;
    this.tvParentDept = tvParentDept;
    this.tvParentDeptTip = tvParentDeptTip;
    this.tvTip2 = tvTip2;
    this.tvTip4 = tvTip4;
    this.tvTip5 = tvTip5;
    this.tvTip6 = tvTip6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller places the root view from getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root and uses parent only for
    // layout params. The addView below attaches it and throws NullPointerException if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_add_dept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeptBinding bind(@NonNull View rootView) {
    // Always holds the id just looked up. After a break it identifies the first missing view.
    int id;
    // Each break jumps past the return to the exception at the end. The return runs only when all
    // twenty-three lookups succeed.
    missingId: {
      id = R.id.et_dept_abbrname;
      EditText etDeptAbbrname = rootView.findViewById(id);
      if (etDeptAbbrname == null) {
        break missingId;
      }

      id = R.id.et_dept_description;
      EditText etDeptDescription = rootView.findViewById(id);
      if (etDeptDescription == null) {
        break missingId;
      }

      id = R.id.et_dept_name;
      EditText etDeptName = rootView.findViewById(id);
      if (etDeptName == null) {
        break missingId;
      }

      id = R.id.et_dept_number;
      EditText etDeptNumber = rootView.findViewById(id);
      if (etDeptNumber == null) {
        break missingId;
      }

      id = R.id.iv_tip_2;
      ImageView ivTip2 = rootView.findViewById(id);
      if (ivTip2 == null) {
        break missingId;
      }

      id = R.id.iv_tip_3;
      ImageView ivTip3 = rootView.findViewById(id);
      if (ivTip3 == null) {
        break missingId;
      }

      id = R.id.iv_tip_4;
      ImageView ivTip4 = rootView.findViewById(id);
      if (ivTip4 == null) {
        break missingId;
      }

      id = R.id.ln_contain;
      LinearLayout lnContain = rootView.findViewById(id);
      if (lnContain == null) {
        break missingId;
      }

      id = R.id.rl_dept_abbrname;
      RelativeLayout rlDeptAbbrname = rootView.findViewById(id);
      if (rlDeptAbbrname == null) {
        break missingId;
      }

      // The view is kept as a plain View because it is only handed to the nested binding below. It
      // is checked for null like the others.
      id = com.zx.dmxd.R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If
      // LayoutToolbarWhiteBackBinding.bind throws, that exception propagates instead of the one at
      // the end of this method.
      LayoutToolbarWhiteBackBinding binding_toolBar = LayoutToolbarWhiteBackBinding.bind(toolBar);

      id = R.id.tv_create_dept;
      TextView tvCreateDept = rootView.findViewById(id);
      if (tvCreateDept == null) {
        break missingId;
      }

      id = R.id.tv_dept_abbrname;
      TextView tvDeptAbbrname = rootView.findViewById(id);
      if (tvDeptAbbrname == null) {
        break missingId;
      }

      id = R.id.tv_dept_in_charge;
      TextView tvDeptInCharge = rootView.findViewById(id);
      if (tvDeptInCharge == null) {
        break missingId;
      }

      // Looked up as EditText to match the field type. The view at this id must be an EditText for
      // the assignment to succeed at run time.
      id = R.id.tv_dept_member_size;
      EditText tvDeptMemberSize = rootView.findViewById(id);
      if (tvDeptMemberSize == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_dept_number;
      TextView tvDeptNumber = rootView.findViewById(id);
      if (tvDeptNumber == null) {
        break missingId;
      }

      id = R.id.tv_dept_type;
      TextView tvDeptType = rootView.findViewById(id);
      if (tvDeptType == null) {
        break missingId;
      }

      id = R.id.tv_parent_dept;
      TextView tvParentDept = rootView.findViewById(id);
      if (tvParentDept == null) {
        break missingId;
      }

      id = R.id.tv_parent_dept_tip;
      TextView tvParentDeptTip = rootView.findViewById(id);
      if (tvParentDeptTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_4;
      TextView tvTip4 = rootView.findViewById(id);
      if (tvTip4 == null) {
        break missingId;
      }

      id = R.id.tv_tip_5;
      TextView tvTip5 = rootView.findViewById(id);
      if (tvTip5 == null) {
        break missingId;
      }

      id = R.id.tv_tip_6;
      TextView tvTip6 = rootView.findViewById(id);
      if (tvTip6 == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout. Otherwise ClassCastException is
      // thrown after every lookup has already passed.
      return new ActivityAddDeptBinding((RelativeLayout) rootView, etDeptAbbrname, etDeptDescription,
          etDeptName, etDeptNumber, ivTip2, ivTip3, ivTip4, lnContain, rlDeptAbbrname,
          binding_toolBar, tvCreateDept, tvDeptAbbrname, tvDeptInCharge, tvDeptMemberSize, tvDeptName,
          tvDeptNumber, tvDeptType, tvParentDept, tvParentDeptTip, tvTip2, tvTip4, tvTip5, tvTip6);
    }
    // Example: with every view present except tv_parent_dept, the first seventeen lookups succeed,
    // the toolbar binding among them. id then holds R.id.tv_parent_dept, and the exception message
    // carries its resource name. The four tip views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
