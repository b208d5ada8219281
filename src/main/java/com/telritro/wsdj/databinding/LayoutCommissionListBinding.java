/*
 * Binds layout_commission_list, whose views are inflated straight into a parent the caller must
 * supply, and exposes its refresh layout and swipeable list. There is no parameterless inflate.
 * The layout's children are attached to the parent during inflation, and that parent becomes the
 * binding's root, so both lookups search the parent's tree.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * This class is implementation of ViewBinding for layout/layout_commission_list.xml.
 */
public final class LayoutCommissionListBinding implements ViewBinding {
  /**
   * A plain View, because the root is whichever parent or view was passed in, not a fixed layout
   * type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView rvSwipeView;

  private LayoutCommissionListBinding(@NonNull View rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SwipeRecyclerView rvSwipeView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvSwipeView = rvSwipeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommissionListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check is needed because @NonNull is not enforced at run time; without it, a null
    // parent would fail later inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind is given parent
    // rather than the return value.
    inflater.inflate(R.layout.layout_commission_list, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCommissionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id comes from com.zx.dmxd.R; if the lookup misses, this id's resource name is what
      // gets reported.
      id = com.zx.dmxd.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.zx.dmxd.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_swipe_view;
      SwipeRecyclerView rvSwipeView = rootView.findViewById(R.id.rv_swipe_view);
      if (rvSwipeView == null) {
        break missingId;
      }

      return new LayoutCommissionListBinding(rootView, refreshLayout, rvSwipeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
