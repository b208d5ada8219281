/*
 * Binds the empty H5 layout: a LinearLayout root holding one X5WebView. inflate turns
 * activity_h5_empty into a view tree, and bind finds the web view by id. bind then returns a
 * binding of the root and the web view, or throws a NullPointerException that names the missing
 * id.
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

public final class ActivityH5EmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final X5WebView tbsWebView;

  private ActivityH5EmptyBinding(@NonNull LinearLayout rootView, @NonNull X5WebView tbsWebView) {
    this.rootView = rootView;
    this.tbsWebView = tbsWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5EmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5EmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; it is attached to only when
    // attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.activity_h5_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5EmptyBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      // The web view is returned as found; no settings are applied and no page is loaded in this
      // binding.
      id = R.id.tbs_webView;
      X5WebView tbsWebView = rootView.findViewById(id);
      if (tbsWebView == null) {
        break missingId;
      }

      return new ActivityH5EmptyBinding((LinearLayout) rootView, tbsWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
