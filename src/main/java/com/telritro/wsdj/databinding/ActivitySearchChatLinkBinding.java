/*
 * Holds the views of activity_search_chat_link: a LinearLayout root with a RecyclerView and a
 * SmartRefreshLayout. inflate inflates the layout detached, adds it to the parent by hand when
 * asked, and passes the root to bind. bind looks up both views by id and throws
 * NullPointerException naming the first one missing.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchChatLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLink;

  @NonNull
  public final SmartRefreshLayout sfLink;

  private ActivitySearchChatLinkBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLink, @NonNull SmartRefreshLayout sfLink) {
    this.rootView = rootView;
    this.rvLink = rvLink;
    this.sfLink = sfLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchChatLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchChatLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_search_chat_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchChatLinkBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, reports its id.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both views are absent the message names rv_link.
      id = com.zx.dmxd.R.id.rv_link;
      RecyclerView rvLink = rootView.findViewById(com.zx.dmxd.R.id.rv_link);
      if (rvLink == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.sf_link;
      SmartRefreshLayout sfLink = rootView.findViewById(com.zx.dmxd.R.id.sf_link);
      if (sfLink == null) {
        break missingId;
      }

      // Both views were found here; rootView must be a LinearLayout or the cast throws.
      return new ActivitySearchChatLinkBinding((LinearLayout) rootView, rvLink, sfLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
