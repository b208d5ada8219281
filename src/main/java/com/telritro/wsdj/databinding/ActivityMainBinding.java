/*
 * Binds the activity_main layout, whose root is a DrawerLayout holding a host frame, a navigation
 * drawer, two relative containers and a nested tab-bar binding. inflate creates the tree and
 * passes it to bind. bind reuses the root as the drawer field, finds the other views by id in
 * order, and throws naming the first one missing.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.telritro.wsdj.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the root itself. bind fills it by casting rootView, so it and getRoot return the
   * same object.
   */
  @NonNull
  public final DrawerLayout dlMainlayout;

  @NonNull
  public final FrameLayout navHostFragment;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RelativeLayout rlStateContent;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LayoutParentPhoneTabNew2Binding tab;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout dlMainlayout,
      @NonNull FrameLayout navHostFragment, @NonNull NavigationView navigationView,
      @NonNull RelativeLayout rlStateContent, @NonNull RelativeLayout rootLayout,
      @NonNull LayoutParentPhoneTabNew2Binding tab) {
    this.rootView = rootView;
    this.dlMainlayout = dlMainlayout;
    this.navHostFragment = navHostFragment;
    this.navigationView = navigationView;
    this.rlStateContent = rlStateContent;
    this.rootLayout = rootLayout;
    this.tab = tab;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached to it. A true attachToParent then
    // adds it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException and never reaches the missing-view message.
      DrawerLayout dlMainlayout = (DrawerLayout) rootView;

      id = R.id.nav_host_fragment;
      FrameLayout navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.rl_state_content;
      RelativeLayout rlStateContent = rootView.findViewById(id);
      if (rlStateContent == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tab;
      View tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }
      // The tab include is bound through LayoutParentPhoneTabNew2Binding, and its views are
      // reached through the tab field.
      LayoutParentPhoneTabNew2Binding binding_tab = LayoutParentPhoneTabNew2Binding.bind(tab);

      return new ActivityMainBinding((DrawerLayout) rootView, dlMainlayout, navHostFragment,
          navigationView, rlStateContent, rootLayout, binding_tab);
    }
    // Builds the error text from the resource name of the id that failed, here the first missing
    // one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
