/*
 * Holds typed references to two views from layout_head_live. That layout is inflated straight into
 * a caller-supplied parent, and the parent then serves as the root, which is why getRoot is typed
 * as View. bind throws naming the first missing ID.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class LayoutHeadLiveBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icLive;

  @NonNull
  public final LinearLayout layout;

  private LayoutHeadLiveBinding(@NonNull View rootView, @NonNull ImageView icLive,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.icLive = icLive;
    this.layout = layout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadLiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind searches parent and
    // stores it as the root.
    inflater.inflate(R.layout.layout_head_live, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHeadLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_live;
      ImageView icLive = rootView.findViewById(id);
      if (icLive == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      return new LayoutHeadLiveBinding(rootView, icLive, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
