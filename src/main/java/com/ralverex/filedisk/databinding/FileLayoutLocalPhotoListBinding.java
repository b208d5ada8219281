package com.ralverex.filedisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralverex.filedisk.R;
import com.ralverex.filedisk.viewmodel.ToolbarViewModel;

/**
 * Base binding for file_layout_local_photo_list: one field per view with an id and per include.
 * Its variable viewModel is the screen's view model (every file-disk view model is a ToolbarViewModel).
 */
public abstract class FileLayoutLocalPhotoListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvShareList;

  @NonNull
  public final FileLayoutToolbarBinding topToolbar;

  @Bindable
  protected ToolbarViewModel mViewModel;

  protected FileLayoutLocalPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkbox,
      androidx.recyclerview.widget.RecyclerView rvShareList,
      FileLayoutToolbarBinding topToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.rvShareList = rvShareList;
    this.topToolbar = topToolbar;
    setContainedBinding(this.topToolbar);
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FileLayoutLocalPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileLayoutLocalPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileLayoutLocalPhotoListBinding>inflateInternal(inflater, R.layout.file_layout_local_photo_list, root, attachToRoot, component);
  }

  @NonNull
  public static FileLayoutLocalPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileLayoutLocalPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FileLayoutLocalPhotoListBinding>inflateInternal(inflater, R.layout.file_layout_local_photo_list, null, false, component);
  }

  @NonNull
  public static FileLayoutLocalPhotoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileLayoutLocalPhotoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileLayoutLocalPhotoListBinding)bind(component, view, R.layout.file_layout_local_photo_list);
  }
}
