/*
 * Gives typed access to the three views of the catalogue popup layout: a confirm button, a
 * RecyclerView and a title text. The inflate overloads build the view tree from
 * R.layout.file_catelog_popup_layout, while bind wraps a view that has already been inflated. Each
 * overload without a component argument delegates with DataBindingUtil's default component.
 * FileCatelogPopupLayoutBindingImpl resolves the views and passes them to the constructor, which
 * stores them in the final fields.
 */
package com.ralverex.filedisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.filedisk.R;

public abstract class FileCatelogPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already resolved by the subclass; the parameter order must match the order it
   * passes them in.
   */
  protected  FileCatelogPopupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FileCatelogPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must attach
    // the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileCatelogPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileCatelogPopupLayoutBinding>inflateInternal(inflater, R.layout.file_catelog_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FileCatelogPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileCatelogPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are left to whoever adds it to a
    // container.
    return ViewDataBinding.<FileCatelogPopupLayoutBinding>inflateInternal(inflater, R.layout.file_catelog_popup_layout, null, false, component);
  }

  public static FileCatelogPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FileCatelogPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from file_catelog_popup_layout, because the binding returned
    // is the one registered for that layout id.
    return (FileCatelogPopupLayoutBinding)bind(component, view, R.layout.file_catelog_popup_layout);
  }
}
