/*
 * Binds the views of SelectContactOneActivity from a layout root: the bottom RecyclerView, the OK
 * button and the container are looked up by id and stored in the activity's fields. OK clicks go
 * through a debouncing listener to onViewClicked. Using the decor-view constructor requires the
 * content view to be set first, and unbind clears everything once and throws if called again.
 */
package com.telritro.wsdj.select.select_contact;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class SelectContactOneActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; finding it null marks the bindings as already cleared.
   */
  private SelectContactOneActivity target;

  private View btnOkView;

  @UiThread
  public SelectContactOneActivity_ViewBinding(SelectContactOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectContactOneActivity_ViewBinding(final SelectContactOneActivity target, View source) {
    this.target = target;

    target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rvBottom'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    // Held so unbind can remove the click listener after target.btnOk has already been set to
    // null.
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectContactOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBottom = null;
    target.btnOk = null;
    target.llContainer = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
