/*
 * Binds the guide layout: a FrameLayout root holding a Banner and a TextView. Both inflate
 * overloads go through the activity_guide layout and then bind. bind finds the banner before the
 * text and throws a NullPointerException with the resource name of the first view it cannot find.
 * getRoot is typed as FrameLayout to match the root.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.youth.banner.Banner;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvAds;

  private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull TextView tvAds) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvAds = tvAds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, a null parent makes the addView call below
    // throw.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      // If the banner is absent the method throws at once, so tv_ads is never checked.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tv_ads;
      TextView tvAds = rootView.findViewById(id);
      if (tvAds == null) {
        break missingId;
      }

      // Root cast to FrameLayout; a layout with another top element throws ClassCastException
      // here.
      return new ActivityGuideBinding((FrameLayout) rootView, banner, tvAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
