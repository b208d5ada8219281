/*
 * Gives typed access to the ImageView and TextView inside item_email_fre under a RelativeLayout
 * root. inflate creates the view tree and hands it to bind, which checks both children in order
 * and throws naming the first one it cannot find.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ItemEmailFreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvTime;

  private ItemEmailFreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailFreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailFreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached; addView runs only when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_email_fre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailFreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast assumes the layout's top
      // element is a RelativeLayout.
      return new ItemEmailFreBinding((RelativeLayout) rootView, ivSelect, tvTime);
    }
    // getResourceName turns the recorded int id back into its resource name for the message, so a
    // missing tv_time is reported by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
