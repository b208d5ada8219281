/*
 * Binds the prefsfrag layout: a RelativeLayout root holding a FrameLayout and a Toolbar. The
 * inflate overloads create the tree and delegate to bind, which resolves the two children by ID
 * and throws, naming the first one missing, before any instance is built.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;

public final class PrefsfragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root returned by getRoot; bind fills it by casting the root,
   * not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout preferences;

  @NonNull
  public final FrameLayout prefsfragment;

  @NonNull
  public final Toolbar toolbar;

  private PrefsfragBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout preferences,
      @NonNull FrameLayout prefsfragment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.preferences = preferences;
    this.prefsfragment = prefsfragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefsfragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefsfragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prefsfrag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefsfragBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This cast runs before any ID is assigned, so it cannot reach the break; a root of another
      // type throws ClassCastException here. The two lookups below run in order, so a missing
      // prefsfragment is reported even if toolbar is missing too.
      RelativeLayout preferences = (RelativeLayout) rootView;

      id = R.id.prefsfragment;
      FrameLayout prefsfragment = rootView.findViewById(id);
      if (prefsfragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new PrefsfragBinding((RelativeLayout) rootView, preferences, prefsfragment, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
