/*
 * Binds LiveDetailFragment's list, refresh layout and empty view from the root view, all as
 * required lookups. unbind nulls them again and throws if it is called a second time.
 */
package com.telritro.wsdj.ui.tabs.commission.business.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveDetailFragment_ViewBinding implements Unbinder {
  private LiveDetailFragment target;

  public LiveDetailFragment_ViewBinding(LiveDetailFragment target, View source) {
    this.target = target;

    target.rvSwipeView = Utils.findRequiredViewAsType(source, R.id.rv_swipe_view, "field 'rvSwipeView'", RecyclerView.class);
    // This id comes from com.zx.dmxd.R while the other two come from com.telritro.wsdj.R, so the
    // layout must contain ids from both.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LiveDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSwipeView = null;
    target.refreshLayout = null;
    target.llEmpty = null;
  }
}
