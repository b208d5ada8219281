/*
 * Holds typed references to the views of the layout_email_send_from_to layout, whose root is a
 * LinearLayout, so callers reach the sender row, subject and receiver fields, tag flow and buttons
 * without looking them up themselves. Either inflate overload creates the view tree and passes its
 * root to bind. bind looks up every required child by ID and constructs the holder only once all
 * of them are found. A missing view ends in a NullPointerException that names its ID.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.zx.flowlayout.TagFlowLayout;

public final class LayoutEmailSendFromToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCsReceiver;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageButton ibAdd;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivAddPerson2;

  @NonNull
  public final LinearLayout llEditReceiver;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llReceiver;

  @NonNull
  public final LinearLayout llShowReceiver;

  @NonNull
  public final RelativeLayout rlSender;

  @NonNull
  public final TextView tvCsPerson;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvShowReceiver;

  /**
   * The constructor is private, so instances only come from bind, and every field is final and set
   * once here.
   */
  private LayoutEmailSendFromToBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCsReceiver, @NonNull EditText etSubject,
      @NonNull TagFlowLayout flowLayout, @NonNull ImageButton ibAdd, @NonNull ImageButton ibClose,
      @NonNull ImageView ivAddPerson2, @NonNull LinearLayout llEditReceiver,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llReceiver,
      @NonNull LinearLayout llShowReceiver, @NonNull RelativeLayout rlSender,
      @NonNull TextView tvCsPerson, @NonNull TextView tvSender, @NonNull TextView tvShowReceiver) {
    this.rootView = rootView;
    this.etCsReceiver = etCsReceiver;
    this.etSubject = etSubject;
    this.flowLayout = flowLayout;
    this.ibAdd = ibAdd;
    this.ibClose = ibClose;
    this.ivAddPerson2 = ivAddPerson2;
    this.llEditReceiver = llEditReceiver;
    this.llHeader = llHeader;
    this.llReceiver = llReceiver;
    this.llShowReceiver = llShowReceiver;
    this.rlSender = rlSender;
    this.tvCsPerson = tvCsPerson;
    this.tvSender = tvSender;
    this.tvShowReceiver = tvShowReceiver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmailSendFromToBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmailSendFromToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so it returns
    // the layout root rather than the parent. That root is added by hand below, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_email_send_from_to, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmailSendFromToBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that after a break it still holds the ID that was not
    // found, ready to be turned into a resource name below.
    int id;
    // The labeled block gives a single error exit: any null lookup breaks straight past the
    // constructor to the exception.
    missingId: {
      id = R.id.et_cs_receiver;
      EditText etCsReceiver = rootView.findViewById(id);
      if (etCsReceiver == null) {
        break missingId;
      }

      id = R.id.et_subject;
      EditText etSubject = rootView.findViewById(id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      TagFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.ib_add;
      ImageButton ibAdd = rootView.findViewById(id);
      if (ibAdd == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_add_person2;
      ImageView ivAddPerson2 = rootView.findViewById(id);
      if (ivAddPerson2 == null) {
        break missingId;
      }

      id = R.id.ll_editReceiver;
      LinearLayout llEditReceiver = rootView.findViewById(id);
      if (llEditReceiver == null) {
        break missingId;
      }

      // llHeader is not looked up; it is the root view itself cast to LinearLayout, so it needs no
      // null check and is the same object getRoot returns. A root of any other type fails here
      // with ClassCastException rather than with the missing-view error.
      LinearLayout llHeader = (LinearLayout) rootView;

      id = R.id.ll_receiver;
      LinearLayout llReceiver = rootView.findViewById(id);
      if (llReceiver == null) {
        break missingId;
      }

      id = R.id.ll_showReceiver;
      LinearLayout llShowReceiver = rootView.findViewById(id);
      if (llShowReceiver == null) {
        break missingId;
      }

      id = R.id.rl_sender;
      RelativeLayout rlSender = rootView.findViewById(id);
      if (rlSender == null) {
        break missingId;
      }

      id = R.id.tv_cs_person;
      TextView tvCsPerson = rootView.findViewById(id);
      if (tvCsPerson == null) {
        break missingId;
      }

      id = R.id.tv_sender;
      TextView tvSender = rootView.findViewById(id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tv_showReceiver;
      TextView tvShowReceiver = rootView.findViewById(id);
      if (tvShowReceiver == null) {
        break missingId;
      }

      return new LayoutEmailSendFromToBinding((LinearLayout) rootView, etCsReceiver, etSubject,
          flowLayout, ibAdd, ibClose, ivAddPerson2, llEditReceiver, llHeader, llReceiver,
          llShowReceiver, rlSender, tvCsPerson, tvSender, tvShowReceiver);
    }
    // Example: if ib_add is absent, id still equals R.id.ib_add at this point, and the message
    // ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
