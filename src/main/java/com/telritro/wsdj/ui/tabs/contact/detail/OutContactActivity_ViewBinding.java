/*
 * Wires OutContactActivity's back icon and add label to fields and to its onViewClicked handler,
 * using debounced click listeners. unbind clears both fields and detaches both listeners, and it
 * may be called only once.
 */
package com.telritro.wsdj.ui.tabs.contact.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class OutContactActivity_ViewBinding implements Unbinder {
  private OutContactActivity target;

  private View ivBackView;

  private View tvAddView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * when this runs.
   */
  public OutContactActivity_ViewBinding(OutContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutContactActivity_ViewBinding(final OutContactActivity target, View source) {
    this.target = target;

    View view;
    // The same view serves as both field and click target, so it is found once and then cast; the
    // message names both uses for failure reporting.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, com.telritro.wsdj.R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OutContactActivity target = this.target;
    // Throws on a second unbind instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvAdd = null;

    // The saved view references are used here because the fragment-side fields were already nulled
    // above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
