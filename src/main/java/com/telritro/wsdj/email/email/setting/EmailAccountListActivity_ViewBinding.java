/*
 * Binds the account list activity's views by id and sends its back, add and account-row clicks to
 * a single handler. The constructor looks up every view the activity declares, stores each in the
 * activity's field, and keeps the three clickable views in local fields. unbind reverses this: it
 * clears the activity's fields and detaches those listeners, and it may only be called once.
 */
package com.telritro.wsdj.email.email.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EmailAccountListActivity_ViewBinding implements Unbinder {
  private EmailAccountListActivity target;

  private View llBackView;

  private View ivAddView;

  private View llAccountView;

  public EmailAccountListActivity_ViewBinding(EmailAccountListActivity target) {
    // Searches the whole window, so the content view has to be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public EmailAccountListActivity_ViewBinding(final EmailAccountListActivity target, View source) {
    this.target = target;

    View view;
    // Ids come from both com.telritro.wsdj.R and com.zx.dmxd.R. Each must be the same value the
    // activity's switch compares against, or its click falls through every case.
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.zx.dmxd.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // All three listeners call the same onViewClicked, which picks a branch by the clicked view's
    // id; the debouncing base drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, com.zx.dmxd.R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The recycler, empty view, labels, toolbar and refresh layout are looked up without
    // listeners; a missing view makes the lookup fail instead of leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_account, "field 'llAccount' and method 'onViewClicked'");
    target.llAccount = Utils.castView(view, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    llAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDefaultAccount = Utils.findRequiredViewAsType(source, R.id.tv_default_account, "field 'tvDefaultAccount'", TextView.class);
    target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolBar'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EmailAccountListActivity target = this.target;
    // Prevents a second unbind from running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLeft = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivAdd = null;
    target.recyclerView = null;
    target.llEmpty = null;
    target.llAccount = null;
    target.tvDefaultAccount = null;
    target.rlToolBar = null;
    target.refreshLayout = null;

    // Only the three views that were given listeners are detached here; the others had none set by
    // this class.
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    llAccountView.setOnClickListener(null);
    llAccountView = null;
  }
}
