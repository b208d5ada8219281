/*
 * Typed access to org_contacts_list_layout: a RecyclerView, an included toolbar held as its own
 * OrgLayoutToolbarBinding, and a bindable UserVM. The constructor links the toolbar as a contained
 * binding of this one. Subclasses implement setViewModel, and getViewModel returns whatever
 * mViewModel last held. All static inflate and bind methods target the same layout id.
 */
package com.ralverex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.organization.R;
import com.ralverex.organization.viewmodel.UserVM;

public abstract class OrgContactsListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final OrgLayoutToolbarBinding topToolbar;

  @Bindable
  protected UserVM mViewModel;

  protected OrgContactsListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, OrgLayoutToolbarBinding topToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topToolbar = topToolbar;
    // Must follow the assignment above, since it registers the stored toolbar binding as contained
    // in this one.
    setContainedBinding(this.topToolbar);
  }

  /**
   * Null is allowed by the annotation. The implementation decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable UserVM viewModel);

  @Nullable
  public UserVM getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static OrgContactsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrgContactsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate delegates here with the default component.
    return ViewDataBinding.<OrgContactsListLayoutBinding>inflateInternal(inflater, R.layout.org_contacts_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrgContactsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrgContactsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, without container layout params.
    return ViewDataBinding.<OrgContactsListLayoutBinding>inflateInternal(inflater, R.layout.org_contacts_list_layout, null, false, component);
  }

  public static OrgContactsListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrgContactsListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from org_contacts_list_layout.
    return (OrgContactsListLayoutBinding) bind(component, view, R.layout.org_contacts_list_layout);
  }
}
