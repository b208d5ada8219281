/*
 * Connects SelectDeptPostActivity's annotated view fields and its onClick handler to views found
 * under a root view, and undoes that in unbind. Each lookup is required and throws when the id is
 * absent, with a message naming the field or method. The three clickable views get a debouncing
 * listener that forwards to target.onClick, and they are kept here so unbind can detach them.
 */
package com.telritro.wsdj.select.select_dept_post;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class SelectDeptPostActivity_ViewBinding implements Unbinder {
  private SelectDeptPostActivity target;

  private View viewLlBack;

  private View viewTvBottom;

  private View viewIvSetting;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public SelectDeptPostActivity_ViewBinding(SelectDeptPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectDeptPostActivity_ViewBinding(final SelectDeptPostActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Found once and cast, so the same view serves as the llBack field and as a click source.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // The debouncing listener drops rapid repeat taps before calling target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvPostCompile = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_post_compile, "field 'rvPostCompile'", RecyclerView.class);
    target.rl_container = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_bottom, "field 'tv_bottom' and method 'onClick'");
    target.tv_bottom = Utils.castView(view, com.telritro.wsdj.R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    viewTvBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_clear_select = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_clear_select, "field 'tv_clear_select'", TextView.class);
    target.btn_ok = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.btn_ok, "field 'btn_ok'", Button.class);
    // iv_setting has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.iv_setting, "method 'onClick'");
    viewIvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls target first, so a second unbind throws IllegalStateException; then clears every field
   * and listener so the activity and its views no longer reference each other through this
   * binding.
   */
  @Override
  public void unbind() {
    SelectDeptPostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.rvPostCompile = null;
    target.rl_container = null;
    target.tv_bottom = null;
    target.tv_clear_select = null;
    target.btn_ok = null;

    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvBottom.setOnClickListener(null);
    viewTvBottom = null;
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
  }
}
