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
 * Field holder for activity_relative_post. A subclass passes every view through the constructor, which assigns
 * each final field once.
 */
public abstract class ActivityRelativePostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RelativeLayout rlSsPost;

  @NonNull
  public final SwipeRecyclerView rvGlPost;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolbar;

  @NonNull
  public final TextView tvSsPost;

  protected ActivityRelativePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, RelativeLayout rlSsPost, SwipeRecyclerView rvGlPost, LayoutToolbarWhiteBackBinding toolbar, TextView tvSsPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.rlSsPost = rlSsPost;
    this.rvGlPost = rvGlPost;
    this.toolbar = toolbar;
    // The toolbar's rebinds are routed through this binding.
    setContainedBinding(this.toolbar);
    this.tvSsPost = tvSsPost;
  }

  @NonNull
  public static ActivityRelativePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRelativePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelativePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRelativePostBinding>inflateInternal(inflater, R.layout.activity_relative_post, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRelativePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRelativePostBinding>inflateInternal(inflater, R.layout.activity_relative_post, null, false, component);
  }

  public static ActivityRelativePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelativePostBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_relative_post.
    return (ActivityRelativePostBinding)bind(component, view, R.layout.activity_relative_post);
  }
}
