/*
 * Connects SelectDeptFragment to its layout: the constructor looks up each required view in the
 * given root, fills the fragment's view fields, and routes clicks on tv_bottom, btn_ok, ll_back
 * and tv_clear_select to the fragment's onClick through debouncing listeners; unbind reverses all
 * of it.
 */
package com.telritro.wsdj.select.select_dept;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class SelectDeptFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws IllegalStateException.
   */
  private SelectDeptFragment target;

  private View tvBottomView;
  private View btnOkView;
  private View llBackView;
  private View tvClearSelectView;

  public SelectDeptFragment_ViewBinding(final SelectDeptFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view; each view is also kept in a field so unbind can
    // detach its listener.
    View view;
    target.tv_title_left = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tv_title_left'", TextView.class);
    target.rvContact = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
    // findRequiredView throws when the id is absent, and the message names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.tv_bottom, "field 'tv_bottom' and method 'onClick'");
    target.tv_bottom = Utils.castView(view, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    tvBottomView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another, so a double tap
    // on btn_ok runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onClick'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_back and tv_clear_select get only a click listener and no fragment field.
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_select, "method 'onClick'");
    tvClearSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectDeptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_left = null;
    target.rvContact = null;
    target.tv_bottom = null;
    target.rl_container = null;
    target.btn_ok = null;

    // Removing the listeners drops their reference to the fragment held by each anonymous
    // listener.
    tvBottomView.setOnClickListener(null);
    tvBottomView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvClearSelectView.setOnClickListener(null);
    tvClearSelectView = null;
  }
}
