/*
 * Connects DeptInChargeActivity's annotated fields and click handler to its views. The constructor
 * looks up each view by id in the given root, stores it in the matching field, and sends clicks on
 * the back area and the add icon to onClick. unbind reverses all of this and may be called only
 * once.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zx.dmxd.R;

public class DeptInChargeActivity_ViewBinding implements Unbinder {
  private DeptInChargeActivity target;

  private View llBackView;

  private View addDeptInChargeView;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public DeptInChargeActivity_ViewBinding(DeptInChargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeptInChargeActivity_ViewBinding(final DeptInChargeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description if the id is missing from the layout or
    // the view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // A debouncing listener filters out repeated clicks that come in quick succession before it
    // calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.rvDeptInCharge = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_dept_in_charge, "field 'rvDeptInCharge'", SwipeRecyclerView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    // The add icon has no field and is only a click target, so it is kept here just so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.iv_add_dept_in_charge, "method 'onClick'");
    addDeptInChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeptInChargeActivity target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.swipeRefresh = null;
    target.rvDeptInCharge = null;
    target.tvNickName = null;

    // Removing the listeners drops the click listeners' references to the activity along with the
    // views.
    llBackView.setOnClickListener(null);
    llBackView = null;
    addDeptInChargeView.setOnClickListener(null);
    addDeptInChargeView = null;
  }
}
