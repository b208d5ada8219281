/*
 * Wraps the more-message layout. Its LinearLayout root doubles as lnMoreMessage, and it holds one
 * required TextView. inflate creates the tree and passes it to bind, which casts the root, finds
 * the text view by id and throws with the resource name if the view is absent.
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

public final class LayoutMoreMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnMoreMessage;

  @NonNull
  public final TextView tvMoreMessage;

  private LayoutMoreMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnMoreMessage, @NonNull TextView tvMoreMessage) {
    this.rootView = rootView;
    this.lnMoreMessage = lnMoreMessage;
    this.tvMoreMessage = tvMoreMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only when asked. A true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_more_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any id is assigned. This still compiles because the only break
      // follows the id assignment, so id is definitely set at the error path.
      LinearLayout lnMoreMessage = (LinearLayout) rootView;

      id = R.id.tv_more_message;
      // findViewById searches the root and its descendants. A view that is missing or has another
      // id yields null and triggers the error.
      TextView tvMoreMessage = rootView.findViewById(id);
      if (tvMoreMessage == null) {
        break missingId;
      }

      // lnMoreMessage and rootView are the same LinearLayout.
      return new LayoutMoreMessageBinding((LinearLayout) rootView, lnMoreMessage, tvMoreMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
