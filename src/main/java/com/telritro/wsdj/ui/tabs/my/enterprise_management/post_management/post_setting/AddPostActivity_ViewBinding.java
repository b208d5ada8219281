/*
 * Butter Knife binding for AddPostActivity. The constructor looks up each view by id in the source
 * view, stores it in the activity's fields and routes clicks on the back, type and save views to
 * AddPostActivity.onClick. unbind reverses this by clearing the fields and detaching the
 * listeners. The three clicked views are kept here only so that unbind can reach them.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.post_setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class AddPostActivity_ViewBinding implements Unbinder {
  private AddPostActivity target;

  private View llBackView;

  private View postTypeView;

  private View saveView;

  public AddPostActivity_ViewBinding(AddPostActivity target) {
    // Uses the window's decor view as the source, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddPostActivity_ViewBinding(final AddPostActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on one another. onClick
    // adds its own fast-click check only for save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.et_post_name = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_post_name, "field 'et_post_name'", EditText.class);
    target.et_post_code = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_post_code, "field 'et_post_code'", EditText.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_post_type, "field 'tv_post_type' and method 'onClick'");
    target.tv_post_type = Utils.castView(view, com.telritro.wsdj.R.id.tv_post_type, "field 'tv_post_type'", TextView.class);
    postTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.et_post_description = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_post_description, "field 'et_post_description'", EditText.class);
    // tv_save has no field in the activity, and the view is kept only in saveView so that unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AddPostActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.et_post_name = null;
    target.et_post_code = null;
    target.tv_post_type = null;
    target.et_post_description = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    postTypeView.setOnClickListener(null);
    postTypeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
