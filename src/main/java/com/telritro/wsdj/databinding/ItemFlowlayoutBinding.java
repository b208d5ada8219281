/*
 * Wraps the item_flowlayout layout, whose root is itself a TextView, so there are no child
 * lookups: bind only checks for null and casts, and the inflate overloads build the view and pass
 * it to bind.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ItemFlowlayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFlowlayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this returns the TextView itself; it is added to parent afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_flowlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowlayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new ItemFlowlayoutBinding((TextView) rootView);
  }
}
