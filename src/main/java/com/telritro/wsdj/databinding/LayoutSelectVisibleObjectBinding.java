/*
 * Binds the layout_select_visible_object layout, whose root is a RelativeLayout, to typed fields
 * without any data-binding observation. It holds a floating action button, a tab layout, a
 * ViewPager2, and two included layouts, a bottom bar and a workbench toolbar. inflate always
 * inflates detached and then calls bind, which looks up each required view by id and wraps each
 * included layout in its own binding. The first view that is not found ends the lookup with a
 * NullPointerException that names that id.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.telritro.wsdj.R;

/**
 * A view binding class for the layout file {@code layout_select_visible_object.xml}.
 */
public final class LayoutSelectVisibleObjectBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton floatBtn;

  /**
   * Binding for the included bottom bar, built from the view with id ll_bottom.
   */
  @NonNull
  public final LayoutBottomViewSelectVisibleObjectBinding llBottom;

  @NonNull
  public final TabLayout tableLayout;

  /**
   * Binding for the included toolbar, whose id is taken from a different R class than the other
   * views.
   */
  @NonNull
  public final LayoutWorkbenchToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  private LayoutSelectVisibleObjectBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton floatBtn,
      @NonNull LayoutBottomViewSelectVisibleObjectBinding llBottom,
      @NonNull TabLayout tableLayout, @NonNull LayoutWorkbenchToolbarBinding toolbar,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.floatBtn = floatBtn;
    this.llBottom = llBottom;
    this.tableLayout = tableLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectVisibleObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectVisibleObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout params are applied but the view is
    // not added yet. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_select_visible_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectVisibleObjectBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so the error path can report whichever view was not found.
    int id;
    // Each failed lookup breaks out of this block; only a full match reaches the return.
    missingId: {
      id = R.id.float_btn;
      FloatingActionButton floatBtn = rootView.findViewById(id);
      if (floatBtn == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      View llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }
      // The included layout gets its own bind, which may throw if its inner views are missing.
      LayoutBottomViewSelectVisibleObjectBinding binding_llBottom = LayoutBottomViewSelectVisibleObjectBinding.bind(llBottom);

      id = R.id.tableLayout;
      TabLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      // The toolbar id comes from a different R class; the view found under it must be the root of
      // a workbench toolbar layout.
      id = com.zx.dmxd.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutWorkbenchToolbarBinding binding_toolbar = LayoutWorkbenchToolbarBinding.bind(toolbar);

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new LayoutSelectVisibleObjectBinding((RelativeLayout) rootView, floatBtn,
          binding_llBottom, tableLayout, binding_toolbar, viewpager);
    }
    // For example, if tableLayout is not found, id still holds R.id.tableLayout and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
