/*
 * Binds DetailFragment's views and one click handler onto the fragment. The constructor looks up
 * each required view under the given source view and stores it in the fragment's fields. It also
 * routes clicks on iv_search to onViewClicked through a debouncing listener. unbind reverses this
 * by clearing every field and detaching the listener, and it may run only once per instance.
 */
package com.telritro.wsdj.ui.tabs.contact.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds DetailFragment's views from the inflated layout. Ids come from both the com.telritro.wsdj and
 * com.zx.dmxd R classes, so each id must exist in the layout under the class named here.
 */
public class DetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here marks that the bindings are gone and guards against a second
   * unbind.
   */
  private DetailFragment target;

  /**
   * Kept only so unbind can detach the click listener, since the search icon has no field of its
   * own on the fragment.
   */
  private View ivSearchView;

  public DetailFragment_ViewBinding(final DetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that failure message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.rl_name_and_ent = Utils.findRequiredViewAsType(source, R.id.rl_name_and_ent, "field 'rl_name_and_ent'", RelativeLayout.class);
    target.ivIconHeader = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.iv_icon_header, "field 'ivIconHeader'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    target.tv_message_count = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rv_dept_navigation = Utils.findRequiredViewAsType(source, R.id.rv_dept_navigation, "field 'rv_dept_navigation'", RecyclerView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    View view;
    // Looked up without a cast because only setOnClickListener is needed on it; the message names
    // the handler method rather than a field.
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailFragment target = this.target;
    // A second unbind throws instead of silently running the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.root_layout = null;
    target.tvTitle2 = null;
    target.rl_name_and_ent = null;
    target.ivIconHeader = null;
    target.tvTitle = null;
    target.tvEnterpriseName = null;
    target.tv_message_count = null;
    target.llBack = null;
    target.ivBack = null;
    target.progressBar = null;
    target.rv_dept_navigation = null;
    target.tv_total = null;

    // Detaching the listener removes the view's reference to the anonymous listener, which itself
    // holds the fragment.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
