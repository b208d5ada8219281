/*
 * Declares the typed view fields of an audit filter panel for the androidx data binding library.
 * The panel holds keyword and transactor text inputs, start and end time labels, process, state
 * and type rows with icons, an application row, and cancel and confirm buttons. The abstract class
 * only stores views that a concrete subclass passes through the protected constructor. Every
 * static inflate and bind method routes through ViewDataBinding with the layout_audit_filter id,
 * so the concrete binding is chosen by that id. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public abstract class LayoutAuditFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final EditText etTransactor;

  @NonNull
  public final ImageView ivProcess;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout rlApplication;

  /**
   * The field name is spelled as the layout id spells it. Renaming it would break every caller
   * that uses this name.
   */
  @NonNull
  public final TextView tvAppliaction;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvKeyWord;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTransactor;

  @NonNull
  public final TextView tvType;

  /**
   * The first three arguments go to ViewDataBinding unchanged. The seventeen views follow in the
   * same order as the public fields, so a subclass must pass them in exactly that order.
   */
  protected LayoutAuditFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, EditText etKeyword, EditText etTransactor,
      ImageView ivProcess, ImageView ivState, ImageView ivType, RelativeLayout rlApplication,
      TextView tvAppliaction, TextView tvClose, TextView tvEndTime, TextView tvKeyWord,
      TextView tvProcess, TextView tvStartTime, TextView tvState, TextView tvTransactor,
      TextView tvType) {
    // The base constructor runs before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etKeyword = etKeyword;
    this.etTransactor = etTransactor;
    this.ivProcess = ivProcess;
    this.ivState = ivState;
    this.ivType = ivType;
    this.rlApplication = rlApplication;
    this.tvAppliaction = tvAppliaction;
    this.tvClose = tvClose;
    this.tvEndTime = tvEndTime;
    this.tvKeyWord = tvKeyWord;
    this.tvProcess = tvProcess;
    this.tvStartTime = tvStartTime;
    this.tvState = tvState;
    this.tvTransactor = tvTransactor;
    this.tvType = tvType;
  }

  @NonNull
  public static LayoutAuditFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the panel root is attached to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAuditFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating the view and building the binding both happen in inflateInternal, keyed by the
    // layout id.
    return ViewDataBinding.<LayoutAuditFilterBinding>inflateInternal(inflater, R.layout.layout_audit_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAuditFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAuditFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and false, so the panel is returned unattached.
    return ViewDataBinding.<LayoutAuditFilterBinding>inflateInternal(inflater, R.layout.layout_audit_filter, null, false, component);
  }

  public static LayoutAuditFilterBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAuditFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding that ViewDataBinding.bind returns for this layout id is cast to this abstract
    // type.
    return (LayoutAuditFilterBinding)bind(component, view, R.layout.layout_audit_filter);
  }
}
