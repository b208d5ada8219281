/*
 * Connects AddDeptTypeActivity's fields and click handlers to views found under a root view. The
 * constructor looks up each view by id, assigns it to the matching activity field, and sends
 * clicks on the back area and the save button to the activity's onClick through
 * DebouncingOnClickListener. unbind undoes all of this once, clearing the fields and listeners it
 * set.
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

public class AddDeptTypeActivity_ViewBinding implements Unbinder {
  private AddDeptTypeActivity target;

  private View llBackView;

  private View saveView;

  public AddDeptTypeActivity_ViewBinding(AddDeptTypeActivity target) {
    // The single-argument form searches from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddDeptTypeActivity_ViewBinding(final AddDeptTypeActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field that is reported in the error if the id is not found
    // in the layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // The click view is kept here so that unbind can remove its listener later.
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_dept_type_name = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_dept_type_name, "field 'et_dept_type_name'", EditText.class);
    target.et_dept_type_code = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_dept_type_code, "field 'et_dept_type_code'", EditText.class);
    target.et_dept_type_sortno = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_dept_type_sortno, "field 'et_dept_type_sortno'", EditText.class);
    // The save button has no field in the activity; only its click is bound, and the view is kept
    // in saveView.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddDeptTypeActivity target = this.target;
    // Because target is set to null right after this check, a second call to unbind fails here
    // instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.et_dept_type_name = null;
    target.et_dept_type_code = null;
    target.et_dept_type_sortno = null;

    // Removing the listeners drops the anonymous handlers that keep a reference to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
