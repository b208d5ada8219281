/*
 * Binds the views of PersonalDetailsActivity's layout into that activity's fields and routes taps
 * on thirteen views to the activity's single onClick(View) method. The constructor does all the
 * lookups, casts and listener wiring in one pass. The private View fields keep only the clickable
 * views, so that unbind() can detach their listeners later. unbind() must run at most once after
 * construction: it nulls the twenty activity fields the constructor filled, removes every listener
 * it set, and fails on a second call.
 */
package com.telritro.wsdj.ui.tabs.contact.personinfo;

import android.view.View;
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

public class PersonalDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It stays set until unbind(), which uses null here to mean
   * the bindings are already cleared.
   */
  private PersonalDetailsActivity target;

  /**
   * Each View field below keeps one view that got a click listener, so unbind() can remove that
   * listener. Views that are only bound to fields are not kept here.
   */
  private View ivHeaderView;

  private View rlMyQrCodeView;

  private View rlPhoneView;

  private View llBackView;

  private View rlSexView;

  private View rlTeleDhoneView;

  private View rlMailboxView;

  private View rlUnitView;

  private View rlDeptView;

  private View rlPostView;

  private View rlPositionView;

  private View rlDutyView;

  private View rlRemarkView;

  /**
   * Uses the window's decor view as the lookup root, so any id inflated anywhere in the activity's
   * window can be found.
   */
  public PersonalDetailsActivity_ViewBinding(PersonalDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source or the view has another type. A layout
   * change that drops or retypes one of these ids therefore fails here at bind time, not later on
   * a null field. Ids come from two R classes, com.zx.dmxd.R and com.telritro.wsdj.R, and each must
   * match the resource the layout really uses.
   */
  public PersonalDetailsActivity_ViewBinding(final PersonalDetailsActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is looked up once, cast into a field
    // where one exists, saved, and given a listener.
    View view;
    // iv_header is both a field and a click target. So it is looked up untyped first and then
    // cast, and the same View instance gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onClick'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    ivHeaderView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one. A fast double tap therefore calls target.onClick once; the activity tells
    // the views apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_qr_code, "field 'rlMyQrCode' and method 'onClick'");
    target.rlMyQrCode = Utils.castView(view, R.id.rl_my_qr_code, "field 'rlMyQrCode'", RelativeLayout.class);
    rlMyQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_phone, "field 'rlPhone' and method 'onClick'");
    target.rlPhone = Utils.castView(view, com.telritro.wsdj.R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    rlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lnEntInfo = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ln_ent_info, "field 'lnEntInfo'", LinearLayout.class);
    target.tvJobNum = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_job_num, "field 'tvJobNum'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTelePhone = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_tele_phone, "field 'tvTelePhone'", TextView.class);
    target.tvMailbox = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_mailbox, "field 'tvMailbox'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvDuty = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_duty, "field 'tvDuty'", TextView.class);
    // tv_remark is cast to GifTextView, so the layout must use that widget type there. The
    // activity's tvRemark field must accept it.
    target.tvRemark = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_remark, "field 'tvRemark'", GifTextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // ll_back and the rows that follow are click-only. No activity field is set for them, so
    // unbind() only removes their listeners.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_sex, "method 'onClick'");
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_tele_phone, "method 'onClick'");
    rlTeleDhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_mailbox, "method 'onClick'");
    rlMailboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_unit, "method 'onClick'");
    rlUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_dept, "method 'onClick'");
    rlDeptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_post, "method 'onClick'");
    rlPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_position, "method 'onClick'");
    rlPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_duty, "method 'onClick'");
    rlDutyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_remark, "method 'onClick'");
    rlRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first and then works on the local copy. After this call the binder holds no
   * activity reference, even if a later line throws.
   */
  @Override
  public void unbind() {
    PersonalDetailsActivity target = this.target;
    // A second unbind() call lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulls mirror every field set in the constructor, so the activity holds no view
    // references after unbind.
    target.ivHeader = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.tvName = null;
    target.ivSex = null;
    target.rlMyQrCode = null;
    target.rlPhone = null;
    target.lnEntInfo = null;
    target.tvJobNum = null;
    target.tvSex = null;
    target.tvPhone = null;
    target.tvTelePhone = null;
    target.tvMailbox = null;
    target.tvUnit = null;
    target.tvDept = null;
    target.tvPost = null;
    target.tvPosition = null;
    target.tvDuty = null;
    target.tvRemark = null;
    target.swipeRefresh = null;

    // Setting each listener to null drops the anonymous listener. That listener captured target,
    // so the view no longer reaches the activity through it.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    rlMyQrCodeView.setOnClickListener(null);
    rlMyQrCodeView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlTeleDhoneView.setOnClickListener(null);
    rlTeleDhoneView = null;
    rlMailboxView.setOnClickListener(null);
    rlMailboxView = null;
    rlUnitView.setOnClickListener(null);
    rlUnitView = null;
    rlDeptView.setOnClickListener(null);
    rlDeptView = null;
    rlPostView.setOnClickListener(null);
    rlPostView = null;
    rlPositionView.setOnClickListener(null);
    rlPositionView = null;
    rlDutyView.setOnClickListener(null);
    rlDutyView = null;
    rlRemarkView.setOnClickListener(null);
    rlRemarkView = null;
  }
}
