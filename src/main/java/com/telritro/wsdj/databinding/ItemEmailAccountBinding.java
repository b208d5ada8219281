/*
 * Wraps the inflated item_email_account layout, a LinearLayout root holding one required TextView,
 * so callers reach that view through a field instead of repeated lookups. Both inflate overloads
 * end in bind, which is the one place that checks the child exists.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ItemEmailAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoginName;

  private ItemEmailAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLoginName) {
    this.rootView = rootView;
    this.tvLoginName = tvLoginName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so the root gets layout params from it, and the root
    // is added by hand only when asked; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.item_email_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_loginName;
      TextView tvLoginName = rootView.findViewById(id);
      if (tvLoginName == null) {
        break missingId;
      }

      return new ItemEmailAccountBinding((LinearLayout) rootView, tvLoginName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
