/*
 * Binds the fragment_contact_detail_select layout, a LinearLayout holding a progress bar and a
 * recycler view, to one object with typed, non-null references. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by ID, then either returns the
 * binding or throws an exception naming the first view it could not find. Callers that already
 * hold an inflated root can call bind directly.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class FragmentContactDetailSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking it up
   * by ID.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private FragmentContactDetailSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactDetailSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactDetailSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the root View is the value passed to bind. Attaching is done
    // by hand below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_contact_detail_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactDetailSelectBinding bind(@NonNull View rootView) {
    // Breaks out on the first required view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it still holds the failing ID. For
    // example, if the progress bar is found but the recycler view is not, id ends as
    // R.id.recyclerView.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, before the constructor is
      // reached.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new FragmentContactDetailSelectBinding((LinearLayout) rootView, progressBar,
          recyclerView, rootLayout);
    }
    // getResourceName turns the numeric ID into a package:type/name string, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
