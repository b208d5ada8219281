/*
 * Declares the typed view fields for the department-leader layout under the data-binding
 * framework, while the Impl subclass in this package maps the views and runs the bindings. The
 * inflate overloads funnel into inflateInternal with this layout's id, and the bind overloads wrap
 * an existing view. Each overload falls back to the global default component when none is given.
 * The fields are final and set once in the constructor.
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

public abstract class ActivityDeptLeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddLeader;

  @NonNull
  public final SwipeRecyclerView rvLeader;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvTotal;

  protected ActivityDeptLeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddLeader, SwipeRecyclerView rvLeader, TextView tvDeptName, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddLeader = ivAddLeader;
    this.rvLeader = rvLeader;
    this.tvDeptName = tvDeptName;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityDeptLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil.getDefaultComponent() picks up whatever component was set globally;
    // the four-argument overload does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeptLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument; attachToRoot is forwarded so the framework handles attaching.
    return ViewDataBinding.<ActivityDeptLeaderBinding>inflateInternal(inflater, R.layout.activity_dept_leader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeptLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeptLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call with no parent and no attaching, so the returned root is detached.
    return ViewDataBinding.<ActivityDeptLeaderBinding>inflateInternal(inflater, R.layout.activity_dept_leader, null, false, component);
  }

  @NonNull
  public static ActivityDeptLeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeptLeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited three-argument bind builds the binding for this layout id; the cast relies on
    // the view having been inflated from activity_dept_leader.
    return (ActivityDeptLeaderBinding)bind(component, view, R.layout.activity_dept_leader);
  }
}
