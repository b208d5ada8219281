/*
 * Holds typed references to the two payment buttons of the pay layout, whose root is a
 * LinearLayout. inflate builds the tree and defers to bind, which looks up both buttons by id and
 * throws a NullPointerException naming the first one absent.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAlipay;

  @NonNull
  public final Button btnWxpay;

  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnAlipay,
      @NonNull Button btnWxpay) {
    this.rootView = rootView;
    this.btnAlipay = btnAlipay;
    this.btnWxpay = btnWxpay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to resolve the root's layout params against, so
    // they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both buttons are missing, the error names btn_alipay.
      id = R.id.btn_alipay;
      Button btnAlipay = rootView.findViewById(R.id.btn_alipay);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.btn_wxpay;
      Button btnWxpay = rootView.findViewById(R.id.btn_wxpay);
      if (btnWxpay == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityPayBinding((LinearLayout) rootView, btnAlipay, btnWxpay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
