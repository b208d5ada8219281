/*
 * Holds direct references to the views of the actionmode_textviewer layout: a search box, close,
 * next and prev ImageButtons, and a LinearLayout bar, all under a RelativeLayout root. The inflate
 * overloads create the layout and hand its root to bind. bind finds each child by id once and
 * stores it in a public final field. It fails with a NullPointerException naming the first absent
 * id.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;

public final class ActionmodeTextviewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bbar;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final ImageButton prev;

  @NonNull
  public final AppCompatEditText searchBox;

  @NonNull
  public final RelativeLayout searchview;

  private ActionmodeTextviewerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bbar, @NonNull ImageButton close, @NonNull ImageButton next,
      @NonNull ImageButton prev, @NonNull AppCompatEditText searchBox,
      @NonNull RelativeLayout searchview) {
    this.rootView = rootView;
    this.bbar = bbar;
    this.close = close;
    this.next = next;
    this.prev = prev;
    this.searchBox = searchBox;
    this.searchview = searchview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionmodeTextviewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionmodeTextviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, which bind needs; attachment
    // is done by addView instead, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.actionmode_textviewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionmodeTextviewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bbar;
      LinearLayout bbar = rootView.findViewById(id);
      if (bbar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageButton prev = rootView.findViewById(id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.search_box;
      AppCompatEditText searchBox = rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      // searchview is the root view itself, not a child, so it is the same object as getRoot() and
      // needs no lookup; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout searchview = (RelativeLayout) rootView;

      return new ActionmodeTextviewerBinding((RelativeLayout) rootView, bbar, close, next, prev,
          searchBox, searchview);
    }
    // getResourceName gives the full "package:type/name" form, e.g.
    // "com.privevan.filemanager:id/next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
