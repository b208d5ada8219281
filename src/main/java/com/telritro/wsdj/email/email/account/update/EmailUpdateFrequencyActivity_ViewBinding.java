/*
 * Connects EmailUpdateFrequencyActivity to its layout through ButterKnife. The constructor looks
 * up each annotated view, casts it to the field's type and stores it in the activity. It also
 * wires the four clickable rows to the activity's single onViewClicked handler. unbind reverses
 * all of this and may run only once per binding.
 */
package com.telritro.wsdj.email.email.account.update;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class EmailUpdateFrequencyActivity_ViewBinding implements Unbinder {
  private EmailUpdateFrequencyActivity target;

  /**
   * Clickable views are kept here as well as in the activity, so unbind can still remove their
   * listeners after the activity's fields are nulled.
   */
  private View llBackView;
  private View rlShishiView;
  private View rlDingshiView;
  private View rlShoudongView;

  public EmailUpdateFrequencyActivity_ViewBinding(EmailUpdateFrequencyActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content
    // layout must already be set when it is called.
    this(target, target.getWindow().getDecorView());
  }

  public EmailUpdateFrequencyActivity_ViewBinding(final EmailUpdateFrequencyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this field and method text when the
    // id is absent. A layout missing any of these ids therefore fails at bind time, not later with
    // a null field.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener ignores further clicks until the reset posted by the previous one
    // has run on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_back and tv_title come from com.zx.dmxd.R, the rest from com.telritro.wsdj.R. Each must
    // match the id in the activity's annotations.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_shishi, "field 'rlShishi' and method 'onViewClicked'");
    target.rlShishi = Utils.castView(view, com.telritro.wsdj.R.id.rl_shishi, "field 'rlShishi'", RelativeLayout.class);
    rlShishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the required lookup and
    // the typed cast in one call.
    target.ivDingshi = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.iv_dingshi, "field 'ivDingshi'", ImageView.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_dingshi, "field 'rlDingshi' and method 'onViewClicked'");
    target.rlDingshi = Utils.castView(view, com.telritro.wsdj.R.id.rl_dingshi, "field 'rlDingshi'", RelativeLayout.class);
    rlDingshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivShoudong = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.iv_shoudong, "field 'ivShoudong'", ImageView.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_shoudong, "field 'rlShoudong' and method 'onViewClicked'");
    target.rlShoudong = Utils.castView(view, com.telritro.wsdj.R.id.rl_shoudong, "field 'rlShoudong'", RelativeLayout.class);
    rlShoudongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivShishi = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.iv_shishi, "field 'ivShishi'", ImageView.class);
    target.tvFreTips = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_fre_tips, "field 'tvFreTips'", TextView.class);
    target.rvTime = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    target.tvTest = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_test, "field 'tvTest'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    EmailUpdateFrequencyActivity target = this.target;
    // A second unbind finds target already null and throws, because the first call clears it
    // before releasing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.rlShishi = null;
    target.ivDingshi = null;
    target.rlDingshi = null;
    target.ivShoudong = null;
    target.rlShoudong = null;
    target.ivShishi = null;
    target.tvFreTips = null;
    target.rvTime = null;
    target.tvTest = null;
    target.tvTitle = null;

    // Listeners are removed from the stored views so those views no longer reach the activity
    // through the listener objects.
    llBackView.setOnClickListener(null);
    llBackView = null;
    rlShishiView.setOnClickListener(null);
    rlShishiView = null;
    rlDingshiView.setOnClickListener(null);
    rlDingshiView = null;
    rlShoudongView.setOnClickListener(null);
    rlShoudongView = null;
  }
}
