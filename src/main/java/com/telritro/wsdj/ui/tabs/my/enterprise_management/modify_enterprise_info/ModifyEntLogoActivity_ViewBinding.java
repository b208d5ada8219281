/*
 * Binds ModifyEntLogoActivity's views by id from a root view. Clicks on ll_back, tv_add_title and
 * tv_select_pic all go to the activity's single onClick through ButterKnife debouncing listeners,
 * which drop repeat clicks that arrive before the previous one has been handled. The one-argument
 * constructor uses the window's decor view as root, so the activity's content must already be set.
 * unbind works once and throws IllegalStateException on a second call.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.modify_enterprise_info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class ModifyEntLogoActivity_ViewBinding implements Unbinder {
  private ModifyEntLogoActivity target;

  private View llBackView;

  private View tvChangeLogoView;

  private View tvSelectPicView;

  public ModifyEntLogoActivity_ViewBinding(ModifyEntLogoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing, and the quoted field name goes into the
   * error message. The three clickable views are also kept in fields so that unbind can detach
   * their listeners.
   */
  public ModifyEntLogoActivity_ViewBinding(final ModifyEntLogoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // One lookup serves two uses: the view is cast into the typed activity field and also kept as
    // a plain View for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_add_title, "field 'tvChangeLogo' and method 'onClick'");
    target.tvChangeLogo = Utils.castView(view, com.telritro.wsdj.R.id.tv_add_title, "field 'tvChangeLogo'", TextView.class);
    tvChangeLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.iv_logo = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_select_pic, "field 'tv_select_pic' and method 'onClick'");
    target.tv_select_pic = Utils.castView(view, com.telritro.wsdj.R.id.tv_select_pic, "field 'tv_select_pic'", TextView.class);
    tvSelectPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyEntLogoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a repeated unbind fails at the null check above
    // instead of touching fields that are already cleared.
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvChangeLogo = null;
    target.iv_logo = null;
    target.tv_select_pic = null;

    // Removing the listeners breaks the click path back to the activity, so the detached views no
    // longer call into it.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvChangeLogoView.setOnClickListener(null);
    tvChangeLogoView = null;
    tvSelectPicView.setOnClickListener(null);
    tvSelectPicView = null;
  }
}
