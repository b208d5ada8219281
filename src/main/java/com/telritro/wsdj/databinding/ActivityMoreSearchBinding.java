/*
 * Binds the activity_more_search layout, whose LinearLayout root contains a LinearLayout, a
 * RecyclerView and a TextView. bind looks them up by id in order and throws a NullPointerException
 * naming the first one missing, so the holder it returns always has all three set.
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

public final class ActivityMoreSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llHasData, recyclerView and tvTips are public final: they are set once in the constructor and
   * never replaced for the life of the binding.
   */
  @NonNull
  public final LinearLayout llHasData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTips;

  private ActivityMoreSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHasData, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.llHasData = llHasData;
    this.recyclerView = recyclerView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root take layout params from it.
    // Attaching, if asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_more_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_hasData;
      LinearLayout llHasData = rootView.findViewById(id);
      if (llHasData == null) {
        break missingId;
      }

      // The recyclerView id is a camelCase name. It must match the id in this layout exactly, or
      // the lookup returns null and binding fails.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Only reached once all three lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityMoreSearchBinding((LinearLayout) rootView, llHasData, recyclerView,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
