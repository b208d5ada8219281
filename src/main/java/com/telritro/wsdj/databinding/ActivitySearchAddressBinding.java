/*
 * Holds the views of the address search screen layout, found by id once so callers use typed
 * fields. inflate creates the view tree and delegates to bind, which checks each required id in
 * turn and fails with the resource name of the first one absent. The root must be a LinearLayout,
 * because bind casts it.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivitySearchAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout baseTitleView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText inputEdittext;

  @NonNull
  public final ListView listview;

  @NonNull
  public final RelativeLayout searchBarLayout;

  @NonNull
  public final TextView tvSearchClost;

  private ActivitySearchAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout baseTitleView, @NonNull TextView btnSearch,
      @NonNull EditText inputEdittext, @NonNull ListView listview,
      @NonNull RelativeLayout searchBarLayout, @NonNull TextView tvSearchClost) {
    this.rootView = rootView;
    this.baseTitleView = baseTitleView;
    this.btnSearch = btnSearch;
    this.inputEdittext = inputEdittext;
    this.listview = listview;
    this.searchBarLayout = searchBarLayout;
    this.tvSearchClost = tvSearchClost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so the returned root is the inflated
    // layout and not parent; parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAddressBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break reports exactly which view is
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and reaching
    // the error below.
    missingId: {
      id = R.id.base_title_view;
      RelativeLayout baseTitleView = rootView.findViewById(id);
      if (baseTitleView == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.input_edittext;
      EditText inputEdittext = rootView.findViewById(id);
      if (inputEdittext == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.search_bar_layout;
      RelativeLayout searchBarLayout = rootView.findViewById(id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_clost;
      TextView tvSearchClost = rootView.findViewById(id);
      if (tvSearchClost == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivitySearchAddressBinding((LinearLayout) rootView, baseTitleView, btnSearch,
          inputEdittext, listview, searchBarLayout, tvSearchClost);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
