/*
 * Binds the activity_tools_about layout, whose LinearLayout root holds one FragmentContainerView.
 * inflate builds the tree, attaches it to the parent only when asked, and passes it to bind. bind
 * returns the binding, or throws a NullPointerException naming nav_host_fragment when that
 * container is absent.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityToolsAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container found by id nav_host_fragment; the binding only exposes the view and does
   * nothing with any fragment inside it.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityToolsAboutBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tools_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsAboutBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named.
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root is not a LinearLayout fails here with
      // a ClassCastException rather than the missing-view error.
      return new ActivityToolsAboutBinding((LinearLayout) rootView, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
