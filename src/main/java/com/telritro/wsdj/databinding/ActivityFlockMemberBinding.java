/*
 * Binds the flock-member layout, a LinearLayout root with one RecyclerView. The no-parent inflate
 * delegates to the three-argument form, which inflates activity_flock_member and passes the tree
 * to bind. bind resolves the RecyclerView by id and throws a NullPointerException with its
 * resource name when it is absent.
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

public final class ActivityFlockMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFlockMember;

  private ActivityFlockMemberBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFlockMember) {
    this.rootView = rootView;
    this.rvFlockMember = rvFlockMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlockMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlockMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether addView runs; if it is true and parent is null, the
    // addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_flock_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlockMemberBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rv_flock_member;
      RecyclerView rvFlockMember = rootView.findViewById(id);
      if (rvFlockMember == null) {
        break missingId;
      }

      // The RecyclerView is handed over as found; no adapter or layout manager is set in this
      // binding.
      return new ActivityFlockMemberBinding((LinearLayout) rootView, rvFlockMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
