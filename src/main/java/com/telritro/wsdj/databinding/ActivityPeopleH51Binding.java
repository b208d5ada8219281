/*
 * Binds the people_h51 layout: a LinearLayout root holding one platform WebView found by the id
 * tbs_webView. bind performs that single lookup and throws, naming the id, if it is absent.
 * inflate first inflates the tree unattached and adds the root to the parent only when asked.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityPeopleH51Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView tbsWebView;

  private ActivityPeopleH51Binding(@NonNull LinearLayout rootView, @NonNull WebView tbsWebView) {
    this.rootView = rootView;
    this.tbsWebView = tbsWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleH51Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleH51Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout params against it even when
    // attachment is false.
    View root = inflater.inflate(R.layout.activity_people_h51, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleH51Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tbs_webView;
      // findViewById checks the root and all its descendants, so the WebView may sit at any depth.
      WebView tbsWebView = rootView.findViewById(R.id.tbs_webView);
      if (tbsWebView == null) {
        break missingId;
      }

      return new ActivityPeopleH51Binding((LinearLayout) rootView, tbsWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
