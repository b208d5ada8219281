/*
 * Binds the fragment_db_viewer layout: it inflates a layout or takes an existing RelativeLayout
 * root, looks up the loading text and web view by id, and keeps them with the root in final fields
 * for the caller. Both inflate overloads end in bind, which either returns a binding with every
 * field set or throws. tableLayout is the root view itself rather than a child, so it and getRoot
 * return the same object.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;

public final class FragmentDbViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RelativeLayout tableLayout;

  @NonNull
  public final WebView webView1;

  private FragmentDbViewerBinding(@NonNull RelativeLayout rootView, @NonNull TextView loadingText,
      @NonNull RelativeLayout tableLayout, @NonNull WebView webView1) {
    this.rootView = rootView;
    this.loadingText = loadingText;
    this.tableLayout = tableLayout;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, so the parent only supplies layout params for the root, and
   * the root is attached by addView instead. The parent must be non-null whenever attachToParent
   * is true, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentDbViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_db_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbViewerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.loadingText;
      TextView loadingText = (TextView) rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      RelativeLayout tableLayout = (RelativeLayout) rootView;

      id = R.id.webView1;
      WebView webView1 = (WebView) rootView.findViewById(id);
      if (webView1 == null) {
        break missingId;
      }

      return new FragmentDbViewerBinding((RelativeLayout) rootView, loadingText, tableLayout,
          webView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
