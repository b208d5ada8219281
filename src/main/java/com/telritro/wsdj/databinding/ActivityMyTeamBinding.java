/*
 * Declares the data-binding holder for the activity_my_team layout: public references to two
 * RecyclerViews, a SwipeRefreshLayout, four TextViews and the binding of an included toolbar
 * layout. The class is abstract; inflate and bind delegate to ViewDataBinding, which builds the
 * concrete instance for the layout id. The overloads that take no component pass DataBindingUtil's
 * default component.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telritro.wsdj.R;

public abstract class ActivityMyTeamBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMyCreateTeam;

  @NonNull
  public final RecyclerView rvMyJoinTeam;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolBar;

  @NonNull
  public final TextView tvMyCreateTeam;

  @NonNull
  public final TextView tvMyCreateTeamNum;

  @NonNull
  public final TextView tvMyJoinTeam;

  @NonNull
  public final TextView tvMyJoinTeamNum;

  protected ActivityMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMyCreateTeam, RecyclerView rvMyJoinTeam, SwipeRefreshLayout swipeRefresh,
      LayoutToolbarWhiteBackBinding toolBar, TextView tvMyCreateTeam, TextView tvMyCreateTeamNum,
      TextView tvMyJoinTeam, TextView tvMyJoinTeamNum) {
    // _localFieldCount sizes the table of observed fields. The subclass passes 1, for the toolbar
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyCreateTeam = rvMyCreateTeam;
    this.rvMyJoinTeam = rvMyJoinTeam;
    this.swipeRefresh = swipeRefresh;
    this.toolBar = toolBar;
    // Marks this binding as the container of the toolbar binding, so a rebind the toolbar requests
    // is routed through this binding.
    setContainedBinding(this.toolBar);
    this.tvMyCreateTeam = tvMyCreateTeam;
    this.tvMyCreateTeamNum = tvMyCreateTeamNum;
    this.tvMyJoinTeam = tvMyJoinTeam;
    this.tvMyJoinTeamNum = tvMyJoinTeamNum;
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_my_team and returns the binding for that layout. With
    // attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ActivityMyTeamBinding>inflateInternal(inflater, R.layout.activity_my_team, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyTeamBinding>inflateInternal(inflater, R.layout.activity_my_team, null, false, component);
  }

  /**
   * Binds an already inflated view, which must come from activity_my_team, using the default
   * component.
   */
  public static ActivityMyTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the activity_my_team layout id and casts it to this type.
    return (ActivityMyTeamBinding)bind(component, view, R.layout.activity_my_team);
  }
}
