/*
 * Inflates or wraps the app bar layout and exposes its toolbar, path bar, button bar and scroll
 * views as typed final fields, so callers avoid repeated lookups. Both inflate overloads end in
 * bind, which resolves each child by ID in a fixed order and passes them to the private
 * constructor. A binding can only be obtained through these static factories. The root must be an
 * AppBarLayout, and the lin field refers to that same root object rather than to a child.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;
import com.google.android.material.appbar.AppBarLayout;

public final class LayoutAppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final FrameLayout buttonbarframe;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView fullpath;

  @NonNull
  public final TextView fullpathAnim;

  /**
   * Holds the same object as the root view, because bind casts rootView here instead of searching
   * for a child.
   */
  @NonNull
  public final AppBarLayout lin;

  @NonNull
  public final LinearLayout pathbar;

  @NonNull
  public final TextView pathname;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final HorizontalScrollView scroll1;

  private LayoutAppbarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar actionBar,
      @NonNull FrameLayout buttonbarframe, @NonNull LinearLayout buttons,
      @NonNull TextView fullpath, @NonNull TextView fullpathAnim, @NonNull AppBarLayout lin,
      @NonNull LinearLayout pathbar, @NonNull TextView pathname,
      @NonNull HorizontalScrollView scroll, @NonNull HorizontalScrollView scroll1) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.buttonbarframe = buttonbarframe;
    this.buttons = buttons;
    this.fullpath = fullpath;
    this.fullpathAnim = fullpathAnim;
    this.lin = lin;
    this.pathbar = pathbar;
    this.pathname = pathname;
    this.scroll = scroll;
    this.scroll1 = scroll1;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the returned root has no parent-derived layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, so bind
    // always receives the inflated AppBarLayout. Attaching is then done by hand. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. The first null result breaks out of this
    // block, so the lookups after it are skipped and the exception below names exactly that view.
    missingId: {
      id = R.id.action_bar;
      Toolbar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.buttonbarframe;
      FrameLayout buttonbarframe = rootView.findViewById(id);
      if (buttonbarframe == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.fullpath;
      TextView fullpath = rootView.findViewById(id);
      if (fullpath == null) {
        break missingId;
      }

      id = R.id.fullpath_anim;
      TextView fullpathAnim = rootView.findViewById(id);
      if (fullpathAnim == null) {
        break missingId;
      }

      // There is no lookup and so no null check here. If the root is not an AppBarLayout, this
      // cast throws ClassCastException, which happens only after the five lookups above have
      // succeeded.
      AppBarLayout lin = (AppBarLayout) rootView;

      id = R.id.pathbar;
      LinearLayout pathbar = rootView.findViewById(id);
      if (pathbar == null) {
        break missingId;
      }

      id = R.id.pathname;
      TextView pathname = rootView.findViewById(id);
      if (pathname == null) {
        break missingId;
      }

      id = R.id.scroll;
      HorizontalScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.scroll1;
      HorizontalScrollView scroll1 = rootView.findViewById(id);
      if (scroll1 == null) {
        break missingId;
      }

      return new LayoutAppbarBinding((AppBarLayout) rootView, actionBar, buttonbarframe, buttons,
          fullpath, fullpathAnim, lin, pathbar, pathname, scroll, scroll1);
    }
    // Reached only through a break. getResourceName converts the numeric ID back into a
    // package:id/entry string, for example ending in id/fullpath when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
