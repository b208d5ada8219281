/*
 * Connects the QR-code join screen's views to the activity's fields and sends clicks on the back
 * row and the apply text to onClick through ButterKnife listeners. The constructor looks up all
 * the views at once. unbind clears the fields and detaches the listeners, and a second call to
 * unbind throws.
 */
package com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.join;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class JoinByQrCodeActivity_ViewBinding implements Unbinder {
  private JoinByQrCodeActivity target;

  private View llBackView;

  private View tvApplyView;

  public JoinByQrCodeActivity_ViewBinding(JoinByQrCodeActivity target) {
    // The decor view is the search root, so this needs the activity's content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public JoinByQrCodeActivity_ViewBinding(final JoinByQrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is kept in llBackView as well as the field, so unbind can remove its listener
    // without going through the activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops a click that comes right after another, so a double tap on
    // back posts the event and finishes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_team_name = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_team_name, "field 'tv_team_name'", TextView.class);
    target.tv_team_short_name = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_team_short_name, "field 'tv_team_short_name'", TextView.class);
    target.tv_team_number = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_team_number, "field 'tv_team_number'", TextView.class);
    target.iv_team_logo = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.iv_team_logo, "field 'iv_team_logo'", ImageView.class);
    target.tv_tip_message = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_tip_message, "field 'tv_tip_message'", TextView.class);
    // tv_apply is bound only for its click and has no field on the activity, so tvApplyView is the
    // only reference unbind can use to detach it.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_apply, "method 'onClick'");
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    JoinByQrCodeActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.tv_team_name = null;
    target.tv_team_short_name = null;
    target.tv_team_number = null;
    target.iv_team_logo = null;
    target.tv_tip_message = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views stop
    // referring to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
  }
}
