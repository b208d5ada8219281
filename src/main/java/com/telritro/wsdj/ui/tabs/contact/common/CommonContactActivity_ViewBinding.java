/*
 * Links the activity's layout to its fields and sends clicks on bt_add_des and ll_back to
 * onViewClicked through debounced listeners. The two clickable views are kept so unbind can detach
 * their listeners. unbind clears every field, and a second call throws.
 */
package com.telritro.wsdj.ui.tabs.contact.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;
import com.kyleduo.switchbutton.SwitchButton;

public class CommonContactActivity_ViewBinding implements Unbinder {
  private CommonContactActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View btAddDesView;

  private View llBackView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public CommonContactActivity_ViewBinding(CommonContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonContactActivity_ViewBinding(final CommonContactActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.bt_add_des, "field 'btAdd_des' and method 'onViewClicked'");
    target.btAdd_des = Utils.castView(view, R.id.bt_add_des, "field 'btAdd_des'", SwitchButton.class);
    btAddDesView = view;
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
    CommonContactActivity target = this.target;
    // A null target means unbind already ran, so a second call fails rather than silently passing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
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
