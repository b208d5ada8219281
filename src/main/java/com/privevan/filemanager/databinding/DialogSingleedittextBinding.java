/*
 * Binds the dialog_singleedittext layout: the ConstraintLayout root is exposed both from getRoot
 * and as dialogSingleedittext, next to an EditText and a WarnableTextInputLayout found by id. Both
 * inflate overloads produce the tree and pass it to bind, which checks the two looked-up views
 * before constructing the holder and throws when either is absent.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;
import com.privevan.filemanager.ui.views.WarnableTextInputLayout;

public final class DialogSingleedittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout as rootView, so it is never a separate view.
   */
  @NonNull
  public final ConstraintLayout dialogSingleedittext;

  @NonNull
  public final EditText singleedittextInput;

  @NonNull
  public final WarnableTextInputLayout singleedittextWarnabletextinputlayout;

  private DialogSingleedittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogSingleedittext, @NonNull EditText singleedittextInput,
      @NonNull WarnableTextInputLayout singleedittextWarnabletextinputlayout) {
    this.rootView = rootView;
    this.dialogSingleedittext = dialogSingleedittext;
    this.singleedittextInput = singleedittextInput;
    this.singleedittextWarnabletextinputlayout = singleedittextWarnabletextinputlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleedittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleedittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned is the layout root, not the parent, since attach is false here; a parent,
    // when given, supplies layout parameters and is joined only below.
    View root = inflater.inflate(R.layout.dialog_singleedittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleedittextBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    missingId: {
      // Taken from the root by a cast rather than by lookup, so it cannot trigger the missing-view
      // path; a root that is not a ConstraintLayout throws ClassCastException here before any
      // search.
      ConstraintLayout dialogSingleedittext = (ConstraintLayout) rootView;

      id = R.id.singleedittext_input;
      EditText singleedittextInput = rootView.findViewById(id);
      if (singleedittextInput == null) {
        break missingId;
      }

      // Searched after the input, so when both are absent the message names singleedittext_input.
      id = R.id.singleedittext_warnabletextinputlayout;
      WarnableTextInputLayout singleedittextWarnabletextinputlayout = rootView.findViewById(id);
      if (singleedittextWarnabletextinputlayout == null) {
        break missingId;
      }

      return new DialogSingleedittextBinding((ConstraintLayout) rootView, dialogSingleedittext,
          singleedittextInput, singleedittextWarnabletextinputlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
