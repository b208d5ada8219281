/*
 * Wraps the activity_add_app_layout layout in an object with eight typed, final view references,
 * including an EditText, a Button and a RecyclerView. Both inflate overloads inflate without
 * attaching, optionally add the root to a parent, and then call bind. bind looks up each id in a
 * fixed order and builds the object through the private constructor, or throws on the first absent
 * id. The layout root must be a LinearLayoutCompat, the type getRoot returns.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityAddAppLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivState;

  /**
   * Unlike the other fields, its id is written in camel case as recyclerView, so the lookup uses
   * R.id.recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvSelection;

  /**
   * Stores the references without checks. Only bind calls it, and only after every lookup is
   * non-null.
   */
  private ActivityAddAppLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnSearch, @NonNull EditText etInput, @NonNull FrameLayout flSearch,
      @NonNull ImageView ivState, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlFilter, @NonNull TextView tvAmount,
      @NonNull TextView tvSelection) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etInput = etInput;
    this.flSearch = flSearch;
    this.ivState = ivState;
    this.recyclerView = recyclerView;
    this.rlFilter = rlFilter;
    this.tvAmount = tvAmount;
    this.tvSelection = tvSelection;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root, which bind needs. A parent, if
    // given, only supplies layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_add_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAppLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = rootView.findViewById(id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout rlFilter = rootView.findViewById(id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_selection;
      TextView tvSelection = rootView.findViewById(id);
      if (tvSelection == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayoutCompat, even
      // though every lookup succeeded.
      return new ActivityAddAppLayoutBinding((LinearLayoutCompat) rootView, btnSearch, etInput,
          flSearch, ivState, recyclerView, rlFilter, tvAmount, tvSelection);
    }
    // Turns the last attempted id into a readable name such as "com.telritro.wsdj:id/et_input" for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
