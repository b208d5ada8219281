/*
 * Binds the people_h5 layout, a LinearLayout root with an X5WebView and a WebProgress bar from the
 * webviewlib library. bind looks both up by id, tbs_webView first, and throws a
 * NullPointerException naming whichever is absent first. The two inflate overloads differ only in
 * whether a parent is supplied.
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

public final class ActivityPeopleH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final X5WebView tbsWebView;

  @NonNull
  public final WebProgress webProgress;

  private ActivityPeopleH5Binding(@NonNull LinearLayout rootView, @NonNull X5WebView tbsWebView,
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
  public static ActivityPeopleH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_people_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleH5Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tbs_webView;
      // findViewById is generic, so the result is cast to X5WebView on assignment; a view of
      // another class under this id would throw ClassCastException here, not the missing-view
      // error.
      X5WebView tbsWebView = rootView.findViewById(R.id.tbs_webView);
      if (tbsWebView == null) {
        break missingId;
      }

      id = R.id.web_progress;
      // Reached only after the web view was found, so id now points at web_progress for the error
      // message.
      WebProgress webProgress = rootView.findViewById(R.id.web_progress);
      if (webProgress == null) {
        break missingId;
      }

      return new ActivityPeopleH5Binding((LinearLayout) rootView, tbsWebView, webProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
