/*
 * Fills FingerLoginActivity's ivFinger and llLayout fields from the view tree and sends taps on
 * llLayout to onViewClicked through a debouncing listener. unbind clears both fields and the
 * listener, and throws IllegalStateException if called a second time.
 */
package com.telritro.wsdj.finger;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class FingerLoginActivity_ViewBinding implements Unbinder {
  private FingerLoginActivity target;

  private View llLayoutClickView;

  public FingerLoginActivity_ViewBinding(FingerLoginActivity target) {
    // Searches the window's decor view, so both ids must be in the layout already set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public FingerLoginActivity_ViewBinding(final FingerLoginActivity target, View source) {
    this.target = target;

    View view;
    target.ivFinger = Utils.findRequiredViewAsType(source, R.id.iv_finger, "field 'ivFinger'", ImageView.class);
    // The layout view is also kept in llLayoutClickView, because unbind must later detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'onViewClicked'");
    target.llLayout = Utils.castView(view, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    llLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FingerLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call hit the check above.
    this.target = null;

    target.ivFinger = null;
    target.llLayout = null;

    llLayoutClickView.setOnClickListener(null);
    llLayoutClickView = null;
  }
}
