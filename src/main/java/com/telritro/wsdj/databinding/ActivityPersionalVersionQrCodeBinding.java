/*
 * Declares the data-binding base for the personal QR code screen, with public final fields for the
 * header image, name, QR image, save and share texts and an included toolbar binding, each set
 * once by the constructor. Its static inflate and bind methods delegate to ViewDataBinding, which
 * resolves the concrete implementation from the layout id. The non-deprecated overloads supply
 * DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPersionalVersionQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivMyHeader;

  @NonNull
  public final ImageView ivMyQrCode;

  @NonNull
  public final LinearLayout lnHeaderAndName;

  @NonNull
  public final LinearLayout lnSaveToLocal;

  @NonNull
  public final RelativeLayout rlMyQrCode;

  /**
   * Unlike the view fields this one is nullable; it holds the nested binding of the included
   * toolbar layout, not a view.
   */
  @Nullable
  public final LayoutToolbarWhiteBackBinding toolBar;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvSavaToLocal;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTeamQrCodeTip;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementation passes 1,
   * for the toolbar.
   */
  protected ActivityPersionalVersionQrCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivMyHeader, ImageView ivMyQrCode,
      LinearLayout lnHeaderAndName, LinearLayout lnSaveToLocal, RelativeLayout rlMyQrCode,
      LayoutToolbarWhiteBackBinding toolBar, TextView tvMyName, TextView tvSavaToLocal,
      TextView tvShare, TextView tvTeamQrCodeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMyHeader = ivMyHeader;
    this.ivMyQrCode = ivMyQrCode;
    this.lnHeaderAndName = lnHeaderAndName;
    this.lnSaveToLocal = lnSaveToLocal;
    this.rlMyQrCode = rlMyQrCode;
    this.toolBar = toolBar;
    // Records this binding as the toolbar's container, so a rebind the toolbar requests is routed
    // through this binding.
    setContainedBinding(this.toolBar);
    this.tvMyName = tvMyName;
    this.tvSavaToLocal = tvSavaToLocal;
    this.tvShare = tvShare;
    this.tvTeamQrCodeTip = tvTeamQrCodeTip;
  }

  @NonNull
  public static ActivityPersionalVersionQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersionalVersionQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding the library maps to
    // that layout; with attachToRoot true the view is added to root.
    return ViewDataBinding.<ActivityPersionalVersionQrCodeBinding>inflateInternal(inflater, R.layout.activity_persional_version_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersionalVersionQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersionalVersionQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersionalVersionQrCodeBinding>inflateInternal(inflater, R.layout.activity_persional_version_qr_code, null, false, component);
  }

  public static ActivityPersionalVersionQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersionalVersionQrCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding over a view tree that is already inflated, keyed by this layout id,
    // instead of inflating; the cast narrows the library's general return type.
    return (ActivityPersionalVersionQrCodeBinding)bind(component, view, R.layout.activity_persional_version_qr_code);
  }
}
