/*
 * Binds ContactListFragment's views with Butter Knife. The constructor resolves twenty views into
 * the fragment's fields and attaches click listeners to five of them. The search and add icons and
 * the two shortcut rows call onViewClicked with the tapped view, while the back icon calls
 * clickBack. The five clicked views are also held here so unbind can detach their listeners after
 * clearing every field.
 */
package com.telritro.wsdj.ui.tabs.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zx.dmxd.R;

/**
 * 通讯录列表
 */
public class ContactListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as spent.
   */
  private ContactListFragment target;

  /**
   * These five views are kept only so unbind can remove their listeners.
   */
  private View ivSearchView;

  private View ivAddView;

  private View ivBackView;

  private View llCommonContactView;

  private View llMyChatGroupView;

  /**
   * target is final because the anonymous listeners below capture it; they call the fragment
   * directly, not through this field, so they keep working until their listeners are removed.
   */
  public ContactListFragment_ViewBinding(final ContactListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // of the given class; the string only names the field in that message.
    target.rvContact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'rvContact'", SwipeRecyclerView.class);
    // Some ids come from the fully qualified app R and others from the imported R class; either
    // way the id must name a view in this layout.
    target.tvTitle2 = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.rl_name_and_ent = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rl_name_and_ent, "field 'rl_name_and_ent'", RelativeLayout.class);
    target.ivIconHeader = Utils.findRequiredViewAsType(source, R.id.iv_icon_header, "field 'ivIconHeader'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_enterprise_name = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tv_enterprise_name'", TextView.class);
    target.tv_message_count = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_total, "field 'tvTotal'", TextView.class);
    // findRequiredView followed by castView lets the same view be stored in the field and also
    // receive a listener.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // Debouncing drops repeat taps that arrive before the first one has been handled, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onViewClicked receives the tapped view, so the fragment can tell search, add and the two
        // rows apart by its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'clickBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // clickBack takes no argument; the tapped view is not passed on.
        target.clickBack();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvCommonContact = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_common_contact, "field 'tvCommonContact'", TextView.class);
    target.tvMyChatGroup = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_my_chat_group, "field 'tvMyChatGroup'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // The click is on the whole row layout, not on its text or icon child.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.ll_common_contact, "field 'llCommonContact' and method 'onViewClicked'");
    target.llCommonContact = Utils.castView(view, com.telritro.wsdj.R.id.ll_common_contact, "field 'llCommonContact'", LinearLayout.class);
    llCommonContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.ll_my_chat_group, "field 'llMyChatGroup' and method 'onViewClicked'");
    target.llMyChatGroup = Utils.castView(view, com.telritro.wsdj.R.id.ll_my_chat_group, "field 'llMyChatGroup'", LinearLayout.class);
    llMyChatGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_my_chat_group = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.iv_my_chat_group, "field 'iv_my_chat_group'", ImageView.class);
    target.iv_ent_logo = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.iv_ent_logo, "field 'iv_ent_logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContactListFragment target = this.target;
    // Calling unbind twice throws; target is read and cleared first so the next call finds null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With all twenty fields nulled, any later use in the fragment fails with a
    // NullPointerException instead of touching an old view.
    target.rvContact = null;
    target.tvTitle2 = null;
    target.rl_name_and_ent = null;
    target.ivIconHeader = null;
    target.tvTitle = null;
    target.tv_enterprise_name = null;
    target.tv_message_count = null;
    target.tvTotal = null;
    target.ivSearch = null;
    target.ivAdd = null;
    target.ivBack = null;
    target.progressBar = null;
    target.tvCommonContact = null;
    target.tvMyChatGroup = null;
    target.rlTop = null;
    target.swipeRefresh = null;
    target.llCommonContact = null;
    target.llMyChatGroup = null;
    target.iv_my_chat_group = null;
    target.iv_ent_logo = null;

    // Listeners are removed from the views themselves because each one still holds the fragment
    // through target.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llCommonContactView.setOnClickListener(null);
    llCommonContactView = null;
    llMyChatGroupView.setOnClickListener(null);
    llMyChatGroupView = null;
  }
}
