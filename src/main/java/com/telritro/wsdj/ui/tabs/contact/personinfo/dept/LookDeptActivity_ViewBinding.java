/*
 * Connects LookDeptActivity's view fields and back-button click to the inflated layout, in the
 * manner of ButterKnife binders. The constructor finds each view by id in the source view, assigns
 * it to the activity and routes ll_back clicks to onClick. unbind reverses this by nulling each
 * field and the click listener, so the views no longer point at the activity.
 */
package com.telritro.wsdj.ui.tabs.contact.personinfo.dept;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LookDeptActivity_ViewBinding implements Unbinder {
  private LookDeptActivity target;

  private View llBackView;

  /**
   * With no source given, views are looked up from the window's decor view.
   */
  public LookDeptActivity_ViewBinding(LookDeptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookDeptActivity_ViewBinding(final LookDeptActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing view or one of another type fails with the quoted
    // field name in its message.
    target.rlDepList = Utils.findRequiredViewAsType(source, R.id.rl_dep_list, "field 'rlDepList'", RecyclerView.class);
    target.depSize = Utils.findRequiredViewAsType(source, R.id.tv_dep_size, "field 'depSize'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitle'", TextView.class);
    target.tvAbbrNamel = Utils.findRequiredViewAsType(source, R.id.tv_abbr_name_l, "field 'tvAbbrNamel'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "method 'onClick'");
    llBackView = view;
    // The debouncing listener drops repeat clicks made in quick succession before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LookDeptActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDepList = null;
    target.depSize = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvAbbrNamel = null;
    target.refreshLayout = null;
    target.llEmpty = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
