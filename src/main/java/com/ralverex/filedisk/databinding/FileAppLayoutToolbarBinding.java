/*
 * Exposes the twelve views of the toolbar layout as final fields and holds the ToolbarViewModel
 * the layout binds against. The inflate overloads build the view tree from
 * R.layout.file_app_layout_toolbar; bind wraps a view that already exists. The forms without a
 * component argument delegate with DataBindingUtil's default component. The model is set through
 * the abstract setToolbarViewModel. FileAppLayoutToolbarBindingImpl implements that setter: it
 * stores the model and schedules a rebind that gives the search icon the model's click command.
 */
package com.ralverex.filedisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralverex.filedisk.R;
import com.ralverex.filedisk.viewmodel.ToolbarViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FileAppLayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final CircleImageView ivIconHeader;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final LinearLayout lnImage;

  @NonNull
  public final RelativeLayout rlNameAndNum;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleComplete;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * Views arrive already resolved by the subclass; the parameter order must match the order it
   * passes them in, since several share the same type and a swap would not fail to compile.
   */
  protected  FileAppLayoutToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, CircleImageView ivIconHeader, ImageView ivRotate,
      ImageView ivSearch, ImageView ivUpload, LinearLayout lnImage, RelativeLayout rlNameAndNum,
      RelativeLayout rlToolbar, TextView tvEnterpriseName, TextView tvMessageCount,
      TextView tvTitle, TextView tvTitleComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivIconHeader = ivIconHeader;
    this.ivRotate = ivRotate;
    this.ivSearch = ivSearch;
    this.ivUpload = ivUpload;
    this.lnImage = lnImage;
    this.rlNameAndNum = rlNameAndNum;
    this.rlToolbar = rlToolbar;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvMessageCount = tvMessageCount;
    this.tvTitle = tvTitle;
    this.tvTitleComplete = tvTitleComplete;
  }

  /**
   * Implementations must store the model and request a rebind, or the search click command would
   * not follow a newly set model.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    // Returns null before a model is set or after null is passed to the setter.
    return mToolbarViewModel;
  }

  @NonNull
  public static FileAppLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must attach
    // the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileAppLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileAppLayoutToolbarBinding>inflateInternal(inflater, R.layout.file_app_layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static FileAppLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileAppLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FileAppLayoutToolbarBinding>inflateInternal(inflater, R.layout.file_app_layout_toolbar, null, false, component);
  }

  public static FileAppLayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FileAppLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from file_app_layout_toolbar, because the binding returned is
    // the one registered for that layout id.
    return (FileAppLayoutToolbarBinding)bind(component, view, R.layout.file_app_layout_toolbar);
  }
}
