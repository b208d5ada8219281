/*
 * Binds the search bar layout, whose RelativeLayout root holds a back view, a close view and an
 * AppCompatEditText for input. Both inflate overloads delegate to bind. bind looks up the three
 * children in a fixed order and reuses the root as searchView. It throws an exception that names
 * the first ID it cannot find.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;

public final class LayoutSearchFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View imgViewBack;

  @NonNull
  public final View searchCloseBtn;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final RelativeLayout searchView;

  private LayoutSearchFileBinding(@NonNull RelativeLayout rootView, @NonNull View imgViewBack,
      @NonNull View searchCloseBtn, @NonNull AppCompatEditText searchEditText,
      @NonNull RelativeLayout searchView) {
    this.rootView = rootView;
    this.imgViewBack = imgViewBack;
    this.searchCloseBtn = searchCloseBtn;
    this.searchEditText = searchEditText;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params and returns the RelativeLayout root itself.
    // Attaching happens afterwards, and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchFileBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched for, so a break reports the first of the three
    // children that is absent.
    missingId: {
      id = R.id.img_view_back;
      View imgViewBack = rootView.findViewById(id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.search_close_btn;
      View searchCloseBtn = rootView.findViewById(id);
      if (searchCloseBtn == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      AppCompatEditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      // searchView is the root itself, not a child. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      RelativeLayout searchView = (RelativeLayout) rootView;

      return new LayoutSearchFileBinding((RelativeLayout) rootView, imgViewBack, searchCloseBtn,
          searchEditText, searchView);
    }
    // getResourceName renders the ID as a package:id/entry string, for example ending in
    // id/search_close_btn when the close view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
