/*
 * Binds CommissionListFragment's view fields from an inflated root view and sends taps on six
 * views to the fragment's single onClick handler. The constructor fills every field on the target
 * and keeps each clickable view in a private field. unbind then clears those target fields and
 * detaches the six listeners. Construct it once with the fragment's root view, and call unbind
 * exactly once when those views are released, because a second call throws.
 */
package com.telritro.wsdj.ui.tabs.commission.business.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class CommissionListFragment_ViewBinding implements Unbinder {
  /**
   * Points to the bound fragment until unbind runs. A null value marks the bindings as already
   * cleared, and unbind checks for this.
   */
  private CommissionListFragment target;

  /**
   * Holds the first clickable view so that unbind can detach its listener. The other five private
   * View fields do the same for their views.
   */
  private View view7f0a0540;

  private View view7f0a05f3;

  private View view7f0a0902;

  private View view7f0a0903;

  private View view7f0a0904;

  private View view7f0a0905;

  /**
   * Every lookup is required. A missing id or a view of the wrong type throws at bind time, with
   * the quoted field or method text in the message. Ids come from both com.zx.dmxd.R and
   * com.telritro.wsdj.R, so the layout must carry each of them.
   */
  public CommissionListFragment_ViewBinding(final CommissionListFragment target, View source) {
    this.target = target;

    // A reusable local for each clickable lookup. It lets one found view be cast into a target
    // field where needed, stored for unbind, and given its listener.
    View view;
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // iv_scan is both a field and a click target. It is looked up once without a type, and the
    // message names both uses so a failed lookup reports each. It is then cast separately so that
    // a type mismatch reports only the field.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, com.telritro.wsdj.R.id.iv_scan, "field 'ivScan'", ImageView.class);
    view7f0a0540 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks. All six listeners pass
    // the clicked view to the same target.onClick, so the fragment must tell them apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivIconHeader = Utils.findRequiredViewAsType(source, R.id.iv_icon_header, "field 'ivIconHeader'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    target.tv_message_count = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.rvCommission = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_commission, "field 'rvCommission'", RecyclerView.class);
    // The ll_empty view is stored under the field name llNoCommission, so search for the id and
    // the field separately.
    target.llNoCommission = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ll_empty, "field 'llNoCommission'", LinearLayout.class);
    target.llHaveCommission = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ll_have_commission, "field 'llHaveCommission'", LinearLayout.class);
    target.tvClockRemind = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_clockRemind, "field 'tvClockRemind'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_commission_all_todo = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_commission_all_todo, "field 'tv_commission_all_todo'", TextView.class);
    target.tv_commission_apply = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_commission_apply, "field 'tv_commission_apply'", TextView.class);
    target.tv_commission_copy = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_commission_copy, "field 'tv_commission_copy'", TextView.class);
    target.tv_have_done = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_have_done, "field 'tv_have_done'", TextView.class);
    target.llToDo = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ll_todo, "field 'llToDo'", LinearLayout.class);
    target.tvTodoNum = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_todo_num, "field 'tvTodoNum'", TextView.class);
    target.tvApplyNum = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_apply_num, "field 'tvApplyNum'", TextView.class);
    target.tvToCopyNum = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_tocopy_num, "field 'tvToCopyNum'", TextView.class);
    target.tvDoneNum = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_done_num, "field 'tvDoneNum'", TextView.class);
    target.cdTop = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.cd_top, "field 'cdTop'", CardView.class);
    // ll_back and the four rl_layout views only receive clicks. They have no target field, so only
    // the private field and the listener keep them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view7f0a05f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_layout1 to rl_layout4 are wired the same way, each with its own stored view, which unbind
    // needs in order to clear that view's listener.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_layout1, "method 'onClick'");
    view7f0a0902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_layout2, "method 'onClick'");
    view7f0a0903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_layout3, "method 'onClick'");
    view7f0a0904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_layout4, "method 'onClick'");
    view7f0a0905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is nulled. This lets the cleanup below
    // still reach the fragment, and any later call finds null.
    CommissionListFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.ivAdd = null;
    target.ivScan = null;
    target.ivIconHeader = null;
    target.tvTitle = null;
    target.tvEnterpriseName = null;
    target.tv_message_count = null;
    target.rlToolbar = null;
    target.rvCommission = null;
    target.llNoCommission = null;
    target.llHaveCommission = null;
    target.tvClockRemind = null;
    target.swipeRefreshLayout = null;
    target.tv_commission_all_todo = null;
    target.tv_commission_apply = null;
    target.tv_commission_copy = null;
    target.tv_have_done = null;
    target.llToDo = null;
    target.tvTodoNum = null;
    target.tvApplyNum = null;
    target.tvToCopyNum = null;
    target.tvDoneNum = null;
    target.cdTop = null;

    // Each listener is an anonymous class that captures target. Clearing it removes the view's
    // reference to the fragment, and nulling the field drops this object's reference to the view.
    view7f0a0540.setOnClickListener(null);
    view7f0a0540 = null;
    view7f0a05f3.setOnClickListener(null);
    view7f0a05f3 = null;
    view7f0a0902.setOnClickListener(null);
    view7f0a0902 = null;
    view7f0a0903.setOnClickListener(null);
    view7f0a0903 = null;
    view7f0a0904.setOnClickListener(null);
    view7f0a0904 = null;
    view7f0a0905.setOnClickListener(null);
    view7f0a0905 = null;
  }
}
