/*
 * Binds a tabbed layout: a PagerSlidingTabStrip above a ViewPager, inside a LinearLayout root.
 * inflate inflates unattached, optionally attaches, then calls bind. bind finds the tab strip and
 * then the pager, and throws a NullPointerException naming whichever is absent first. Linking the
 * strip to the pager and giving the pager an adapter are left to the caller.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.telritro.wsdj.R;

public final class ActivityRecordNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRecordNewBinding(@NonNull LinearLayout rootView,
      @NonNull PagerSlidingTabStrip tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent fails in addView, so attaching callers must
    // pass a parent.
    View root = inflater.inflate(R.layout.activity_record_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tabs is checked first, so a layout missing both views reports the tab strip's id.
      id = R.id.tabs;
      PagerSlidingTabStrip tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // This id comes from com.zx.dmxd.R while tabs comes from com.telritro.wsdj.R; both must be
      // present in the inflated tree.
      id = com.zx.dmxd.R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes the view passed to bind is a LinearLayout.
      return new ActivityRecordNewBinding((LinearLayout) rootView, tabs, viewPager);
    }
    // id holds whichever of the two ids failed, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
