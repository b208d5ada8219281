/*
 * Connects DeptActivity's annotated fields to views in its layout and sends taps on the back area
 * and the close icon to onViewClicked, under ButterKnife's Unbinder contract. The constructor
 * looks up each view by id, failing if a required view is missing or has the wrong type. It keeps
 * the two clickable views so that unbind can detach their listeners. unbind then nulls every bound
 * field and may run only once.
 */
package com.telritro.wsdj.ui.tabs.contact.dept;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class DeptActivity_ViewBinding implements Unbinder {
  private DeptActivity target;

  private View llBackView;

  private View ivCloseView;

  /**
   * For an activity, the source is the window's decor view, so the ids are searched across the
   * whole window.
   */
  public DeptActivity_ViewBinding(DeptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeptActivity_ViewBinding(final DeptActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.zx.dmxd.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener filters out rapid repeated taps before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, com.zx.dmxd.R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DeptActivity target = this.target;
    // A second unbind throws. The target is cleared first, so the binding no longer refers to the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llBack = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.ivBack = null;
    target.ivClose = null;

    // The listeners are removed so these views stop calling back into the released activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
