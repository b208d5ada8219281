/*
 * Binds the fragment_notice_edit layout: two buttons, an EditText, a TextView and an included
 * toolbar, all under a RelativeLayout root. inflate builds the layout and calls bind. bind finds
 * each id in order, stops at the first missing one, and throws with its name. The included toolbar
 * is turned into its own LayoutToolbarBinding, which this binding holds as a nested object.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class FragmentNoticeEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btNoticeDelete;

  @NonNull
  public final Button buttonSecond;

  @NonNull
  public final EditText etNoticeContent;

  /**
   * Holds a nested binding for the view with id include3, not the view itself.
   */
  @NonNull
  public final LayoutToolbarBinding include3;

  @NonNull
  public final TextView textviewSecond;

  /**
   * Private, so only bind constructs it. The two Button parameters are adjacent and must not be
   * swapped.
   */
  private FragmentNoticeEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btNoticeDelete, @NonNull Button buttonSecond,
      @NonNull EditText etNoticeContent, @NonNull LayoutToolbarBinding include3,
      @NonNull TextView textviewSecond) {
    this.rootView = rootView;
    this.btNoticeDelete = btNoticeDelete;
    this.buttonSecond = buttonSecond;
    this.etNoticeContent = etNoticeContent;
    this.include3 = include3;
    this.textviewSecond = textviewSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_notice_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeEditBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported below.
    int id;
    // Views are checked in declaration order, so an absent button_second is reported even if
    // textview_second is also missing.
    missingId: {
      id = R.id.bt_notice_delete;
      Button btNoticeDelete = rootView.findViewById(id);
      if (btNoticeDelete == null) {
        break missingId;
      }

      id = R.id.button_second;
      Button buttonSecond = rootView.findViewById(id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = R.id.et_notice_content;
      EditText etNoticeContent = rootView.findViewById(id);
      if (etNoticeContent == null) {
        break missingId;
      }

      id = R.id.include3;
      // Looked up as a plain View, because only its presence is checked here. Its contents are
      // bound by LayoutToolbarBinding.bind on the next line.
      View include3 = rootView.findViewById(id);
      if (include3 == null) {
        break missingId;
      }
      // Anything that LayoutToolbarBinding.bind throws propagates out of this method unchanged,
      // since nothing here catches it. In that case the lookup of textview_second never runs.
      LayoutToolbarBinding binding_include3 = LayoutToolbarBinding.bind(include3);

      id = R.id.textview_second;
      TextView textviewSecond = rootView.findViewById(id);
      if (textviewSecond == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentNoticeEditBinding((RelativeLayout) rootView, btNoticeDelete, buttonSecond,
          etNoticeContent, binding_include3, textviewSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
