/*
 * Binds the fragment's three view fields from the inflated layout, and clears them on unbind. The
 * constructor looks up each id under source, and fails with the field name in its message when a
 * view is missing or has the wrong type.
 */
package com.telritro.wsdj.ui.tabs.commission.business.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TabDetailFragment_ViewBinding implements Unbinder {
  private TabDetailFragment target;

  public TabDetailFragment_ViewBinding(TabDetailFragment target, View source) {
    this.target = target;

    target.rvSwipeView = Utils.findRequiredViewAsType(source, R.id.rv_swipe_view, "field 'rvSwipeView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TabDetailFragment target = this.target;
    // unbind may run only once; a second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSwipeView = null;
    target.refreshLayout = null;
    target.llEmpty = null;
  }
}
