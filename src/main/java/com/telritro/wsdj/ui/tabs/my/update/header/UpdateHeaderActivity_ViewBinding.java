/*
 * Butterknife binding for UpdateHeaderActivity: it finds each annotated view by id under a root
 * view and assigns it to the activity's field. It routes clicks on ll_back and tv_add to
 * onViewClicked, and unbind() later clears those fields and listeners.
 */
package com.telritro.wsdj.ui.tabs.my.update.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class UpdateHeaderActivity_ViewBinding implements Unbinder {
  private UpdateHeaderActivity target;

  private View llBackView;

  private View tvAddView;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set before
   * binding.
   */
  public UpdateHeaderActivity_ViewBinding(UpdateHeaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateHeaderActivity_ViewBinding(final UpdateHeaderActivity target, View source) {
    this.target = target;

    View view;
    // The "required" lookups throw if a view is missing, and the quoted text names the field in
    // that error.
    target.ivBack = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.zx.dmxd.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the current one finishes;
    // the clicked view is passed on so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_add and iv_showHead come from com.telritro.wsdj.R and the other ids from com.zx.dmxd.R,
    // matching the @BindView ids in the activity.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, com.telritro.wsdj.R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.iv_showHead, "field 'ivHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    UpdateHeaderActivity target = this.target;
    // Only one unbind is allowed, because target is nulled on the first call and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvAdd = null;
    target.ivHead = null;

    // The listeners are cleared as well as the fields, so the views no longer call back into the
    // released activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
