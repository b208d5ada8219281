/*
 * Binds the fragment_tools_details layout, a ConstraintLayout root with one button and one text
 * view. inflate creates the tree and passes its root to bind. bind finds both views by id and
 * throws a NullPointerException naming the first one missing.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class FragmentToolsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSecond;

  @NonNull
  public final TextView textviewSecond;

  private FragmentToolsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSecond, @NonNull TextView textviewSecond) {
    this.rootView = rootView;
    this.buttonSecond = buttonSecond;
    this.textviewSecond = textviewSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout's own root. The parent, if any,
    // provides layout params, and when attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.fragment_tools_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the code after the labeled block can report it. For
    // instance, a missing textview_second leaves id set to that id, and the exception names it.
    int id;
    missingId: {
      id = R.id.button_second;
      Button buttonSecond = (Button) rootView.findViewById(id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = R.id.textview_second;
      TextView textviewSecond = (TextView) rootView.findViewById(id);
      if (textviewSecond == null) {
        break missingId;
      }

      return new FragmentToolsDetailsBinding((ConstraintLayout) rootView, buttonSecond,
          textviewSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
