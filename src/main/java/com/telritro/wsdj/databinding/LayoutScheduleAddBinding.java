/*
 * Wraps a layout whose root is a DslTabLayout, exposing it both through getRoot and as the
 * tabLayout field. inflate builds the view and passes it to bind, which checks it for null and
 * casts it.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.telritro.wsdj.R;

public final class LayoutScheduleAddBinding implements ViewBinding {
  @NonNull
  private final DslTabLayout rootView;

  @NonNull
  public final DslTabLayout tabLayout;

  private LayoutScheduleAddBinding(@NonNull DslTabLayout rootView,
      @NonNull DslTabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public DslTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.layout_schedule_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleAddBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name, because the annotation does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The tab layout is the root itself, so there is no child lookup, and the cast throws
    // ClassCastException if the root is not a DslTabLayout.
    DslTabLayout tabLayout = (DslTabLayout) rootView;

    // rootView and tabLayout hold the same object.
    return new LayoutScheduleAddBinding((DslTabLayout) rootView, tabLayout);
  }
}
