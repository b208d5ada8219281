/*
 * Binds layout_day, a LinearLayout root that holds a day-length text field, a repeat row, an hours
 * spinner and a start-day text view. inflate builds the tree and hands its root to bind. bind
 * walks the ids in order, stops at the first missing view and reports that view's resource name in
 * a NullPointerException. lnDay and rootView refer to the same object.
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

/**
 * This class is implementation of ViewBinding for layout/layout_day.xml.
 */
public final class LayoutDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDayLong;

  /**
   * This is the root itself, which bind takes by cast.
   */
  @NonNull
  public final LinearLayout lnDay;

  @NonNull
  public final RelativeLayout lnDayRepeat;

  @NonNull
  public final NiceSpinner spHours;

  @NonNull
  public final TextView tvDayStart;

  private LayoutDayBinding(@NonNull LinearLayout rootView, @NonNull EditText etDayLong,
      @NonNull LinearLayout lnDay, @NonNull RelativeLayout lnDayRepeat,
      @NonNull NiceSpinner spHours, @NonNull TextView tvDayStart) {
    this.rootView = rootView;
    this.etDayLong = etDayLong;
    this.lnDay = lnDay;
    this.lnDayRepeat = lnDayRepeat;
    this.spHours = spHours;
    this.tvDayStart = tvDayStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it, not parent, is returned for bind; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDayBinding bind(@NonNull View rootView) {
    int id;
    // If et_day_long is present but ln_day_repeat is missing, id holds ln_day_repeat at the break
    // and that name is reported; the sp_hours and tv_day_start lookups never run.
    missingId: {
      id = R.id.et_day_long;
      EditText etDayLong = rootView.findViewById(R.id.et_day_long);
      if (etDayLong == null) {
        break missingId;
      }

      // The cast needs no id, but a root that is not a LinearLayout throws ClassCastException
      // here, before ln_day_repeat is checked.
      LinearLayout lnDay = (LinearLayout) rootView;

      id = R.id.ln_day_repeat;
      RelativeLayout lnDayRepeat = rootView.findViewById(R.id.ln_day_repeat);
      if (lnDayRepeat == null) {
        break missingId;
      }

      id = R.id.sp_hours;
      // The assignment casts the found view to NiceSpinner, so another widget type under sp_hours
      // throws ClassCastException.
      NiceSpinner spHours = rootView.findViewById(R.id.sp_hours);
      if (spHours == null) {
        break missingId;
      }

      id = R.id.tv_day_start;
      TextView tvDayStart = rootView.findViewById(R.id.tv_day_start);
      if (tvDayStart == null) {
        break missingId;
      }

      return new LayoutDayBinding((LinearLayout) rootView, etDayLong, lnDay, lnDayRepeat, spHours,
          tvDayStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
