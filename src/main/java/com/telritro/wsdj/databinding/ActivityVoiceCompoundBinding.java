/*
 * Gives typed access to the activity_voice_compound layout: a LinearLayout root holding six
 * buttons and one text field. Either inflate method builds the view tree and passes it to bind.
 * bind looks up every child by ID before calling the private constructor, so a binding is never
 * returned with a field unset. If any view is absent, bind throws an exception naming the missing
 * ID instead of returning.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityVoiceCompoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button xfComposeCancel;

  @NonNull
  public final Button xfComposePause;

  @NonNull
  public final Button xfComposePerson;

  @NonNull
  public final Button xfComposePlay;

  @NonNull
  public final Button xfComposeResume;

  @NonNull
  public final Button xfComposeSetting;

  @NonNull
  public final EditText xfComposeText;

  /**
   * Private, so bind is the only way to build an instance; the references are stored as found,
   * with no checks here.
   */
  private ActivityVoiceCompoundBinding(@NonNull LinearLayout rootView,
      @NonNull Button xfComposeCancel, @NonNull Button xfComposePause,
      @NonNull Button xfComposePerson, @NonNull Button xfComposePlay,
      @NonNull Button xfComposeResume, @NonNull Button xfComposeSetting,
      @NonNull EditText xfComposeText) {
    this.rootView = rootView;
    this.xfComposeCancel = xfComposeCancel;
    this.xfComposePause = xfComposePause;
    this.xfComposePerson = xfComposePerson;
    this.xfComposePlay = xfComposePlay;
    this.xfComposeResume = xfComposeResume;
    this.xfComposeSetting = xfComposeSetting;
    this.xfComposeText = xfComposeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceCompoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceCompoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so bind receives the layout's
    // own root rather than the parent. With attachToParent true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_voice_compound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceCompoundBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.xf_compose_cancel;
      // findViewById searches the root and its whole subtree, so a view with this ID at any depth
      // is accepted.
      Button xfComposeCancel = rootView.findViewById(id);
      if (xfComposeCancel == null) {
        break missingId;
      }

      id = R.id.xf_compose_pause;
      Button xfComposePause = rootView.findViewById(id);
      if (xfComposePause == null) {
        break missingId;
      }

      id = R.id.xf_compose_person;
      Button xfComposePerson = rootView.findViewById(id);
      if (xfComposePerson == null) {
        break missingId;
      }

      id = R.id.xf_compose_play;
      Button xfComposePlay = rootView.findViewById(id);
      if (xfComposePlay == null) {
        break missingId;
      }

      id = R.id.xf_compose_resume;
      Button xfComposeResume = rootView.findViewById(id);
      if (xfComposeResume == null) {
        break missingId;
      }

      id = R.id.xf_compose_setting;
      Button xfComposeSetting = rootView.findViewById(id);
      if (xfComposeSetting == null) {
        break missingId;
      }

      id = R.id.xf_compose_text;
      EditText xfComposeText = rootView.findViewById(id);
      if (xfComposeText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, not with the
      // missing-view message.
      return new ActivityVoiceCompoundBinding((LinearLayout) rootView, xfComposeCancel,
          xfComposePause, xfComposePerson, xfComposePlay, xfComposeResume, xfComposeSetting,
          xfComposeText);
    }
    // Reached only by a break, with id still holding the ID that failed. For example, if
    // xf_compose_play is the first lookup to return null, cancel, pause and person were found and
    // the message names xf_compose_play in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
