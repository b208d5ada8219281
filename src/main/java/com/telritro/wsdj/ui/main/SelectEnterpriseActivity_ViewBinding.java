/*
 * Connects SelectEnterpriseActivity's annotated fields to views found under a root view, and sends
 * clicks on the back row and the personal-version row to the activity's onClick. The constructor
 * looks up each view by id and fails if the view is missing or of the wrong type. unbind undoes
 * this by clearing the fields and removing both click listeners. It may run only once per binding.
 */
package com.telritro.wsdj.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class SelectEnterpriseActivity_ViewBinding implements Unbinder {
  private SelectEnterpriseActivity target;

  private View llBackClickView;

  private View llPersionalVersionClickView;

  public SelectEnterpriseActivity_ViewBinding(SelectEnterpriseActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public SelectEnterpriseActivity_ViewBinding(final SelectEnterpriseActivity target, View source) {
    this.target = target;

    View view;
    target.llShowSelectEnterprise = Utils.findRequiredViewAsType(source, R.id.ll_show_select_enterprise, "field 'llShowSelectEnterprise'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_title, "field 'tvAddTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is fetched untyped first, because it serves both as the typed field and as the
    // click source kept for unbind.
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, com.zx.dmxd.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Kept so unbind can remove the listener later.
    llBackClickView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before passing one on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.rvContact = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
    target.tvSayHello = Utils.findRequiredViewAsType(source, R.id.tv_say_hello, "field 'tvSayHello'", TextView.class);
    target.ivUserPortrait = Utils.findRequiredViewAsType(source, R.id.iv_user_portrait, "field 'ivUserPortrait'", ImageView.class);
    // Same pattern as the back row: this one view feeds both the field and the onClick handler.
    view = Utils.findRequiredView(source, R.id.ll_persional_version, "field 'll_persional_version' and method 'onClick'");
    target.ll_persional_version = Utils.castView(view, R.id.ll_persional_version, "field 'll_persional_version'", LinearLayout.class);
    llPersionalVersionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SelectEnterpriseActivity target = this.target;
    // A second call finds target already null and throws, so the bindings are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShowSelectEnterprise = null;
    target.tvTitle = null;
    target.tvAddTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvTitleLeft = null;
    target.rvContact = null;
    target.tvSayHello = null;
    target.ivUserPortrait = null;
    target.ll_persional_version = null;

    // Removing the listeners releases the references to target that the anonymous click listeners
    // hold.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    llPersionalVersionClickView.setOnClickListener(null);
    llPersionalVersionClickView = null;
  }
}
