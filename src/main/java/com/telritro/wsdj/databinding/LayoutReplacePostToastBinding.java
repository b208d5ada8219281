/*
 * Holds a reference to the single text view of a toast layout whose root is a CardView. inflate
 * builds the view tree and passes its root to bind, which finds the text view, throws if it is
 * missing and otherwise wraps both views.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class LayoutReplacePostToastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvTip;

  private LayoutReplacePostToastBinding(@NonNull CardView rootView, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplacePostToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplacePostToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached by addView only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_replace_post_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplacePostToastBinding bind(@NonNull View rootView) {
    // A null result means the layout has no view with this id, which leads to the exception below
    // naming that id.
    TextView tvTip = (TextView) rootView.findViewById(R.id.tv_tip);
    if (tvTip == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_tip);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a CardView, or the cast throws a ClassCastException after the child lookup
    // has succeeded.
    return new LayoutReplacePostToastBinding((CardView) rootView, tvTip);
  }
}
