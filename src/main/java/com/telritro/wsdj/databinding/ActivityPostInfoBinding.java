/*
 * Declares the typed view fields for the activity_post_info layout on top of the data binding
 * runtime and leaves update logic to a subclass. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource ID and a
 * binding component. When no component is given, the default one is used. The runtime produces the
 * concrete binding object for that layout, and the result is cast to this type. The included
 * toolbar is held as its own binding and linked to this one as a contained binding.
 */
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

public abstract class ActivityPostInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGlPost;

  @NonNull
  public final ImageView ivSsPost;

  @NonNull
  public final RelativeLayout rlGlPost;

  @NonNull
  public final RelativeLayout rlSsPost;

  @NonNull
  public final RelativeLayout rlSsPostTip;

  @NonNull
  public final SwipeRecyclerView rvGlPost;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolbar;

  @NonNull
  public final TextView tvGlPostTip;

  @NonNull
  public final TextView tvSsPost;

  @NonNull
  public final TextView tvSsPostTip;

  /**
   * _localFieldCount is the number of observed slots the runtime tracks for this binding; the
   * subclass passes 1, used for the toolbar.
   */
  protected ActivityPostInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGlPost, ImageView ivSsPost, RelativeLayout rlGlPost, RelativeLayout rlSsPost,
      RelativeLayout rlSsPostTip, SwipeRecyclerView rvGlPost, LayoutToolbarWhiteBackBinding toolbar,
      TextView tvGlPostTip, TextView tvSsPost, TextView tvSsPostTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGlPost = ivGlPost;
    this.ivSsPost = ivSsPost;
    this.rlGlPost = rlGlPost;
    this.rlSsPost = rlSsPost;
    this.rlSsPostTip = rlSsPostTip;
    this.rvGlPost = rvGlPost;
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one as its container, once the field holds it.
    setContainedBinding(this.toolbar);
    this.tvGlPostTip = tvGlPostTip;
    this.tvSsPost = tvSsPost;
    this.tvSsPostTip = tvSsPostTip;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityPostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; the three-argument overload calls it with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityPostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostInfoBinding>inflateInternal(inflater, R.layout.activity_post_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPostInfoBinding>inflateInternal(inflater, R.layout.activity_post_info, null, false, component);
  }

  /**
   * Binds an already inflated tree. The view must come from activity_post_info, since that layout
   * ID drives the runtime lookup and the result is cast to this type.
   */
  public static ActivityPostInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind here resolves to ViewDataBinding's static bind(Object, View, int)
    // because of its argument types, not to this class's overloads.
    return (ActivityPostInfoBinding)bind(component, view, R.layout.activity_post_info);
  }
}
