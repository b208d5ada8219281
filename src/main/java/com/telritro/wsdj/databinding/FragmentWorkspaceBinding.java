/*
 * Gives typed access to the fragment_workspace layout: a LinearLayout root, a RecyclerView and a
 * SwipeRefreshLayout. Both inflate overloads end in bind, which resolves the two children by ID
 * and throws on the first one missing. rootLayout is not looked up; it is the root view itself.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class FragmentWorkspaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlWorkspace;

  /**
   * Same object as the root returned by getRoot(), taken by casting rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentWorkspaceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlWorkspace, @NonNull LinearLayout rootLayout,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rlWorkspace = rlWorkspace;
    this.rootLayout = rootLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root and not the parent; attaching
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_workspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkspaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up before the root is cast, so a missing rl_workspace is reported even
      // when the root has the wrong type.
      id = R.id.rl_workspace;
      RecyclerView rlWorkspace = rootView.findViewById(id);
      if (rlWorkspace == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after rl_workspace was found
      // and before swipeRefresh is searched.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = com.zx.dmxd.R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentWorkspaceBinding((LinearLayout) rootView, rlWorkspace, rootLayout,
          swipeRefresh);
    }
    // id still holds the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
