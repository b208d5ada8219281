/*
 * Abstract data-binding holder for the department-post list layout. It exposes the add icon, the
 * swipe list, two text views and the included toolbar's binding, named toolBarl. The fields are
 * set once by the protected constructor, which also registers the toolbar as a contained binding.
 * The inflate and bind overloads all reach framework calls keyed on activity_dept_post_lists, and
 * they use the global default component when none is given.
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

public abstract class ActivityDeptPostListsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final SwipeRecyclerView rvPost;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolBarl;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvTotal;

  protected ActivityDeptPostListsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, SwipeRecyclerView rvPost,
      LayoutToolbarWhiteBackBinding toolBarl, TextView tvDeptName, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.rvPost = rvPost;
    this.toolBarl = toolBarl;
    // Registering toolBarl as contained lets this binding pass lifecycle and rebind handling down
    // to the included toolbar.
    setContainedBinding(this.toolBarl);
    this.tvDeptName = tvDeptName;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityDeptPostListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the global default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeptPostListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument; attachToRoot is forwarded so the framework handles attaching.
    return ViewDataBinding.<ActivityDeptPostListsBinding>inflateInternal(inflater, R.layout.activity_dept_post_lists, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeptPostListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeptPostListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root is detached and takes its layout params
    // only from the layout file.
    return ViewDataBinding.<ActivityDeptPostListsBinding>inflateInternal(inflater, R.layout.activity_dept_post_lists, null, false, component);
  }

  @NonNull
  public static ActivityDeptPostListsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeptPostListsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind builds the binding for this layout id; the cast relies on the view having
    // been inflated from activity_dept_post_lists.
    return (ActivityDeptPostListsBinding)bind(component, view, R.layout.activity_dept_post_lists);
  }
}
