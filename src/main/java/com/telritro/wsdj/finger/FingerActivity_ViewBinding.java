/*
 * Binds FingerActivity's views by id into its fields and sends taps on the back layout to
 * onViewClicked through a debouncing listener. unbind reverses this by clearing the fields and the
 * click listener. It can run only once, because a second call finds target null and throws.
 */
package com.telritro.wsdj.finger;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.zx.dmxd.R;

public class FingerActivity_ViewBinding implements Unbinder {
  private FingerActivity target;

  private View llBackClickView;

  public FingerActivity_ViewBinding(FingerActivity target) {
    // Searches the window's decor view, so the activity's layout must already be in place or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public FingerActivity_ViewBinding(final FingerActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back layout is both a field and a click target, so its view is kept in llBackClickView
    // for unbind to detach.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The switch id comes from the com.telritro.wsdj R class while the other ids come from
    // com.zx.dmxd.R, matching the annotations in FingerActivity.
    target.switchButton = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.switchButton, "field 'switchButton'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    FingerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat call hit the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.llBack = null;
    target.switchButton = null;

    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
  }
}
