/*
 * Typed view holder for the image browsing screen: a root LinearLayoutCompat, an included toolbar
 * exposed as its own LayoutWorkbenchToolbarBinding, and a CustomViewPager2. bind locates both by
 * id, in order, and throws a NullPointerException carrying the resource name of the first one
 * missing.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.ralverex.base.customview.CustomViewPager2;

public final class ActivityBrowseImgeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutWorkbenchToolbarBinding toolbar;

  @NonNull
  public final CustomViewPager2 viewpager;

  private ActivityBrowseImgeLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutWorkbenchToolbarBinding toolbar, @NonNull CustomViewPager2 viewpager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseImgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseImgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand when attachToParent is true, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_browse_imge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseImgeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.zx.dmxd.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's root view goes to LayoutWorkbenchToolbarBinding.bind, so the toolbar's inner
      // views are resolved there rather than here.
      LayoutWorkbenchToolbarBinding binding_toolbar = LayoutWorkbenchToolbarBinding.bind(toolbar);

      id = R.id.viewpager;
      CustomViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, which throws ClassCastException for any other root
      // type.
      return new ActivityBrowseImgeLayoutBinding((LinearLayoutCompat) rootView, binding_toolbar,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
