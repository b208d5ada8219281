/*
 * Declares the photo display screen binding: a FileLayoutToolbarBinding for the included top
 * toolbar, a CustomViewPager2, and the LocalAlbumVM variable the layout binds against. The inflate
 * overloads build the tree from R.layout.file_disk_photo_display, while bind wraps a view that
 * already exists. The forms without a component argument delegate with DataBindingUtil's default
 * component. The model is set through the abstract setViewModel, which subclasses implement.
 */
package com.ralverex.filedisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralverex.base.customview.CustomViewPager2;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.viewmodel.LocalAlbumVM;

public abstract class FileDiskPhotoDisplayBinding extends ViewDataBinding {
  /**
   * Holds a whole binding rather than a view, because the toolbar comes from an included layout
   * that has its own binding.
   */
  @NonNull
  public final FileLayoutToolbarBinding topToolbar;

  @NonNull
  public final CustomViewPager2 viewpager;

  @Bindable
  protected LocalAlbumVM mViewModel;

  protected  FileDiskPhotoDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FileLayoutToolbarBinding topToolbar, CustomViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topToolbar = topToolbar;
    // Registers the included toolbar binding as a child, so its pending bindings run together with
    // this binding's and share its lifecycle owner.
    setContainedBinding(this.topToolbar);
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable LocalAlbumVM viewModel);

  @Nullable
  public LocalAlbumVM getViewModel() {
    // Returns null before setViewModel has supplied a model.
    return mViewModel;
  }

  @NonNull
  public static FileDiskPhotoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must attach
    // the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileDiskPhotoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileDiskPhotoDisplayBinding>inflateInternal(inflater, R.layout.file_disk_photo_display, root, attachToRoot, component);
  }

  @NonNull
  public static FileDiskPhotoDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileDiskPhotoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FileDiskPhotoDisplayBinding>inflateInternal(inflater, R.layout.file_disk_photo_display, null, false, component);
  }

  public static FileDiskPhotoDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FileDiskPhotoDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from file_disk_photo_display, because the binding returned is
    // the one registered for that layout id.
    return (FileDiskPhotoDisplayBinding)bind(component, view, R.layout.file_disk_photo_display);
  }
}
