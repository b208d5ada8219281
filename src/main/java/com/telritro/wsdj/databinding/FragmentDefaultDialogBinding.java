/*
 * Binds the fragment_default_dialog layout, a LinearLayout with a title TextView and a
 * RecyclerView, to one object with non-null fields. inflate inflates the layout and hands its root
 * to bind. bind finds both views or throws an exception naming the first one it could not find.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class FragmentDefaultDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerDialog;

  @NonNull
  public final TextView tvTitle;

  private FragmentDefaultDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerDialog, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerDialog = recyclerDialog;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefaultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefaultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so that the layout root is what bind receives. When
    // attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.fragment_default_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefaultDialogBinding bind(@NonNull View rootView) {
    // Breaks out on the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so a break carries out the ID that failed. If
    // recycler_dialog is present but the title is not, id is the tv_title value.
    missingId: {
      id = R.id.recycler_dialog;
      RecyclerView recyclerDialog = rootView.findViewById(id);
      if (recyclerDialog == null) {
        break missingId;
      }

      // The title ID is read from com.zx.dmxd.R, while the recycler ID comes from
      // com.telritro.wsdj.R.
      id = com.zx.dmxd.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentDefaultDialogBinding((LinearLayout) rootView, recyclerDialog, tvTitle);
    }
    // getResourceName gives the failing ID as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
