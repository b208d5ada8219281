/*
 * Binds the fragment_bottom_button layout, a RelativeLayout root holding two text views. inflate
 * builds the tree, and bind resolves btn_start and then txt_copyright, throwing for the first one
 * that is missing.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class FragmentBottomButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so this field's type implies no Button behaviour; any click handling is
   * what the caller attaches.
   */
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView txtCopyright;

  private FragmentBottomButtonBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnStart,
      @NonNull TextView txtCopyright) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.txtCopyright = txtCopyright;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_start;
      TextView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.txt_copyright;
      TextView txtCopyright = rootView.findViewById(id);
      if (txtCopyright == null) {
        break missingId;
      }

      // The root cast comes last, so a layout whose root is not a RelativeLayout fails with
      // ClassCastException only after both children were found.
      return new FragmentBottomButtonBinding((RelativeLayout) rootView, btnStart, txtCopyright);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
