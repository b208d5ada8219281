/*
 * Binds ToReadFragment's views with Butter Knife. The constructor looks up the title, list,
 * refresh layout and loading layout in the inflated view, and wires a tap on the title to the
 * fragment's one-argument onClick. unbind undoes all of it and may run only once.
 */
package com.telritro.wsdj.ui.tabs.commission.toread;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zx.dmxd.R;

import ezy.ui.layout.LoadingLayout;

public class ToReadFragment_ViewBinding implements Unbinder {
  private ToReadFragment target;

  private View tvTitleView;

  public ToReadFragment_ViewBinding(ToReadFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field if the layout lacks this id;
    // the view is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    // The debouncing listener drops repeat taps that arrive before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlToRead = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rl_toread, "field 'rlToRead'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    ToReadFragment target = this.target;
    // A second unbind throws; target is cleared right after the check so the next call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlToRead = null;
    target.refreshLayout = null;
    target.mLoadingLayout = null;

    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
