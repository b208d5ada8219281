/*
 * Finds each annotated view inside a source view and assigns it to the matching
 * SearchContactActivity field. The back container and the close icon are wired to the activity's
 * single onViewClicked handler, and their views are kept so unbind can detach those listeners
 * later. unbind nulls every bound field and listener and allows only one call.
 */
package com.telritro.wsdj.search.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class SearchContactActivity_ViewBinding implements Unbinder {
  private SearchContactActivity target;

  private View rlBackClickView;
  private View ivCloseClickView;

  public SearchContactActivity_ViewBinding(SearchContactActivity target) {
    // Binds against the activity's window decor view, so the layout must already be set; otherwise
    // the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SearchContactActivity_ViewBinding(final SearchContactActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    // Both clickable views route to the one onViewClicked, which switches on the view id; the
    // debouncing listener drops clicks that come too soon after one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvSearch = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.recyclerView, "field 'rvSearch'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llNoSearch = Utils.findRequiredViewAsType(source, R.id.ll_no_search, "field 'llNoSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchContactActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlBack = null;
    target.rvSearch = null;
    target.etSearch = null;
    target.ivClose = null;
    target.llNoSearch = null;

    // The stored click views are needed here to remove the listeners, which would otherwise still
    // reference the activity.
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
  }
}
