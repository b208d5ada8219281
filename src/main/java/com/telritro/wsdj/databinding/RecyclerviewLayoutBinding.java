/*
 * Declares the data-binding class for the recyclerview_layout layout, exposing a RecyclerView and
 * a nested toolbar binding. The class is abstract: instances come from
 * ViewDataBinding.inflateInternal or ViewDataBinding's bind, never from a direct constructor call
 * here. The overloads without a component fill it in from DataBindingUtil.getDefaultComponent().
 * The component-taking overloads are deprecated.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telritro.wsdj.R;

public abstract class RecyclerviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutWorkbenchToolbarBinding toolbar;

  protected RecyclerviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LayoutWorkbenchToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // Registers the nested toolbar binding with this one, so the data binding runtime handles it
    // as part of this binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static RecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding runtime, which creates the binding for
    // R.layout.recyclerview_layout and attaches it to root when attachToRoot is true.
    return ViewDataBinding.<RecyclerviewLayoutBinding>inflateInternal(inflater, R.layout.recyclerview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<RecyclerviewLayoutBinding>inflateInternal(inflater, R.layout.recyclerview_layout, null, false, component);
  }

  public static RecyclerviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, so the cast narrows it. The view passed in
    // must come from recyclerview_layout.
    return (RecyclerviewLayoutBinding)bind(component, view, R.layout.recyclerview_layout);
  }
}
