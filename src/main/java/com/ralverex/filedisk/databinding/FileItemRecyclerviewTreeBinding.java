package com.ralverex.filedisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralverex.filedisk.R;

/**
 * Base binding for file_item_recyclerview_tree: one field per view with an id.
 */
public abstract class FileItemRecyclerviewTreeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivState;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected FileItemRecyclerviewTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivState,
      android.widget.LinearLayout llContent,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState = ivState;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FileItemRecyclerviewTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileItemRecyclerviewTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileItemRecyclerviewTreeBinding>inflateInternal(inflater, R.layout.file_item_recyclerview_tree, root, attachToRoot, component);
  }

  @NonNull
  public static FileItemRecyclerviewTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileItemRecyclerviewTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FileItemRecyclerviewTreeBinding>inflateInternal(inflater, R.layout.file_item_recyclerview_tree, null, false, component);
  }

  @NonNull
  public static FileItemRecyclerviewTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileItemRecyclerviewTreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileItemRecyclerviewTreeBinding)bind(component, view, R.layout.file_item_recyclerview_tree);
  }
}
