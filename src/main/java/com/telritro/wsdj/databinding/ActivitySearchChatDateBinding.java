/*
 * Binds the chat date search layout: a query field, a RecyclerView and a SmartRefreshLayout, each
 * looked up once by id. inflate and bind work as in the other view bindings, with each required id
 * checked in order and the first missing one reported by resource name.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchChatDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etQuery;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final SmartRefreshLayout sfLink;

  private ActivitySearchChatDateBinding(@NonNull LinearLayout rootView, @NonNull EditText etQuery,
      @NonNull RecyclerView rvDate, @NonNull SmartRefreshLayout sfLink) {
    this.rootView = rootView;
    this.etQuery = etQuery;
    this.rvDate = rvDate;
    this.sfLink = sfLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchChatDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchChatDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the result is always the layout root; a null
    // parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.activity_search_chat_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchChatDateBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in declaration order; the first null breaks out with id still naming
    // that view.
    missingId: {
      id = com.zx.dmxd.R.id.et_query;
      EditText etQuery = rootView.findViewById(id);
      if (etQuery == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.rv_date;
      RecyclerView rvDate = rootView.findViewById(id);
      if (rvDate == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.sf_link;
      SmartRefreshLayout sfLink = rootView.findViewById(id);
      if (sfLink == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ActivitySearchChatDateBinding((LinearLayout) rootView, etQuery, rvDate, sfLink);
    }
    // Only reached through a break, so id is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
