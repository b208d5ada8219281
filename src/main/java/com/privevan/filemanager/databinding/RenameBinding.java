/*
 * Binds the rename layout, holding two AppCompatEditText fields and two TextInputLayout fields
 * found under the editText, editText4, t1 and t2 ids. inflate builds the layout and hands its root
 * to bind. bind requires all four views and a LinearLayout root before creating the binding.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;
import com.google.android.material.textfield.TextInputLayout;

public final class RenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatEditText editText4;

  @NonNull
  public final TextInputLayout t1;

  @NonNull
  public final TextInputLayout t2;

  /**
   * Assigns the views bind has already found; no checks happen here.
   */
  private RenameBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText editText,
      @NonNull AppCompatEditText editText4, @NonNull TextInputLayout t1,
      @NonNull TextInputLayout t2) {
    this.rootView = rootView;
    this.editText = editText;
    this.editText4 = editText4;
    this.t1 = t1;
    this.t2 = t2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done manually below, so inflate returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in the order editText, editText4, t1, t2; the first missing one is reported and
    // later ones are not searched.
    missingId: {
      id = R.id.editText;
      AppCompatEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editText4;
      AppCompatEditText editText4 = rootView.findViewById(id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.t1;
      TextInputLayout t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextInputLayout t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new RenameBinding((LinearLayout) rootView, editText, editText4, t1, t2);
    }
    // The message is built from the resource name of the id that was left in place by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
