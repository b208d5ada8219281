/*
 * Holds typed references to the views of the activity_switch_team layout using AndroidX view
 * binding, with a LinearLayout as its root. inflate creates the view tree, optionally adds it to a
 * parent, and hands the root to bind. bind finds each required view by id in a fixed order and
 * constructs the holder. If any view is missing, bind throws a NullPointerException naming the
 * first id it failed to find.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivitySwitchTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconEnterprise;

  @NonNull
  public final ImageView ivPersionalVersionIconGet;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final RelativeLayout rlPersionalVersion;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvUnreadMessageCount;

  /**
   * Private so that bind is the only way to create an instance, which guarantees every field was
   * found before construction.
   */
  private ActivitySwitchTeamBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconEnterprise, @NonNull ImageView ivPersionalVersionIconGet,
      @NonNull LinearLayout llContact, @NonNull RelativeLayout rlPersionalVersion,
      @NonNull RecyclerView rvContact, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvEnterpriseName, @NonNull TextView tvUnreadMessageCount) {
    this.rootView = rootView;
    this.ivIconEnterprise = ivIconEnterprise;
    this.ivPersionalVersionIconGet = ivPersionalVersionIconGet;
    this.llContact = llContact;
    this.rlPersionalVersion = rlPersionalVersion;
    this.rvContact = rvContact;
    this.swipeRefresh = swipeRefresh;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvUnreadMessageCount = tvUnreadMessageCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from XML are not applied until the
    // caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the returned view is always the layout root; adding
    // it manually afterwards keeps that true. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_switch_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before every lookup; for example, if ll_contact is absent, the two image
    // views are found, id holds R.id.ll_contact, and the break skips construction.
    missingId: {
      id = R.id.iv_icon_enterprise;
      ImageView ivIconEnterprise = rootView.findViewById(id);
      if (ivIconEnterprise == null) {
        break missingId;
      }

      id = R.id.iv_persional_version_icon_get;
      ImageView ivPersionalVersionIconGet = rootView.findViewById(id);
      if (ivPersionalVersionIconGet == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.rl_persional_version;
      RelativeLayout rlPersionalVersion = rootView.findViewById(id);
      if (rlPersionalVersion == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.rv_contact;
      RecyclerView rvContact = rootView.findViewById(id);
      if (rvContact == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_enterprise_name;
      TextView tvEnterpriseName = rootView.findViewById(id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_unread_message_count;
      TextView tvUnreadMessageCount = rootView.findViewById(id);
      if (tvUnreadMessageCount == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; a view with some other root type
      // throws ClassCastException here instead.
      return new ActivitySwitchTeamBinding((LinearLayout) rootView, ivIconEnterprise,
          ivPersionalVersionIconGet, llContact, rlPersionalVersion, rvContact, swipeRefresh,
          tvEnterpriseName, tvUnreadMessageCount);
    }
    // getResourceName gives the full package:type/name form of the id, so the exception message
    // identifies exactly which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
