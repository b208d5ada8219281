/*
 * Wraps the fragment_main layout, whose root is a RelativeLayout, and exposes its
 * VerticalViewPager as a typed field. Both inflate overloads end in bind. bind looks the pager up
 * by id and throws a NullPointerException naming that id if the pager is absent.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalViewPager viewpager;

  private FragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalViewPager viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the error path with id still
    // set.
    missingId: {
      id = R.id.viewpager;
      VerticalViewPager viewpager = (VerticalViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentMainBinding((RelativeLayout) rootView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
