/*
 * Binds the grid_header layout, a RelativeLayout root with one TextView child, to typed fields.
 * The inflate overloads build the view and pass it to bind, which needs only the text lookup to
 * succeed. The field second is the root view itself, so second and getRoot return the same object.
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

public final class GridHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout second;

  @NonNull
  public final TextView text;

  private GridHeaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout second,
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
  public static GridHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Only one lookup can fail here, so whenever the exception is thrown, id is R.id.text. The
    // cast of the root to RelativeLayout comes first and is not guarded, so a root of another type
    // throws ClassCastException instead.
    missingId: {
      RelativeLayout second = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new GridHeaderBinding((RelativeLayout) rootView, second, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
