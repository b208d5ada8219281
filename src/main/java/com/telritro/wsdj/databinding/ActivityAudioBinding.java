/*
 * Binds the activity_audio layout, which has two required children: a PagerSlidingTabStrip and a
 * ViewPager. inflate builds the layout and passes its root to bind, which checks both views and
 * builds the instance, or throws naming the first missing one. A caller can then pair the strip
 * with the pager.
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

public final class ActivityAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAudioBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the new root is returned; attaching is done manually below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioBinding bind(@NonNull View rootView) {
    int id;
    // tabs is checked first, so if both views are missing the error names tabs.
    missingId: {
      id = R.id.tabs;
      PagerSlidingTabStrip tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // This ID is taken from a different R class; findViewById matches only the int value, so the
      // lookup succeeds when the pager in this layout carries that value.
      id = com.zx.dmxd.R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ActivityAudioBinding((LinearLayout) rootView, tabs, viewPager);
    }
    // Reached only after a failed lookup; the int ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
