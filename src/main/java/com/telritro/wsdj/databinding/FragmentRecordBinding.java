/*
 * Gives typed access to the views of the fragment_record layout: a floating action button from the
 * FloatingActionButton library, a chronometer, three image views, a progress bar, a status text
 * and a bottom layout. Both inflate methods end in bind. bind looks up the children in a fixed
 * order and stops at the first absent one. The rlRecord field is not looked up at all: it is the
 * RelativeLayout root itself, so it and getRoot refer to the same view.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.melnykov.fab.FloatingActionButton;

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnRecord;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView ivRecordClear;

  @NonNull
  public final ImageView ivRecordOk;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ProgressBar recordProgressBar;

  @NonNull
  public final TextView recordingStatusText;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final RelativeLayout rlRecord;

  private FragmentRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnRecord, @NonNull Chronometer chronometer,
      @NonNull ImageView ivRecordClear, @NonNull ImageView ivRecordOk, @NonNull ImageView ivSound,
      @NonNull ProgressBar recordProgressBar, @NonNull TextView recordingStatusText,
      @NonNull RelativeLayout rlBottomLayout, @NonNull RelativeLayout rlRecord) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.chronometer = chronometer;
    this.ivRecordClear = ivRecordClear;
    this.ivRecordOk = ivRecordOk;
    this.ivSound = ivSound;
    this.recordProgressBar = recordProgressBar;
    this.recordingStatusText = recordingStatusText;
    this.rlBottomLayout = rlBottomLayout;
    this.rlRecord = rlRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the binding detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false and attaching is done by addView. That means a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup so that a break leaves it naming the missing view. For
      // example, if iv_sound is absent, the checks for recordProgressBar and the views after it
      // never run, and the message names only iv_sound.
      id = R.id.btn_Record;
      FloatingActionButton btnRecord = (FloatingActionButton) rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = (Chronometer) rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.iv_record_clear;
      ImageView ivRecordClear = (ImageView) rootView.findViewById(id);
      if (ivRecordClear == null) {
        break missingId;
      }

      id = R.id.iv_record_ok;
      ImageView ivRecordOk = (ImageView) rootView.findViewById(id);
      if (ivRecordOk == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = (ImageView) rootView.findViewById(id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.recordProgressBar;
      ProgressBar recordProgressBar = (ProgressBar) rootView.findViewById(id);
      if (recordProgressBar == null) {
        break missingId;
      }

      id = R.id.recording_status_text;
      TextView recordingStatusText = (TextView) rootView.findViewById(id);
      if (recordingStatusText == null) {
        break missingId;
      }

      id = R.id.rl_bottom_layout;
      RelativeLayout rlBottomLayout = (RelativeLayout) rootView.findViewById(id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      // The rl_record view is the root, so it is taken by casting rather than by findViewById. It
      // has no null check, and a root of the wrong type fails here with a ClassCastException.
      RelativeLayout rlRecord = (RelativeLayout) rootView;

      // rootView and rlRecord are the same object, passed twice, so changes made through either
      // field affect the same layout.
      return new FragmentRecordBinding((RelativeLayout) rootView, btnRecord, chronometer,
          ivRecordClear, ivRecordOk, ivSound, recordProgressBar, recordingStatusText, rlBottomLayout,
          rlRecord);
    }
    // Only a break reaches this point, and getResourceName turns the id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
