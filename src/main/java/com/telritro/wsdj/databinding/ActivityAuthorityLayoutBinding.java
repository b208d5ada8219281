/*
 * Declares the views of the authority screen that its binding exposes, and the entry points that
 * either inflate the layout or attach to an existing view. A subclass fills these fields from a
 * bindings array. Both inflate and bind end in the data binding library, keyed by the layout
 * resource. Two included layouts, a catalog item and the workbench toolbar, are held as nested
 * bindings.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telritro.wsdj.R;

public abstract class ActivityAuthorityLayoutBinding extends ViewDataBinding {
  public final Button btnSearch;

  public final EditText etInput;

  public final FrameLayout flSearch;

  public final LinearLayoutCompat llCatalog;

  public final ItemRvCatalogLayoutBinding llStart;

  public final RecyclerView rvCatalog;

  public final RecyclerView rvContent;

  public final LayoutWorkbenchToolbarBinding toolbar;

  protected ActivityAuthorityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, EditText etInput, FrameLayout flSearch, LinearLayoutCompat llCatalog,
      ItemRvCatalogLayoutBinding llStart, RecyclerView rvCatalog, RecyclerView rvContent,
      LayoutWorkbenchToolbarBinding toolbar) {
    // The local field count passed through here fixes how many observable slots the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etInput = etInput;
    this.flSearch = flSearch;
    this.llCatalog = llCatalog;
    this.llStart = llStart;
    // Registering the include as contained lets its changes reach this binding's onFieldChange.
    // The call comes after the assignment, so the object registered is the one stored in the
    // field.
    setContainedBinding(this.llStart);
    this.rvCatalog = rvCatalog;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityAuthorityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies the process-wide default DataBindingComponent, while the deprecated
    // overload below takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorityLayoutBinding>inflateInternal(inflater, R.layout.activity_authority_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthorityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and without attaching, so no parent layout params are
    // applied to the root.
    return ViewDataBinding.<ActivityAuthorityLayoutBinding>inflateInternal(inflater, R.layout.activity_authority_layout, null, false, component);
  }

  public static ActivityAuthorityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result for this layout id is cast to the abstract type.
    return (ActivityAuthorityLayoutBinding)bind(component, view, R.layout.activity_authority_layout);
  }
}
