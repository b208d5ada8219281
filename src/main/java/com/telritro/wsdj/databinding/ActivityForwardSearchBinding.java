/*
 * Binds the forward-search layout. A LinearLayout root holds a NestedScrollView, plus a group
 * section and a user section that each have a LinearLayout, a RecyclerView and a count TextView.
 * bind resolves the seven views in a fixed order: group layout, user layout, both lists, the
 * scroll view, then both counts. It creates the binding only when none is missing. A missing view
 * ends the search at once, and its resource name goes into the thrown NullPointerException.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityForwardSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvGroupNumber;

  @NonNull
  public final TextView tvUserNumber;

  private ActivityForwardSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llUser, @NonNull RecyclerView rvGroup,
      @NonNull RecyclerView rvUser, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvGroupNumber, @NonNull TextView tvUserNumber) {
    this.rootView = rootView;
    this.llGroup = llGroup;
    this.llUser = llUser;
    this.rvGroup = rvGroup;
    this.rvUser = rvUser;
    this.scrollView = scrollView;
    this.tvGroupNumber = tvGroupNumber;
    this.tvUserNumber = tvUserNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForwardSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForwardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forward_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForwardSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      // Most ids here come from com.zx.dmxd.R and one from com.lihang.R instead of this layout's R
      // class; findViewById compares only the integer, so each value must equal an id present in
      // the inflated tree.
      id = com.zx.dmxd.R.id.ll_group;
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.rv_group;
      RecyclerView rvGroup = rootView.findViewById(id);
      if (rvGroup == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.rv_user;
      RecyclerView rvUser = rootView.findViewById(id);
      if (rvUser == null) {
        break missingId;
      }

      // If scroll_view's id is not found, the search stops here and the two count TextViews are
      // never looked up.
      id = com.lihang.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_group_number;
      TextView tvGroupNumber = rootView.findViewById(id);
      if (tvGroupNumber == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_user_number;
      TextView tvUserNumber = rootView.findViewById(id);
      if (tvUserNumber == null) {
        break missingId;
      }

      // The group and user sections each get their own RecyclerView and count TextView, so each
      // section can be filled and counted on its own.
      return new ActivityForwardSearchBinding((LinearLayout) rootView, llGroup, llUser, rvGroup,
          rvUser, scrollView, tvGroupNumber, tvUserNumber);
    }
    // Reached only through a break, when id still holds the value whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
