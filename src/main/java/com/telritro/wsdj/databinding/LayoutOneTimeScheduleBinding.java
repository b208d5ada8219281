/*
 * Exposes the one-time schedule layout. Its LinearLayout root doubles as lnOntTime, and it holds
 * an end row with day and time labels. bind checks three ids in order (end row, end day, end time)
 * and throws on the first view that is absent. Lookups search only this root's subtree, so reusing
 * the names ln_end and tv_end_day here does not clash with another inflated layout.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class LayoutOneTimeScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout lnEnd;

  @NonNull
  public final LinearLayout lnOntTime;

  @NonNull
  public final TextView tvEndDay;

  @NonNull
  public final TextView tvEndTime;

  private LayoutOneTimeScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout lnEnd, @NonNull LinearLayout lnOntTime, @NonNull TextView tvEndDay,
      @NonNull TextView tvEndTime) {
    this.rootView = rootView;
    this.lnEnd = lnEnd;
    this.lnOntTime = lnOntTime;
    this.tvEndDay = tvEndDay;
    this.tvEndTime = tvEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneTimeScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneTimeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards only when requested. In that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_one_time_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneTimeScheduleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. A break therefore leaves it naming the first view that was not
    // found. For example, if only tv_end_time is missing, the message names tv_end_time.
    missingId: {
      id = com.zx.dmxd.R.id.ln_end;
      RelativeLayout lnEnd = rootView.findViewById(id);
      if (lnEnd == null) {
        break missingId;
      }

      // The root is used as lnOntTime with no lookup. The cast fails unless the root is a
      // LinearLayout.
      LinearLayout lnOntTime = (LinearLayout) rootView;

      id = com.zx.dmxd.R.id.tv_end_day;
      TextView tvEndDay = rootView.findViewById(id);
      if (tvEndDay == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      // The root is passed both as rootView and as lnOntTime.
      return new LayoutOneTimeScheduleBinding((LinearLayout) rootView, lnEnd, lnOntTime, tvEndDay,
          tvEndTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
