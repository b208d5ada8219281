/*
 * Binds MainDialogFragment's single viewPager field to the VerticalViewPager with id viewpager
 * under the given root view. It clears that field again on unbind, which may be called only once.
 */
package com.telritro.wsdj.ui.live.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public class MainDialogFragment_ViewBinding implements Unbinder {
  private MainDialogFragment target;

  @UiThread
  public MainDialogFragment_ViewBinding(MainDialogFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the root lacks viewpager or that view is not a
    // VerticalViewPager. This means viewPager is set once the constructor returns.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", VerticalViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainDialogFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
