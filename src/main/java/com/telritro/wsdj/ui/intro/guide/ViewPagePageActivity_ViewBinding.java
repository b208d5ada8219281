/*
 * Binds the tv_ads TextView and the banner from a layout into a ViewPagePageActivity and routes
 * tv_ads clicks to onViewClicked through a debouncing listener; unbind undoes all of it.
 */
package com.telritro.wsdj.ui.intro.guide;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;
import com.youth.banner.Banner;

public class ViewPagePageActivity_ViewBinding implements Unbinder {
  private ViewPagePageActivity target;

  private View tvAdsView;

  @UiThread
  public ViewPagePageActivity_ViewBinding(ViewPagePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewPagePageActivity_ViewBinding(final ViewPagePageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ads, "field 'tvAds' and method 'onViewClicked'");
    target.tvAds = Utils.castView(view, R.id.tv_ads, "field 'tvAds'", TextView.class);
    tvAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ViewPagePageActivity target = this.target;
    // unbind may run only once; target is nulled right after this check, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAds = null;
    target.banner = null;

    // tvAdsView is held separately so the listener can still be removed after target.tvAds has
    // been cleared.
    tvAdsView.setOnClickListener(null);
    tvAdsView = null;
  }
}
