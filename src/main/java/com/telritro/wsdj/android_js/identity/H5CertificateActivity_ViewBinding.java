/*
 * ButterKnife view binding for H5CertificateActivity. It finds llLayout and llBack in the given
 * root view, or by default in the window's decor view. It also sends debounced clicks on the back
 * view to onViewClicked. unbind nulls the fields and removes the listener, and it can run only
 * once.
 */
package com.telritro.wsdj.android_js.identity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class H5CertificateActivity_ViewBinding implements Unbinder {
  private H5CertificateActivity target;

  private View llBackView;

  public H5CertificateActivity_ViewBinding(H5CertificateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public H5CertificateActivity_ViewBinding(final H5CertificateActivity target, View source) {
    this.target = target;

    View view;
    // findRequired* throws when the id is missing, and the quoted text names the field in the
    // error.
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.zx.dmxd.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Debouncing ignores rapid repeat taps, so onViewClicked does not run once per tap in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    H5CertificateActivity target = this.target;
    // target is nulled on the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLayout = null;
    target.llBack = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
