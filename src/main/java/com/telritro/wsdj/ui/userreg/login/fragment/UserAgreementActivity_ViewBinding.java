/*
 * Binds the user-agreement activity's layout container and its back control, forwarding back
 * clicks to onViewClicked. The one-argument constructor takes the window's decor view as the
 * source tree. unbind clears the field and the listener and throws if it runs twice.
 */
package com.telritro.wsdj.ui.userreg.login.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class UserAgreementActivity_ViewBinding implements Unbinder {
  private UserAgreementActivity target;

  private View llBackListenerView;

  /**
   * Lookups search the decor view, so the activity's content view has to be set first, or the
   * required views are not found.
   */
  public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserAgreementActivity_ViewBinding(final UserAgreementActivity target, View source) {
    this.target = target;

    View view;
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    // The back control's id comes from com.zx.dmxd.R and is bound for clicks only, with no field
    // on the activity.
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "method 'onViewClicked'");
    llBackListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLayout = null;

    // Removes the listener so the view no longer holds the activity through the captured target.
    llBackListenerView.setOnClickListener(null);
    llBackListenerView = null;
  }
}
