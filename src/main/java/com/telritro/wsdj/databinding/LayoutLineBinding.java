package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

/**
 * Data-binding class for layout_line. It is abstract, so instances come from the inflate and bind
 * paths below, never from direct construction.
 */
public abstract class LayoutLineBinding extends ViewDataBinding {
  /**
   * All three arguments go unchanged to ViewDataBinding.
   */
  protected LayoutLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_line, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLineBinding>inflateInternal(inflater, R.layout.layout_line, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_line, null,
   * false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLineBinding>inflateInternal(inflater, R.layout.layout_line, null, false, component);
  }

  @NonNull
  public static LayoutLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static LayoutLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because R.layout.layout_line is passed, so the view must come from that
    // layout.
    return (LayoutLineBinding)bind(component, view, R.layout.layout_line);
  }
}
