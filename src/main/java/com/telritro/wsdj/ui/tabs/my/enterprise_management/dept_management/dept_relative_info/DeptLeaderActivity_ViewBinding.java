/*
 * Looks up the views of a DeptLeaderActivity under a given root view, stores them in the
 * activity's fields, and routes clicks on the back container and the add-leader icon to the
 * activity's onClick. The constructor does all the binding. unbind reverses it by nulling those
 * fields and removing both click listeners. unbind may run only once: a second call finds target
 * already cleared and throws IllegalStateException.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.dept_relative_info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zx.dmxd.R;

public class DeptLeaderActivity_ViewBinding implements Unbinder {
  private DeptLeaderActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was attached to.
   */
  private View llBackClickView;

  private View ivAddLeaderClickView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this constructor runs.
   */
  public DeptLeaderActivity_ViewBinding(DeptLeaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeptLeaderActivity_ViewBinding(final DeptLeaderActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    View view;
    // The description string goes into the error thrown when the id is not found under source, so
    // a missing required view stops binding right here.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on an earlier one, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_dept_name = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_dept_name, "field 'tv_dept_name'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_total, "field 'tv_total'", TextView.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.iv_add_leader, "field 'iv_add_leader' and method 'onClick'");
    target.iv_add_leader = Utils.castView(view, com.telritro.wsdj.R.id.iv_add_leader, "field 'iv_add_leader'", ImageView.class);
    ivAddLeaderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rv_leader = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_leader, "field 'rv_leader'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    DeptLeaderActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails fast instead of touching
    // views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.tv_dept_name = null;
    target.tv_total = null;
    target.iv_add_leader = null;
    target.rv_leader = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    ivAddLeaderClickView.setOnClickListener(null);
    ivAddLeaderClickView = null;
  }
}
