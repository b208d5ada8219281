/*
 * Binds layout_common_picker, a LinearLayout with cancel and confirm text views and a WheelView,
 * to typed fields. inflate produces the tree and delegates to bind. bind checks the three ids in
 * order and throws on the first one missing. Callers therefore get either a binding with every
 * view found or an exception naming the absent view.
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

import com.contrarywind.view.WheelView;
import com.telritro.wsdj.R;

/**
 * This class is implementation of ViewBinding for layout/layout_common_picker.xml.
 */
public final class LayoutCommonPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView; the generic findViewById result is cast to this type on assignment, so a
   * different widget under btnCancel would throw ClassCastException.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final WheelView commonWheel;

  private LayoutCommonPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull WheelView commonWheel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.commonWheel = commonWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is returned for bind; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonPickerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports exactly the view that was missing, e.g.
    // commonWheel when both text views exist.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(R.id.btnConfirm);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.commonWheel;
      WheelView commonWheel = rootView.findViewById(R.id.commonWheel);
      if (commonWheel == null) {
        break missingId;
      }

      return new LayoutCommonPickerBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          commonWheel);
    }
    // Resolves the id to its resource name for the message; an id unknown to these resources makes
    // this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
