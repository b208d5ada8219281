/*
 * Binds HaveCommonContactActivity's view fields to the views in its layout and routes clicks on
 * the add and back views to onViewClicked. The constructor looks up each required view by id and
 * casts it to the field's type; unbind must be called once afterwards, clearing those fields and
 * the two click listeners.
 */
package com.telritro.wsdj.ui.tabs.contact.common.have;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;
import com.kyleduo.switchbutton.SwitchButton;

public class HaveCommonContactActivity_ViewBinding implements Unbinder {
  private HaveCommonContactActivity target;

  /**
   * The two clickable views are kept only so unbind can detach their listeners.
   */
  private View btAddDesView;

  private View llBackView;

  public HaveCommonContactActivity_ViewBinding(HaveCommonContactActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HaveCommonContactActivity_ViewBinding(final HaveCommonContactActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, using the quoted text to name the field in the
    // error.
    view = Utils.findRequiredView(source, R.id.bt_add_des, "field 'btAdd_des' and method 'onViewClicked'");
    target.btAdd_des = Utils.castView(view, R.id.bt_add_des, "field 'btAdd_des'", SwitchButton.class);
    btAddDesView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.switchAddCommonContact = Utils.findRequiredViewAsType(source, R.id.switch_addCommonContact, "field 'switchAddCommonContact'", SwitchButton.class);
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.zx.dmxd.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBack = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HaveCommonContactActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btAdd_des = null;
    target.switchAddCommonContact = null;
    target.llBack = null;
    target.ivBack = null;
    target.tvTitle = null;

    btAddDesView.setOnClickListener(null);
    btAddDesView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
