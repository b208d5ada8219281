/*
 * Binds the views of the activity_live_list layout into final, typed fields so callers reach the
 * toolbar include, the refresh container, the list and the start-live text without repeated
 * lookups. Both inflate overloads end in bind. bind looks up each required child by id in a fixed
 * order, and either builds the holder or throws naming the first id it could not find. getRoot
 * returns the top ConstraintLayout, which is also exposed as clPart.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLiveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view: bind gets it by casting rootView, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clPart;

  @NonNull
  public final LayoutToolbarBinding include2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLiveList;

  @NonNull
  public final TextView tvStartLive;

  private ActivityLiveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPart, @NonNull LayoutToolbarBinding include2,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLiveList,
      @NonNull TextView tvStartLive) {
    this.rootView = rootView;
    this.clPart = clPart;
    this.include2 = include2;
    this.refreshLayout = refreshLayout;
    this.rvLiveList = rvLiveList;
    this.tvStartLive = tvStartLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters resolve against it. Attaching is
    // left to the next step, and with attachToParent true a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that lookup's
    // value, so the thrown message names the first missing view in lookup order.
    missingId: {
      // The cast runs before any lookup, so a root of another class fails with ClassCastException
      // rather than the missing-id message.
      ConstraintLayout clPart = (ConstraintLayout) rootView;

      id = R.id.include2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // The included toolbar root is wrapped in its own LayoutToolbarBinding, so its children are
      // reached through include2.
      LayoutToolbarBinding binding_include2 = LayoutToolbarBinding.bind(include2);

      id = com.zx.dmxd.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.rv_live_list;
      RecyclerView rvLiveList = rootView.findViewById(id);
      if (rvLiveList == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_start_live;
      TextView tvStartLive = rootView.findViewById(id);
      if (tvStartLive == null) {
        break missingId;
      }

      return new ActivityLiveListBinding((ConstraintLayout) rootView, clPart, binding_include2,
          refreshLayout, rvLiveList, tvStartLive);
    }
    // Converts the numeric id back to its resource name, so the error names the view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
