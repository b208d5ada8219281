/*
 * Connects PrivacyPolicyActivity to its layout. The constructor looks up the web view and the back
 * control under the given root, stores the web view in the activity's field, and routes back
 * clicks through a debounced listener to onClick. unbind reverses both.
 */
package com.telritro.wsdj.ui.userreg.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;
import com.ycbjie.webviewlib.view.X5WebView;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  private View llBackView;

  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
    // The window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyPolicyActivity_ViewBinding(final PrivacyPolicyActivity target, View source) {
    this.target = target;

    View view;
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view_container, "field 'web_view'", X5WebView.class);
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_view = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
