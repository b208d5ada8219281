/*
 * Binds TBSCaptureResultActivity's views. The constructor finds the web view and two text views by
 * id, writes them into the activity's fields, and routes clicks on ll_back and tv_close to
 * onViewClicked. It keeps the two clicked views so unbind can remove their listeners, and unbind
 * then clears every field it set.
 */
package com.telritro.wsdj.ui.tabs.my.zxing;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;
import com.ycbjie.webviewlib.view.X5WebView;

public class TBSCaptureResultActivity_ViewBinding implements Unbinder {
  private TBSCaptureResultActivity target;

  private View llBackView;

  private View tvCloseView;

  public TBSCaptureResultActivity_ViewBinding(TBSCaptureResultActivity target) {
    // Without an explicit source, views are looked up under the window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TBSCaptureResultActivity_ViewBinding(final TBSCaptureResultActivity target, View source) {
    this.target = target;

    View view;
    target.tbsWebView = Utils.findRequiredViewAsType(source, R.id.tbs_webView, "field 'tbsWebView'", X5WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_wk_title, "field 'tvTitle'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // Clicks pass through Butter Knife's DebouncingOnClickListener, which ignores a second click
    // delivered in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TBSCaptureResultActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbsWebView = null;
    target.tvTitle = null;
    target.tvResult = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
