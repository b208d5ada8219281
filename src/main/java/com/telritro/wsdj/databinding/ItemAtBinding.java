/*
 * Binds item_at, whose root view is itself the single TextView, so the root and tvContact refer to
 * the same object. The inflate overloads inflate the layout and pass the root to bind, which needs
 * no child lookup.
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

public final class ItemAtBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContact;

  private ItemAtBinding(@NonNull TextView rootView, @NonNull TextView tvContact) {
    this.rootView = rootView;
    this.tvContact = tvContact;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that parent only provides layout params. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_at, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAtBinding bind(@NonNull View rootView) {
    // Explicit null check, because no lookup on rootView happens before the cast. Without it, a
    // null root would pass through the casts unnoticed and give a binding with null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast to TextView twice and stored in both rootView and tvContact. A non-TextView
    // root throws ClassCastException.
    TextView tvContact = (TextView) rootView;

    return new ItemAtBinding((TextView) rootView, tvContact);
  }
}
