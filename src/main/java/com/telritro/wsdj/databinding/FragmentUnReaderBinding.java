/*
 * Binds the fragment_un_reader layout, a LinearLayout root with a single RecyclerView, either by
 * inflating it or by wrapping an existing root. When rv_un_readed is absent, bind throws a
 * NullPointerException carrying its resource name.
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

public final class FragmentUnReaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUnReaded;

  private FragmentUnReaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvUnReaded) {
    this.rootView = rootView;
    this.rvUnReaded = rvUnReaded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. If attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_un_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnReaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_un_readed;
      RecyclerView rvUnReaded = (RecyclerView) rootView.findViewById(id);
      if (rvUnReaded == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException before a
      // binding is built.
      return new FragmentUnReaderBinding((LinearLayout) rootView, rvUnReaded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
