/*
 * Binds the activity_phone_contact layout: a RecyclerView plus an included toolbar, exposed as its
 * own LayoutToolbarBinding. bind locates both by ID and wraps the toolbar subtree through
 * LayoutToolbarBinding.bind. It throws a NullPointerException naming the first missing ID before
 * anything is constructed.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityPhoneContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPhoneContact;

  /**
   * A nested binding rather than a raw view, so the toolbar's children are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolBar;

  private ActivityPhoneContactBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPhoneContact, @NonNull LayoutToolbarBinding toolBar) {
    this.rootView = rootView;
    this.rvPhoneContact = rvPhoneContact;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root. When attachToParent is
   * true the root is added to parent afterwards, and parent must then be non-null.
   */
  @NonNull
  public static ActivityPhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_phone_contact;
      RecyclerView rvPhoneContact = rootView.findViewById(id);
      if (rvPhoneContact == null) {
        break missingId;
      }

      // The toolbar ID is taken from a different R class than the list's ID. Only the container is
      // checked here; the found view is then handed to LayoutToolbarBinding.bind, and any
      // exception it throws propagates out of this method.
      id = com.zx.dmxd.R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolBar = LayoutToolbarBinding.bind(toolBar);

      return new ActivityPhoneContactBinding((LinearLayout) rootView, rvPhoneContact,
          binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
