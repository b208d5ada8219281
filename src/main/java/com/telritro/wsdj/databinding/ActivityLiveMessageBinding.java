/*
 * Holds typed references to the activity_live_message layout: a refresh container, the message
 * list, a white-back toolbar include and a count label, all under a LinearLayout root. inflate
 * builds the view tree and hands it to bind. bind resolves each child by id and stops at the first
 * one absent, reporting it by name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLiveMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolBar;

  @NonNull
  public final TextView tvCount;

  private ActivityLiveMessageBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMessage,
      @NonNull LayoutToolbarWhiteBackBinding toolBar, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvMessage = rvMessage;
    this.toolBar = toolBar;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_message, parent, false);
    // attachToParent true needs a non-null parent, or addView throws. With false, the caller must
    // attach getRoot itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveMessageBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is reassigned before every lookup, so a break leaves it pointing at the view
    // that was not found. For example, with tool_bar and tv_count both absent, tool_bar is
    // reported.
    missingId: {
      id = com.zx.dmxd.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = rootView.findViewById(id);
      if (rvMessage == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar's children are bound through a nested LayoutToolbarWhiteBackBinding rather
      // than as separate fields here.
      LayoutToolbarWhiteBackBinding binding_toolBar = LayoutToolbarWhiteBackBinding.bind(toolBar);

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new ActivityLiveMessageBinding((LinearLayout) rootView, refreshLayout, rvMessage,
          binding_toolBar, tvCount);
    }
    // The resource name replaces the integer id in the error text, so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
