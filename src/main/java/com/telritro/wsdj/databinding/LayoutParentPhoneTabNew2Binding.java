/*
 * Holds direct references to the views of a tab bar whose root is a LinearLayout, so callers can
 * reach each tab's icon, label and container without repeated lookups. An instance comes either
 * from inflate, which builds the view tree and passes its root to bind, or from bind on a tree
 * that is already inflated. bind looks up each required child in a fixed order and stops at the
 * first one that is missing, throwing with that view's resource name. Only when all nineteen
 * children are found does it call the private constructor, which just stores them.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class LayoutParentPhoneTabNew2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivConversation;

  @NonNull
  public final ImageView ivDayList;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivNetFile;

  @NonNull
  public final ImageView ivWk;

  @NonNull
  public final LinearLayout llCommission;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llConversation;

  @NonNull
  public final LinearLayout llDayList;

  @NonNull
  public final LinearLayout llNetFile;

  @NonNull
  public final LinearLayout llWk;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvConversation;

  @NonNull
  public final TextView tvDayList;

  @NonNull
  public final TextView tvMain;

  /**
   * Read from the layout under an id taken from a different R class than the other children, as
   * the lookup in bind shows.
   */
  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvNetFile;

  @NonNull
  public final TextView tvWk;

  /**
   * Private, so bind is the only way in, and every argument has already passed its null check
   * there.
   */
  private LayoutParentPhoneTabNew2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContact, @NonNull ImageView ivConversation,
      @NonNull ImageView ivDayList, @NonNull ImageView ivMain, @NonNull ImageView ivNetFile,
      @NonNull ImageView ivWk, @NonNull LinearLayout llCommission,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llConversation,
      @NonNull LinearLayout llDayList, @NonNull LinearLayout llNetFile, @NonNull LinearLayout llWk,
      @NonNull TextView tvContact, @NonNull TextView tvConversation, @NonNull TextView tvDayList,
      @NonNull TextView tvMain, @NonNull TextView tvMessageCount, @NonNull TextView tvNetFile,
      @NonNull TextView tvWk) {
    this.rootView = rootView;
    this.ivContact = ivContact;
    this.ivConversation = ivConversation;
    this.ivDayList = ivDayList;
    this.ivMain = ivMain;
    this.ivNetFile = ivNetFile;
    this.ivWk = ivWk;
    this.llCommission = llCommission;
    this.llContact = llContact;
    this.llConversation = llConversation;
    this.llDayList = llDayList;
    this.llNetFile = llNetFile;
    this.llWk = llWk;
    this.tvContact = tvContact;
    this.tvConversation = tvConversation;
    this.tvDayList = tvDayList;
    this.tvMain = tvMain;
    this.tvMessageCount = tvMessageCount;
    this.tvNetFile = tvNetFile;
    this.tvWk = tvWk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, which is the same as calling the three-argument form
   * with null and false.
   */
  @NonNull
  public static LayoutParentPhoneTabNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParentPhoneTabNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and only attached afterwards by addView, so
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_parent_phone_tab_new_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParentPhoneTabNew2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets every failed lookup jump to the shared error path below with id
    // still holding the id of the lookup that failed. The success path returns from inside the
    // block, so code after it runs only on a miss. For example, if iv_contact and iv_conversation
    // resolve but iv_day_list does not, id equals R.id.iv_day_list when the block is left.
    missingId: {
      id = R.id.iv_contact;
      ImageView ivContact = (ImageView) rootView.findViewById(id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_conversation;
      ImageView ivConversation = (ImageView) rootView.findViewById(id);
      if (ivConversation == null) {
        break missingId;
      }

      id = R.id.iv_day_list;
      ImageView ivDayList = (ImageView) rootView.findViewById(id);
      if (ivDayList == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = (ImageView) rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_net_file;
      ImageView ivNetFile = (ImageView) rootView.findViewById(id);
      if (ivNetFile == null) {
        break missingId;
      }

      id = R.id.iv_wk;
      ImageView ivWk = (ImageView) rootView.findViewById(id);
      if (ivWk == null) {
        break missingId;
      }

      id = R.id.ll_commission;
      LinearLayout llCommission = (LinearLayout) rootView.findViewById(id);
      if (llCommission == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = (LinearLayout) rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_conversation;
      LinearLayout llConversation = (LinearLayout) rootView.findViewById(id);
      if (llConversation == null) {
        break missingId;
      }

      id = R.id.ll_day_list;
      LinearLayout llDayList = (LinearLayout) rootView.findViewById(id);
      if (llDayList == null) {
        break missingId;
      }

      id = R.id.ll_net_file;
      LinearLayout llNetFile = (LinearLayout) rootView.findViewById(id);
      if (llNetFile == null) {
        break missingId;
      }

      id = R.id.ll_wk;
      LinearLayout llWk = (LinearLayout) rootView.findViewById(id);
      if (llWk == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = (TextView) rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_conversation;
      TextView tvConversation = (TextView) rootView.findViewById(id);
      if (tvConversation == null) {
        break missingId;
      }

      id = R.id.tv_day_list;
      TextView tvDayList = (TextView) rootView.findViewById(id);
      if (tvDayList == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = (TextView) rootView.findViewById(id);
      if (tvMain == null) {
        break missingId;
      }

      // This id is read from com.zx.dmxd.R rather than com.telritro.wsdj.R. The lookup succeeds only
      // if the inflated layout carries that same id.
      id = com.zx.dmxd.R.id.tv_message_count;
      TextView tvMessageCount = (TextView) rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_net_file;
      TextView tvNetFile = (TextView) rootView.findViewById(id);
      if (tvNetFile == null) {
        break missingId;
      }

      id = R.id.tv_wk;
      TextView tvWk = (TextView) rootView.findViewById(id);
      if (tvWk == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws
      // ClassCastException, but only after every child lookup has succeeded.
      return new LayoutParentPhoneTabNew2Binding((LinearLayout) rootView, ivContact, ivConversation,
          ivDayList, ivMain, ivNetFile, ivWk, llCommission, llContact, llConversation, llDayList,
          llNetFile, llWk, tvContact, tvConversation, tvDayList, tvMain, tvMessageCount, tvNetFile,
          tvWk);
    }
    // Reached only through a break, so id always holds the failing lookup's id; getResourceName
    // turns that number into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
