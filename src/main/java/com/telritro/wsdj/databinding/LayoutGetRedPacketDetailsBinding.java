/*
 * Declares the data-binding holder for layout_get_red_packet_details, exposing its views, a nested
 * white-back toolbar binding and a bindable GetRedPacketVM. setViewModel is abstract, so a
 * subclass must supply it, while this class only stores the model field and returns it. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with this layout, using the default
 * binding component unless one is passed in. bind casts the binding obtained for an existing view.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telritro.wsdj.R;
import com.telritro.wsdj.chat.viewmodel.GetRedPacketVM;

public abstract class LayoutGetRedPacketDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolBar;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvSendUserName;

  @NonNull
  public final View viewLine;

  /**
   * Assigned by the subclass's setViewModel; it stays null until a model is supplied, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected GetRedPacketVM mViewModel;

  protected LayoutGetRedPacketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llTop, RecyclerView rvPeople, LayoutToolbarWhiteBackBinding toolBar,
      TextView tvGroup, TextView tvSendUserName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.rvPeople = rvPeople;
    this.toolBar = toolBar;
    // Registers the included toolbar binding as a child of this one so it is executed together
    // with this binding.
    setContainedBinding(this.toolBar);
    this.tvGroup = tvGroup;
    this.tvSendUserName = tvSendUserName;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable GetRedPacketVM viewModel);

  @Nullable
  public GetRedPacketVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutGetRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGetRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGetRedPacketDetailsBinding>inflateInternal(inflater, R.layout.layout_get_red_packet_details, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGetRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGetRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGetRedPacketDetailsBinding>inflateInternal(inflater, R.layout.layout_get_red_packet_details, null, false, component);
  }

  public static LayoutGetRedPacketDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGetRedPacketDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view belonging to this layout, since the lookup is keyed by its
    // layout ID.
    return (LayoutGetRedPacketDetailsBinding)bind(component, view, R.layout.layout_get_red_packet_details);
  }
}
