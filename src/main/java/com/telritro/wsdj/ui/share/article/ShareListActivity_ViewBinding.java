/*
 * Connects the views of a ShareListActivity layout to the activity's fields and sends clicks on
 * the back row and the search icon to its onViewClicked. The constructor looks up each view by id
 * under a root view. Later, unbind nulls those fields and detaches both listeners, so the two
 * calls must be paired in that order. A second unbind throws.
 */
package com.telritro.wsdj.ui.share.article;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zx.dmxd.R;

public class ShareListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ShareListActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the back row.
   */
  private View view7f0a05f3;

  /**
   * Kept only so unbind can remove the click listener set on the search icon.
   */
  private View view7f0a0545;

  public ShareListActivity_ViewBinding(ShareListActivity target) {
    // Searches the whole activity window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShareListActivity_ViewBinding(final ShareListActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing view, or one of another type, makes construction throw rather
    // than leave the field null.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This view is both stored in a field and given a listener, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f0a05f3 = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it, so a
    // fast double tap runs onViewClicked once. Both click paths call the same onViewClicked and
    // pass it the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view7f0a0545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShareListActivity target = this.target;
    // Guards against a second call, because the target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.llBack = null;
    target.recyclerView = null;
    target.llEmpty = null;
    target.refreshLayout = null;
    target.ivSearch = null;

    view7f0a05f3.setOnClickListener(null);
    view7f0a05f3 = null;
    view7f0a0545.setOnClickListener(null);
    view7f0a0545 = null;
  }
}
