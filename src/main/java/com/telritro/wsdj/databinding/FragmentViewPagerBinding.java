/*
 * Holds typed references to the views of the fragment_view_pager layout: a LinearLayout root, a
 * tab strip with three tab items, and a ViewPager2. Callers either use an inflate overload, which
 * builds the view tree and then calls bind, or pass an existing root straight to bind. bind looks
 * up each required child by ID in a fixed order and throws on the first one it cannot find, so a
 * binding it returns has every field set.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.telritro.wsdj.R;

public final class FragmentViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so container and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TabItem tvTitleLocal;

  @NonNull
  public final TabItem tvTitlePart;

  @NonNull
  public final TabItem tvTitleShare;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentViewPagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TabLayout tabs, @NonNull TabItem tvTitleLocal, @NonNull TabItem tvTitlePart,
      @NonNull TabItem tvTitleShare, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.tabs = tabs;
    this.tvTitleLocal = tvTitleLocal;
    this.tvTitlePart = tvTitlePart;
    this.tvTitleShare = tvTitleShare;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater would then
    // return the parent rather than the new root, and bind needs the root; the parent is still
    // passed so the root gets its layout params. When attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so breaking out of this block reports exactly the
    // missing view; a layout lacking tv_title_part fails after tabs and tv_title_local are found,
    // and the exception names tv_title_part.
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any ID
      // lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_title_local;
      TabItem tvTitleLocal = rootView.findViewById(id);
      if (tvTitleLocal == null) {
        break missingId;
      }

      id = R.id.tv_title_part;
      TabItem tvTitlePart = rootView.findViewById(id);
      if (tvTitlePart == null) {
        break missingId;
      }

      id = R.id.tv_title_share;
      TabItem tvTitleShare = rootView.findViewById(id);
      if (tvTitleShare == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentViewPagerBinding((LinearLayout) rootView, container, tabs, tvTitleLocal,
          tvTitlePart, tvTitleShare, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
