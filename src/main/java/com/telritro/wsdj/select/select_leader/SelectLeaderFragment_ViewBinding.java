/*
 * Wires the fragment's view fields to views found by id in source, and sends btn_ok and ll_back
 * clicks to target.onClick through debouncing listeners. The constructor does all lookups at once,
 * and a required view that is missing fails there. unbind clears the fields and both listeners,
 * and can run only once.
 */
package com.telritro.wsdj.select.select_leader;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class SelectLeaderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind therefore throws IllegalStateException.
   */
  private SelectLeaderFragment target;

  /**
   * Both views are kept only so that unbind can remove their click listeners.
   */
  private View btnOkView;
  private View llBackView;

  public SelectLeaderFragment_ViewBinding(final SelectLeaderFragment target, View source) {
    this.target = target;

    View view;
    target.tv_title_left = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tv_title_left'", TextView.class);
    target.rvContact = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
    target.rv_bottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rv_bottom'", RecyclerView.class);
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    // btn_ok is looked up as a plain View first, so the same object serves as both the field and
    // the click source.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onClick'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_select_num = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tv_select_num'", TextView.class);
    // ll_back gets a click listener but no fragment field.
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectLeaderFragment target = this.target;
    // The check runs before any field is cleared, so a repeated call changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_left = null;
    target.rvContact = null;
    target.rv_bottom = null;
    target.rl_container = null;
    target.btn_ok = null;
    target.tv_select_num = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
