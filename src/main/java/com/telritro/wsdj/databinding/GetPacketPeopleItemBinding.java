/*
 * Abstract data-binding type for the get_packet_people_item layout, exposing an image view and
 * three text views as final fields. Its static inflate and bind overloads all delegate to
 * ViewDataBinding, passing this layout's ID and a binding component. The overloads without a
 * component use DataBindingUtil's default one. The object returned is the concrete binding
 * ViewDataBinding finds for this layout ID, since this class is abstract.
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

public abstract class GetPacketPeopleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The views are stored exactly as passed; the subclass decides which mapped view fills each
   * parameter.
   */
  protected GetPacketPeopleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvAmount, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static GetPacketPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GetPacketPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GetPacketPeopleItemBinding>inflateInternal(inflater, R.layout.get_packet_people_item, root, attachToRoot, component);
  }

  @NonNull
  public static GetPacketPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GetPacketPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<GetPacketPeopleItemBinding>inflateInternal(inflater, R.layout.get_packet_people_item, null, false, component);
  }

  public static GetPacketPeopleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GetPacketPeopleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout ID being a GetPacketPeopleItemBinding.
    return (GetPacketPeopleItemBinding)bind(component, view, R.layout.get_packet_people_item);
  }
}
