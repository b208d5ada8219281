/*
 * Binds the activity_asr layout, which has four required children: two buttons, an included
 * toolbar and a LinearLayout. inflate builds the layout and hands its root to bind. bind looks the
 * views up in a fixed order, turns the included toolbar into its own
 * LayoutToolbarWhiteBackBinding, and builds the instance only when every lookup succeeds. If a
 * lookup fails, it throws naming the first missing ID.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityAsrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCompound;

  @NonNull
  public final Button btRecognition;

  /**
   * Binding for the included toolbar layout; its views are reached through this field rather than
   * directly on the root.
   */
  @NonNull
  public final LayoutToolbarWhiteBackBinding include2;

  @NonNull
  public final LinearLayout lnCardFront;

  private ActivityAsrBinding(@NonNull LinearLayout rootView, @NonNull Button btCompound,
      @NonNull Button btRecognition, @NonNull LayoutToolbarWhiteBackBinding include2,
      @NonNull LinearLayout lnCardFront) {
    this.rootView = rootView;
    this.btCompound = btCompound;
    this.btRecognition = btRecognition;
    this.include2 = include2;
    this.lnCardFront = lnCardFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAsrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns the new root, and the parent only supplies
    // layout params; a true flag needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.activity_asr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAsrBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set, so the error names the earliest missing
    // view in this order.
    missingId: {
      id = R.id.bt_compound;
      Button btCompound = rootView.findViewById(id);
      if (btCompound == null) {
        break missingId;
      }

      id = R.id.bt_recognition;
      Button btRecognition = rootView.findViewById(id);
      if (btRecognition == null) {
        break missingId;
      }

      id = R.id.include2;
      // The include's ID resolves to the root of the included layout, which the nested binding
      // then binds on its own.
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      LayoutToolbarWhiteBackBinding binding_include2 = LayoutToolbarWhiteBackBinding.bind(include2);

      id = R.id.ln_card_front;
      LinearLayout lnCardFront = rootView.findViewById(id);
      if (lnCardFront == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityAsrBinding((LinearLayout) rootView, btCompound, btRecognition,
          binding_include2, lnCardFront);
    }
    // Converts the failed int ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
