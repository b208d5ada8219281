/*
 * Wraps one inflated chat-group list layout and holds direct references to its recycler list,
 * swipe-refresh container, included toolbar and count text view, so callers skip repeated lookups.
 * Either inflate builds the view tree from the layout resource and hands it to bind, or a caller
 * passes an existing tree straight to bind. bind finds every required view, throws if one is
 * absent, and otherwise returns an instance whose fields never change afterwards.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityChatGroupListsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChatGroup;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolBar;

  @NonNull
  public final TextView tvChatGroupNum;

  private ActivityChatGroupListsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChatGroup, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LayoutToolbarWhiteBackBinding toolBar, @NonNull TextView tvChatGroupNum) {
    this.rootView = rootView;
    this.rvChatGroup = rvChatGroup;
    this.swipeRefresh = swipeRefresh;
    this.toolBar = toolBar;
    this.tvChatGroupNum = tvChatGroupNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout's own root rather than the parent.
    // The parent is still used for layout params, and the manual addView below does the attaching.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_chat_group_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupListsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view. Reaching the return means all four views were found.
    missingId: {
      id = com.zx.dmxd.R.id.rv_chat_group;
      RecyclerView rvChatGroup = (RecyclerView) rootView.findViewById(id);
      if (rvChatGroup == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      LayoutToolbarWhiteBackBinding binding_toolBar = LayoutToolbarWhiteBackBinding.bind(toolBar);

      id = com.zx.dmxd.R.id.tv_chat_group_num;
      TextView tvChatGroupNum = (TextView) rootView.findViewById(id);
      if (tvChatGroupNum == null) {
        break missingId;
      }

      return new ActivityChatGroupListsBinding((LinearLayout) rootView, rvChatGroup, swipeRefresh,
          binding_toolBar, tvChatGroupNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
