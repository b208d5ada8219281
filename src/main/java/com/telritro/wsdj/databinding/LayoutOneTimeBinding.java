/*
 * Exposes the one-time layout as typed fields. Its LinearLayout root is reused as lnOntTime, and
 * it holds start and end rows with their day labels. bind checks four ids in order: end row, start
 * row, end day and start day. The first absent view throws with its resource name, so a returned
 * binding always has every field set. inflate only creates the tree and delegates to bind.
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

public final class LayoutOneTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout lnEnd;

  @NonNull
  public final LinearLayout lnOntTime;

  @NonNull
  public final RelativeLayout lnStart;

  @NonNull
  public final TextView tvEndDay;

  @NonNull
  public final TextView tvStartDay;

  private LayoutOneTimeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout lnEnd,
      @NonNull LinearLayout lnOntTime, @NonNull RelativeLayout lnStart, @NonNull TextView tvEndDay,
      @NonNull TextView tvStartDay) {
    this.rootView = rootView;
    this.lnEnd = lnEnd;
    this.lnOntTime = lnOntTime;
    this.lnStart = lnStart;
    this.tvEndDay = tvEndDay;
    this.tvStartDay = tvStartDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only on request. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_one_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id first, so a break reports the first missing view. For example,
      // if ln_end is found but ln_start is absent, the error names ln_start and skips the later
      // day labels.
      id = com.zx.dmxd.R.id.ln_end;
      RelativeLayout lnEnd = rootView.findViewById(id);
      if (lnEnd == null) {
        break missingId;
      }

      // The root itself becomes lnOntTime without a lookup, and id keeps ln_end's value. A
      // non-LinearLayout root fails the cast.
      LinearLayout lnOntTime = (LinearLayout) rootView;

      id = com.zx.dmxd.R.id.ln_start;
      RelativeLayout lnStart = rootView.findViewById(id);
      if (lnStart == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_end_day;
      TextView tvEndDay = rootView.findViewById(id);
      if (tvEndDay == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_start_day;
      TextView tvStartDay = rootView.findViewById(id);
      if (tvStartDay == null) {
        break missingId;
      }

      // lnOntTime and rootView refer to the same LinearLayout.
      return new LayoutOneTimeBinding((LinearLayout) rootView, lnEnd, lnOntTime, lnStart, tvEndDay,
          tvStartDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
