/*
 * Connects ReadSendEmailActivity's fields to views under a root view and sends clicks on ll_back
 * and tv_detail through debouncing listeners to onViewClicked, which tells them apart by id. R
 * here is com.telritro.wsdj.R, so ll_back is qualified separately. unbind nulls all ten fields and
 * removes both click listeners, and a second call throws.
 */
package com.telritro.wsdj.email.email.send.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class ReadSendEmailActivity_ViewBinding implements Unbinder {
  private ReadSendEmailActivity target;

  private View llBackView;

  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  private View tvDetailView;

  public ReadSendEmailActivity_ViewBinding(ReadSendEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReadSendEmailActivity_ViewBinding(final ReadSendEmailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    // ll_back comes from com.zx.dmxd.R and the other ids from com.telritro.wsdj.R. onViewClicked must
    // match on the same constants.
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.zx.dmxd.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSendfrom = Utils.findRequiredViewAsType(source, R.id.tv_sendfrom, "field 'tvSendfrom'", TextView.class);
    target.tvOutSendfrom = Utils.findRequiredViewAsType(source, R.id.tv_out_sendfrom, "field 'tvOutSendfrom'", TextView.class);
    // tv_detail is both a bound field and a click target, and each click toggles the header
    // through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSendto = Utils.findRequiredViewAsType(source, R.id.tv_sendto, "field 'tvSendto'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEmailTitle = Utils.findRequiredViewAsType(source, R.id.tv_email_title, "field 'tvEmailTitle'", TextView.class);
    // onDestroy also sets webView to null after destroying it, so unbind may find it already null.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReadSendEmailActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLeft = null;
    target.llBack = null;
    target.tvSendfrom = null;
    target.tvOutSendfrom = null;
    target.tvDetail = null;
    target.tvSendto = null;
    target.tvTime = null;
    target.tvEmailTitle = null;
    target.webView = null;
    target.llDetail = null;

    // Clearing both listeners drops the views' references to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
  }
}
