/*
 * Gives typed access to the activity_voice_rec layout: a LinearLayout root with a GIF view, a
 * status text, a Chronometer, six image views, a text field and an included toolbar. inflate
 * builds the tree and passes it to bind. bind resolves each view by ID in a fixed order and stops
 * at the first absent one with an exception naming it. The included toolbar is not kept as a raw
 * view: bind wraps it in its own LayoutToolbarWhiteBackBinding, and its inner views are reached
 * through include2.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityVoiceRecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView gifBar;

  @NonNull
  public final TextView inPreparation;

  /**
   * Binding for the included toolbar, built by bind from the view found under R.id.include2. The
   * toolbar's own views are read through this object, not from fields of this class.
   */
  @NonNull
  public final LayoutToolbarWhiteBackBinding include2;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final ImageView xfRecognizeCancel;

  @NonNull
  public final ImageView xfRecognizeFileLists;

  @NonNull
  public final ImageView xfRecognizePause;

  @NonNull
  public final ImageView xfRecognizeReset;

  @NonNull
  public final ImageView xfRecognizeStart;

  @NonNull
  public final ImageView xfRecognizeStop;

  @NonNull
  public final EditText xfRecognizeText;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private ActivityVoiceRecBinding(@NonNull LinearLayout rootView, @NonNull GifImageView gifBar,
      @NonNull TextView inPreparation, @NonNull LayoutToolbarWhiteBackBinding include2,
      @NonNull Chronometer timer, @NonNull ImageView xfRecognizeCancel,
      @NonNull ImageView xfRecognizeFileLists, @NonNull ImageView xfRecognizePause,
      @NonNull ImageView xfRecognizeReset, @NonNull ImageView xfRecognizeStart,
      @NonNull ImageView xfRecognizeStop, @NonNull EditText xfRecognizeText) {
    this.rootView = rootView;
    this.gifBar = gifBar;
    this.inPreparation = inPreparation;
    this.include2 = include2;
    this.timer = timer;
    this.xfRecognizeCancel = xfRecognizeCancel;
    this.xfRecognizeFileLists = xfRecognizeFileLists;
    this.xfRecognizePause = xfRecognizePause;
    this.xfRecognizeReset = xfRecognizeReset;
    this.xfRecognizeStart = xfRecognizeStart;
    this.xfRecognizeStop = xfRecognizeStop;
    this.xfRecognizeText = xfRecognizeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so bind gets the layout root even when a parent is
    // supplied. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_voice_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceRecBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.gif_bar;
      GifImageView gifBar = rootView.findViewById(id);
      if (gifBar == null) {
        break missingId;
      }

      id = R.id.in_preparation;
      TextView inPreparation = rootView.findViewById(id);
      if (inPreparation == null) {
        break missingId;
      }

      id = R.id.include2;
      // Fetched as a plain View because the nested binding's bind decides how to read the included
      // layout's root.
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view. Anything it
      // throws propagates from here, before timer and the image views are looked up.
      LayoutToolbarWhiteBackBinding binding_include2 = LayoutToolbarWhiteBackBinding.bind(include2);

      id = R.id.timer;
      // The Chronometer is stored as found; nothing here starts, stops or resets it.
      Chronometer timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.xf_recognize_cancel;
      ImageView xfRecognizeCancel = rootView.findViewById(id);
      if (xfRecognizeCancel == null) {
        break missingId;
      }

      id = R.id.xf_recognize_fileLists;
      ImageView xfRecognizeFileLists = rootView.findViewById(id);
      if (xfRecognizeFileLists == null) {
        break missingId;
      }

      id = R.id.xf_recognize_pause;
      ImageView xfRecognizePause = rootView.findViewById(id);
      if (xfRecognizePause == null) {
        break missingId;
      }

      id = R.id.xf_recognize_reset;
      ImageView xfRecognizeReset = rootView.findViewById(id);
      if (xfRecognizeReset == null) {
        break missingId;
      }

      id = R.id.xf_recognize_start;
      ImageView xfRecognizeStart = rootView.findViewById(id);
      if (xfRecognizeStart == null) {
        break missingId;
      }

      id = R.id.xf_recognize_stop;
      ImageView xfRecognizeStop = rootView.findViewById(id);
      if (xfRecognizeStop == null) {
        break missingId;
      }

      id = R.id.xf_recognize_text;
      EditText xfRecognizeText = rootView.findViewById(id);
      if (xfRecognizeText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type fails with ClassCastException
      // instead of the missing-view message.
      return new ActivityVoiceRecBinding((LinearLayout) rootView, gifBar, inPreparation,
          binding_include2, timer, xfRecognizeCancel, xfRecognizeFileLists, xfRecognizePause,
          xfRecognizeReset, xfRecognizeStart, xfRecognizeStop, xfRecognizeText);
    }
    // id names the first lookup that failed. For example, if only xf_recognize_stop is absent,
    // nine lookups succeed, including the nested toolbar bind, and the message names
    // xf_recognize_stop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
