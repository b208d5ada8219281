/*
 * Binds the fragment_file_preview layout, a RelativeLayout root with one RecyclerView, to non-null
 * fields. inflate inflates the layout and passes the root to bind. bind either finds the recycler
 * and returns the binding, or throws an exception naming the recycler ID.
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

public final class FragmentFilePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The root itself under a second name; rlFilePreview and getRoot() are the same object.
   */
  @NonNull
  public final RelativeLayout rlFilePreview;

  private FragmentFilePreviewBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout's root. A true attachToParent requires a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_file_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilePreviewBinding bind(@NonNull View rootView) {
    // Breaks out on the first required view that is missing.
    int id;
    // Only one ID is looked up, so a break here always means the recycler view was not found.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. The cast is repeated for
      // the constructor's first argument.
      RelativeLayout rlFilePreview = (RelativeLayout) rootView;

      return new FragmentFilePreviewBinding((RelativeLayout) rootView, recyclerView,
          rlFilePreview);
    }
    // getResourceName turns R.id.recyclerView into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
