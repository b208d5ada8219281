/*
 * Binds the adapter_donation layout: a ConstraintLayout root with title, summary and price
 * TextViews and two LinearLayouts, adapter_donation_root and test. inflate creates the tree under
 * an optional parent and passes its root to bind. bind resolves all five children by id, stopping
 * at the first that is absent. It stores them in public final fields so a holder can set texts
 * without searching again.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;

public final class AdapterDonationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adapterDonationPrice;

  @NonNull
  public final LinearLayout adapterDonationRoot;

  @NonNull
  public final TextView adapterDonationSummary;

  @NonNull
  public final TextView adapterDonationTitle;

  @NonNull
  public final LinearLayout test;

  private AdapterDonationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adapterDonationPrice, @NonNull LinearLayout adapterDonationRoot,
      @NonNull TextView adapterDonationSummary, @NonNull TextView adapterDonationTitle,
      @NonNull LinearLayout test) {
    this.rootView = rootView;
    this.adapterDonationPrice = adapterDonationPrice;
    this.adapterDonationRoot = adapterDonationRoot;
    this.adapterDonationSummary = adapterDonationSummary;
    this.adapterDonationTitle = adapterDonationTitle;
    this.test = test;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached and no parent params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params from parent
    // while still returning the root for bind; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.adapter_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDonationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in field order, and the first null one ends the search. The exception
    // names only that view, e.g. "com.privevan.filemanager:id/adapter_donation_price" when the price
    // is absent.
    missingId: {
      id = R.id.adapter_donation_price;
      TextView adapterDonationPrice = rootView.findViewById(id);
      if (adapterDonationPrice == null) {
        break missingId;
      }

      id = R.id.adapter_donation_root;
      LinearLayout adapterDonationRoot = rootView.findViewById(id);
      if (adapterDonationRoot == null) {
        break missingId;
      }

      id = R.id.adapter_donation_summary;
      TextView adapterDonationSummary = rootView.findViewById(id);
      if (adapterDonationSummary == null) {
        break missingId;
      }

      id = R.id.adapter_donation_title;
      TextView adapterDonationTitle = rootView.findViewById(id);
      if (adapterDonationTitle == null) {
        break missingId;
      }

      id = R.id.test;
      LinearLayout test = rootView.findViewById(id);
      if (test == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all five children were found.
      return new AdapterDonationBinding((ConstraintLayout) rootView, adapterDonationPrice,
          adapterDonationRoot, adapterDonationSummary, adapterDonationTitle, test);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
