/*
 * Binds PersonH51Activity's views and click handlers in Butter Knife's generated form. The
 * constructor looks up each required view in source, assigns it to the activity's fields, and
 * wires the home and back views to onViewClicked through debouncing listeners. unbind reverses
 * this once, nulling the activity fields and removing both listeners; a second call throws
 * IllegalStateException.
 */
package com.telritro.wsdj.app_people;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class PersonH51Activity_ViewBinding implements Unbinder {
  private PersonH51Activity target;

  /**
   * Kept so unbind can remove the click listeners; ll_back has no field in the activity, so
   * backClickView is the only reference to it.
   */
  private View homeWhiteClickView;
  private View backClickView;

  public PersonH51Activity_ViewBinding(PersonH51Activity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PersonH51Activity_ViewBinding(final PersonH51Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout lacking any of these views fails at bind time rather than later.
    target.tbsWebView = Utils.findRequiredViewAsType(source, R.id.tbs_webView, "field 'tbsWebView'", WebView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolBar'", RelativeLayout.class);
    // The view is looked up once and then cast, because the same reference is needed both for the
    // field and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.iv_home_white, "field 'ivHomeWhite' and method 'onViewClicked'");
    target.ivHomeWhite = Utils.castView(view, R.id.iv_home_white, "field 'ivHomeWhite'", ImageView.class);
    homeWhiteClickView = view;
    // Butter Knife's debouncing listener drops a click that follows another before its reset is
    // posted to the main thread, so rapid taps reach onViewClicked once.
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
    // The field is read into a local and cleared before anything else, so a repeated call hits the
    // null check and throws.
    PersonH51Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbsWebView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleLeft = null;
    target.rlToolBar = null;
    target.ivHomeWhite = null;

    // Removing the listeners stops the views from calling back into the activity after its fields
    // have been cleared.
    homeWhiteClickView.setOnClickListener(null);
    homeWhiteClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
