/*
 * Binds the fragment_commission_list layout, whose LinearLayout root holds a CardView, a nested
 * linear container, a SwipeRefreshLayout, a RecyclerView and a reminder text. bind finds each
 * child by id in field order, stops at the first missing one and names it in the thrown exception.
 * The root also appears as the public rootLayout field, so the same view is reachable both through
 * that field and through getRoot.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class FragmentCommissionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cdTop;

  @NonNull
  public final LinearLayout llHaveCommission;

  /**
   * Same object as rootView, not a separate child; changes made through either reference affect
   * one view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvCommission;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvClockRemind;

  private FragmentCommissionListBinding(@NonNull LinearLayout rootView, @NonNull CardView cdTop,
      @NonNull LinearLayout llHaveCommission, @NonNull LinearLayout rootLayout,
      @NonNull RecyclerView rvCommission, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvClockRemind) {
    this.rootView = rootView;
    this.cdTop = cdTop;
    this.llHaveCommission = llHaveCommission;
    this.rootLayout = rootLayout;
    this.rvCommission = rvCommission;
    this.swipeRefresh = swipeRefresh;
    this.tvClockRemind = tvClockRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommissionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_commission_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommissionListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cd_top;
      CardView cdTop = rootView.findViewById(id);
      if (cdTop == null) {
        break missingId;
      }

      id = R.id.ll_have_commission;
      LinearLayout llHaveCommission = rootView.findViewById(id);
      if (llHaveCommission == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. The cast runs here, before
      // rv_commission is searched, so a root of another type fails with ClassCastException even
      // when later children are absent.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rv_commission;
      RecyclerView rvCommission = rootView.findViewById(id);
      if (rvCommission == null) {
        break missingId;
      }

      // swipeRefresh and rvCommission are resolved independently by id, so their nesting in the
      // layout does not change the order of checks.
      id = com.zx.dmxd.R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_clockRemind;
      TextView tvClockRemind = rootView.findViewById(id);
      if (tvClockRemind == null) {
        break missingId;
      }

      return new FragmentCommissionListBinding((LinearLayout) rootView, cdTop, llHaveCommission,
          rootLayout, rvCommission, swipeRefresh, tvClockRemind);
    }
    // Reached only through a break, so id is always that of the first child found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
