/*
 * Declares the data-binding type for the business_schedule_popup layout: public fields for nine
 * child views, plus static factories that build instances through ViewDataBinding. Every inflate
 * overload ends in inflateInternal with this layout, and every bind overload ends in the inherited
 * bind with the same layout ID. The data-binding library then builds the concrete generated
 * subclass that fills the fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public abstract class BusinessSchedulePopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final ImageView ivFileInfo;

  @NonNull
  public final LinearLayout lnDownloadFile;

  @NonNull
  public final LinearLayout lnFileName;

  @NonNull
  public final LinearLayout lnFileRename;

  @NonNull
  public final ProgressBar npbDownload;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  /**
   * The generated subclass calls this with the views already looked up. _localFieldCount is the
   * number of observable fields that subclass tracks.
   */
  protected BusinessSchedulePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, ImageView ivFileIcon, ImageView ivFileInfo,
      LinearLayout lnDownloadFile, LinearLayout lnFileName, LinearLayout lnFileRename,
      ProgressBar npbDownload, TextView tvFileName, TextView tvFileSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivFileIcon = ivFileIcon;
    this.ivFileInfo = ivFileInfo;
    this.lnDownloadFile = lnDownloadFile;
    this.lnFileName = lnFileName;
    this.lnFileRename = lnFileRename;
    this.npbDownload = npbDownload;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @NonNull
  public static BusinessSchedulePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the plain view bindings in this package, attachToRoot is handed straight to the
    // library instead of being applied by hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BusinessSchedulePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessSchedulePopupBinding>inflateInternal(inflater, R.layout.business_schedule_popup, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessSchedulePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BusinessSchedulePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, like the single-argument inflate of the plain view
    // bindings.
    return ViewDataBinding.<BusinessSchedulePopupBinding>inflateInternal(inflater, R.layout.business_schedule_popup, null, false, component);
  }

  public static BusinessSchedulePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BusinessSchedulePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the inherited bind which generated binding to build for view; the result
    // is cast to this abstract type.
    return (BusinessSchedulePopupBinding)bind(component, view, R.layout.business_schedule_popup);
  }
}
