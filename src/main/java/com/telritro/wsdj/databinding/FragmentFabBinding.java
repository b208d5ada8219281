/*
 * Binds the fragment_fab layout, a FrameLayout holding a FloatingActionMenu and three
 * FloatingActionButtons from the com.github.clans.fab library, to typed, non-null fields. inflate
 * inflates the layout and forwards the root to bind. bind looks up the four views in order and
 * returns the binding, or throws with the first missing ID. Unlike most bindings here, getRoot
 * returns a FrameLayout.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.telritro.wsdj.R;

public final class FragmentFabBinding implements ViewBinding {
  /**
   * A FrameLayout root, so callers of getRoot get that type, and bind's cast requires it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton floatBtnAddDept;

  @NonNull
  public final FloatingActionButton floatBtnAddUnit;

  @NonNull
  public final FloatingActionButton floatBtnEditDept;

  /**
   * The menu is found by ID like the buttons. Whether the buttons sit inside it is decided by the
   * layout file, not by this class.
   */
  @NonNull
  public final FloatingActionMenu floatMenu;

  private FragmentFabBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton floatBtnAddDept,
      @NonNull FloatingActionButton floatBtnAddUnit,
      @NonNull FloatingActionButton floatBtnEditDept,
      @NonNull FloatingActionMenu floatMenu) {
    this.rootView = rootView;
    this.floatBtnAddDept = floatBtnAddDept;
    this.floatBtnAddUnit = floatBtnAddUnit;
    this.floatBtnEditDept = floatBtnEditDept;
    this.floatMenu = floatMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout's own root as the value for bind. Attaching with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFabBinding bind(@NonNull View rootView) {
    // Breaks out on the first required view that is missing.
    int id;
    // id tracks the ID under test, so a break reports exactly that view. For example, with
    // float_btn_add_unit absent, id ends as R.id.float_btn_add_unit, and float_menu is never
    // checked.
    missingId: {
      id = R.id.float_btn_add_dept;
      FloatingActionButton floatBtnAddDept = rootView.findViewById(id);
      if (floatBtnAddDept == null) {
        break missingId;
      }

      id = R.id.float_btn_add_unit;
      FloatingActionButton floatBtnAddUnit = rootView.findViewById(id);
      if (floatBtnAddUnit == null) {
        break missingId;
      }

      id = R.id.float_btn_edit_dept;
      FloatingActionButton floatBtnEditDept = rootView.findViewById(id);
      if (floatBtnEditDept == null) {
        break missingId;
      }

      id = R.id.float_menu;
      FloatingActionMenu floatMenu = rootView.findViewById(id);
      if (floatMenu == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout. This runs only after all four
      // lookups succeed.
      return new FragmentFabBinding((FrameLayout) rootView, floatBtnAddDept, floatBtnAddUnit,
          floatBtnEditDept, floatMenu);
    }
    // getResourceName renders the failing ID as package:id/name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
