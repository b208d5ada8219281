/*
 * Binds CommonContactListActivity's view fields to its layout and sends clicks on the back row and
 * the add text to onViewClicked. Each view is looked up by id as required and cast to its field's
 * type; unbind clears the fields and both click listeners, and may run only once.
 */
package com.telritro.wsdj.ui.tabs.contact.common.lists;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CommonContactListActivity_ViewBinding implements Unbinder {
  private CommonContactListActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View llBackView;

  private View tvAddTitleView;

  public CommonContactListActivity_ViewBinding(CommonContactListActivity target) {
    // Uses the window's decor view as the root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CommonContactListActivity_ViewBinding(final CommonContactListActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: a missing id throws, naming the field in the message.
    target.rvCommonContact = Utils.findRequiredViewAsType(source, R.id.rv_common_contact, "field 'rvCommonContact'", SwipeRecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.zx.dmxd.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener ignores a repeat click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlNoCommonContact = Utils.findRequiredViewAsType(source, R.id.rl_no_common_contact, "field 'rlNoCommonContact'", RelativeLayout.class);
    target.rlRv = Utils.findRequiredViewAsType(source, R.id.rl_rv, "field 'rlRv'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_title, "field 'tv_add_title' and method 'onViewClicked'");
    target.tv_add_title = Utils.castView(view, R.id.tv_add_title, "field 'tv_add_title'", TextView.class);
    tvAddTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommonContactListActivity target = this.target;
    // Throws on a second call, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommonContact = null;
    target.ivBack = null;
    target.llBack = null;
    target.rlNoCommonContact = null;
    target.rlRv = null;
    target.tvTitle = null;
    target.tv_add_title = null;

    // The stored views are dropped after their listeners are cleared, so the binding holds no
    // views afterwards.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvAddTitleView.setOnClickListener(null);
    tvAddTitleView = null;
  }
}
