/*
 * Connects ModifyEntNameActivity's fields to views found in its layout and sends clicks on the
 * back container and the save view to the activity's onClick. The constructor looks up every view
 * and throws if a required id is missing. unbind undoes this by clearing the fields and removing
 * both listeners, and it can run only once.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.modify_enterprise_info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class ModifyEntNameActivity_ViewBinding implements Unbinder {
  private ModifyEntNameActivity target;

  private View llBackClickView;

  private View tvSaveClickView;

  public ModifyEntNameActivity_ViewBinding(ModifyEntNameActivity target) {
    // Searches the window's decor view, so this constructor only works after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyEntNameActivity_ViewBinding(final ModifyEntNameActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The description string given to findRequiredView appears in the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    // Forwards the tapped view to the activity's single onClick, which also receives clicks from
    // the save view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_enterprise_name = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tv_enterprise_name'", TextView.class);
    target.ed_enterprise_name = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ed_enterprise_name, "field 'ed_enterprise_name'", EditText.class);
    // The save view is kept only to hold its click listener; no activity field is assigned.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_save, "method 'onClick'");
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyEntNameActivity target = this.target;
    // A second call to unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.tv_enterprise_name = null;
    target.ed_enterprise_name = null;

    // Removing the listeners means the views no longer reference the activity through these
    // callbacks.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
  }
}
