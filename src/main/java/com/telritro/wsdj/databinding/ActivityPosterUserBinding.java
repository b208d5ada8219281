/*
 * Declares the data binding type for the activity_poster_user layout: typed view fields plus
 * static factories that delegate to the ViewDataBinding machinery. The inflate and bind methods
 * pass the layout id to inflateInternal or to ViewDataBinding.bind, which build the concrete
 * subclass, here ActivityPosterUserBindingImpl, and fill in these fields. The included toolbar is
 * kept as a child binding, so its bindings run and are invalidated together with this one.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityPosterUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final SwipeRecyclerView rvMember;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolbar;

  @NonNull
  public final TextView tvPostName;

  @NonNull
  public final TextView tvTotal;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks; the subclass
   * passes 1, for the toolbar.
   */
  protected ActivityPosterUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, SwipeRecyclerView rvMember, LayoutToolbarWhiteBackBinding toolbar,
      TextView tvPostName, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.rvMember = rvMember;
    this.toolbar = toolbar;
    // Registers the toolbar as a contained binding so that its rebinds are driven from this parent
    // binding.
    setContainedBinding(this.toolbar);
    this.tvPostName = tvPostName;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityPosterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so the caller does not have to supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPosterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and lets the data binding mapper create the concrete
    // class that matches this layout id.
    return ViewDataBinding.<ActivityPosterUserBinding>inflateInternal(inflater, R.layout.activity_poster_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPosterUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPosterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityPosterUserBinding>inflateInternal(inflater, R.layout.activity_poster_user, null, false, component);
  }

  public static ActivityPosterUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPosterUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the subclass registered for activity_poster_user.
    return (ActivityPosterUserBinding)bind(component, view, R.layout.activity_poster_user);
  }
}
