/*
 * Binds the fragment_conversation layout to typed fields. The LinearLayout root holds an image, a
 * tappable create-group row, and a swipe-to-refresh container with a SwipeRecyclerView. inflate
 * inflates the layout and sends the root to bind. bind resolves each view in a fixed order and
 * either returns the binding or throws an exception naming the first ID it could not find.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroup;

  /**
   * Despite its rl prefix, this field is a SwipeRecyclerView, while rlCreateGroup is a
   * RelativeLayout; the types come from the bind lookups, not the names.
   */
  @NonNull
  public final SwipeRecyclerView rlConversation;

  @NonNull
  public final RelativeLayout rlCreateGroup;

  /**
   * The root view itself, stored under a second name, so rootLayout and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentConversationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGroup,
      @NonNull SwipeRecyclerView rlConversation, @NonNull RelativeLayout rlCreateGroup,
      @NonNull LinearLayout rootLayout, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.ivGroup = ivGroup;
    this.rlConversation = rlConversation;
    this.rlCreateGroup = rlCreateGroup;
    this.rootLayout = rootLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches with addView afterwards, so the returned root is always the
    // layout's own root. A true attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationBinding bind(@NonNull View rootView) {
    // Breaks out on the first required view that is missing.
    int id;
    // id holds the ID being tried, so a break leaves the failing ID for the message. For example,
    // a missing rl_create_group stops the block with id equal to R.id.rl_create_group.
    missingId: {
      id = R.id.iv_group;
      ImageView ivGroup = rootView.findViewById(id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.rl_conversation;
      SwipeRecyclerView rlConversation = rootView.findViewById(id);
      if (rlConversation == null) {
        break missingId;
      }

      id = R.id.rl_create_group;
      RelativeLayout rlCreateGroup = rootView.findViewById(id);
      if (rlCreateGroup == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a LinearLayout throws ClassCastException
      // before swipeRefresh is checked, so a missing swipeRefresh is never reported in that case.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The swipeRefresh ID is read from com.zx.dmxd.R, while the other IDs use
      // com.telritro.wsdj.R.
      id = com.zx.dmxd.R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentConversationBinding((LinearLayout) rootView, ivGroup, rlConversation,
          rlCreateGroup, rootLayout, swipeRefresh);
    }
    // getResourceName converts the failing ID to package:id/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
