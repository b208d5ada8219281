/*
 * Binds the item_contact_top layout, which has a LinearLayout root and a single text child.
 * inflate creates it detached, attaches it when asked, and passes the root to bind, which throws
 * if the text view cannot be found by id.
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

public final class ItemContactTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDes;

  private ItemContactTopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_contact_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactTopBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only failure this block can report is a missing tv_des.
    missingId: {
      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      return new ItemContactTopBinding((LinearLayout) rootView, tvDes);
    }
    // Reached only when tv_des is missing; its resource name is placed into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
