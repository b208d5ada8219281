/*
 * Connects ReadReceiveEmailActivity's annotated fields to views in its layout and routes clicks on
 * ll_back and tv_detail to onViewClicked. The single-argument constructor searches from the
 * window's decor view, so the content view must be set first. A required view that is missing or
 * of the wrong type makes the lookup throw. unbind reverses every assignment and may run only
 * once.
 */
package com.telritro.wsdj.email.email.receive.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class ReadReceiveEmailActivity_ViewBinding implements Unbinder {
  private ReadReceiveEmailActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View llBackView;

  private View tvDetailView;

  public ReadReceiveEmailActivity_ViewBinding(ReadReceiveEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReadReceiveEmailActivity_ViewBinding(final ReadReceiveEmailActivity target, View source) {
    this.target = target;

    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    View view;
    // The description string is used in the error message when the view is missing.
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.zx.dmxd.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener suppresses repeat clicks that arrive before the first one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSendfrom = Utils.findRequiredViewAsType(source, R.id.tv_sendfrom, "field 'tvSendfrom'", TextView.class);
    target.tvSendto = Utils.findRequiredViewAsType(source, R.id.tv_sendto, "field 'tvSendto'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEmailTitle = Utils.findRequiredViewAsType(source, R.id.tv_email_title, "field 'tvEmailTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.pbCenterLoading = Utils.findRequiredViewAsType(source, R.id.pb_center_loading, "field 'pbCenterLoading'", ProgressBar.class);
    target.tvOutSendfrom = Utils.findRequiredViewAsType(source, R.id.tv_out_sendfrom, "field 'tvOutSendfrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReadReceiveEmailActivity target = this.target;
    // A second unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLeft = null;
    target.llBack = null;
    target.tvSendfrom = null;
    target.tvSendto = null;
    target.tvTime = null;
    target.tvEmailTitle = null;
    target.webView = null;
    target.pbCenterLoading = null;
    target.tvOutSendfrom = null;
    target.tvDetail = null;
    target.llDetail = null;

    // Clearing the listeners drops the anonymous classes that reference the activity, so the views
    // no longer hold it.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
  }
}
