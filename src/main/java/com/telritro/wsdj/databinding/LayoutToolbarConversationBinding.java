/*
 * Declares the typed view fields of the conversation toolbar layout, ivGroup among them, for the
 * data binding framework; a generated subclass fills them. The overloads without a component fetch
 * DataBindingUtil's default component and pass it on to the deprecated overloads. Those inflate or
 * bind R.layout.layout_toolbar_conversation through ViewDataBinding, which chooses the concrete
 * class from that layout id.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutToolbarConversationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final CircleImageView ivIconHeader;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlNameAndNum;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Eleven view fields are filled in parameter order; the subclass passes them already cast, and
   * rlToolbar is the layout root.
   */
  protected LayoutToolbarConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, ImageView ivBack, ImageView ivGroup,
      CircleImageView ivIconHeader, ImageView ivSearch, LinearLayout llBack,
      RelativeLayout rlNameAndNum, RelativeLayout rlToolbar, TextView tvEnterpriseName,
      TextView tvMessageCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivGroup = ivGroup;
    this.ivIconHeader = ivIconHeader;
    this.ivSearch = ivSearch;
    this.llBack = llBack;
    this.rlNameAndNum = rlNameAndNum;
    this.rlToolbar = rlToolbar;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvMessageCount = tvMessageCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutToolbarConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the framework built for it; the
    // result is attached to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutToolbarConversationBinding>inflateInternal(inflater, R.layout.layout_toolbar_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no container layout params and is not
    // attached.
    return ViewDataBinding.<LayoutToolbarConversationBinding>inflateInternal(inflater, R.layout.layout_toolbar_conversation, null, false, component);
  }

  @NonNull
  public static LayoutToolbarConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the framework mapping this layout id to a subclass of this type; a view
    // from another layout makes it fail.
    return (LayoutToolbarConversationBinding)bind(component, view, R.layout.layout_toolbar_conversation);
  }
}
