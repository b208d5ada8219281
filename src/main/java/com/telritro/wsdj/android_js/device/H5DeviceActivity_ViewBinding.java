/*
 * Connects H5DeviceActivity's views by looking up llLayout and llBack under the given root view
 * and storing them in the activity's fields. Clicks on the back view are debounced and routed to
 * onViewClicked. unbind clears those fields and the listener, and may run only once: a second call
 * throws IllegalStateException because target is already null.
 */
package com.telritro.wsdj.android_js.device;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class H5DeviceActivity_ViewBinding implements Unbinder {
  private H5DeviceActivity target;

  private View view7f0a05f3;

  public H5DeviceActivity_ViewBinding(H5DeviceActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public H5DeviceActivity_ViewBinding(final H5DeviceActivity target, View source) {
    this.target = target;

    View view;
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    // findRequiredView fails if the id is absent from the layout. The description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.zx.dmxd.R.id.ll_back, "field 'llBack'", LinearLayout.class);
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
    H5DeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind call detectable.
    this.target = null;

    target.llLayout = null;
    target.llBack = null;

    view7f0a05f3.setOnClickListener(null);
    view7f0a05f3 = null;
  }
}
