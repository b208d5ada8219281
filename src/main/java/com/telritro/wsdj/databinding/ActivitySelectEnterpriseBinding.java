/*
 * Gives typed access to the views of activity_select_enterprise. inflate builds the tree and hands
 * it to bind, which looks up seven children in a fixed order. bind stops at the first missing
 * child and throws an exception naming it. The root LinearLayout is exposed both through getRoot
 * and as llShowSelectEnterprise. All views are resolved once at bind time and held in final
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.johnny.livelayout.view.CircleImageView;
import com.telritro.wsdj.R;

/**
 * Every public field is non-null once bind returns, since any failed lookup throws before
 * construction.
 */
public final class ActivitySelectEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPersionalVersion;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final CircleImageView ivUserPortrait;

  @NonNull
  public final LinearLayout llPersionalVersion;

  @NonNull
  public final LinearLayout llShowSelectEnterprise;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final TextView tvPersionalVersion;

  @NonNull
  public final TextView tvSayHello;

  private ActivitySelectEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPersionalVersion, @NonNull ImageView ivSwitch,
      @NonNull CircleImageView ivUserPortrait, @NonNull LinearLayout llPersionalVersion,
      @NonNull LinearLayout llShowSelectEnterprise, @NonNull RecyclerView rvContact,
      @NonNull TextView tvPersionalVersion, @NonNull TextView tvSayHello) {
    this.rootView = rootView;
    this.ivPersionalVersion = ivPersionalVersion;
    this.ivSwitch = ivSwitch;
    this.ivUserPortrait = ivUserPortrait;
    this.llPersionalVersion = llPersionalVersion;
    this.llShowSelectEnterprise = llShowSelectEnterprise;
    this.rvContact = rvContact;
    this.tvPersionalVersion = tvPersionalVersion;
    this.tvSayHello = tvSayHello;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root, which bind then casts;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectEnterpriseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this labeled block by break skips the return and falls to the throw below.
    missingId: {
      // Each id is stored before its lookup so that a break reports the right view; for example,
      // if iv_switch is absent, id holds R.id.iv_switch, and later views are never searched.
      id = R.id.iv_persional_version;
      ImageView ivPersionalVersion = rootView.findViewById(R.id.iv_persional_version);
      if (ivPersionalVersion == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(R.id.iv_switch);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_user_portrait;
      CircleImageView ivUserPortrait = rootView.findViewById(R.id.iv_user_portrait);
      if (ivUserPortrait == null) {
        break missingId;
      }

      id = R.id.ll_persional_version;
      LinearLayout llPersionalVersion = rootView.findViewById(R.id.ll_persional_version);
      if (llPersionalVersion == null) {
        break missingId;
      }

      // This is the root itself, taken without a lookup, so it cannot be missing; a root of
      // another type fails the later cast instead.
      LinearLayout llShowSelectEnterprise = (LinearLayout) rootView;

      // This id is read from com.zx.dmxd.R, while the others come from com.telritro.wsdj.R.
      id = com.zx.dmxd.R.id.rv_contact;
      RecyclerView rvContact = rootView.findViewById(com.zx.dmxd.R.id.rv_contact);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.tv_persional_version;
      TextView tvPersionalVersion = rootView.findViewById(R.id.tv_persional_version);
      if (tvPersionalVersion == null) {
        break missingId;
      }

      id = R.id.tv_say_hello;
      TextView tvSayHello = rootView.findViewById(R.id.tv_say_hello);
      if (tvSayHello == null) {
        break missingId;
      }

      // The root cast to LinearLayout matches the declared rootView type; a layout with a
      // different root class fails here.
      return new ActivitySelectEnterpriseBinding((LinearLayout) rootView, ivPersionalVersion,
          ivSwitch, ivUserPortrait, llPersionalVersion, llShowSelectEnterprise, rvContact,
          tvPersionalVersion, tvSayHello);
    }
    // getResourceName turns the stored id into its resource name for the message, so the exception
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
