/*
 * Connects a ManagerListsActivity's layout views to the activity's fields and sends clicks on
 * three views to the activity's onClick, then reverses both on unbind. The constructor finds each
 * view by id under a root view, casts it to the field's type and stores it on the target. The
 * clickable views are also kept in private fields of the binding. Clicks arrive through
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind nulls the target's fields and
 * detaches the listeners, and it may run only once.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zx.dmxd.R;

public class ManagerListsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here marks the binding as already cleared.
   */
  private ManagerListsActivity target;

  /**
   * These three views are kept only so unbind can remove their click listeners; llBack is also a
   * field on the target, but the other two are not.
   */
  private View llBackView;
  private View ivAddSuperAdminView;
  private View ivAddAdminView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required-view lookups throw.
   */
  public ManagerListsActivity_ViewBinding(ManagerListsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagerListsActivity_ViewBinding(final ManagerListsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The description names both the field and onClick, so the message for a missing ll_back
    // covers both of its uses.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlContact = Utils.findRequiredViewAsType(source, R.id.rl_contact, "field 'rlContact'", RelativeLayout.class);
    // These ids come from com.telritro.wsdj.R, while tv_title, iv_back, ll_back and rl_contact come
    // from the imported R, so both must define them.
    target.rvDeptCharge = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_dept_charge, "field 'rvDeptCharge'", SwipeRecyclerView.class);
    target.rvDeptSuperAdmin = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_dept_super_admin, "field 'rvDeptSuperAdmin'", SwipeRecyclerView.class);
    target.tvDeptSuperAdminNum = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_dept_super_admin_num, "field 'tvDeptSuperAdminNum'", TextView.class);
    target.tv_dept_super_admin = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_dept_super_admin, "field 'tv_dept_super_admin'", TextView.class);
    target.tv_dept_name = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_dept_name, "field 'tv_dept_name'", TextView.class);
    target.rvDeptAdmin = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_dept_admin, "field 'rvDeptAdmin'", SwipeRecyclerView.class);
    target.tvDeptAdminNum = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_dept_admin_num, "field 'tvDeptAdminNum'", TextView.class);
    // Only a listener is bound here and no target field is set, so this view is reachable only
    // through ivAddSuperAdminView.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.iv_add_super_admin, "method 'onClick'");
    ivAddSuperAdminView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.iv_add_admin, "method 'onClick'");
    ivAddAdminView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManagerListsActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.rlContact = null;
    target.rvDeptCharge = null;
    target.rvDeptSuperAdmin = null;
    target.tvDeptSuperAdminNum = null;
    target.tv_dept_super_admin = null;
    target.tv_dept_name = null;
    target.rvDeptAdmin = null;
    target.tvDeptAdminNum = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivAddSuperAdminView.setOnClickListener(null);
    ivAddSuperAdminView = null;
    ivAddAdminView.setOnClickListener(null);
    ivAddAdminView = null;
  }
}
