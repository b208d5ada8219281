/*
 * Provides the abstract data-binding holder for the item_contact_bottom_new layout. It keeps final
 * references to four views and offers static inflate and bind entry points that all end in
 * ViewDataBinding. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to their component-taking twins. Those twins pass the layout resource to
 * the library, which builds the concrete subclass; the subclass then supplies the views through
 * the protected constructor.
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

public abstract class ItemContactBottomNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteUser;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass hands over views it has already located, while the superclass receives the
   * binding component, the root and the count of observed local fields.
   */
  protected ItemContactBottomNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteUser, ImageView ivPortrait, RelativeLayout rlLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteUser = ivDeleteUser;
    this.ivPortrait = ivPortrait;
    this.rlLayout = rlLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemContactBottomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBottomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id tells the library which binding to create for the inflated view; when
    // attachToRoot is true the new layout is added to root.
    return ViewDataBinding.<ItemContactBottomNewBinding>inflateInternal(inflater, R.layout.item_contact_bottom_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactBottomNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBottomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned binding's
    // root to a view hierarchy itself.
    return ViewDataBinding.<ItemContactBottomNewBinding>inflateInternal(inflater, R.layout.item_contact_bottom_new, null, false, component);
  }

  public static ItemContactBottomNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactBottomNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContactBottomNewBinding)bind(component, view, R.layout.item_contact_bottom_new);
  }
}
