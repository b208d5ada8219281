/*
 * Gives typed access to the two views of the activity_tbs_capture_result layout: an X5WebView and
 * a result TextView under a LinearLayout root. The inflate overloads build the view tree and pass
 * it to bind. bind finds each child by id in a fixed order and either returns a binding holding
 * both or throws, naming the first id not found.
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
import com.ycbjie.webviewlib.view.X5WebView;

public final class ActivityTbsCaptureResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final X5WebView tbsWebView;

  @NonNull
  public final TextView tvResult;

  private ActivityTbsCaptureResultBinding(@NonNull LinearLayout rootView,
      @NonNull X5WebView tbsWebView, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.tbsWebView = tbsWebView;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbsCaptureResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbsCaptureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // done by hand below. With attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_tbs_capture_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbsCaptureResultBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named.
    int id;
    // Each failed lookup breaks out of this block while id still holds the missing view's id,
    // which the code after the block turns into a resource name.
    missingId: {
      id = R.id.tbs_webView;
      X5WebView tbsWebView = rootView.findViewById(id);
      if (tbsWebView == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityTbsCaptureResultBinding((LinearLayout) rootView, tbsWebView, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
