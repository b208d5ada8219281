/*
 * Holds typed references into the dialog_twoedittexts layout: two EditText fields and two
 * WarnableTextInputLayout containers under a LinearLayout root. inflate builds the tree, and bind
 * looks up the four ids in a fixed order, returning a holder only if every one is found and
 * otherwise throwing with the name of the first missing id.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;
import com.privevan.filemanager.ui.views.WarnableTextInputLayout;

public final class DialogTwoedittextsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText text1;

  @NonNull
  public final EditText text2;

  @NonNull
  public final WarnableTextInputLayout textInput1;

  @NonNull
  public final WarnableTextInputLayout textInput2;

  private DialogTwoedittextsBinding(@NonNull LinearLayout rootView, @NonNull EditText text1,
      @NonNull EditText text2, @NonNull WarnableTextInputLayout textInput1,
      @NonNull WarnableTextInputLayout textInput2) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.textInput1 = textInput1;
    this.textInput2 = textInput2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoedittextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoedittextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated layout itself; a supplied parent provides layout
    // parameters, and the view is added to it only when attachToParent is true, which then
    // requires the parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_twoedittexts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoedittextsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // A break leaves id pointing at the failed lookup; with text2 and text_input1 both missing,
    // the exception names text2 because it is checked first.
    missingId: {
      id = R.id.text1;
      EditText text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      EditText text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_input1;
      WarnableTextInputLayout textInput1 = rootView.findViewById(id);
      if (textInput1 == null) {
        break missingId;
      }

      id = R.id.text_input2;
      WarnableTextInputLayout textInput2 = rootView.findViewById(id);
      if (textInput2 == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four lookups pass, so a wrong root type shows
      // up as ClassCastException rather than as a missing view.
      return new DialogTwoedittextsBinding((LinearLayout) rootView, text1, text2, textInput1,
          textInput2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
