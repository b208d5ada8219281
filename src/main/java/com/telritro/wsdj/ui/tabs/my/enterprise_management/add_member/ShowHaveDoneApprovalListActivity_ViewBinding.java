/*
 * Connects ShowHaveDoneApprovalListActivity's title, back, count, list and refresh views to its
 * fields and sends back-button clicks to its onClick; unbind reverses both. Every lookup is
 * required, so a missing id or a mismatched type throws while the binding is built.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.add_member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class ShowHaveDoneApprovalListActivity_ViewBinding implements Unbinder {
  private ShowHaveDoneApprovalListActivity target;

  /**
   * The only clickable view, kept so unbind can remove its listener.
   */
  private View view2131363315;

  @UiThread
  public ShowHaveDoneApprovalListActivity_ViewBinding(ShowHaveDoneApprovalListActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowHaveDoneApprovalListActivity_ViewBinding(final ShowHaveDoneApprovalListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131363315 = view;
    // A debounced listener forwards the click to onClick, which finishes the activity for ll_back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_all_ready_handled_num = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_all_ready_handled_num, "field 'tv_all_ready_handled_num'", TextView.class);
    target.rv_member_all_ready_handled = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_member_all_ready_handled, "field 'rv_member_all_ready_handled'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowHaveDoneApprovalListActivity target = this.target;
    // A second unbind call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.tv_all_ready_handled_num = null;
    target.rv_member_all_ready_handled = null;
    // Once swipeRefresh is null, the null checks in showLoading and closeLoading skip the spinner.
    target.swipeRefresh = null;

    // Removing the listener drops the view's reference, through the anonymous class, to the
    // activity.
    view2131363315.setOnClickListener(null);
    view2131363315 = null;
  }
}
