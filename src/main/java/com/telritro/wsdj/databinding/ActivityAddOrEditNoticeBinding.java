package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

/**
 * A view Binding object can inflate XML layout resources and provide fast direct access to view
 * references for all the views within a collection of binding properties.
 */
@SuppressWarnings("unused")
public abstract class ActivityAddOrEditNoticeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The included toolbar is passed in already bound. _localFieldCount goes to ViewDataBinding,
   * which sizes its tracking of observed fields by it.
   */
  protected ActivityAddOrEditNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, EditText edContent,
      LayoutToolbarWhiteBackBinding toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.edContent = edContent;
    this.toolbar = toolbar;
    // This registers the toolbar as a contained binding so it follows this binding's lifecycle and
    // pending updates. It must run after the field is set, or null would be registered.
    setContainedBinding(this.toolbar);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAddOrEditNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the globally set default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the implementation of the bindings.
   */
  @NonNull
  @Deprecated
  public static ActivityAddOrEditNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data binding library which generated subclass to create.
    return ViewDataBinding.<ActivityAddOrEditNoticeBinding>inflateInternal(inflater, R.layout.activity_add_or_edit_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddOrEditNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the implementation of the bindings.
   */
  @NonNull
  @Deprecated
  public static ActivityAddOrEditNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddOrEditNoticeBinding>inflateInternal(inflater, R.layout.activity_add_or_edit_notice, null, false, component);
  }

  @NonNull
  public static ActivityAddOrEditNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the implementation of the bindings.
   */
  @Deprecated
  @NonNull
  public static ActivityAddOrEditNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_add_or_edit_notice, because the layout id passed here
    // selects the generated subclass that is cast to this type.
    return (ActivityAddOrEditNoticeBinding)bind(component, view, R.layout.activity_add_or_edit_notice);
  }
}
