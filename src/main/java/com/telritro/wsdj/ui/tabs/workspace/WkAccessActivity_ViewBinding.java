/*
 * Binds WkAccessActivity's title text, container layout, back row and more icon by view id. Clicks
 * on the back row and the icon are routed to the activity's onViewClicked through a debouncing
 * listener. unbind reverses this: it nulls the target's fields, removes both listeners and drops
 * its own references, and it may be called only once.
 */
package com.telritro.wsdj.ui.tabs.workspace;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class WkAccessActivity_ViewBinding implements Unbinder {
  private WkAccessActivity target;

  private View llBackView;

  private View ivMoreView;

  public WkAccessActivity_ViewBinding(WkAccessActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; a required view that is absent makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public WkAccessActivity_ViewBinding(final WkAccessActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_wk_title, "field 'tvTitle'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'linearLayout'", LinearLayout.class);
    View view;
    // The back row's id is taken from a different R class than the other ids.
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.zx.dmxd.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WkAccessActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.linearLayout = null;
    target.llBack = null;
    target.ivMore = null;

    // The listeners are removed so the views no longer hold a reference to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
