/*
 * Data-binding class for the activity_audit_main_layout layout, holding its search input, sort
 * image, search row, tabs, pager and included toolbar along with a bindable AuditVM. It is
 * abstract: the inflate and bind overloads pass the layout ID to ViewDataBinding's inflateInternal
 * or bind, which return a concrete subclass, and that subclass implements setViewModel. The
 * toolbar's own binding is registered as contained in this one when the instance is built.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.workspace.audit.AuditVM;

public abstract class ActivityAuditMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivSortBg;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TabLayout tableLayout;

  /**
   * The included toolbar's own binding, registered as a contained binding in the constructor.
   */
  @NonNull
  public final LayoutWorkbenchToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected AuditVM mViewModel;

  protected ActivityAuditMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ImageView ivSortBg, RelativeLayout rlSearch, TabLayout tableLayout,
      LayoutWorkbenchToolbarBinding toolbar, ViewPager2 viewpager) {
    // The binding component, root and local field count go to ViewDataBinding unchanged; only the
    // view references are stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivSortBg = ivSortBg;
    this.rlSearch = rlSearch;
    this.tableLayout = tableLayout;
    this.toolbar = toolbar;
    // Registers the toolbar binding as a child of this binding; it must run after the field is
    // assigned because it takes that instance.
    setContainedBinding(this.toolbar);
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable AuditVM viewModel);

  @Nullable
  public AuditVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAuditMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component; the deprecated
    // ones let a caller supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuditMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes above, the attach flag goes to inflateInternal as given
    // rather than being handled here.
    return ViewDataBinding.<ActivityAuditMainLayoutBinding>inflateInternal(inflater, R.layout.activity_audit_main_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuditMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuditMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuditMainLayoutBinding>inflateInternal(inflater, R.layout.activity_audit_main_layout, null, false, component);
  }

  @NonNull
  public static ActivityAuditMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuditMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_audit_main_layout,
    // whose ID is passed alongside it.
    return (ActivityAuditMainLayoutBinding)bind(component, view, R.layout.activity_audit_main_layout);
  }
}
