/*
 * Binds the views of EmailLoginActivity's login screen into the activity's fields. Clicks on the
 * back icon, the password visibility toggle and the save button all go to the activity's single
 * onViewClicked handler. The constructor finds each view by id under a source view, stores it in
 * the target and keeps its own reference to each clickable view. unbind later uses those
 * references to detach the listeners, and it may run only once per binding.
 */
package com.telritro.wsdj.email.email.account.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class EmailLoginActivity_ViewBinding implements Unbinder {
  private EmailLoginActivity target;

  private View viewIvBack;

  private View viewIvShowOrHidePassword;

  private View viewTvSave;

  /**
   * Uses the activity window's decor view as the search root, so the content view must already be
   * set or the required lookups fail.
   */
  public EmailLoginActivity_ViewBinding(EmailLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmailLoginActivity_ViewBinding(final EmailLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap cannot start the handler
    // twice before the first dispatch finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etEmailAddress = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_email_address, "field 'etEmailAddress'", EditText.class);
    target.ivClearAddress = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.iv_clear_address, "field 'ivClearAddress'", ImageView.class);
    target.etEmailPassword = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_email_password, "field 'etEmailPassword'", EditText.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.iv_show_or_hide_password, "field 'ivShowOrHidePassword' and method 'onViewClicked'");
    target.ivShowOrHidePassword = Utils.castView(view, com.telritro.wsdj.R.id.iv_show_or_hide_password, "field 'ivShowOrHidePassword'", ImageView.class);
    viewIvShowOrHidePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The save view gets a listener but no activity field, so this binding holds the only stored
    // reference to it.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_save, "method 'onViewClicked'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EmailLoginActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etEmailAddress = null;
    target.ivClearAddress = null;
    target.etEmailPassword = null;
    target.ivShowOrHidePassword = null;

    // Removing the listeners matters because each anonymous listener captures target and would
    // otherwise keep the activity reachable from its views.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShowOrHidePassword.setOnClickListener(null);
    viewIvShowOrHidePassword = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
