/*
 * Binds the fragment_tab_live_detail layout: a FrameLayout root that holds a SmartRefreshLayout
 * and a RecyclerView. The inflate overloads build the view tree and hand its root to bind. bind
 * looks up both children by id and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTabLiveDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSwipeView;

  private FragmentTabLiveDetailBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSwipeView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvSwipeView = rvSwipeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the returned view is the layout root and not the parent.
    // The parent is still passed so the root's layout params are resolved against it.
    View root = inflater.inflate(R.layout.fragment_tab_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabLiveDetailBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break out of the labeled block leaves it pointing at
    // the missing view. For example, if refreshLayout is found but rv_swipe_view is not, the
    // message ends with the resource name of rv_swipe_view.
    int id;
    missingId: {
      // This id comes from com.zx.dmxd.R, not com.telritro.wsdj.R. The layout must contain a view
      // with this id or bind throws.
      id = com.zx.dmxd.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_swipe_view;
      RecyclerView rvSwipeView = (RecyclerView) rootView.findViewById(id);
      if (rvSwipeView == null) {
        break missingId;
      }

      return new FragmentTabLiveDetailBinding((FrameLayout) rootView, refreshLayout, rvSwipeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
