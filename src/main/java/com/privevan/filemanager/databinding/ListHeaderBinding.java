/*
 * Binds a header layout whose RelativeLayout root is exposed twice, as the private root and as the
 * public second field, together with one text view. Both inflate overloads end in bind, which does
 * a single lookup for the text view. bind throws an exception naming that ID if the lookup fails.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;

public final class ListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout second;

  @NonNull
  public final TextView text;

  private ListHeaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout second,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.second = second;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches by hand, so bind receives the header root. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a RelativeLayout throws
      // ClassCastException before the text check.
      RelativeLayout second = (RelativeLayout) rootView;

      // text is the only required child. Its absence is the only path to the exception below.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ListHeaderBinding((RelativeLayout) rootView, second, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
