/*
 * Binds the activity_update_email_account layout, exposing a RelativeLayout and four TextViews
 * under a LinearLayout root. inflate with only an inflater passes a null parent and no attach. The
 * three-argument form adds the root to the parent itself when asked, then calls bind. bind
 * requires all five ids, checked in field order, and throws a NullPointerException carrying the
 * resource name of the first missing one.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityUpdateEmailAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlUpdateTime;

  @NonNull
  public final TextView tvDefaultAccount;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailAccount;

  private ActivityUpdateEmailAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlUpdateTime, @NonNull TextView tvDefaultAccount,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailAccount) {
    this.rootView = rootView;
    this.rlUpdateTime = rlUpdateTime;
    this.tvDefaultAccount = tvDefaultAccount;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvEmail = tvEmail;
    this.tvEmailAccount = tvEmailAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateEmailAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateEmailAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the inflater use the parent only for layout params. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_update_email_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateEmailAccountBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named.
    int id;
    // Lookups run rl_update_time, tv_default_account, tv_deleteAccount, tv_email, tv_email_account
    // in that order; if two were missing, only the earlier would be named.
    missingId: {
      id = R.id.rl_update_time;
      RelativeLayout rlUpdateTime = rootView.findViewById(id);
      if (rlUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_default_account;
      TextView tvDefaultAccount = rootView.findViewById(id);
      if (tvDefaultAccount == null) {
        break missingId;
      }

      // The id is spelled tv_deleteAccount in mixed case. If the layout names it differently, this
      // lookup returns null and bind throws.
      id = R.id.tv_deleteAccount;
      TextView tvDeleteAccount = rootView.findViewById(id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_account;
      TextView tvEmailAccount = rootView.findViewById(id);
      if (tvEmailAccount == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null; the cast still requires the layout's top
      // view to be a LinearLayout.
      return new ActivityUpdateEmailAccountBinding((LinearLayout) rootView, rlUpdateTime,
          tvDefaultAccount, tvDeleteAccount, tvEmail, tvEmailAccount);
    }
    // For example, a layout without tv_email reaches here with id set to it, after the first three
    // lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
