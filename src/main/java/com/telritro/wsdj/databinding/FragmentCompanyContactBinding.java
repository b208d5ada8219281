/*
 * Binds the fragment_company_contact layout: a LinearLayout root holding an EditText, two
 * ImageViews, a RelativeLayout and a RecyclerView. inflate builds the tree, and bind looks up the
 * five children by id in field order, constructing the binding only after all are found. Nothing
 * is wired between the views here; callers connect the input field, the icons and the list
 * themselves.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class FragmentCompanyContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five fields are set once in the constructor and never change, so one binding always refers
   * to the views of one inflated tree.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDeleteText;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvContact;

  private FragmentCompanyContactBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivDeleteText, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvContact) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivDeleteText = ivDeleteText;
    this.ivSearch = ivSearch;
    this.rlSearch = rlSearch;
    this.rvContact = rvContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still using parent to create
    // its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_company_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order fixes which id is reported. When et_search and rl_search are both absent,
      // only et_search is named, because the block exits on the first null.
      id = com.zx.dmxd.R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete_text;
      ImageView ivDeleteText = rootView.findViewById(id);
      if (ivDeleteText == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.rv_contact;
      RecyclerView rvContact = rootView.findViewById(id);
      if (rvContact == null) {
        break missingId;
      }

      return new FragmentCompanyContactBinding((LinearLayout) rootView, etSearch, ivDeleteText,
          ivSearch, rlSearch, rvContact);
    }
    // Turns the numeric id into its resource name, so the message identifies the view by name
    // instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
