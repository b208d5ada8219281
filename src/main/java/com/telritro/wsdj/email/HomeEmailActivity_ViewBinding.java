/*
 * Connects HomeEmailActivity's view fields and click handler to its layout, and undoes that in
 * unbind. The constructor looks up each view by id, checks its type and stores it in the
 * activity's field. Six of the views also get a debounced click listener that forwards to
 * onViewClicked, where the view id picks the action. unbind clears the fields and the listeners
 * and may run only once.
 */
package com.telritro.wsdj.email;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class HomeEmailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private HomeEmailActivity target;

  /**
   * These views are kept only so that unbind can detach their listeners.
   */
  private View llBackClickable;
  private View rlEmailWriteClickable;
  private View rlSingleReceiveClickable;
  private View rlEmailSendClickable;
  private View rlEmailSettingClickable;
  private View ivAddClickable;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set.
   */
  public HomeEmailActivity_ViewBinding(HomeEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeEmailActivity_ViewBinding(final HomeEmailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, naming the field and method
    // in the message; castView throws when the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickable = view;
    // A debounced listener drops a repeat tap that arrives before the previous click is handled. v
    // is the tapped view, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each id here must be the same constant that onViewClicked's switch compares against; the ids
    // come from two different R classes.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_email_write, "field 'rlEmailWrite' and method 'onViewClicked'");
    target.rlEmailWrite = Utils.castView(view, com.telritro.wsdj.R.id.rl_email_write, "field 'rlEmailWrite'", RelativeLayout.class);
    rlEmailWriteClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_single_receive, "field 'rlSingleReceive' and method 'onViewClicked'");
    target.rlSingleReceive = Utils.castView(view, com.telritro.wsdj.R.id.rl_single_receive, "field 'rlSingleReceive'", RelativeLayout.class);
    rlSingleReceiveClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_email_send, "field 'rlEmailSend' and method 'onViewClicked'");
    target.rlEmailSend = Utils.castView(view, com.telritro.wsdj.R.id.rl_email_send, "field 'rlEmailSend'", RelativeLayout.class);
    rlEmailSendClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_email_setting, "field 'rlEmailSetting' and method 'onViewClicked'");
    target.rlEmailSetting = Utils.castView(view, com.telritro.wsdj.R.id.rl_email_setting, "field 'rlEmailSetting'", RelativeLayout.class);
    rlEmailSettingClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views get no listener, only a checked lookup.
    target.llAccount = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    target.rvAccount = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_account, "field 'rvAccount'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvMoreAccount = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_more_account, "field 'rvMoreAccount'", RecyclerView.class);
  }

  /**
   * A second call throws IllegalStateException, because target is already null.
   */
  @Override
  public void unbind() {
    HomeEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.rlEmailWrite = null;
    target.rlSingleReceive = null;
    target.rlEmailSend = null;
    target.rlEmailSetting = null;
    target.llAccount = null;
    target.rvAccount = null;
    target.ivAdd = null;
    target.rvMoreAccount = null;

    // Removing the listeners drops their references to the activity before the stored views are
    // released.
    llBackClickable.setOnClickListener(null);
    llBackClickable = null;
    rlEmailWriteClickable.setOnClickListener(null);
    rlEmailWriteClickable = null;
    rlSingleReceiveClickable.setOnClickListener(null);
    rlSingleReceiveClickable = null;
    rlEmailSendClickable.setOnClickListener(null);
    rlEmailSendClickable = null;
    rlEmailSettingClickable.setOnClickListener(null);
    rlEmailSettingClickable = null;
    ivAddClickable.setOnClickListener(null);
    ivAddClickable = null;
  }
}
