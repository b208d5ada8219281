/*
 * Connects AddDeptActivity's view fields to a layout and sends clicks on six views to its onClick.
 * The constructor must run once the content view is set, because every lookup is required:
 * ButterKnife throws if an id is missing or has another view type. unbind reverses each field and
 * listener assignment and may run only once.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class AddDeptActivity_ViewBinding implements Unbinder {
  private AddDeptActivity target;

  private View llBackView;
  private View deptTypeView;
  private View deptInChargeView;
  private View parentDeptView;
  private View tip4View;
  private View createDeptView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window.
   */
  public AddDeptActivity_ViewBinding(AddDeptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view is kept in a field so that unbind can detach its listener later.
   */
  public AddDeptActivity_ViewBinding(final AddDeptActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any bound view until the
    // next frame after one is handled; every listener here forwards to the same onClick, which
    // branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Title-bar ids come from com.zx.dmxd.R and form ids from com.telritro.wsdj.R. Both must resolve
    // inside the same layout.
    target.et_dept_name = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_dept_name, "field 'et_dept_name'", EditText.class);
    target.et_dept_abbrname = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_dept_abbrname, "field 'et_dept_abbrname'", EditText.class);
    target.tv_dept_number = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_dept_number, "field 'tv_dept_number'", TextView.class);
    target.et_dept_description = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_dept_description, "field 'et_dept_description'", EditText.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_dept_type, "field 'tv_dept_type' and method 'onClick'");
    target.tv_dept_type = Utils.castView(view, com.telritro.wsdj.R.id.tv_dept_type, "field 'tv_dept_type'", TextView.class);
    deptTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_dept_in_charge, "field 'tv_dept_in_charge' and method 'onClick'");
    target.tv_dept_in_charge = Utils.castView(view, com.telritro.wsdj.R.id.tv_dept_in_charge, "field 'tv_dept_in_charge'", TextView.class);
    deptInChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.et_dept_number = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_dept_number, "field 'et_dept_number'", EditText.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_parent_dept, "field 'tv_parent_dept' and method 'onClick'");
    target.tv_parent_dept = Utils.castView(view, com.telritro.wsdj.R.id.tv_parent_dept, "field 'tv_parent_dept'", TextView.class);
    parentDeptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // iv_tip_4 has no matching field; only its view is stored, for listener removal.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.iv_tip_4, "method 'onClick'");
    tip4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_create_dept, "method 'onClick'");
    createDeptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AddDeptActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.et_dept_name = null;
    target.et_dept_abbrname = null;
    target.tv_dept_number = null;
    target.et_dept_description = null;
    target.tv_dept_type = null;
    target.tv_dept_in_charge = null;
    target.et_dept_number = null;
    target.tv_parent_dept = null;

    // Removing the listeners stops the views from keeping a reference to the activity through this
    // binding.
    llBackView.setOnClickListener(null);
    llBackView = null;
    deptTypeView.setOnClickListener(null);
    deptTypeView = null;
    deptInChargeView.setOnClickListener(null);
    deptInChargeView = null;
    parentDeptView.setOnClickListener(null);
    parentDeptView = null;
    tip4View.setOnClickListener(null);
    tip4View = null;
    createDeptView.setOnClickListener(null);
    createDeptView = null;
  }
}
