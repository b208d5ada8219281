/*
 * Binds the deprecated account activity's views by id and routes its three clickable views to one
 * handler. The constructor looks up each view, stores it in the activity's field, and keeps the
 * clickable ones in local fields so that unbind can detach their listeners. unbind must be called
 * at most once, after which the activity's fields are null.
 */
package com.telritro.wsdj.email.email.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class EmailAccountActivity_ViewBinding implements Unbinder {
  private EmailAccountActivity target;

  private View llBackView;

  private View tvQqEmailView;

  private View tvQyEmailView;

  public EmailAccountActivity_ViewBinding(EmailAccountActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EmailAccountActivity_ViewBinding(final EmailAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Every listener sends the clicked view to onViewClicked, which tells them apart by id; the
    // debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_qqEmail, "field 'tvQqEmail' and method 'onViewClicked'");
    target.tvQqEmail = Utils.castView(view, com.telritro.wsdj.R.id.tv_qqEmail, "field 'tvQqEmail'", TextView.class);
    tvQqEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_qyEmail, "field 'tvQyEmail' and method 'onViewClicked'");
    target.tvQyEmail = Utils.castView(view, com.telritro.wsdj.R.id.tv_qyEmail, "field 'tvQyEmail'", TextView.class);
    tvQyEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EmailAccountActivity target = this.target;
    // A second call fails instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvQqEmail = null;
    target.tvQyEmail = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvQqEmailView.setOnClickListener(null);
    tvQqEmailView = null;
    tvQyEmailView.setOnClickListener(null);
    tvQyEmailView = null;
  }
}
