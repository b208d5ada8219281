/*
 * Wires JoinOrCreateActivity's views from a view tree into its fields, and routes clicks on the
 * back, create and join containers to its onClick, which switches on the view id; unbind clears
 * all of it. The join container is looked up only for its click listener and gets no field. Each
 * lookup fails with the given description when its id is missing from the tree, so the layout must
 * contain every id listed here.
 */
package com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class JoinOrCreateActivity_ViewBinding implements Unbinder {
  private JoinOrCreateActivity target;

  private View llBackView;

  private View rlCreateEnterpriseView;

  private View rlJoinEnterpriseView;

  public JoinOrCreateActivity_ViewBinding(JoinOrCreateActivity target) {
    // Looks views up under the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public JoinOrCreateActivity_ViewBinding(final JoinOrCreateActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener filters rapid repeated clicks before it calls onClick with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContact = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    target.rvMyCreateTeam = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_my_create_team, "field 'rvMyCreateTeam'", RecyclerView.class);
    target.tvMyCreateTeam = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_my_create_team, "field 'tvMyCreateTeam'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_create_enterprise, "field 'rl_create_enterprise' and method 'onClick'");
    target.rl_create_enterprise = Utils.castView(view, com.telritro.wsdj.R.id.rl_create_enterprise, "field 'rl_create_enterprise'", RelativeLayout.class);
    rlCreateEnterpriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_join_enterprise, "method 'onClick'");
    rlJoinEnterpriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JoinOrCreateActivity target = this.target;
    // Unbinding twice throws here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.llContact = null;
    target.rvMyCreateTeam = null;
    target.tvMyCreateTeam = null;
    target.swipeRefresh = null;
    target.rl_create_enterprise = null;

    // Each listener is cleared so the three clickable views stop referencing the activity after
    // unbind.
    llBackView.setOnClickListener(null);
    llBackView = null;
    rlCreateEnterpriseView.setOnClickListener(null);
    rlCreateEnterpriseView = null;
    rlJoinEnterpriseView.setOnClickListener(null);
    rlJoinEnterpriseView = null;
  }
}
