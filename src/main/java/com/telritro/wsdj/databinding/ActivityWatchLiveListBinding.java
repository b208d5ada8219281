/*
 * Binds the activity_watch_live_list layout, whose root is a RelativeLayout, to typed fields for a
 * toolbar include, a RecyclerView and a SmartRefreshLayout. inflate builds the tree and hands it
 * to bind. bind resolves the children in order and throws with the name of the first missing ID.
 * clPart needs no lookup: it is the root itself, so clPart and getRoot return the same object.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWatchLiveListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind assigns it from the cast root, not from an ID lookup.
   */
  @NonNull
  public final RelativeLayout clPart;

  @NonNull
  public final LayoutLiveToolbarBinding include2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityWatchLiveListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clPart, @NonNull LayoutLiveToolbarBinding include2,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.clPart = clPart;
    this.include2 = include2;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and added afterwards, so bind gets the layout root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_watch_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchLiveListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even if every child is present.
      RelativeLayout clPart = (RelativeLayout) rootView;

      id = R.id.include2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // The toolbar include is wrapped in its own binding as soon as it is found. Anything thrown
      // there propagates before the list and refresh views are looked up.
      LayoutLiveToolbarBinding binding_include2 = LayoutLiveToolbarBinding.bind(include2);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This ID comes from com.zx.dmxd.R, not com.telritro.wsdj.R. The message below still resolves
      // it through the root's resources.
      id = com.zx.dmxd.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityWatchLiveListBinding((RelativeLayout) rootView, clPart, binding_include2,
          recyclerView, refreshLayout);
    }
    // id holds whichever of the three lookups failed first. For example, if only recyclerView is
    // absent, include2 has already been bound and the message names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
