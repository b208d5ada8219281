/*
 * Connects PostTypeSettingActivity's annotated fields to views found by id and sends clicks on the
 * back row and the add button to its onClick. Both listeners are debounced. unbind nulls the
 * fields, removes the listeners and throws if bindings were already cleared.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zx.dmxd.R;

public class PostTypeSettingActivity_ViewBinding implements Unbinder {
  private PostTypeSettingActivity target;

  private View llBackClickView;

  private View ivAddPostTypeClickView;

  public PostTypeSettingActivity_ViewBinding(PostTypeSettingActivity target) {
    // Binds against the window's decor view, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PostTypeSettingActivity_ViewBinding(final PostTypeSettingActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    View view;
    // One lookup serves both the llBack field and the click listener, so ll_back must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_post_type = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_post_type, "field 'rv_post_type'", SwipeRecyclerView.class);
    target.tv_post_type_num = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_post_type_num, "field 'tv_post_type_num'", TextView.class);
    // iv_add_post_type has no field and is found only to attach the listener; the view is kept so
    // unbind can detach it.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.iv_add_post_type, "method 'onClick'");
    ivAddPostTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostTypeSettingActivity target = this.target;
    // A second unbind fails here because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.rv_post_type = null;
    target.tv_post_type_num = null;

    // Removing the listeners stops the views from holding references back to the activity.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    ivAddPostTypeClickView.setOnClickListener(null);
    ivAddPostTypeClickView = null;
  }
}
