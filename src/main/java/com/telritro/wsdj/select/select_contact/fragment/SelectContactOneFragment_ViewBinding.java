/*
 * Connects SelectContactOneFragment's annotated fields to views found under the given root view,
 * and routes clicks on four of those views to its onViewClicked. The constructor looks up each
 * view by id through ButterKnife's Utils, which throws if a required view is missing or has the
 * wrong type. It keeps the clickable views so unbind can detach their listeners. unbind may run
 * once: it clears the fragment's view fields and listeners, and a second call throws.
 */
package com.telritro.wsdj.select.select_contact.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.widget.letter.LetterView;
import com.zx.dmxd.R;

/**
 * Holds the bound fragment and the four clickable views from construction until unbind.
 */
public class SelectContactOneFragment_ViewBinding implements Unbinder {
  private SelectContactOneFragment target;

  private View llContactView;

  private View ivMenuView;

  private View flMenuView;

  private View llBackView;

  /**
   * Ids come from both com.zx.dmxd.R and com.telritro.wsdj.R, matching the ids in the fragment's
   * annotations.
   */
  public SelectContactOneFragment_ViewBinding(final SelectContactOneFragment target, View source) {
    this.target = target;

    View view;
    target.rvContact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
    target.llRecentChat = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ll_recentChat, "field 'llRecentChat'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // ll_contact is both a field and a click source, so its view is looked up once, cast into the
    // field and also kept here.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.ll_contact, "field 'llContact' and method 'onViewClicked'");
    target.llContact = Utils.castView(view, com.telritro.wsdj.R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    llContactView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelect = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.tvDialog = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_dialog, "field 'tvDialog'", TextView.class);
    target.right_letter = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.right_letter, "field 'right_letter'", LetterView.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
    target.ivMenu = Utils.castView(view, com.telritro.wsdj.R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.fl_menu, "field 'flMenu' and method 'onViewClicked'");
    target.flMenu = Utils.castView(view, com.telritro.wsdj.R.id.fl_menu, "field 'flMenu'", FrameLayout.class);
    flMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back has no field in the fragment. Its view is kept only here so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectContactOneFragment target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContact = null;
    target.llRecentChat = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.ivBack = null;
    target.llContact = null;
    target.tvSelect = null;
    target.tvDialog = null;
    target.right_letter = null;
    target.ivMenu = null;
    target.flMenu = null;

    // The anonymous listeners refer to the fragment. Removing them stops views that outlive unbind
    // from still calling it.
    llContactView.setOnClickListener(null);
    llContactView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    flMenuView.setOnClickListener(null);
    flMenuView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
