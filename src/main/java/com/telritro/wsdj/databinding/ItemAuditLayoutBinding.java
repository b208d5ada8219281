/*
 * Declares the data-binding base for item_audit_layout: an abstract ViewDataBinding holding
 * twenty-two typed child views (a card, a frame, an icon, a state image, a container and many
 * TextViews). Every inflate and bind overload routes through ViewDataBinding using the layout id
 * item_audit_layout. The non-deprecated overloads supply DataBindingUtil's default component, and
 * the result is cast to this type. Children are assigned once in the constructor and are final
 * afterwards.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemAuditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvNotProcess;

  @NonNull
  public final FrameLayout flProcess;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayoutCompat lnCardBusiness;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvDirectorynameFixed;

  @NonNull
  public final TextView tvLastPerson;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvLastpersonFixed;

  @NonNull
  public final TextView tvLasttimeFiex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameFixed;

  @NonNull
  public final TextView tvProcessName;

  @NonNull
  public final TextView tvReadStatus;

  @NonNull
  public final TextView tvSeeDetail2;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartpersonFixed;

  @NonNull
  public final TextView tvStarttimeFixed;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvUser;

  /**
   * Receives the views already resolved by the caller and stores them as given. Unlike the
   * ViewBinding classes above, it performs no null checks or lookups of its own.
   */
  protected ItemAuditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvNotProcess, FrameLayout flProcess, CircleImageView ivIcon, ImageView ivState,
      LinearLayoutCompat lnCardBusiness, TextView tvContent2, TextView tvDirectorynameFixed,
      TextView tvLastPerson, TextView tvLastTime, TextView tvLastpersonFixed, TextView tvLasttimeFiex,
      TextView tvName, TextView tvNameFixed, TextView tvProcessName, TextView tvReadStatus,
      TextView tvSeeDetail2, TextView tvStartTime, TextView tvStartpersonFixed,
      TextView tvStarttimeFixed, TextView tvTitle2, TextView tvTypeName, TextView tvUser) {
    // Hands the binding component, root view and local field count to ViewDataBinding before the
    // child fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvNotProcess = cvNotProcess;
    this.flProcess = flProcess;
    this.ivIcon = ivIcon;
    this.ivState = ivState;
    this.lnCardBusiness = lnCardBusiness;
    this.tvContent2 = tvContent2;
    this.tvDirectorynameFixed = tvDirectorynameFixed;
    this.tvLastPerson = tvLastPerson;
    this.tvLastTime = tvLastTime;
    this.tvLastpersonFixed = tvLastpersonFixed;
    this.tvLasttimeFiex = tvLasttimeFiex;
    this.tvName = tvName;
    this.tvNameFixed = tvNameFixed;
    this.tvProcessName = tvProcessName;
    this.tvReadStatus = tvReadStatus;
    this.tvSeeDetail2 = tvSeeDetail2;
    this.tvStartTime = tvStartTime;
    this.tvStartpersonFixed = tvStartpersonFixed;
    this.tvStarttimeFixed = tvStarttimeFixed;
    this.tvTitle2 = tvTitle2;
    this.tvTypeName = tvTypeName;
    this.tvUser = tvUser;
  }

  @NonNull
  public static ItemAuditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the binding component, then defers to the
    // deprecated four-argument overload, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates item_audit_layout and returns the binding for it.
    // The cast assumes that binding is an ItemAuditLayoutBinding, otherwise ClassCastException is
    // thrown.
    return (ItemAuditLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_audit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false attachToRoot, so the root gets no parent layout params.
    return (ItemAuditLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_audit_layout, null, false, component);
  }

  @NonNull
  public static ItemAuditLayoutBinding bind(@NonNull View view) {
    // Binds an existing view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with item_audit_layout as the layout id and casts the
    // result. The view passed in should have been inflated from that layout.
    return (ItemAuditLayoutBinding)bind(component, view, R.layout.item_audit_layout);
  }
}
