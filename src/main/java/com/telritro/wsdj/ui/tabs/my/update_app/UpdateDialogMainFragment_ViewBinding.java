/*
 * Connects UpdateDialogMainFragment's annotated fields and click handler to the views of an
 * inflated layout, and later releases them. The constructor looks up each view by id, casting it
 * to the field's type, and attaches click listeners to the OK button and the close icon. unbind
 * reverses all of this and may be called only once.
 */
package com.telritro.wsdj.ui.tabs.my.update_app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;
import com.king.app.updater.view.NumberProgressBar;

public class UpdateDialogMainFragment_ViewBinding implements Unbinder {
  private UpdateDialogMainFragment target;

  private View btnOkView;
  private View ivCloseView;

  public UpdateDialogMainFragment_ViewBinding(final UpdateDialogMainFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing, so the
    // layout must contain every bound view.
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUpdateInfo = Utils.findRequiredViewAsType(source, R.id.tv_update_info, "field 'tvUpdateInfo'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    // The view is kept so unbind can detach its listener later.
    btnOkView = view;
    // The debouncing listener ignores rapid repeat clicks, then forwards to onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIgnore = Utils.findRequiredViewAsType(source, R.id.tv_ignore, "field 'tvIgnore'", TextView.class);
    target.numberProgressBar = Utils.findRequiredViewAsType(source, R.id.numberProgressBar, "field 'numberProgressBar'", NumberProgressBar.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, com.zx.dmxd.R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpdateDialogMainFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTop = null;
    target.tvTitle = null;
    target.tvUpdateInfo = null;
    target.btnOk = null;
    target.tvIgnore = null;
    target.numberProgressBar = null;
    target.line = null;
    target.ivClose = null;
    target.llClose = null;

    // Listeners are removed so the views no longer refer to the fragment after unbinding.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
