/*
 * Gives typed access to the views of the fragment_record_new layout, which matches fragment_record
 * except that a tv_state text view takes the place of the recording status text. Both inflate
 * methods end in bind. bind finds each child in a fixed order, takes rlRecord from the root
 * itself, and throws for the first required view it cannot find. Because rlRecord is the root, it
 * and getRoot return the same RelativeLayout.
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

public final class FragmentRecordNewBinding implements ViewBinding {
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
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final TextView tvState;

  private FragmentRecordNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnRecord, @NonNull Chronometer chronometer,
      @NonNull ImageView ivRecordClear, @NonNull ImageView ivRecordOk, @NonNull ImageView ivSound,
      @NonNull ProgressBar recordProgressBar, @NonNull RelativeLayout rlBottomLayout,
      @NonNull RelativeLayout rlRecord, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.chronometer = chronometer;
    this.ivRecordClear = ivRecordClear;
    this.ivRecordOk = ivRecordOk;
    this.ivSound = ivSound;
    this.recordProgressBar = recordProgressBar;
    this.rlBottomLayout = rlBottomLayout;
    this.rlRecord = rlRecord;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_record_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first records its id, so whichever check breaks determines the one name
      // reported. For example, if both chronometer and tv_state are absent, only chronometer is
      // named.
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

      id = R.id.rl_bottom_layout;
      RelativeLayout rlBottomLayout = (RelativeLayout) rootView.findViewById(id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up. This happens before tv_state is
      // checked, so a root that is not a RelativeLayout fails here with a ClassCastException
      // before any missing tv_state is reported.
      RelativeLayout rlRecord = (RelativeLayout) rootView;

      // tv_state is checked after the root cast. It is the last required lookup, so its absence is
      // reported only when every earlier view was found.
      id = R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // rlRecord and rootView are the same object, passed twice.
      return new FragmentRecordNewBinding((RelativeLayout) rootView, btnRecord, chronometer,
          ivRecordClear, ivRecordOk, ivSound, recordProgressBar, rlBottomLayout, rlRecord, tvState);
    }
    // Only a break reaches this point. The stored id is resolved to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
