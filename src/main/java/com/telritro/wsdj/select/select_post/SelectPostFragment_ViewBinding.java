/*
 * Binds the fragment's views and click handling. The constructor looks up each required view in
 * the source view, assigns the fragment's fields, and routes taps on four views to the fragment's
 * single onClick method; unbind reverses this and may run only once.
 */
package com.telritro.wsdj.select.select_post;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class SelectPostFragment_ViewBinding implements Unbinder {
  private SelectPostFragment target;

  private View tvBottomClickView;
  private View btnOkClickView;
  private View llBackClickView;
  private View tvClearSelectClickView;

  public SelectPostFragment_ViewBinding(final SelectPostFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.tv_title_left = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tv_title_left'", TextView.class);
    target.rvContact = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom, "field 'tv_bottom' and method 'onClick'");
    target.tv_bottom = Utils.castView(view, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    tvBottomClickView = view;
    // DebouncingOnClickListener drops clicks that follow too closely after an earlier one, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onClick'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    btnOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // ll_back and tv_clear_select have no field on the fragment; the view is kept here only so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "method 'onClick'");
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_select, "method 'onClick'");
    tvClearSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPostFragment target = this.target;
    // A second unbind finds target null and throws, so the bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_left = null;
    target.rvContact = null;
    target.tv_bottom = null;
    target.rl_container = null;
    target.btn_ok = null;

    // Listeners are detached so these views no longer reach the fragment after unbinding.
    tvBottomClickView.setOnClickListener(null);
    tvBottomClickView = null;
    btnOkClickView.setOnClickListener(null);
    btnOkClickView = null;
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    tvClearSelectClickView.setOnClickListener(null);
    tvClearSelectClickView = null;
  }
}
