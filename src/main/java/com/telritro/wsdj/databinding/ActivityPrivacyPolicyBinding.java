/*
 * Binds the activity_privacy_policy layout, whose root is a LinearLayout, to two fields: an
 * included toolbar and an X5WebView. The inflate overloads build the tree and pass it to bind.
 * bind finds the include, wraps it in a LayoutToolbarWhiteBackBinding and then finds the web view.
 * It throws a NullPointerException naming the first required view that is absent.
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

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarWhiteBackBinding include;

  @NonNull
  public final X5WebView webViewContainer;

  private ActivityPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarWhiteBackBinding include, @NonNull X5WebView webViewContainer) {
    this.rootView = rootView;
    this.include = include;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without container layout params, because no parent is
    // passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens explicitly and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include's own children are resolved by the nested binding before the web view lookup
      // runs.
      LayoutToolbarWhiteBackBinding binding_include = LayoutToolbarWhiteBackBinding.bind(include);

      id = R.id.web_view_container;
      X5WebView webViewContainer = rootView.findViewById(id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityPrivacyPolicyBinding((LinearLayout) rootView, binding_include,
          webViewContainer);
    }
    // The message uses the resource name of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
