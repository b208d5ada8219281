/*
 * Connects the views of DealWithApplicatActivity's layout to the activity's fields and sends
 * clicks on six views to its one onClick method; unbind undoes both. The constructor looks up each
 * view by id in the source tree. Where a field takes the view, it is cast to that field's type.
 * Every lookup is required, so a missing id or a wrong view type throws while the binding is being
 * built. Each clickable view is also kept in a private field, so unbind can detach its listener
 * later. unbind may run only once per binding.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.add_member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;
import com.ralverex.base.widget.SwitchButton;

public class DealWithApplicatActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and a later unbind call uses that null
   * to detect that the bindings are already cleared.
   */
  private DealWithApplicatActivity target;

  /**
   * This field and the five like it below hold the six clicked views only so unbind can remove
   * their listeners. They are not exposed to the activity.
   */
  private View view2131363315;

  private View view2131365196;

  private View view2131364334;

  private View view2131364152;

  private View view2131364154;

  private View view2131364811;

  @UiThread
  public DealWithApplicatActivity_ViewBinding(DealWithApplicatActivity target) {
    // With only the activity given, lookups search the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealWithApplicatActivity_ViewBinding(final DealWithApplicatActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // This view both fills a field and gets a listener, so the description string names both for
    // the exception message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131363315 = view;
    // ButterKnife's DebouncingOnClickListener drops near-simultaneous repeat taps. doClick
    // forwards the clicked view, so the shared onClick receives that view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.tv_applicat = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_applicat, "field 'tv_applicat'", TextView.class);
    target.tv_approval_method = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_approval_method, "field 'tv_approval_method'", TextView.class);
    target.tv_select_dept_name = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_select_dept_name, "field 'tv_select_dept_name'", TextView.class);
    target.tv_select_post_name = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_select_post_name, "field 'tv_select_post_name'", TextView.class);
    // The refuse text view is kept as a field and also routed to onClick.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_refuse, "field 'tv_refuse' and method 'onClick'");
    target.tv_refuse = Utils.castView(view, com.telritro.wsdj.R.id.tv_refuse, "field 'tv_refuse'", TextView.class);
    view2131365196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_record = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_record, "field 'rv_record'", RecyclerView.class);
    target.ln_select_operation = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ln_select_operation, "field 'ln_select_operation'", LinearLayout.class);
    target.rl_is_assign_dept = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rl_is_assign_dept, "field 'rl_is_assign_dept'", RelativeLayout.class);
    // The switch button gets a plain click listener that goes to the same onClick. No
    // checked-change listener is attached here.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.sb_is_assign_dept, "field 'sb_is_assign_dept' and method 'onClick'");
    target.sb_is_assign_dept = Utils.castView(view, com.telritro.wsdj.R.id.sb_is_assign_dept, "field 'sb_is_assign_dept'", SwitchButton.class);
    view2131364334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ln_assign_dept = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ln_assign_dept, "field 'ln_assign_dept'", LinearLayout.class);
    target.ln_comfirm_operation = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ln_comfirm_operation, "field 'ln_comfirm_operation'", LinearLayout.class);
    // rl_select_dept, rl_select_post and tv_agree only get click listeners and have no activity
    // field. Each is stored locally so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_select_dept, "method 'onClick'");
    view2131364152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_select_post, "method 'onClick'");
    view2131364154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_agree, "method 'onClick'");
    view2131364811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DealWithApplicatActivity target = this.target;
    // Clearing target right after this check makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.iv_header = null;
    target.tv_applicat = null;
    target.tv_approval_method = null;
    target.tv_select_dept_name = null;
    target.tv_select_post_name = null;
    target.tv_refuse = null;
    target.rv_record = null;
    target.ln_select_operation = null;
    target.rl_is_assign_dept = null;
    target.sb_is_assign_dept = null;
    target.ln_assign_dept = null;
    target.ln_comfirm_operation = null;

    // Each anonymous listener captures target. Removing the listeners stops the views from keeping
    // the activity reachable through them.
    view2131363315.setOnClickListener(null);
    view2131363315 = null;
    view2131365196.setOnClickListener(null);
    view2131365196 = null;
    view2131364334.setOnClickListener(null);
    view2131364334 = null;
    view2131364152.setOnClickListener(null);
    view2131364152 = null;
    view2131364154.setOnClickListener(null);
    view2131364154 = null;
    view2131364811.setOnClickListener(null);
    view2131364811 = null;
  }
}
