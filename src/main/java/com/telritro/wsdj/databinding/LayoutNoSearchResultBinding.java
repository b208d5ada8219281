/*
 * Wraps the empty-search-result layout. The LinearLayout root is also exposed as llNoSearch,
 * alongside one required note TextView. Both inflate overloads build the tree and call bind. bind
 * casts the root and then looks up the note by id. If the note is absent, bind throws a
 * NullPointerException that carries the id's resource name.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class LayoutNoSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoSearch;

  @NonNull
  public final TextView tvSearchNote;

  private LayoutNoSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoSearch, @NonNull TextView tvSearchNote) {
    this.rootView = rootView;
    this.llNoSearch = llNoSearch;
    this.tvSearchNote = tvSearchNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only if attachToParent is true. In that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.layout_no_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast needs a LinearLayout root. Otherwise a ClassCastException is thrown before any id
      // lookup happens.
      LinearLayout llNoSearch = (LinearLayout) rootView;

      id = com.zx.dmxd.R.id.tv_search_note;
      TextView tvSearchNote = rootView.findViewById(id);
      // A null result means the layout lacks tv_search_note. id already holds that value, so the
      // message names it.
      if (tvSearchNote == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llNoSearch.
      return new LayoutNoSearchResultBinding((LinearLayout) rootView, llNoSearch, tvSearchNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
