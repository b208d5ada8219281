/*
 * Binds the fragment_file_preview_new layout, a RelativeLayout root with one RecyclerView, to
 * non-null fields. The structure matches the fragment_file_preview binding but inflates a
 * different layout resource. inflate inflates the layout and forwards the root to bind. bind
 * returns the binding or throws an exception naming the recycler ID.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class FragmentFilePreviewNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the root view, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlFilePreview;

  private FragmentFilePreviewNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlFilePreview) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlFilePreview = rlFilePreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilePreviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilePreviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the only line that differs in behaviour from FragmentFilePreviewBinding, since the
    // layout resource decides which views exist. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_file_preview_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilePreviewNewBinding bind(@NonNull View rootView) {
    // Breaks out on the first required view that is missing.
    int id;
    // With a single lookup, reaching the throw always means R.id.recyclerView was missing from
    // this tree.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout rlFilePreview = (RelativeLayout) rootView;

      return new FragmentFilePreviewNewBinding((RelativeLayout) rootView, recyclerView,
          rlFilePreview);
    }
    // getResourceName maps the missing ID to package:id/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
