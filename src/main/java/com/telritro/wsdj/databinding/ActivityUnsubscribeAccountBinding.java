/*
 * Binds the activity_unsubscribe_account layout, exposing a Button, a CheckBox and two TextViews
 * below a RelativeLayout root. Callers get an instance from inflate, which inflates the layout and
 * passes the result to bind, or call bind directly on a tree they already hold. Either way, bind
 * checks the four ids in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityUnsubscribeAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvTip;

  private ActivityUnsubscribeAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull CheckBox cbCheck, @NonNull TextView tvAgreement,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbCheck = cbCheck;
    this.tvAgreement = tvAgreement;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnsubscribeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnsubscribeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unsubscribe_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnsubscribeAccountBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named.
    int id;
    // Lookups run btn_next, cb_check, tv_agreement, tv_tip in that order, and findViewById
    // searches every descendant of the root, not only its direct children.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // All four views were found by this point, so only the cast of the root to RelativeLayout
      // can still fail.
      return new ActivityUnsubscribeAccountBinding((RelativeLayout) rootView, btnNext, cbCheck,
          tvAgreement, tvTip);
    }
    // Reached only through a break, so id is the id of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
