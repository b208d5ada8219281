/*
 * Binds the views of SelectContactActivity from a layout root by id into the activity's fields:
 * the bottom RecyclerView, the OK button, the container and the count label. OK clicks go through
 * a debouncing listener to onViewClicked. The one-argument form uses the window's decor view as
 * root, so it must run after the content view is set. unbind clears those fields and the listener
 * and may run only once.
 */
package com.telritro.wsdj.select.select_contact;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class SelectContactActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound state: unbind sets it to null, so a second unbind finds null and throws
   * instead of clearing again.
   */
  private SelectContactActivity target;

  private View btnOkView;

  @UiThread
  public SelectContactActivity_ViewBinding(SelectContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectContactActivity_ViewBinding(final SelectContactActivity target, View source) {
    this.target = target;

    // A missing id makes findRequiredView fail with an exception that includes the quoted
    // description, so layout and fields must stay in step.
    target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rvBottom'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    // Kept apart from target.btnOk because unbind nulls the target fields first and still needs
    // this reference to detach the listener.
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBottom = null;
    target.btnOk = null;
    target.llContainer = null;
    target.tvSelectNum = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
