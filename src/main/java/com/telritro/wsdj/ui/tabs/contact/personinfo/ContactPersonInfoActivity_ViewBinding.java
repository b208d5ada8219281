/*
 * Binds the ContactPersonInfoActivity layout: each required view is found by id, cast to the
 * field's declared type and stored in the activity, and sixteen views receive a debounced click
 * listener. All sixteen listeners forward to the single onViewClicked method with the clicked
 * view, which is the only way the activity can tell the sources apart. A missing id or a type
 * mismatch stops the constructor with an exception naming the field involved. Views that have
 * listeners are also kept here so unbind can strip those listeners; unbind is single-use and
 * throws when repeated.
 */
package com.telritro.wsdj.ui.tabs.contact.personinfo;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.chatui.widget.GifTextView;
import com.zx.dmxd.R;

public class ContactPersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private ContactPersonInfoActivity target;

  /**
   * This field and the fifteen View fields below let unbind reach each clickable view after the
   * activity fields are nulled. Twelve of them mirror an activity field, and the last four exist
   * only here.
   */
  private View viewTvName;

  private View viewLlBack;

  private View viewFlMenu;

  private View viewBtSendMessage;

  private View viewIvPortrait;

  private View viewTvJobNum;

  private View viewTvPersonPhone;

  private View viewTvTelePhone;

  private View viewTvPostition;

  private View viewTvDuties;

  private View viewTvRemark;

  private View viewRlComplaint;

  private View viewLlPersonEmail;

  private View viewRlEnterprise;

  private View viewRlPersonDept;

  private View viewRlPersonPost;

  public ContactPersonInfoActivity_ViewBinding(ContactPersonInfoActivity target) {
    // Uses the decor view as the search root, so the activity's content must be set before this
    // runs; otherwise the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ContactPersonInfoActivity_ViewBinding(final ContactPersonInfoActivity target,
                                               View source) {
    this.target = target;

    View view;
    // When a view is both an activity field and a click source, it is looked up once. castView
    // then checks its type, and the same instance is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    // DebouncingOnClickListener suppresses extra clicks delivered before its posted re-enable
    // runs, which guards onViewClicked against taps that land in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener closes over the final target parameter, not this.target. Until the listener
        // is removed, it keeps calling the activity even after unbind nulls the field.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No listener is attached to ivBack; of the back views, only llBack receives clicks.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.fl_menu, "field 'flMenu' and method 'onViewClicked'");
    target.flMenu = Utils.castView(view, com.telritro.wsdj.R.id.fl_menu, "field 'flMenu'", FrameLayout.class);
    viewFlMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // swipeRefreshLayout is only stored here; any refresh callback has to be attached elsewhere.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.bt_send_message, "field 'btSendMessage' and method 'onViewClicked'");
    target.btSendMessage = Utils.castView(view, com.telritro.wsdj.R.id.bt_send_message, "field 'btSendMessage'", Button.class);
    viewBtSendMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_portrait, "field 'iv_Portrait' and method 'onViewClicked'");
    target.iv_Portrait = Utils.castView(view, R.id.iv_portrait, "field 'iv_Portrait'", ImageView.class);
    viewIvPortrait = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_Sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_Sex'", ImageView.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_job_num, "field 'tvJobNum' and method 'onViewClicked'");
    target.tvJobNum = Utils.castView(view, com.telritro.wsdj.R.id.tv_job_num, "field 'tvJobNum'", TextView.class);
    viewTvJobNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_person_phone, "field 'tvPersonPhone' and method 'onViewClicked'");
    target.tvPersonPhone = Utils.castView(view, com.telritro.wsdj.R.id.tv_person_phone, "field 'tvPersonPhone'", TextView.class);
    viewTvPersonPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_tele_phone, "field 'tvTelePhone' and method 'onViewClicked'");
    target.tvTelePhone = Utils.castView(view, com.telritro.wsdj.R.id.tv_tele_phone, "field 'tvTelePhone'", TextView.class);
    viewTvTelePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These five views are only stored and get no listener, so taps on them reach no handler
    // through this binding.
    target.tvEmail = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.lnQyInfo = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ln_qy_info, "field 'lnQyInfo'", LinearLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_post, "field 'tvPost'", TextView.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_postition, "field 'tvPostition' and method 'onViewClicked'");
    target.tvPostition = Utils.castView(view, com.telritro.wsdj.R.id.tv_postition, "field 'tvPostition'", TextView.class);
    viewTvPostition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_duties, "field 'tvDuties' and method 'onViewClicked'");
    target.tvDuties = Utils.castView(view, com.telritro.wsdj.R.id.tv_duties, "field 'tvDuties'", TextView.class);
    viewTvDuties = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_remark, "field 'tvRemark' and method 'onViewClicked'");
    // castView throws IllegalStateException unless the layout's view is a GifTextView or a
    // subclass of it, because the activity field expects that type.
    target.tvRemark = Utils.castView(view, com.telritro.wsdj.R.id.tv_remark, "field 'tvRemark'", GifTextView.class);
    viewTvRemark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_complaint, "field 'rlComplaint' and method 'onViewClicked'");
    target.rlComplaint = Utils.castView(view, com.telritro.wsdj.R.id.rl_complaint, "field 'rlComplaint'", RelativeLayout.class);
    viewRlComplaint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlPersonTelePhone is stored without a listener, while the clickable phone view is
    // tvTelePhone.
    target.rlPersonTelePhone = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rl_person_tele_phone, "field 'rlPersonTelePhone'", RelativeLayout.class);
    // From here on the views go into no activity field; they are looked up only to attach
    // onViewClicked, which receives them as v.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.ll_person_email, "method 'onViewClicked'");
    viewLlPersonEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_enterprise, "method 'onViewClicked'");
    viewRlEnterprise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_person_dept, "method 'onViewClicked'");
    viewRlPersonDept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_person_post, "method 'onViewClicked'");
    viewRlPersonPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ContactPersonInfoActivity target = this.target;
    // A second unbind throws here because the first call nulled this.target, so each binding
    // supports exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty-two activity fields that the constructor filled, including those whose
    // views also carry a listener.
    target.tvName = null;
    target.tvTitle = null;
    target.llBack = null;
    target.ivBack = null;
    target.flMenu = null;
    target.swipeRefreshLayout = null;
    target.btSendMessage = null;
    target.iv_Portrait = null;
    target.iv_Sex = null;
    target.tvJobNum = null;
    target.tvPersonPhone = null;
    target.tvTelePhone = null;
    target.tvEmail = null;
    target.lnQyInfo = null;
    target.tvCompanyName = null;
    target.tvDept = null;
    target.tvPost = null;
    target.tvPostition = null;
    target.tvDuties = null;
    target.tvRemark = null;
    target.rlComplaint = null;
    target.rlPersonTelePhone = null;

    // Detaching each listener matters because the listener holds the activity through the captured
    // target. Each reference field is then nulled so this binding no longer holds the views
    // either.
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewFlMenu.setOnClickListener(null);
    viewFlMenu = null;
    viewBtSendMessage.setOnClickListener(null);
    viewBtSendMessage = null;
    viewIvPortrait.setOnClickListener(null);
    viewIvPortrait = null;
    viewTvJobNum.setOnClickListener(null);
    viewTvJobNum = null;
    viewTvPersonPhone.setOnClickListener(null);
    viewTvPersonPhone = null;
    viewTvTelePhone.setOnClickListener(null);
    viewTvTelePhone = null;
    viewTvPostition.setOnClickListener(null);
    viewTvPostition = null;
    viewTvDuties.setOnClickListener(null);
    viewTvDuties = null;
    viewTvRemark.setOnClickListener(null);
    viewTvRemark = null;
    viewRlComplaint.setOnClickListener(null);
    viewRlComplaint = null;
    viewLlPersonEmail.setOnClickListener(null);
    viewLlPersonEmail = null;
    viewRlEnterprise.setOnClickListener(null);
    viewRlEnterprise = null;
    viewRlPersonDept.setOnClickListener(null);
    viewRlPersonDept = null;
    viewRlPersonPost.setOnClickListener(null);
    viewRlPersonPost = null;
  }
}
