/*
 * Binds HelpInfoActivity's title text, layout and back container from a view tree into the
 * activity's fields, and routes clicks on the back container to its onViewClicked method; unbind
 * releases all of it again.
 */
package com.telritro.wsdj.ui.tabs.my.help;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class HelpInfoActivity_ViewBinding implements Unbinder {
  private HelpInfoActivity target;

  private View llBackView;

  public HelpInfoActivity_ViewBinding(HelpInfoActivity target) {
    // Uses the window's decor view as the root for the lookups, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HelpInfoActivity_ViewBinding(final HelpInfoActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This id comes from a different R class than the other two views.
    target.llLayout = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelpInfoActivity target = this.target;
    // A second unbind call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llLayout = null;
    target.llBack = null;

    // Removing the listener drops its reference to the activity, so the view no longer holds it.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
