/*
 * Connects EmailSendActivity's annotated fields to views found under a root view and routes clicks
 * on ll_back through a debouncing listener to onViewClicked. The one-argument constructor uses the
 * window's decor view as that root. unbind clears every bound field and the click listener, and it
 * may run only once.
 */
package com.telritro.wsdj.email.email.send;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zx.dmxd.R;

public class EmailSendActivity_ViewBinding implements Unbinder {
  private EmailSendActivity target;

  /**
   * This reference is kept so that unbind can remove the click listener it set.
   */
  private View llBackView;

  public EmailSendActivity_ViewBinding(EmailSendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmailSendActivity_ViewBinding(final EmailSendActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is missing from the layout, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // A debouncing listener ignores a click that arrives right after another, so a double tap
    // calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each required view is looked up and cast to the field's type in one call.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EmailSendActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.recyclerView = null;
    target.llEmpty = null;
    target.tvTitleLeft = null;
    target.refreshLayout = null;
    target.pbLoading = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // listener.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
