/*
 * Gives typed access to the three views of the album list item layout: one image and two text
 * views. The inflate overloads build the view tree from R.layout.file_album_list_item, while bind
 * wraps a view that has already been inflated. Each overload without a component argument passes
 * DataBindingUtil's default component on to the overload that takes one.
 * FileAlbumListItemBindingImpl looks the views up and hands them to the constructor, which stores
 * them in the final fields.
 */
package com.ralverex.filedisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralverex.filedisk.R;

public abstract class FileAlbumListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes views it has already resolved, and the parameter order must match the
   * order it passes them in, or a field would hold the wrong view.
   */
  protected  FileAlbumListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FileAlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileAlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileAlbumListItemBinding>inflateInternal(inflater, R.layout.file_album_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FileAlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileAlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FileAlbumListItemBinding>inflateInternal(inflater, R.layout.file_album_list_item, null, false, component);
  }

  public static FileAlbumListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FileAlbumListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from file_album_list_item, because the binding
    // returned is the one registered for that layout id.
    return (FileAlbumListItemBinding)bind(component, view, R.layout.file_album_list_item);
  }
}
