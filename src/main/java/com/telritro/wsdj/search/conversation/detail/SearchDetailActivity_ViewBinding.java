/*
 * Binds SearchDetailActivity's annotated view fields by resource id and routes clicks on the back
 * row to onViewClicked. unbind clears those fields and the listener so the activity's views are
 * not held after release.
 */
package com.telritro.wsdj.search.conversation.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class SearchDetailActivity_ViewBinding implements Unbinder {
  private SearchDetailActivity target;

  private View view7f0a05f3;

  public SearchDetailActivity_ViewBinding(SearchDetailActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchDetailActivity_ViewBinding(final SearchDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // findRequiredView fails with this description if the id is absent, so a layout missing any
    // bound view breaks construction.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // The view is kept so unbind can detach its click listener.
    view7f0a05f3 = view;
    // The debouncing listener ignores repeat clicks in quick succession before forwarding to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchDetailActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.tvTips = null;
    target.rvMessage = null;
    target.tvTitle = null;

    view7f0a05f3.setOnClickListener(null);
    view7f0a05f3 = null;
  }
}
