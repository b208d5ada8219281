/*
 * View-binding class for activity_select_remind, whose root is a LinearLayout containing one
 * required RecyclerView. inflate always inflates without attaching, adds the root to the parent
 * only when asked, and then calls bind. bind looks the list up by id and throws when it is absent.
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

/**
 * A view binding class for the layout file <code>activity_select_remind.xml</code>.
 */
public final class ActivitySelectRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRemind;

  private ActivitySelectRemindBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRemind) {
    this.rootView = rootView;
    this.rvRemind = rvRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; when attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRemindBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view jump straight to the throw below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.rv_remind;
      RecyclerView rvRemind = rootView.findViewById(id);
      if (rvRemind == null) {
        break missingId;
      }

      // Casting rootView throws a ClassCastException if the root is not a LinearLayout.
      return new ActivitySelectRemindBinding((LinearLayout) rootView, rvRemind);
    }
    // getResourceName converts the numeric id into its resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
