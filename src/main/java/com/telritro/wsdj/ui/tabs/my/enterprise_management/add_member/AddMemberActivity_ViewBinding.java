/*
 * Connects AddMemberActivity's annotated fields to views in its layout, routes clicks on five
 * views to its onClick, and undoes both in unbind. A view missing from the layout fails the
 * lookup, and the quoted field or method name appears in the error message. Every click listener
 * is a debouncing wrapper. The clickable views are also kept in fields of their own so unbind can
 * detach their listeners.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.add_member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class AddMemberActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a second unbind finds it null and throws.
   */
  private AddMemberActivity target;

  /**
   * These views are held only so unbind can remove their click listeners; for three of them the
   * activity has no field.
   */
  private View llBackView;
  private View tvHideHasHandledView;
  private View rlQrCodeView;
  private View rlInviteCodeView;
  private View rlPhoneNumberView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public AddMemberActivity_ViewBinding(AddMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMemberActivity_ViewBinding(AddMemberActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    View view;
    // ll_back is both a bound field and a click source, so one lookup serves both and the view is
    // cast afterwards.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_all_ready_handled_num_tip = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rl_all_ready_handled_num_tip, "field 'rl_all_ready_handled_num_tip'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_hide_has_handled, "field 'tv_hide_has_handled' and method 'onClick'");
    target.tv_hide_has_handled = Utils.castView(view, com.telritro.wsdj.R.id.tv_hide_has_handled, "field 'tv_hide_has_handled'", TextView.class);
    tvHideHasHandledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_to_be_handle_num = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_to_be_handle_num, "field 'tv_to_be_handle_num'", TextView.class);
    target.tv_all_ready_handled_num = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_all_ready_handled_num, "field 'tv_all_ready_handled_num'", TextView.class);
    target.rv_member_to_be_handle = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_member_to_be_handle, "field 'rv_member_to_be_handle'", RecyclerView.class);
    target.rv_member_all_ready_handled = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_member_all_ready_handled, "field 'rv_member_all_ready_handled'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // rl_qr_code, rl_invite_code and rl_phone_number are looked up only to attach the click
    // handler and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.rl_qr_code, "method 'onClick'");
    rlQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_invite_code, "method 'onClick'");
    rlInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_phone_number, "method 'onClick'");
    rlPhoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMemberActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity's null checks on swipeRefresh skip late loading
    // callbacks.
    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.rl_all_ready_handled_num_tip = null;
    target.tv_hide_has_handled = null;
    target.tv_to_be_handle_num = null;
    target.tv_all_ready_handled_num = null;
    target.rv_member_to_be_handle = null;
    target.rv_member_all_ready_handled = null;
    target.swipeRefresh = null;

    // Detaching each listener breaks the link from the view back to the activity before the
    // reference is dropped.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvHideHasHandledView.setOnClickListener(null);
    tvHideHasHandledView = null;
    rlQrCodeView.setOnClickListener(null);
    rlQrCodeView = null;
    rlInviteCodeView.setOnClickListener(null);
    rlInviteCodeView = null;
    rlPhoneNumberView.setOnClickListener(null);
    rlPhoneNumberView = null;
  }
}
