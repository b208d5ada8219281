/*
 * Typed access to the org_edit_type layout: the form's edit fields, title and count labels, a more
 * button, four color views, and the included toolbar as an OrgLayoutToolbarBinding, plus a
 * bindable UserGroupMainVM. The constructor stores each view and registers the toolbar as a
 * contained binding right after assigning it. Subclasses provide setViewModel, and getViewModel
 * reads back the last stored model. Every static inflate and bind method uses the org_edit_type
 * layout id.
 */
package com.ralverex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralverex.organization.R;
import com.ralverex.organization.viewmodel.UserGroupMainVM;

public abstract class OrgEditTypeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSortno;

  @NonNull
  public final ImageButton ibMore;

  @NonNull
  public final OrgLayoutToolbarBinding topToolbar;

  @NonNull
  public final TextView tvMemberCounts;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewColorGreen;

  @NonNull
  public final View viewColorPink;

  @NonNull
  public final View viewColorPurple;

  @NonNull
  public final View viewColorYellow;

  @Bindable
  protected UserGroupMainVM mViewModel;

  /**
   * Parameters are in alphabetical order of field name, not layout order. Three EditTexts, two
   * TextViews and four Views share types, so a swapped argument still compiles and must be caught
   * by eye.
   */
  protected OrgEditTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etName, EditText etSortno, ImageButton ibMore,
      OrgLayoutToolbarBinding topToolbar, TextView tvMemberCounts, TextView tvTitle,
      View viewColorGreen, View viewColorPink, View viewColorPurple, View viewColorYellow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etName = etName;
    this.etSortno = etSortno;
    this.ibMore = ibMore;
    this.topToolbar = topToolbar;
    // Sits directly after the toolbar assignment so that the field it links is already set.
    setContainedBinding(this.topToolbar);
    this.tvMemberCounts = tvMemberCounts;
    this.tvTitle = tvTitle;
    this.viewColorGreen = viewColorGreen;
    this.viewColorPink = viewColorPink;
    this.viewColorPurple = viewColorPurple;
    this.viewColorYellow = viewColorYellow;
  }

  /**
   * Accepts null. The implementation decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable UserGroupMainVM viewModel);

  @Nullable
  public UserGroupMainVM getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static OrgEditTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrgEditTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate delegates here with the default component.
    return ViewDataBinding.<OrgEditTypeBinding>inflateInternal(inflater, R.layout.org_edit_type, root, attachToRoot, component);
  }

  @NonNull
  public static OrgEditTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrgEditTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<OrgEditTypeBinding>inflateInternal(inflater, R.layout.org_edit_type, null, false, component);
  }

  public static OrgEditTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrgEditTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from org_edit_type.
    return (OrgEditTypeBinding) bind(component, view, R.layout.org_edit_type);
  }
}
