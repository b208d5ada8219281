/*
 * Wraps the fragment_voice_record layout, whose LinearLayout root holds one RecyclerView. Each
 * inflate overload creates the view tree and passes it to bind, which requires the rv_record child
 * and throws if it is absent.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class FragmentVoiceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecord;

  private FragmentVoiceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecord) {
    this.rootView = rootView;
    this.rvRecord = rvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_voice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required view, rv_record is the only ID this error can report.
      id = R.id.rv_record;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing rv_record is reported before a wrong root
      // type.
      return new FragmentVoiceRecordBinding((LinearLayout) rootView, rvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
