/*
 * Gives typed access to the seven views of the activity_dept layout, among them a RecyclerView and
 * a SwipeRefreshLayout. inflate creates the tree unattached, optionally adds it to the parent, and
 * passes it to bind. bind checks each required id in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityDeptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTitleLeft;

  /**
   * Private, so an instance exists only after bind has found all seven views.
   */
  private ActivityDeptBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBack,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlToolbar,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvTitleLeft) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llBack = llBack;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
    this.swipeRefresh = swipeRefresh;
    this.tvTitleLeft = tvTitleLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches with addView below; with a null parent,
    // attachToParent must be false or addView throws.
    View root = inflater.inflate(R.layout.activity_dept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view.
    missingId: {
      // iv_back, iv_close, ll_back and swipeRefresh come from com.zx.dmxd.R, the others from this
      // package's R; if a view with any of these ids is missing, bind throws.
      id = com.zx.dmxd.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.ll_back;
      LinearLayout llBack = (LinearLayout) rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = (RelativeLayout) rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.swipeRefresh;
      // If a different class holds this id, the cast throws ClassCastException before the null
      // check is reached.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = (TextView) rootView.findViewById(id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here even after
      // every lookup has passed.
      return new ActivityDeptBinding((LinearLayout) rootView, ivBack, ivClose, llBack, recyclerView,
          rlToolbar, swipeRefresh, tvTitleLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
