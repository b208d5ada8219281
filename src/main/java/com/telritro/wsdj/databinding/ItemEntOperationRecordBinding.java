/*
 * Declares the typed view fields of item_ent_operation_record for the data binding library; a
 * concrete subclass fills them from the inflated tree. Each inflate and bind overload without a
 * component passes DataBindingUtil.getDefaultComponent() on to its deprecated component-taking
 * twin. Those hand the layout id to ViewDataBinding's inflateInternal or bind, and the library
 * returns the binding for that layout.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public abstract class ItemEntOperationRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelTransfer;

  @NonNull
  public final Button btnReApply;

  @NonNull
  public final Button btnReTransfer;

  @NonNull
  public final ImageView ivOperationType;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final LinearLayout lnTransferInfo;

  @NonNull
  public final LinearLayout lnTransferOperation;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvOperationTime;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTransferAccpeter;

  @NonNull
  public final TextView tvTransferProcessInfo;

  /**
   * The thirteen views arrive already located, in the listed parameter order; _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  protected ItemEntOperationRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancelTransfer, Button btnReApply, Button btnReTransfer,
      ImageView ivOperationType, ImageView ivTeamLogo, LinearLayout lnTransferInfo,
      LinearLayout lnTransferOperation, RelativeLayout rlContainer, RelativeLayout rlItem,
      TextView tvOperationTime, TextView tvTeamName, TextView tvTransferAccpeter,
      TextView tvTransferProcessInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelTransfer = btnCancelTransfer;
    this.btnReApply = btnReApply;
    this.btnReTransfer = btnReTransfer;
    this.ivOperationType = ivOperationType;
    this.ivTeamLogo = ivTeamLogo;
    this.lnTransferInfo = lnTransferInfo;
    this.lnTransferOperation = lnTransferOperation;
    this.rlContainer = rlContainer;
    this.rlItem = rlItem;
    this.tvOperationTime = tvOperationTime;
    this.tvTeamName = tvTeamName;
    this.tvTransferAccpeter = tvTransferAccpeter;
    this.tvTransferProcessInfo = tvTransferProcessInfo;
  }

  @NonNull
  public static ItemEntOperationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root by the library call; the
    // binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEntOperationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEntOperationRecordBinding>inflateInternal(inflater, R.layout.item_ent_operation_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEntOperationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEntOperationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<ItemEntOperationRecordBinding>inflateInternal(inflater, R.layout.item_ent_operation_record, null, false, component);
  }

  @NonNull
  public static ItemEntOperationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEntOperationRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding built for item_ent_operation_record.
    return (ItemEntOperationRecordBinding)bind(component, view, R.layout.item_ent_operation_record);
  }
}
