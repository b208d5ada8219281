/*
 * Wraps a layout whose root is a DslTabLayout, exposing it both through getRoot and as the
 * tabLayout2 field. inflate builds the view and passes it to bind, which checks it for null and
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

public final class LayoutScheduleAdd2Binding implements ViewBinding {
  @NonNull
  private final DslTabLayout rootView;

  @NonNull
  public final DslTabLayout tabLayout2;

  private LayoutScheduleAdd2Binding(@NonNull DslTabLayout rootView,
      @NonNull DslTabLayout tabLayout2) {
    this.rootView = rootView;
    this.tabLayout2 = tabLayout2;
  }

  @Override
  @NonNull
  public DslTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleAdd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleAdd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.layout_schedule_add2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleAdd2Binding bind(@NonNull View rootView) {
    // Fails fast with the parameter name, because the annotation does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The tab layout is the root view itself rather than a child, so no findViewById lookup is
    // needed and no missing-view error can occur.
    DslTabLayout tabLayout2 = (DslTabLayout) rootView;

    // rootView and tabLayout2 hold the same object.
    return new LayoutScheduleAdd2Binding((DslTabLayout) rootView, tabLayout2);
  }
}
