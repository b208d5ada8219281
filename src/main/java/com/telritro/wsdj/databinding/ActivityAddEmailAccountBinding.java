/*
 * Binds the activity_add_email_account layout, whose LinearLayout root holds two TextViews, tv163
 * and tvQQ. inflate builds the view tree and bind looks up both ids, so a returned binding always
 * holds both views, and an absent one ends in a NullPointerException naming its id.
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

/**
 * A view Binding object can inflate XML layout resources and provide fast direct access to view
 * references for all the views within a collection of binding properties.
 */
@SuppressWarnings("unused")
public final class ActivityAddEmailAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv163;

  @NonNull
  public final TextView tvQQ;

  /**
   * Reached only from bind, after both lookups have succeeded.
   */
  private ActivityAddEmailAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tv163, @NonNull TextView tvQQ) {
    this.rootView = rootView;
    this.tv163 = tv163;
    this.tvQQ = tvQQ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEmailAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEmailAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_email_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEmailAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_163;
      TextView tv163 = rootView.findViewById(id);
      if (tv163 == null) {
        break missingId;
      }

      // Checked after tv_163, so if both views are missing the error names tv_163.
      id = R.id.tv_QQ;
      TextView tvQQ = rootView.findViewById(id);
      if (tvQQ == null) {
        break missingId;
      }

      return new ActivityAddEmailAccountBinding((LinearLayout) rootView, tv163, tvQQ);
    }
    // id still holds the id of the failed lookup when control falls out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
