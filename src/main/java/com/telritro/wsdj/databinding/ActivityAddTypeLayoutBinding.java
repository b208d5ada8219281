/*
 * Holds final references to the views of the add-type screen layout, including the nested toolbar
 * binding, for code that drives that screen. Every static inflate and bind entry point resolves to
 * the activity_add_type_layout layout. Each one hands the work to the data-binding runtime, which
 * builds the concrete ActivityAddTypeLayoutBindingImpl and supplies the views. Use an inflate
 * overload to create new views, or bind when the view tree already exists.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telritro.wsdj.R;

public abstract class ActivityAddTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSortNum;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayoutCompat lnComfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutWorkbenchToolbarBinding toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvUpload;

  protected ActivityAddTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etName, EditText etSortNum, ImageView ivType,
      LinearLayoutCompat lnComfirm, RecyclerView recyclerView, LayoutWorkbenchToolbarBinding toolbar,
      TextView tvDelete, TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etName = etName;
    this.etSortNum = etSortNum;
    this.ivType = ivType;
    this.lnComfirm = lnComfirm;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // Registers the toolbar as a child binding so its rebind requests are routed through this one.
    // It runs after the field assignment because it reads the field's value.
    setContainedBinding(this.toolbar);
    this.tvDelete = tvDelete;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static ActivityAddTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When root is given, it supplies layout parameters even
    // if attachToRoot is false, and the caller then adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTypeLayoutBinding>inflateInternal(inflater, R.layout.activity_add_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityAddTypeLayoutBinding>inflateInternal(inflater, R.layout.activity_add_type_layout, null, false, component);
  }

  public static ActivityAddTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class from this layout id, so the cast holds only for views
    // inflated from this layout.
    return (ActivityAddTypeLayoutBinding)bind(component, view, R.layout.activity_add_type_layout);
  }
}
