/*
 * Binds AccountDetailActivity's back row, email text, delete, default-account and update-time
 * views into the activity's fields. Clicks on all of these except the email text are forwarded to
 * onViewClicked, which chooses the action by view id. The constructor keeps its own references to
 * the four clickable views. unbind uses them to detach listeners after nulling the activity's
 * fields, and it must not be called twice.
 */
package com.telritro.wsdj.email.email.account.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class AccountDetailActivity_ViewBinding implements Unbinder {
  private AccountDetailActivity target;

  private View viewLlBack;

  private View viewTvDeleteAccount;

  private View viewTvDefaultAccount;

  private View viewRlUpdateTime;

  /**
   * Searches from the window's decor view, so the activity's layout must be inflated before this
   * runs.
   */
  public AccountDetailActivity_ViewBinding(AccountDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountDetailActivity_ViewBinding(final AccountDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // Each listener passes the clicked view through unchanged, because onViewClicked switches on
    // its id to decide what to do.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The email text is display-only, so it gets neither a listener nor a stored view reference.
    target.tvEmail = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_email, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_deleteAccount, "field 'tvDeleteAccount' and method 'onViewClicked'");
    target.tvDeleteAccount = Utils.castView(view, com.telritro.wsdj.R.id.tv_deleteAccount, "field 'tvDeleteAccount'", TextView.class);
    viewTvDeleteAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_default_account, "field 'tvDefaultAccount' and method 'onViewClicked'");
    target.tvDefaultAccount = Utils.castView(view, com.telritro.wsdj.R.id.tv_default_account, "field 'tvDefaultAccount'", TextView.class);
    viewTvDefaultAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_update_time, "field 'rlUpdateTime' and method 'onViewClicked'");
    target.rlUpdateTime = Utils.castView(view, com.telritro.wsdj.R.id.rl_update_time, "field 'rlUpdateTime'", RelativeLayout.class);
    viewRlUpdateTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountDetailActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvEmail = null;
    target.tvDeleteAccount = null;
    target.tvDefaultAccount = null;
    target.rlUpdateTime = null;

    // Detaching each listener drops the captured activity reference held by the view, after which
    // the stored view reference is released.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvDeleteAccount.setOnClickListener(null);
    viewTvDeleteAccount = null;
    viewTvDefaultAccount.setOnClickListener(null);
    viewTvDefaultAccount = null;
    viewRlUpdateTime.setOnClickListener(null);
    viewRlUpdateTime = null;
  }
}
