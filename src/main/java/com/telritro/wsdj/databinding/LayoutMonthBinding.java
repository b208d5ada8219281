/*
 * Exposes the month layout's fields as typed references on a LinearLayout root, which is also
 * stored as lnMonth. bind finds the text fields, the repeat row, the hours spinner and the start
 * label by id in order, and it fails on the first one that is absent. inflate always delegates to
 * bind after creating the tree. spHours is a NiceSpinner from the angmarch views library, so the
 * layout must declare that exact class for the cast to succeed.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

import org.angmarch.views.NiceSpinner;

public final class LayoutMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMonth;

  @NonNull
  public final EditText etMonthLong;

  @NonNull
  public final LinearLayout lnMonth;

  @NonNull
  public final RelativeLayout lnMonthRepeat;

  @NonNull
  public final NiceSpinner spHours;

  @NonNull
  public final TextView tvMonthStart;

  private LayoutMonthBinding(@NonNull LinearLayout rootView, @NonNull EditText etMonth,
      @NonNull EditText etMonthLong, @NonNull LinearLayout lnMonth,
      @NonNull RelativeLayout lnMonthRepeat, @NonNull NiceSpinner spHours,
      @NonNull TextView tvMonthStart) {
    this.rootView = rootView;
    this.etMonth = etMonth;
    this.etMonthLong = etMonthLong;
    this.lnMonth = lnMonth;
    this.lnMonthRepeat = lnMonthRepeat;
    this.spHours = spHours;
    this.tvMonthStart = tvMonthStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only on request. parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonthBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so on a break it names the first missing view. For
    // example, with both EditTexts present but ln_month_repeat absent, the error reports
    // ln_month_repeat.
    missingId: {
      id = R.id.et_month;
      EditText etMonth = rootView.findViewById(id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.id.et_month_long;
      EditText etMonthLong = rootView.findViewById(id);
      if (etMonthLong == null) {
        break missingId;
      }

      // lnMonth is the root view, so this needs no lookup and no id. A non-LinearLayout root
      // throws ClassCastException here.
      LinearLayout lnMonth = (LinearLayout) rootView;

      id = R.id.ln_month_repeat;
      RelativeLayout lnMonthRepeat = rootView.findViewById(id);
      if (lnMonthRepeat == null) {
        break missingId;
      }

      id = R.id.sp_hours;
      // The cast to NiceSpinner fails if the view with this id is a platform Spinner or another
      // class.
      NiceSpinner spHours = rootView.findViewById(id);
      if (spHours == null) {
        break missingId;
      }

      id = R.id.tv_month_start;
      TextView tvMonthStart = rootView.findViewById(id);
      if (tvMonthStart == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as lnMonth.
      return new LayoutMonthBinding((LinearLayout) rootView, etMonth, etMonthLong, lnMonth,
          lnMonthRepeat, spHours, tvMonthStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
