/*
 * Binds the contact-search layout: a search field and icon, a swipeable contact list, a result
 * count, and an included toolbar. inflate always inflates unattached, attaches manually if asked,
 * then calls bind. bind resolves each id in order and throws a NullPointerException naming the
 * first id it cannot find. The toolbar is not stored as a raw view; its included root is wrapped
 * in its own LayoutToolbarWhiteBackBinding, so its child views are reached through that nested
 * binding.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityPvsearchContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SwipeRecyclerView rvContact;

  /**
   * Holds a nested binding rather than a view. Use toolBar.getRoot() for the included view itself.
   */
  @NonNull
  public final LayoutToolbarWhiteBackBinding toolBar;

  @NonNull
  public final TextView tvSearchResultNum;

  private ActivityPvsearchContactBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull ImageView ivSearch, @NonNull SwipeRecyclerView rvContact,
      @NonNull LayoutToolbarWhiteBackBinding toolBar, @NonNull TextView tvSearchResultNum) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivSearch = ivSearch;
    this.rvContact = rvContact;
    this.toolBar = toolBar;
    this.tvSearchResultNum = tvSearchResultNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPvsearchContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPvsearchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent makes addView throw, so callers that attach
    // must supply a parent.
    View root = inflater.inflate(R.layout.activity_pvsearch_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPvsearchContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout comes from com.telritro.wsdj.R but these ids come from com.zx.dmxd.R. The inflated
      // tree must carry these ids or bind throws.
      id = com.zx.dmxd.R.id.ed_search;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.rv_contact;
      SwipeRecyclerView rvContact = rootView.findViewById(id);
      if (rvContact == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tool_bar;
      // Typed as a plain View because only the include's root is needed here. Its children are
      // resolved by the nested bind call below.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Any failure inside the nested bind comes from LayoutToolbarWhiteBackBinding, not from the
      // missingId path here, so its message reflects that binding's own checks.
      LayoutToolbarWhiteBackBinding binding_toolBar = LayoutToolbarWhiteBackBinding.bind(toolBar);

      id = com.zx.dmxd.R.id.tv_search_result_num;
      TextView tvSearchResultNum = rootView.findViewById(id);
      if (tvSearchResultNum == null) {
        break missingId;
      }

      // The toolbar argument is the nested binding built above, not the raw included view.
      return new ActivityPvsearchContactBinding((LinearLayout) rootView, edSearch, ivSearch,
          rvContact, binding_toolBar, tvSearchResultNum);
    }
    // id still holds the last id tried, so the message names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
