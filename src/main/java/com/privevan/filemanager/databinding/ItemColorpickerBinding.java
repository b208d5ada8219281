/*
 * Binds the item_colorpicker layout, a RelativeLayout row with a CircularColorsView, a RadioButton
 * and a TextView, to typed final fields. The views come either from an inflate overload or from an
 * existing root passed to bind. bind finds the three children by id and returns a binding only
 * when all three exist. Otherwise it throws a NullPointerException naming the first id that was
 * not found.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;
import com.privevan.filemanager.ui.views.CircularColorsView;

public final class ItemColorpickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularColorsView circularColorsView;

  @NonNull
  public final RadioButton select;

  @NonNull
  public final TextView text;

  private ItemColorpickerBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularColorsView circularColorsView, @NonNull RadioButton select,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.circularColorsView = circularColorsView;
    this.select = select;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorpickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_colorpicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorpickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Children are checked in the order circularColorsView, select, text. For example, a row
    // lacking both select and text reports select, since the break leaves id at the last id tried.
    missingId: {
      id = R.id.circularColorsView;
      // The cast ties this id to the app's CircularColorsView class, so a view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      CircularColorsView circularColorsView = (CircularColorsView) rootView.findViewById(id);
      if (circularColorsView == null) {
        break missingId;
      }

      id = R.id.select;
      RadioButton select = (RadioButton) rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemColorpickerBinding((RelativeLayout) rootView, circularColorsView, select,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
