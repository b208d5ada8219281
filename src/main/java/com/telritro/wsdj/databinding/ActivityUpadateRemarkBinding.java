/*
 * Abstract data-binding base for the activity_upadate_remark layout. It holds an EditText, a
 * RelativeLayout, two TextViews and the binding of an included white-back toolbar layout. The
 * static inflate and bind methods route through ViewDataBinding with this layout id, and
 * ActivityUpadateRemarkBindingImpl supplies the views and the binding logic. The overloads without
 * a component argument forward the default component from DataBindingUtil.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public abstract class ActivityUpadateRemarkBinding extends ViewDataBinding {
  @NonNull
  public final EditText edRemark;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolbar;

  @NonNull
  public final TextView tvRemarkTip;

  @NonNull
  public final TextView tvSave;

  protected ActivityUpadateRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edRemark, RelativeLayout rlRemark, LayoutToolbarWhiteBackBinding toolbar,
      TextView tvRemarkTip, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edRemark = edRemark;
    this.rlRemark = rlRemark;
    this.toolbar = toolbar;
    // Marks the toolbar binding as contained by this one. The subclass then forwards invalidation,
    // pending-binding checks and the lifecycle owner to it.
    setContainedBinding(this.toolbar);
    this.tvRemarkTip = tvRemarkTip;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityUpadateRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpadateRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding mapped to it, typed here
    // as this class.
    return ViewDataBinding.<ActivityUpadateRemarkBinding>inflateInternal(inflater, R.layout.activity_upadate_remark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpadateRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpadateRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form but with no parent and no attaching, so the root gets no
    // parent layout params.
    return ViewDataBinding.<ActivityUpadateRemarkBinding>inflateInternal(inflater, R.layout.activity_upadate_remark, null, false, component);
  }

  public static ActivityUpadateRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpadateRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding registered for this layout id on the given view; the
    // cast assumes it is this type.
    return (ActivityUpadateRemarkBinding)bind(component, view, R.layout.activity_upadate_remark);
  }
}
