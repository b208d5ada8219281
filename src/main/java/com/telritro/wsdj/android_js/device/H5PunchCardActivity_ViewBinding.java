/*
 * Binds H5PunchCardActivity's llLocation and tvWkTitle under the given root view. It attaches a
 * debounced click listener to the back view that calls onViewClicked. The back view is kept only
 * in this binding, not in an activity field. unbind nulls the two fields and removes the listener,
 * and it throws IllegalStateException once the bindings are already cleared.
 */
package com.telritro.wsdj.android_js.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class H5PunchCardActivity_ViewBinding implements Unbinder {
  private H5PunchCardActivity target;

  private View view7f0a05f3;

  public H5PunchCardActivity_ViewBinding(H5PunchCardActivity target) {
    // Without an explicit root, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public H5PunchCardActivity_ViewBinding(final H5PunchCardActivity target, View source) {
    this.target = target;

    View view;
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.tvWkTitle = Utils.findRequiredViewAsType(source, R.id.tv_wk_title, "field 'tvWkTitle'", TextView.class);
    // The back view is looked up by an id from com.zx.dmxd.R, while the other two views use
    // com.telritro.wsdj.R. The id must exist in the layout or binding fails.
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "method 'onViewClicked'");
    view7f0a05f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    H5PunchCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLocation = null;
    target.tvWkTitle = null;

    // The listener is removed before the view reference is dropped, so the detached view no longer
    // calls into the activity.
    view7f0a05f3.setOnClickListener(null);
    view7f0a05f3 = null;
  }
}
