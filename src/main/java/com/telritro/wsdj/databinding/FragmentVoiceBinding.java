/*
 * Binds the fragment_voice layout, a LinearLayout root holding three buttons, to typed fields.
 * Both inflate overloads inflate the layout unattached, add it to the parent only on request, and
 * pass the root to bind. bind finds each button by ID and either builds the binding or throws,
 * naming the first ID it could not find.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class FragmentVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCompound;

  @NonNull
  public final Button btCustomRecgnition;

  @NonNull
  public final Button btRecognition;

  private FragmentVoiceBinding(@NonNull LinearLayout rootView, @NonNull Button btCompound,
      @NonNull Button btCustomRecgnition, @NonNull Button btRecognition) {
    this.rootView = rootView;
    this.btCompound = btCompound;
    this.btCustomRecgnition = btCustomRecgnition;
    this.btRecognition = btRecognition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout's own root; a null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null ends the search, so later buttons go unchecked
    // and id names the missing one.
    missingId: {
      id = R.id.bt_compound;
      Button btCompound = rootView.findViewById(id);
      if (btCompound == null) {
        break missingId;
      }

      id = R.id.bt_custom_recgnition;
      Button btCustomRecgnition = rootView.findViewById(id);
      if (btCustomRecgnition == null) {
        break missingId;
      }

      id = R.id.bt_recognition;
      Button btRecognition = rootView.findViewById(id);
      if (btRecognition == null) {
        break missingId;
      }

      // The root is cast only after all three buttons are found, so a non-LinearLayout root that
      // has them fails here with ClassCastException.
      return new FragmentVoiceBinding((LinearLayout) rootView, btCompound, btCustomRecgnition,
          btRecognition);
    }
    // getResourceName returns a name of the form package:id/entry, for example ending in
    // id/bt_recognition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
