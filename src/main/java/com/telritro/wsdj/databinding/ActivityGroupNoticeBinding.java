/*
 * Binds the group-notice layout, a LinearLayout root around one FragmentContainerView. inflate
 * builds activity_group_notice and passes the tree to bind, which looks the container up by id. A
 * missing container yields a NullPointerException naming the id; otherwise the binding wraps the
 * root and the container.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityGroupNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentContentGroupNotice;

  private ActivityGroupNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navHostFragmentContentGroupNotice) {
    this.rootView = rootView;
    this.navHostFragmentContentGroupNotice = navHostFragmentContentGroupNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.nav_host_fragment_content_group_notice;
      // This lookup only finds the container view; no fragment is added or started by this
      // binding.
      FragmentContainerView navHostFragmentContentGroupNotice = rootView.findViewById(id);
      if (navHostFragmentContentGroupNotice == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other top element throws ClassCastException.
      return new ActivityGroupNoticeBinding((LinearLayout) rootView,
          navHostFragmentContentGroupNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
