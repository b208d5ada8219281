/*
 * Binds layout_dialog, a LinearLayout with a top image, title and content text, and two
 * ShapeTextView actions, to typed fields. inflate builds the tree and passes its root to bind,
 * which looks up the five children in a fixed order. A missing child ends the search, and its
 * resource name is thrown in a NullPointerException. All five are searched beneath the root, so no
 * field aliases rootView.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.telritro.wsdj.widget.ShapeTextView;

/**
 * This class is implementation of ViewBinding for layout/layout_dialog.xml.
 */
public final class LayoutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The findViewById result is cast to ShapeTextView on assignment, so a plain view under
   * btn_cancel would throw ClassCastException.
   */
  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ImageView icTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnCancel,
      @NonNull ShapeTextView btnSubmit, @NonNull ImageView icTop, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.icTop = icTop;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the unattached root is what bind receives. parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means that a break leaves id naming the first view not found.
    missingId: {
      id = R.id.btn_cancel;
      ShapeTextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ShapeTextView btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ic_top;
      ImageView icTop = rootView.findViewById(R.id.ic_top);
      if (icTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // The title id comes from com.zx.dmxd.R, and the same constant names the view in the error.
      id = com.zx.dmxd.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.zx.dmxd.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDialogBinding((LinearLayout) rootView, btnCancel, btnSubmit, icTop,
          tvContent, tvTitle);
    }
    // Reached only by a break; getResourceName throws instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
