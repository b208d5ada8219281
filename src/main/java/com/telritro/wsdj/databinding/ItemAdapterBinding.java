/*
 * Binds the item_adapter layout, a RelativeLayout root holding two text views and an image view,
 * to typed fields. The inflate overloads build the tree and call bind, which looks up address,
 * check and des in that order. It throws, naming the first of them that is absent.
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

public final class ItemAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView des;

  private ItemAdapterBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull ImageView check, @NonNull TextView des) {
    this.rootView = rootView;
    this.address = address;
    this.check = check;
    this.des = des;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attaching then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; if check is missing, address has been found, des is never
    // searched, and the error names check.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root of another type fails here with
      // ClassCastException.
      return new ItemAdapterBinding((RelativeLayout) rootView, address, check, des);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
