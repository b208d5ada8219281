/*
 * Connects a WorkNewFragment to its inflated layout. The constructor finds each required view
 * under the given root, stores it in the fragment's fields, and sends clicks from four views to
 * the fragment's single onClick(View) handler. These four click views are also kept here, so
 * unbind() can later detach their listeners and null every field it set.
 */
package com.telritro.wsdj.ui.tabs.workspace;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class WorkNewFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(). A null value marks the binding as already cleared.
   */
  private WorkNewFragment target;

  /**
   * Kept so unbind() can remove the click listener. The fragment field ivSearch points at the same
   * view.
   */
  private View ivSearchView;

  private View tvRightTitleView;

  /**
   * The apply and app-manager views have no fragment field. These references exist only so their
   * listeners can be removed later.
   */
  private View ivApplyView;

  private View ivAppManagerView;

  /**
   * Each findRequired call throws if the id is missing under source or the view has a different
   * type. A layout without one of these views therefore fails at bind time, not later through a
   * null field.
   */
  public WorkNewFragment_ViewBinding(final WorkNewFragment target, View source) {
    this.target = target;

    View view;
    target.rlWorkspace = Utils.findRequiredViewAsType(source, R.id.rl_workspace, "field 'rlWorkspace'", RecyclerView.class);
    target.ivIconHeader = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.iv_icon_header, "field 'ivIconHeader'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    target.tv_message_count = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.llApp = Utils.findRequiredViewAsType(source, R.id.ll_app, "field 'llApp'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, com.zx.dmxd.R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // All four listeners forward to the same target.onClick, which has to tell the sources apart
    // by the clicked view's id. The debouncing base class filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.flMenu = Utils.findRequiredViewAsType(source, R.id.fl_menu, "field 'flMenu'", FrameLayout.class);
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.tv_right_title, "field 'tvRightTitle' and method 'onClick'");
    target.tvRightTitle = Utils.castView(view, com.zx.dmxd.R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    tvRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_apply, "method 'onClick'");
    ivApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_app_manager, "method 'onClick'");
    ivAppManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WorkNewFragment target = this.target;
    // A second unbind() call fails loudly instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlWorkspace = null;
    target.ivIconHeader = null;
    target.tvTitle = null;
    target.tvEnterpriseName = null;
    target.tv_message_count = null;
    target.rootLayout = null;
    target.llApp = null;
    target.ivSearch = null;
    target.ivMenu = null;
    target.flMenu = null;
    target.tvRightTitle = null;
    target.swipeRefreshLayout = null;

    // Listeners are removed before the references are dropped, so these views stop calling back
    // into a fragment whose fields are now null.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
    ivApplyView.setOnClickListener(null);
    ivApplyView = null;
    ivAppManagerView.setOnClickListener(null);
    ivAppManagerView = null;
  }
}
