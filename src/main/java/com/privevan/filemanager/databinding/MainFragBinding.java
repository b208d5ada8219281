/*
 * Binds the main fragment layout, whose FrameLayout root holds the file list, a fast scroller, two
 * swipe-refresh layouts, and the image and text named for the no-file state. Both inflate
 * overloads funnel into bind. bind resolves six children in declaration order, stops at the first
 * null result, and throws an exception naming that ID. A binding is constructed only after every
 * lookup succeeds.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;
import com.privevan.filemanager.ui.views.FastScroller;

public final class MainFragBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout activityMainSwipeRefreshLayout;

  /**
   * A view class from this app's ui.views package rather than a platform widget.
   */
  @NonNull
  public final FastScroller fastscroll;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout nofilelayout;

  @NonNull
  public final TextView nofiletext;

  private MainFragBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout activityMainSwipeRefreshLayout,
      @NonNull FastScroller fastscroll, @NonNull ImageView image, @NonNull RecyclerView listView,
      @NonNull SwipeRefreshLayout nofilelayout, @NonNull TextView nofiletext) {
    this.rootView = rootView;
    this.activityMainSwipeRefreshLayout = activityMainSwipeRefreshLayout;
    this.fastscroll = fastscroll;
    this.image = image;
    this.listView = listView;
    this.nofilelayout = nofilelayout;
    this.nofiletext = nofiletext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the FrameLayout root, with layout params taken from parent when one is given.
    // Attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. After a break it identifies the single missing view,
    // and the remaining lookups never run.
    missingId: {
      id = R.id.activity_main_swipe_refresh_layout;
      SwipeRefreshLayout activityMainSwipeRefreshLayout = rootView.findViewById(id);
      if (activityMainSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fastscroll;
      // findViewById's generic return type lets this compile without a cast. A view with this ID
      // but of another class fails at runtime with ClassCastException rather than reaching the
      // null check.
      FastScroller fastscroll = rootView.findViewById(id);
      if (fastscroll == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.nofilelayout;
      // Has the same type as the first refresh layout. Only the ID distinguishes the two.
      SwipeRefreshLayout nofilelayout = rootView.findViewById(id);
      if (nofilelayout == null) {
        break missingId;
      }

      id = R.id.nofiletext;
      TextView nofiletext = rootView.findViewById(id);
      if (nofiletext == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only now, so a wrong root type surfaces after all six
      // children have been found.
      return new MainFragBinding((FrameLayout) rootView, activityMainSwipeRefreshLayout, fastscroll,
          image, listView, nofilelayout, nofiletext);
    }
    // The message ends with a package:id/entry name, for example id/listView if the RecyclerView
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
