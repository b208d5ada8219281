/*
 * Binds the activity_test_person layout: a RelativeLayout root holding contact and recent-chat
 * rows, a LetterView, a RecyclerView and three TextViews. inflate creates the tree, optionally
 * adds it to a parent, then calls bind. bind looks up seven child views by id one after another
 * and stops at the first one findViewById cannot find, reporting it by resource name in a
 * NullPointerException. The root view is stored twice, as the private rootView returned by getRoot
 * and as the public rootLayout.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.telritro.wsdj.widget.letter.LetterView;

public final class ActivityTestPersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llRecentChat;

  @NonNull
  public final LetterView rightLetter;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDialog;

  @NonNull
  public final TextView tvSelect;

  private ActivityTestPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llRecentChat,
      @NonNull LetterView rightLetter, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView rvContact, @NonNull TextView tvContact, @NonNull TextView tvDialog,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.llContact = llContact;
    this.llRecentChat = llRecentChat;
    this.rightLetter = rightLetter;
    this.rootLayout = rootLayout;
    this.rvContact = rvContact;
    this.tvContact = tvContact;
    this.tvDialog = tvDialog;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true and a null parent, the
    // call throws at addView.
    View root = inflater.inflate(R.layout.activity_test_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestPersonBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named.
    int id;
    missingId: {
      id = R.id.ll_contact;
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_recentChat;
      LinearLayout llRecentChat = rootView.findViewById(id);
      if (llRecentChat == null) {
        break missingId;
      }

      id = R.id.right_letter;
      LetterView rightLetter = rootView.findViewById(id);
      if (rightLetter == null) {
        break missingId;
      }

      // There is no lookup for the root layout; this cast fails with a ClassCastException if the
      // inflated root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // This id is read from com.zx.dmxd.R, not the app's R, so the lookup only succeeds if the
      // layout's RecyclerView carries that id value.
      id = com.zx.dmxd.R.id.rv_contact;
      RecyclerView rvContact = rootView.findViewById(id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_dialog;
      TextView tvDialog = rootView.findViewById(id);
      if (tvDialog == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      return new ActivityTestPersonBinding((RelativeLayout) rootView, llContact, llRecentChat,
          rightLetter, rootLayout, rvContact, tvContact, tvDialog, tvSelect);
    }
    // id holds whichever lookup ran last. For example, a layout missing tv_dialog reports that
    // name, and the four views found before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
