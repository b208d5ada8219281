package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Field holder for activity_relative_unit. A subclass passes every view through the constructor, which assigns
 * each final field once.
 */
public abstract class ActivityRelativeUnitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RelativeLayout rlSsUnit;

  @NonNull
  public final SwipeRecyclerView rvGlUnit;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolbar;

  @NonNull
  public final TextView tvSsUnit;

  protected ActivityRelativeUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, RelativeLayout rlSsUnit, SwipeRecyclerView rvGlUnit, LayoutToolbarWhiteBackBinding toolbar, TextView tvSsUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.rlSsUnit = rlSsUnit;
    this.rvGlUnit = rvGlUnit;
    this.toolbar = toolbar;
    // The toolbar's rebinds are routed through this binding.
    setContainedBinding(this.toolbar);
    this.tvSsUnit = tvSsUnit;
  }

  @NonNull
  public static ActivityRelativeUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRelativeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelativeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRelativeUnitBinding>inflateInternal(inflater, R.layout.activity_relative_unit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRelativeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRelativeUnitBinding>inflateInternal(inflater, R.layout.activity_relative_unit, null, false, component);
  }

  public static ActivityRelativeUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelativeUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_relative_unit.
    return (ActivityRelativeUnitBinding)bind(component, view, R.layout.activity_relative_unit);
  }
}
