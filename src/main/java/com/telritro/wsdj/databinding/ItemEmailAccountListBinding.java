/*
 * Gives typed access to the six required children of item_email_account_list under a LinearLayout
 * root. The inflate overloads create the tree and pass its root to bind, which looks each child up
 * in a fixed order and builds the binding only once all six are found.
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

public final class ItemEmailAccountListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDefaultAccount;

  @NonNull
  public final TextView tvLoginname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemEmailAccountListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvContent,
      @NonNull TextView tvDefaultAccount, @NonNull TextView tvLoginname, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.tvContent = tvContent;
    this.tvDefaultAccount = tvDefaultAccount;
    this.tvLoginname = tvLoginname;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout params resolve from it;
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_email_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailAccountListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor with id still holding the
    // id that failed; for example, if tv_time is absent, id is R.id.tv_time and the message names
    // that resource.
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_default_account;
      TextView tvDefaultAccount = rootView.findViewById(id);
      if (tvDefaultAccount == null) {
        break missingId;
      }

      id = R.id.tv_loginname;
      TextView tvLoginname = rootView.findViewById(id);
      if (tvLoginname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This id comes from a different package's R class than the other lookups here, so the
      // layout must contain a view carrying that id.
      id = com.zx.dmxd.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout with no check, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemEmailAccountListBinding((LinearLayout) rootView, rlTitle, tvContent,
          tvDefaultAccount, tvLoginname, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
