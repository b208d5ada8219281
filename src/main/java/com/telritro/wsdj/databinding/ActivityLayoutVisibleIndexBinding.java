/*
 * Declares the abstract data-binding type for the activity_layout_visible_index layout, exposing
 * four LinearLayoutCompat rows and the binding of an included workbench toolbar. The inflate
 * overloads build that layout through ViewDataBinding.inflateInternal, and bind wraps a view
 * already inflated from it. Each overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes
 * them to the protected constructor, which stores them and links the toolbar binding.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public abstract class ActivityLayoutVisibleIndexBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llDept;

  @NonNull
  public final LinearLayoutCompat llMan;

  @NonNull
  public final LinearLayoutCompat llPost;

  @NonNull
  public final LinearLayoutCompat llUserGroup;

  @NonNull
  public final LayoutWorkbenchToolbarBinding toolbar;

  protected ActivityLayoutVisibleIndexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llDept, LinearLayoutCompat llMan,
      LinearLayoutCompat llPost, LinearLayoutCompat llUserGroup,
      LayoutWorkbenchToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDept = llDept;
    this.llMan = llMan;
    this.llPost = llPost;
    this.llUserGroup = llUserGroup;
    this.toolbar = toolbar;
    // Linking the toolbar as a contained binding makes this binding its parent, so rebind requests
    // raised by the toolbar go through this object.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityLayoutVisibleIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLayoutVisibleIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLayoutVisibleIndexBinding>inflateInternal(inflater, R.layout.activity_layout_visible_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLayoutVisibleIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLayoutVisibleIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the inflated root comes back unattached, and the
    // caller must add it to a container itself.
    return ViewDataBinding.<ActivityLayoutVisibleIndexBinding>inflateInternal(inflater, R.layout.activity_layout_visible_index, null, false, component);
  }

  public static ActivityLayoutVisibleIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLayoutVisibleIndexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_layout_visible_index, the
    // layout id handed to the lookup.
    return (ActivityLayoutVisibleIndexBinding)bind(component, view, R.layout.activity_layout_visible_index);
  }
}
