/*
 * Connects CaptureResultActivity's @BindView fields to views under a source view. Taps on tv_close
 * and ll_back go to onViewClicked through debouncing listeners, and ll_back's id resolves through
 * com.zx.dmxd.R. unbind clears the fields and listeners once.
 */
package com.telritro.wsdj.ui.tabs.my.zxing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class CaptureResultActivity_ViewBinding implements Unbinder {
  private CaptureResultActivity target;

  private View closeView;

  private View backView;

  public CaptureResultActivity_ViewBinding(CaptureResultActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CaptureResultActivity_ViewBinding(final CaptureResultActivity target, View source) {
    this.target = target;

    // ll_layout must exist because setWebView attaches the web view to it.
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.tvWkTitle = Utils.findRequiredViewAsType(source, R.id.tv_wk_title, "field 'tvWkTitle'", TextView.class);
    View view;
    // findRequiredView throws if tv_close is absent, with the description naming the field and
    // method.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    // The view is kept so that unbind can detach its listener.
    closeView = view;
    // The debouncing listener turns rapid repeat taps into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ll_back is bound only for clicks and has no field in the activity.
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CaptureResultActivity target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_layout = null;
    target.tvWkTitle = null;
    target.tvClose = null;

    // Removing the listeners stops the views from keeping the activity reachable.
    closeView.setOnClickListener(null);
    closeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
