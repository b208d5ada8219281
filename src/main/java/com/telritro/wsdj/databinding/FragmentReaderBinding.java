/*
 * Wraps the fragment_reader layout, whose LinearLayout root holds a single required RecyclerView.
 * Both inflate methods end in bind, which finds that list or throws.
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

public final class FragmentReaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvReaded;

  private FragmentReaderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvReaded) {
    this.rootView = rootView;
    this.rvReaded = rvReaded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // With only one required view, a missing rv_readed is the only way to reach the throw below.
      id = R.id.rv_readed;
      RecyclerView rvReaded = (RecyclerView) rootView.findViewById(id);
      if (rvReaded == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws before the binding is built.
      return new FragmentReaderBinding((LinearLayout) rootView, rvReaded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
