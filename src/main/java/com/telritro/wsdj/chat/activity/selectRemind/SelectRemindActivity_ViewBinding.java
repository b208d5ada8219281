/*
 * Wires SelectRemindActivity's annotated fields to views in its layout and routes clicks on
 * ll_back to onViewClicked; unbind undoes both. Required lookups throw when a view id is absent,
 * so the layout must contain all four views.
 */
package com.telritro.wsdj.chat.activity.selectRemind;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class SelectRemindActivity_ViewBinding implements Unbinder {
  private SelectRemindActivity target;

  private View viewLlBack;

  public SelectRemindActivity_ViewBinding(SelectRemindActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectRemindActivity_ViewBinding(final SelectRemindActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // DebouncingOnClickListener drops a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvRemind = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_remind, "field 'rvRemind'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectRemindActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llBack = null;
    target.rvRemind = null;
    target.ivBack = null;

    // Detaching the listener releases its reference to the activity.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
