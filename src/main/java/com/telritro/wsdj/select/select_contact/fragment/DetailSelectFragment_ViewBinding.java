/*
 * Looks up the views of a DetailSelectFragment layout, stores them in the fragment's fields, and
 * sends clicks on five of them to the fragment's single onViewClicked method. The constructor does
 * all binding at once and must run before unbind. Views that get a click listener are also kept in
 * this object's own fields, so unbind can detach those listeners after it has nulled the
 * fragment's fields. The target field doubles as a flag, so a second unbind call fails instead of
 * running again.
 */
package com.telritro.wsdj.select.select_contact.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class DetailSelectFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value means the bindings are
   * already gone.
   */
  private DetailSelectFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the fragment's own field is nulled
   * separately.
   */
  private View tvTitleView;

  private View llBackView;

  private View ivMenuView;

  private View flMenuView;

  /**
   * The only click-wired view here with no matching fragment field, so this reference is the only
   * way unbind can reach it.
   */
  private View ivSearchView;

  public DetailSelectFragment_ViewBinding(final DetailSelectFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is absent from the layout or the view has the
    // wrong type, so the layout must contain every id bound here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, com.zx.dmxd.R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    // Every listener in this constructor calls the same onViewClicked, so the fragment must tell
    // the views apart by view id; the debouncing base class drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.zx.dmxd.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; it gets no click listener and so no matching View field here.
    target.ivBack = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_menu, "field 'flMenu' and method 'onViewClicked'");
    target.flMenu = Utils.castView(view, R.id.fl_menu, "field 'flMenu'", FrameLayout.class);
    flMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click alone: the string names only the method, and no fragment field receives
    // the view.
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailSelectFragment target = this.target;
    // A second unbind call throws here instead of failing later on the nulled View fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.root_layout = null;
    target.tvTitle = null;
    target.llBack = null;
    target.ivBack = null;
    target.progressBar = null;
    target.ivMenu = null;
    target.flMenu = null;

    // Detaching each listener stops the views from holding the anonymous listeners, which keep a
    // reference to the fragment.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    flMenuView.setOnClickListener(null);
    flMenuView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
