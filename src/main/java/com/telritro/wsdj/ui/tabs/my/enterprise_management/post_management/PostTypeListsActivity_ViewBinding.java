/*
 * Connects PostTypeListsActivity's annotated fields and onClick method to views in its layout, and
 * undoes this in unbind. The constructor looks up each view by id, fails if one is absent, and
 * stores it in the activity's field. It attaches a debouncing click listener to ll_back,
 * iv_setting and iv_add that forwards to target.onClick. Those three views are also kept here so
 * unbind can remove their listeners.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class PostTypeListsActivity_ViewBinding implements Unbinder {
  private PostTypeListsActivity target;

  private View view7f0a05f3;

  private View view7f0a046d;

  private View view7f0a0552;

  public PostTypeListsActivity_ViewBinding(PostTypeListsActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set with
    // setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PostTypeListsActivity_ViewBinding(final PostTypeListsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The description string is put into the error thrown if the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f0a05f3 = view;
    // DebouncingOnClickListener ignores clicks that follow each other very quickly, so a double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.iv_setting, "field 'iv_setting' and method 'onClick'");
    target.iv_setting = Utils.castView(view, com.telritro.wsdj.R.id.iv_setting, "field 'iv_setting'", ImageView.class);
    view7f0a0552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view7f0a046d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvPostCompile = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_post_compile, "field 'rvPostCompile'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PostTypeListsActivity target = this.target;
    // A second unbind call throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.iv_setting = null;
    target.ivAdd = null;
    target.rvPostCompile = null;

    // Removing the listeners also drops their hold on the activity, since each listener captures
    // target.
    view7f0a05f3.setOnClickListener(null);
    view7f0a05f3 = null;
    view7f0a0552.setOnClickListener(null);
    view7f0a0552 = null;
    view7f0a046d.setOnClickListener(null);
    view7f0a046d = null;
  }
}
