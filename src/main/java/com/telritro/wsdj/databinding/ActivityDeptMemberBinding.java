/*
 * Abstract data-binding holder for the department-member layout. It exposes the add icon, the
 * swipe list, two text views and the included toolbar's binding. The inflate and bind overloads
 * all end in framework calls keyed on activity_dept_member, using the global default component
 * when none is passed. The Impl subclass in this package supplies the actual views to the
 * protected constructor.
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

public abstract class ActivityDeptMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final SwipeRecyclerView rvMember;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolbar;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvTotal;

  protected ActivityDeptMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, SwipeRecyclerView rvMember, LayoutToolbarWhiteBackBinding toolbar,
      TextView tvDeptName, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.rvMember = rvMember;
    this.toolbar = toolbar;
    // Registering the toolbar as a contained binding lets this binding pass lifecycle and rebind
    // handling down to it; here the toolbar binding is a public field, whereas the leader layout
    // keeps it private.
    setContainedBinding(this.toolbar);
    this.tvDeptName = tvDeptName;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityDeptMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the global default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeptMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument, and handles attaching itself when attachToRoot is true.
    return ViewDataBinding.<ActivityDeptMemberBinding>inflateInternal(inflater, R.layout.activity_dept_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeptMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeptMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root is detached.
    return ViewDataBinding.<ActivityDeptMemberBinding>inflateInternal(inflater, R.layout.activity_dept_member, null, false, component);
  }

  @NonNull
  public static ActivityDeptMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeptMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_dept_member, because the
    // framework builds the binding for that layout id.
    return (ActivityDeptMemberBinding)bind(component, view, R.layout.activity_dept_member);
  }
}
