/*
 * Binds ConversationFragment's views and click handlers in the ButterKnife style. The constructor
 * finds each required view in source, casts it and stores it in the fragment's fields. It wires
 * four views so that taps reach target.onClick through debouncing listeners. unbind reverses this
 * by nulling the fragment fields and detaching the listeners, and may run only once per binding.
 */
package com.telritro.wsdj.ui.tabs.conversation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConversationFragment_ViewBinding implements Unbinder {
  private ConversationFragment target;

  /**
   * These four views are kept only so that unbind can remove their click listeners.
   */
  private View viewIvAdd;

  private View viewIvSearch;

  private View viewIvGroup;

  private View viewRlCreateGroup;

  public ConversationFragment_ViewBinding(final ConversationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.rlConversation = Utils.findRequiredViewAsType(source, R.id.rl_conversation, "field 'rlConversation'", SwipeRecyclerView.class);
    target.ivIconHeader = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.iv_icon_header, "field 'ivIconHeader'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    target.tv_message_count = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, com.zx.dmxd.R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAdd = view;
    // DebouncingOnClickListener ignores clicks that arrive before its previous click has been
    // reset, so rapid double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, com.zx.dmxd.R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group, "field 'ivGroup' and method 'onClick'");
    target.ivGroup = Utils.castView(view, R.id.iv_group, "field 'ivGroup'", ImageView.class);
    viewIvGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_create_group has no field in the fragment and is bound only for its click. That is why
    // unbind does not null it on the target.
    view = Utils.findRequiredView(source, R.id.rl_create_group, "method 'onClick'");
    viewRlCreateGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConversationFragment target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlConversation = null;
    target.ivIconHeader = null;
    target.tvTitle = null;
    target.tvEnterpriseName = null;
    target.tv_message_count = null;
    target.ivAdd = null;
    target.swipeRefreshLayout = null;
    target.ivSearch = null;
    target.ivGroup = null;

    // Detaching the listeners stops these views from keeping the fragment reachable through the
    // anonymous listeners after unbind.
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewIvGroup.setOnClickListener(null);
    viewIvGroup = null;
    viewRlCreateGroup.setOnClickListener(null);
    viewRlCreateGroup = null;
  }
}
