/*
 * Holds a LinearLayout row built from item_apply_deal_with_process, plus direct references to its
 * two TextViews, tv_apply_time and tv_text_record. Both inflate overloads end in bind. bind looks
 * up each child once and throws if either is absent, so callers can read the fields without
 * further lookups or null checks.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ItemApplyDealWithProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvTextRecord;

  private ItemApplyDealWithProcessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApplyTime, @NonNull TextView tvTextRecord) {
    this.rootView = rootView;
    this.tvApplyTime = tvApplyTime;
    this.tvTextRecord = tvTextRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyDealWithProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root attributes get no parent layout params and the
    // row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyDealWithProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params. Attaching happens
    // below; if attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_apply_deal_with_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyDealWithProcessBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched, so a break leaves it naming the
    // first missing view. For example, if tv_apply_time is found but tv_text_record is not, the
    // message names tv_text_record.
    missingId: {
      id = R.id.tv_apply_time;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_text_record;
      TextView tvTextRecord = rootView.findViewById(id);
      if (tvTextRecord == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemApplyDealWithProcessBinding((LinearLayout) rootView, tvApplyTime, tvTextRecord
        );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
