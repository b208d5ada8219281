/*
 * Declares the data-binding holder for the activity_search_chat_group layout. It has one final
 * public field per view that carries an id, plus the nested binding of the included toolbar. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or static bind with this
 * layout id. The data-binding runtime then builds the concrete subclass, which fills the fields
 * through the protected constructor. Overloads without a component pass DataBindingUtil's default
 * component, and the overloads that take one are deprecated.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telritro.wsdj.R;

/**
 * Abstract because the runtime supplies the subclass that finds the views and tracks dirty state;
 * callers only read the fields.
 */
public abstract class ActivitySearchChatGroupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivCreateTime;

  @NonNull
  public final ImageView ivCreater;

  @NonNull
  public final ImageView ivSelectCrreater;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout lnCreateTime;

  @NonNull
  public final LinearLayout lnCreater;

  @NonNull
  public final LinearLayout lnType;

  @NonNull
  public final RelativeLayout rlCreateTime;

  @NonNull
  public final RelativeLayout rlCreater;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RecyclerView rvCreater;

  @NonNull
  public final RecyclerView rvType;

  /**
   * Unlike the other fields, this holds the included toolbar layout's own binding, not a plain
   * view.
   */
  @NonNull
  public final LayoutToolbarWhiteBackBinding toolbar;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreater;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvType;

  /**
   * The views arrive already looked up, and this only stores them. _localFieldCount tells the base
   * class how many observable local fields the subclass watches.
   */
  protected ActivitySearchChatGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, EditText etInput, ImageView ivCreateTime, ImageView ivCreater,
      ImageView ivSelectCrreater, ImageView ivType, LinearLayout lnCreateTime,
      LinearLayout lnCreater, LinearLayout lnType, RelativeLayout rlCreateTime,
      RelativeLayout rlCreater, RelativeLayout rlType, RecyclerView rvCreater,
      RecyclerView rvType, LayoutToolbarWhiteBackBinding toolbar, TextView tvCreateTime,
      TextView tvCreater, TextView tvEndTime, TextView tvStartTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etInput = etInput;
    this.ivCreateTime = ivCreateTime;
    this.ivCreater = ivCreater;
    this.ivSelectCrreater = ivSelectCrreater;
    this.ivType = ivType;
    this.lnCreateTime = lnCreateTime;
    this.lnCreater = lnCreater;
    this.lnType = lnType;
    this.rlCreateTime = rlCreateTime;
    this.rlCreater = rlCreater;
    this.rlType = rlType;
    this.rvCreater = rvCreater;
    this.rvType = rvType;
    this.toolbar = toolbar;
    // Registers the toolbar binding as contained by this one, so it sees this binding as its
    // container. It must come after the toolbar field is assigned because it is handed that field.
    setContainedBinding(this.toolbar);
    this.tvCreateTime = tvCreateTime;
    this.tvCreater = tvCreater;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivitySearchChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root; the default component
    // fills in the last argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which binding to build, and the type argument fixes the
    // returned type.
    return ViewDataBinding.<ActivitySearchChatGroupBinding>inflateInternal(inflater, R.layout.activity_search_chat_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout is inflated detached, with no layout params taken
    // from a container.
    return ViewDataBinding.<ActivitySearchChatGroupBinding>inflateInternal(inflater, R.layout.activity_search_chat_group, null, false, component);
  }

  public static ActivitySearchChatGroupBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchChatGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime's binding for this layout id being a subclass of this type.
    return (ActivitySearchChatGroupBinding)bind(component, view, R.layout.activity_search_chat_group);
  }
}
