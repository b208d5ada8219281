/*
 * Binds PersonH5Activity's views and click handlers in Butter Knife's generated form. The
 * constructor looks up the progress bar, the X5 view and the toolbar views in source and assigns
 * them to the activity, then routes clicks on the home and back views to onViewClicked through
 * debouncing listeners. unbind clears the fields and both listeners once; a second call throws
 * IllegalStateException.
 */
package com.telritro.wsdj.app_people;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;
import com.ycbjie.webviewlib.view.X5WebView;
import com.ycbjie.webviewlib.widget.WebProgress;

public class PersonH5Activity_ViewBinding implements Unbinder {
  private PersonH5Activity target;

  /**
   * Held only so unbind can detach the listeners; ll_back is not stored in any activity field.
   */
  private View homeWhiteClickView;
  private View backClickView;

  public PersonH5Activity_ViewBinding(PersonH5Activity target) {
    // Uses the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PersonH5Activity_ViewBinding(final PersonH5Activity target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type, including a layout whose tbs_webView is not an X5WebView,
    // throws here at bind time.
    target.webProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'webProgress'", WebProgress.class);
    target.tbsWebView = Utils.findRequiredViewAsType(source, R.id.tbs_webView, "field 'tbsWebView'", X5WebView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolBar'", RelativeLayout.class);
    // Looked up once and cast separately, because the same view also receives the click listener.
    view = Utils.findRequiredView(source, R.id.iv_home_white, "field 'ivHomeWhite' and method 'onViewClicked'");
    target.ivHomeWhite = Utils.castView(view, R.id.iv_home_white, "field 'ivHomeWhite'", ImageView.class);
    homeWhiteClickView = view;
    // The debouncing listener ignores a click that comes before its reset is posted to the main
    // thread, so a double tap triggers one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is cleared before the views are released, so a second unbind fails at the null
    // check.
    PersonH5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webProgress = null;
    target.tbsWebView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleLeft = null;
    target.rlToolBar = null;
    target.ivHomeWhite = null;

    // Detaching the listeners keeps the views from calling into the activity after its fields are
    // null.
    homeWhiteClickView.setOnClickListener(null);
    homeWhiteClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
