/*
 * Binds the user authorization popup: yes and no buttons, a cancel icon, a content row, and a
 * radio group with three permission choices. A caller inflates or binds the layout, then reads the
 * chosen RadioButton or the group's checked state through these fields. bind resolves eight ids in
 * a fixed order and throws, naming the first that is absent, so a returned object never holds a
 * null view.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class UserAuthPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNo;

  @NonNull
  public final Button btYes;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout lnContent;

  /**
   * The three RadioButtons are looked up on their own; bind does not check that they sit inside
   * rgAuth.
   */
  @NonNull
  public final RadioButton rdAdmin;

  @NonNull
  public final RadioButton rdReadOnly;

  @NonNull
  public final RadioButton rdWriteRead;

  @NonNull
  public final RadioGroup rgAuth;

  /**
   * Private, so every instance comes from bind with all eight references checked.
   */
  private UserAuthPopupBinding(@NonNull LinearLayout rootView, @NonNull Button btNo,
      @NonNull Button btYes, @NonNull ImageView ivCancel, @NonNull LinearLayout lnContent,
      @NonNull RadioButton rdAdmin, @NonNull RadioButton rdReadOnly, @NonNull RadioButton rdWriteRead,
      @NonNull RadioGroup rgAuth) {
    this.rootView = rootView;
    this.btNo = btNo;
    this.btYes = btYes;
    this.ivCancel = ivCancel;
    this.lnContent = lnContent;
    this.rdAdmin = rdAdmin;
    this.rdReadOnly = rdReadOnly;
    this.rdWriteRead = rdWriteRead;
    this.rgAuth = rgAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAuthPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAuthPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; false leaves any attaching to the addView call.
    View root = inflater.inflate(R.layout.user_auth_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAuthPopupBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is overwritten before each findViewById, so after a break it names the view that failed.
    missingId: {
      id = R.id.bt_no;
      Button btNo = rootView.findViewById(id);
      if (btNo == null) {
        break missingId;
      }

      id = R.id.bt_yes;
      Button btYes = rootView.findViewById(id);
      if (btYes == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ln_content;
      LinearLayout lnContent = rootView.findViewById(id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.rd_admin;
      RadioButton rdAdmin = rootView.findViewById(id);
      if (rdAdmin == null) {
        break missingId;
      }

      id = R.id.rd_read_only;
      RadioButton rdReadOnly = rootView.findViewById(id);
      if (rdReadOnly == null) {
        break missingId;
      }

      id = R.id.rd_write_read;
      RadioButton rdWriteRead = rootView.findViewById(id);
      if (rdWriteRead == null) {
        break missingId;
      }

      // rg_auth is the only id in this method taken from com.zx.dmxd.R; the others come from the
      // app's R.
      id = com.zx.dmxd.R.id.rg_auth;
      RadioGroup rgAuth = rootView.findViewById(id);
      if (rgAuth == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is the last check, and another root type throws
      // ClassCastException.
      return new UserAuthPopupBinding((LinearLayout) rootView, btNo, btYes, ivCancel, lnContent,
          rdAdmin, rdReadOnly, rdWriteRead, rgAuth);
    }
    // The message is built from the resource name rather than the raw int, so it reads as a layout
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
