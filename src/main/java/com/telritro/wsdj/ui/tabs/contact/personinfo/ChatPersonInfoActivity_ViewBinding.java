/*
 * Looks up the views of a ChatPersonInfoActivity layout by id, stores them in the activity's
 * fields, and attaches debounced click listeners that forward taps to the activity's onClick or
 * clickComplaint. All binding happens in the constructor, which stops with an exception if any
 * required view is missing or has the wrong type. Each view that gets a listener is also kept in a
 * field of this object, so unbind can detach every listener later. unbind may be called only once:
 * it clears the activity fields and the listeners, and a second call throws.
 */
package com.telritro.wsdj.ui.tabs.contact.personinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class ChatPersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind, where a null value shows that unbinding already
   * happened.
   */
  private ChatPersonInfoActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the six View fields below follow the same
   * pattern.
   */
  private View viewIvTop;

  private View viewRlComplaint;

  private View viewRlBusinessCard;

  private View viewRlName;

  private View viewRlSex;

  private View viewLlBack;

  private View viewBtSendMessage;

  public ChatPersonInfoActivity_ViewBinding(ChatPersonInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public ChatPersonInfoActivity_ViewBinding(final ChatPersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // missing, so a layout without any of these ids fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onClick'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    viewIvTop = view;
    // The debouncing listener drops extra clicks that arrive before its posted re-enable runs. The
    // anonymous class captures target, which is why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is the only argument passed, so it is what lets the shared onClick tell
        // its six sources apart.
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvMailbox = Utils.findRequiredViewAsType(source, R.id.tv_mailbox, "field 'tvMailbox'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvAlias = Utils.findRequiredViewAsType(source, R.id.tv_alias, "field 'tvAlias'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tvSite'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvDuties = Utils.findRequiredViewAsType(source, R.id.tv_duties, "field 'tvDuties'", TextView.class);
    target.tvPostition = Utils.findRequiredViewAsType(source, R.id.tv_postition, "field 'tvPostition'", TextView.class);
    target.rlEnterprise = Utils.findRequiredViewAsType(source, R.id.rl_enterprise, "field 'rlEnterprise'", RelativeLayout.class);
    target.rlAlias = Utils.findRequiredViewAsType(source, R.id.rl_alias, "field 'rlAlias'", RelativeLayout.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.rlMailbox = Utils.findRequiredViewAsType(source, R.id.rl_mailbox, "field 'rlMailbox'", RelativeLayout.class);
    target.rlSite = Utils.findRequiredViewAsType(source, R.id.rl_site, "field 'rlSite'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_complaint, "field 'rlComplaint' and method 'clickComplaint'");
    target.rlComplaint = Utils.castView(view, R.id.rl_complaint, "field 'rlComplaint'", RelativeLayout.class);
    viewRlComplaint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other handlers, clickComplaint receives no view argument.
        target.clickComplaint();
      }
    });
    // No activity field receives this view; it is looked up only to attach the click handler, and
    // the same holds for the next four bindings.
    view = Utils.findRequiredView(source, R.id.rl_business_card, "method 'onClick'");
    viewRlBusinessCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onClick'");
    viewRlName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onClick'");
    viewRlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "method 'onClick'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_send_message, "method 'onClick'");
    viewBtSendMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChatPersonInfoActivity target = this.target;
    // This guard turns a repeated unbind into an error instead of a silent no-op. Nulling
    // this.target before the cleanup makes any later call hit it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all nineteen activity view fields so the activity stops referencing the views.
    target.ivTop = null;
    target.tvTitle = null;
    target.tvSex = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvMailbox = null;
    target.tvCompanyName = null;
    target.tvAlias = null;
    target.swipeRefresh = null;
    target.tvSite = null;
    target.tvBirthday = null;
    target.tvDuties = null;
    target.tvPostition = null;
    target.rlEnterprise = null;
    target.rlAlias = null;
    target.rlPhone = null;
    target.rlMailbox = null;
    target.rlSite = null;
    target.rlComplaint = null;

    // Removing each listener drops the activity reference it holds through the captured target.
    // Without this, views that outlive the binding would keep the activity reachable.
    viewIvTop.setOnClickListener(null);
    viewIvTop = null;
    viewRlComplaint.setOnClickListener(null);
    viewRlComplaint = null;
    viewRlBusinessCard.setOnClickListener(null);
    viewRlBusinessCard = null;
    viewRlName.setOnClickListener(null);
    viewRlName = null;
    viewRlSex.setOnClickListener(null);
    viewRlSex = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewBtSendMessage.setOnClickListener(null);
    viewBtSendMessage = null;
  }
}
