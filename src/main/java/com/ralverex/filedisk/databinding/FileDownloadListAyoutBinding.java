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
 * Base binding for file_download_list_ayout: one field per view with an id.
 * Its variable viewModel is the screen's view model (every file-disk view model is a ToolbarViewModel).
 */
public abstract class FileDownloadListAyoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbStart;

  @NonNull
  public final android.widget.ImageButton ibReDownload;

  @NonNull
  public final android.widget.ImageButton ibReUpload;

  @NonNull
  public final android.widget.ImageButton ibStop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected ToolbarViewModel mViewModel;

  protected FileDownloadListAyoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbStart,
      android.widget.ImageButton ibReDownload,
      android.widget.ImageButton ibReUpload,
      android.widget.ImageButton ibStop,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbStart = cbStart;
    this.ibReDownload = ibReDownload;
    this.ibReUpload = ibReUpload;
    this.ibStop = ibStop;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FileDownloadListAyoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileDownloadListAyoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileDownloadListAyoutBinding>inflateInternal(inflater, R.layout.file_download_list_ayout, root, attachToRoot, component);
  }

  @NonNull
  public static FileDownloadListAyoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileDownloadListAyoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FileDownloadListAyoutBinding>inflateInternal(inflater, R.layout.file_download_list_ayout, null, false, component);
  }

  @NonNull
  public static FileDownloadListAyoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileDownloadListAyoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileDownloadListAyoutBinding)bind(component, view, R.layout.file_download_list_ayout);
  }
}
