/*
 * Wraps a layout whose root is itself a DeletableEditText and has no child views to look up, so
 * the binding holds only that root. inflate builds the view and passes it to bind, which checks it
 * for null and casts it.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.telritro.wsdj.widget.richtext.DeletableEditText;

public final class LayoutRichEdittextBinding implements ViewBinding {
  @NonNull
  private final DeletableEditText rootView;

  private LayoutRichEdittextBinding(@NonNull DeletableEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DeletableEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRichEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRichEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, since the view is attached by
    // addView after inflation.
    View root = inflater.inflate(R.layout.layout_rich_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRichEdittextBinding bind(@NonNull View rootView) {
    // An explicit check, because the @NonNull annotation does not stop a null at run time; it
    // fails fast with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Succeeds only if the root view is a DeletableEditText; any other type throws
    // ClassCastException.
    return new LayoutRichEdittextBinding((DeletableEditText) rootView);
  }
}
