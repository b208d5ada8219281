/*
 * Binds the email reader layout: a centered loading bar, a title text and a WebView, under a
 * LinearLayout root. inflate inflates unattached, optionally adds the root to the parent, then
 * calls bind. bind looks up the three ids in order and either builds the binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityReadEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbCenterLoading;

  @NonNull
  public final TextView tvEmailTitle;

  /**
   * The WebView is only located by bind. No settings, client or content are applied to it here.
   */
  @NonNull
  public final WebView webView;

  private ActivityReadEmailBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbCenterLoading, @NonNull TextView tvEmailTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.pbCenterLoading = pbCenterLoading;
    this.tvEmailTitle = tvEmailTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the layout's own root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_read_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in this order, so when both the bar and the title are absent, pb_center_loading is
      // the one reported.
      id = R.id.pb_center_loading;
      ProgressBar pbCenterLoading = rootView.findViewById(id);
      if (pbCenterLoading == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = rootView.findViewById(id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. It throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityReadEmailBinding((LinearLayout) rootView, pbCenterLoading, tvEmailTitle,
          webView);
    }
    // Runs only after a break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
