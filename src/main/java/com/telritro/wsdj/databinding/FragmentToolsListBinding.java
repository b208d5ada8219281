/*
 * Binds the fragment_tools_list layout: a LinearLayout root with a RecyclerView and an included
 * toolbar. bind finds the list, then finds the toolbar's root view and wraps it in its own
 * LayoutToolbarWhiteBackBinding. Callers then reach the toolbar's children through toolsBar.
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

public final class FragmentToolsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvToolsList;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolsBar;

  private FragmentToolsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvToolsList, @NonNull LayoutToolbarWhiteBackBinding toolsBar) {
    this.rootView = rootView;
    this.rvToolsList = rvToolsList;
    this.toolsBar = toolsBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. When attachToParent is true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_tools_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsListBinding bind(@NonNull View rootView) {
    // On a break, id still holds whichever of rv_tools_list or tools_bar was not found, and the
    // message built below names it.
    int id;
    missingId: {
      id = R.id.rv_tools_list;
      RecyclerView rvToolsList = (RecyclerView) rootView.findViewById(id);
      if (rvToolsList == null) {
        break missingId;
      }

      id = R.id.tools_bar;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      // Whatever LayoutToolbarWhiteBackBinding.bind requires of that view applies here too.
      View toolsBar = rootView.findViewById(id);
      if (toolsBar == null) {
        break missingId;
      }
      LayoutToolbarWhiteBackBinding binding_toolsBar = LayoutToolbarWhiteBackBinding.bind(toolsBar);

      return new FragmentToolsListBinding((LinearLayout) rootView, rvToolsList, binding_toolsBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
