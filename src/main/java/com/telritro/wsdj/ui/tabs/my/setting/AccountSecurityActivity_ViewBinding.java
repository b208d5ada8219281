/*
 * Connects AccountSecurityActivity to its layout: it looks up the views the activity's fields
 * need, assigns them, and routes clicks on five rows to the activity's single onClick. unbind
 * reverses this once, clearing the fields and listeners so the views and the activity no longer
 * reference each other.
 */
package com.telritro.wsdj.ui.tabs.my.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

/**
 * 账号与安全设置页面的视图绑定
 */
public class AccountSecurityActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already released.
   */
  private AccountSecurityActivity target;

  /**
   * Clicked views are kept so unbind can remove their listeners; three of them have no field in
   * the activity.
   */
  private View rlUpPwdView;
  private View llBackView;
  private View rlAccountPhoneView;
  private View rlWeicharView;
  private View rlUnsubscribeView;

  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the id is not in the layout, so a renamed id fails
    // here at bind time.
    view = Utils.findRequiredView(source, R.id.rl_up_pwd, "field 'rlUpPwd' and method 'onClick'");
    target.rlUpPwd = Utils.castView(view, R.id.rl_up_pwd, "field 'rlUpPwd'", RelativeLayout.class);
    rlUpPwdView = view;
    // Debouncing drops repeated taps arriving in quick succession before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Back and title ids come from a different R class than the rest; both must exist in the same
    // layout.
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, com.zx.dmxd.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvWxState = Utils.findRequiredViewAsType(source, R.id.tv_wx_state, "field 'tvWxState'", TextView.class);
    target.tvUserAccountPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_account_phone, "field 'tvUserAccountPhone'", TextView.class);
    target.tvUserSccountUsername = Utils.findRequiredViewAsType(source, R.id.tv_user_account_username, "field 'tvUserSccountUsername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_account_phone, "method 'onClick'");
    rlAccountPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weichar, "method 'onClick'");
    rlWeicharView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_unsubscribe, "method 'onClick'");
    rlUnsubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlUpPwd = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvWxState = null;
    target.tvUserAccountPhone = null;
    target.tvUserSccountUsername = null;

    // Listeners are removed because the anonymous classes hold the target activity.
    rlUpPwdView.setOnClickListener(null);
    rlUpPwdView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    rlAccountPhoneView.setOnClickListener(null);
    rlAccountPhoneView = null;
    rlWeicharView.setOnClickListener(null);
    rlWeicharView = null;
    rlUnsubscribeView.setOnClickListener(null);
    rlUnsubscribeView = null;
  }
}
