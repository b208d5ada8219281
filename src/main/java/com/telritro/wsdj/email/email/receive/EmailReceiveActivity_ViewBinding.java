/*
 * Connects the EmailReceiveActivity fields to their views and routes the back button's clicks to
 * onViewClicked. The constructor finds each view under a root view and assigns it to the activity.
 * unbind clears those fields and the click listener, and a second call throws.
 */
package com.telritro.wsdj.email.email.receive;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zx.dmxd.R;

public class EmailReceiveActivity_ViewBinding implements Unbinder {
  private EmailReceiveActivity target;

  private View llBackView;

  /**
   * Uses the window's decor view as the root, so every id is searched within the whole activity
   * layout.
   */
  public EmailReceiveActivity_ViewBinding(EmailReceiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmailReceiveActivity_ViewBinding(final EmailReceiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout has no view with the id.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Kept so unbind can remove the click listener from the same view.
    llBackView = view;
    // The debouncing listener ignores a click that comes right after another one, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The ids come from two different R classes, matching the ones the activity's @BindView
    // annotations use.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llSync = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ll_sync, "field 'llSync'", LinearLayout.class);
    target.ivSync = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.iv_sync, "field 'ivSync'", ImageView.class);
  }

  @Override
  public void unbind() {
    EmailReceiveActivity target = this.target;
    // The target is nulled on the first unbind, so a second call is detected here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.recyclerView = null;
    target.llEmpty = null;
    target.tvTitleLeft = null;
    target.refreshLayout = null;
    target.llSync = null;
    target.ivSync = null;

    // Removes the listener so the view no longer holds a reference back to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
