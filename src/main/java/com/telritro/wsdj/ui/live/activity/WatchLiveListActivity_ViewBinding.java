/*
 * Binds the four views of the live list screen into WatchLiveListActivity fields and nulls them on
 * unbind. unbind clears the stored target, so a second call throws.
 */
package com.telritro.wsdj.ui.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zx.dmxd.R;

public class WatchLiveListActivity_ViewBinding implements Unbinder {
  private WatchLiveListActivity target;

  @UiThread
  public WatchLiveListActivity_ViewBinding(WatchLiveListActivity target) {
    // Defaults to the window's decor view, which requires the activity's layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchLiveListActivity_ViewBinding(WatchLiveListActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has a different class; the quoted text
    // names the field.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Unlike the other three ids, this one comes from com.telritro.wsdj.R.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchLiveListActivity target = this.target;
    // A second unbind fails here because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds its views after unbinding.
    target.ll_back = null;
    target.iv_add = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
