/*
 * Holds typed references to the views of the file_local_fragment layout and a bindable
 * LocalFileListVM, and provides static inflate and bind entry points. The inflate overloads lead
 * to ViewDataBinding.inflateInternal with that layout id, and bind leads to ViewDataBinding.bind,
 * so the data binding runtime chooses and builds the concrete subclass. That subclass implements
 * setViewModel and pushes model values into these views. Each view field is final and assigned
 * once in the constructor.
 */
package com.ralverex.filedisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.filedisk.R;
import com.ralverex.filedisk.viewmodel.LocalFileListVM;

public abstract class FileLocalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat btnPhotoAlbum;

  @NonNull
  public final CheckBox cbChange;

  @NonNull
  public final CheckBox cbSort;

  @NonNull
  public final CheckBox cbTable;

  @NonNull
  public final FrameLayout flSort;

  @NonNull
  public final ImageButton ibClear;

  @NonNull
  public final ImageView ivSortBg;

  @NonNull
  public final LinearLayoutCompat llConditions;

  @NonNull
  public final LinearLayoutCompat llSounds;

  @NonNull
  public final LinearLayout lnBrwose;

  @NonNull
  public final LinearLayout lnQq;

  @NonNull
  public final LinearLayout lnWework;

  @NonNull
  public final LinearLayout lnWx;

  @NonNull
  public final RecyclerView rvShareList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FileLayoutToolbarBinding topToolbar;

  @NonNull
  public final TextView tvAdvancedSearch;

  @NonNull
  public final TextView tvBrowseSize;

  @NonNull
  public final TextView tvQqSize;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final TextView tvWeworkSize;

  @NonNull
  public final TextView tvWxSize;

  /**
   * Current model, written through the subclass's setViewModel; getViewModel returns null until
   * one has been set.
   */
  @Bindable
  protected LocalFileListVM mViewModel;

  protected FileLocalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btnPhotoAlbum, CheckBox cbChange, CheckBox cbSort, CheckBox cbTable,
      FrameLayout flSort, ImageButton ibClear, ImageView ivSortBg,
      LinearLayoutCompat llConditions, LinearLayoutCompat llSounds, LinearLayout lnBrwose,
      LinearLayout lnQq, LinearLayout lnWework, LinearLayout lnWx, RecyclerView rvShareList,
      Toolbar toolbar, FileLayoutToolbarBinding topToolbar, TextView tvAdvancedSearch,
      TextView tvBrowseSize, TextView tvQqSize, TextView tvSortName, TextView tvWeworkSize,
      TextView tvWxSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhotoAlbum = btnPhotoAlbum;
    this.cbChange = cbChange;
    this.cbSort = cbSort;
    this.cbTable = cbTable;
    this.flSort = flSort;
    this.ibClear = ibClear;
    this.ivSortBg = ivSortBg;
    this.llConditions = llConditions;
    this.llSounds = llSounds;
    this.lnBrwose = lnBrwose;
    this.lnQq = lnQq;
    this.lnWework = lnWework;
    this.lnWx = lnWx;
    this.rvShareList = rvShareList;
    this.toolbar = toolbar;
    this.topToolbar = topToolbar;
    // Links the included toolbar binding to this one, so the toolbar's rebind requests go through
    // this binding.
    setContainedBinding(this.topToolbar);
    this.tvAdvancedSearch = tvAdvancedSearch;
    this.tvBrowseSize = tvBrowseSize;
    this.tvQqSize = tvQqSize;
    this.tvSortName = tvSortName;
    this.tvWeworkSize = tvWeworkSize;
    this.tvWxSize = tvWxSize;
  }

  /**
   * The concrete subclass implements this: it stores the model and schedules a rebind. Null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable LocalFileListVM viewModel);

  @Nullable
  public LocalFileListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FileLocalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; the deprecated four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileLocalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileLocalFragmentBinding>inflateInternal(inflater, R.layout.file_local_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FileLocalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileLocalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller adds it
    // to a container.
    return ViewDataBinding.<FileLocalFragmentBinding>inflateInternal(inflater, R.layout.file_local_fragment, null, false, component);
  }

  public static FileLocalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileLocalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding class from the layout id, so the view must come
    // from file_local_fragment for the cast to hold.
    return (FileLocalFragmentBinding)bind(component, view, R.layout.file_local_fragment);
  }
}
