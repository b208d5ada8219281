/*
 * Holds typed references to the two views of the activity_tbs layout: an X5WebView and a
 * WebProgress under a LinearLayout root. inflate creates and optionally attaches the tree, then
 * bind looks up both views by id and throws if either is missing.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.ycbjie.webviewlib.view.X5WebView;
import com.ycbjie.webviewlib.widget.WebProgress;

public final class ActivityTbsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final X5WebView tbsWebView;

  @NonNull
  public final WebProgress webProgress;

  private ActivityTbsBinding(@NonNull LinearLayout rootView, @NonNull X5WebView tbsWebView,
      @NonNull WebProgress webProgress) {
    this.rootView = rootView;
    this.tbsWebView = tbsWebView;
    this.webProgress = webProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the returned view is always the layout root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_tbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The web view is looked up first, so when both views are missing the error names tbs_webView.
    missingId: {
      id = R.id.tbs_webView;
      X5WebView tbsWebView = rootView.findViewById(id);
      if (tbsWebView == null) {
        break missingId;
      }

      id = R.id.web_progress;
      WebProgress webProgress = rootView.findViewById(id);
      if (webProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityTbsBinding((LinearLayout) rootView, tbsWebView, webProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
