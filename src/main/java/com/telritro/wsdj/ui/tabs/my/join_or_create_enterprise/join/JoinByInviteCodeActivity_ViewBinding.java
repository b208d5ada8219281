/*
 * Connects the invite-code join screen's views to the activity's fields, and sends clicks on the
 * back row and the apply button to the activity's onClick through ButterKnife listeners. The
 * constructor looks up every view at once, so the layout must already hold all of them. unbind
 * undoes the wiring and can run only once.
 */
package com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.join;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class JoinByInviteCodeActivity_ViewBinding implements Unbinder {
  private JoinByInviteCodeActivity target;

  private View llBackView;

  private View btnApplyView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public JoinByInviteCodeActivity_ViewBinding(JoinByInviteCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JoinByInviteCodeActivity_ViewBinding(final JoinByInviteCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // llBack is both a field and a click source, so the raw view is also kept in llBackView to
    // detach its listener in unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another, so a fast
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etInviteCode = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_invite_code, "field 'etInviteCode'", EditText.class);
    // Same pattern as the back row. btnApply is both a field and a click source, and onClick tells
    // the two apart by view id.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.btn_apply, "field 'btnApply' and method 'onClick'");
    target.btnApply = Utils.castView(view, com.telritro.wsdj.R.id.btn_apply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTipMessage = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_tip_message, "field 'tvTipMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    JoinByInviteCodeActivity target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.etInviteCode = null;
    target.btnApply = null;
    target.tvTipMessage = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer refer to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
