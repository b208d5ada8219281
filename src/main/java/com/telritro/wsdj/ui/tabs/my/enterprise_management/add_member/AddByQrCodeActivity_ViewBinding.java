/*
 * Connects AddByQrCodeActivity's annotated fields to views in the layout and routes clicks from
 * five views to its onClick. The constructor looks up each view by id and fails if any is missing.
 * It assigns each view to its activity field and, for the clickable views, also keeps its own
 * reference so that unbind can detach the listener later. unbind clears every field and listener
 * and may run only once.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.add_member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class AddByQrCodeActivity_ViewBinding implements Unbinder {
  private AddByQrCodeActivity target;

  /**
   * These five fields hold the clickable views for unbind: view7f0a06a7 keeps ln_reset,
   * view7f0a05f3 ll_back, view7f0a0dd1 tv_team_invite_code, view7f0a0d60 tv_sava_to_local and
   * view7f0a0d88 tv_share.
   */
  private View view7f0a06a7;

  private View view7f0a05f3;

  private View view7f0a0dd1;

  private View view7f0a0d60;

  private View view7f0a0d88;

  /**
   * Looks views up under the activity's decor view, so the content view must already be set when
   * this runs.
   */
  public AddByQrCodeActivity_ViewBinding(AddByQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddByQrCodeActivity_ViewBinding(final AddByQrCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the given description, when the id is absent or the
    // view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f0a05f3 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, then passes the view
    // to the activity's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_dept_name = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_dept_name, "field 'tv_dept_name'", TextView.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_team_invite_code, "field 'tv_team_invite_code' and method 'onClick'");
    target.tv_team_invite_code = Utils.castView(view, com.telritro.wsdj.R.id.tv_team_invite_code, "field 'tv_team_invite_code'", TextView.class);
    view7f0a0dd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.ln_reset, "field 'ln_reset' and method 'onClick'");
    target.ln_reset = Utils.castView(view, com.telritro.wsdj.R.id.ln_reset, "field 'ln_reset'", LinearLayout.class);
    view7f0a06a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_my_qr_code = Utils.findRequiredViewAsType(source, R.id.rl_my_qr_code, "field 'rl_my_qr_code'", RelativeLayout.class);
    target.ln_save_to_local = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ln_save_to_local, "field 'ln_save_to_local'", LinearLayout.class);
    target.tv_not_join_enterprise = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_not_join_enterprise, "field 'tv_not_join_enterprise'", TextView.class);
    target.tv_qr_code_disable_time = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_qr_code_disable_time, "field 'tv_qr_code_disable_time'", TextView.class);
    target.iv_team_qr_code = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.iv_team_qr_code, "field 'iv_team_qr_code'", ImageView.class);
    // tv_sava_to_local and tv_share have no activity field, so only the local references keep them
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_sava_to_local, "method 'onClick'");
    view7f0a0d60 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    view7f0a0d88 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddByQrCodeActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.tv_dept_name = null;
    target.tv_team_invite_code = null;
    target.ln_reset = null;
    target.rl_my_qr_code = null;
    target.ln_save_to_local = null;
    target.tv_not_join_enterprise = null;
    target.tv_qr_code_disable_time = null;
    target.iv_team_qr_code = null;

    // Removing the listeners releases the anonymous listeners, each of which holds the activity.
    view7f0a05f3.setOnClickListener(null);
    view7f0a05f3 = null;
    view7f0a0dd1.setOnClickListener(null);
    view7f0a0dd1 = null;
    view7f0a06a7.setOnClickListener(null);
    view7f0a06a7 = null;
    view7f0a0d60.setOnClickListener(null);
    view7f0a0d60 = null;
    view7f0a0d88.setOnClickListener(null);
    view7f0a0d88 = null;
  }
}
