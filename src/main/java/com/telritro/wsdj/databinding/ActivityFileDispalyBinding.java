/*
 * Inflates or wraps the file-display layout and holds typed references to its root LinearLayout, a
 * FileReaderView, a PhotoView and a WxPlayer. Callers get an instance through inflate or bind.
 * inflate builds the view tree and hands it to bind, which finds each child by id in a fixed
 * order. The first child that is not found ends the search with a NullPointerException naming its
 * resource. All fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.telritro.wsdj.R;
import com.miaml.wxplayer.WxPlayer;
import com.ycbjie.webviewlib.widget.FileReaderView;

public final class ActivityFileDispalyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FileReaderView documentReaderView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final WxPlayer wxPlayer;

  private ActivityFileDispalyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FileReaderView documentReaderView,
      @NonNull PhotoView photoView, @NonNull WxPlayer wxPlayer) {
    this.rootView = rootView;
    this.container = container;
    this.documentReaderView = documentReaderView;
    this.photoView = photoView;
    this.wxPlayer = wxPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileDispalyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileDispalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; the addView
    // call below does the attaching, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_file_dispaly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileDispalyBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      // The container field is the root view itself, cast to LinearLayout; a root of any other
      // type fails here with a ClassCastException before any child lookup.
      LinearLayout container = (LinearLayout) rootView;

      // These ids are read from com.zx.dmxd.R rather than the layout's own R class; findViewById
      // matches on the integer value alone.
      id = com.zx.dmxd.R.id.documentReaderView;
      FileReaderView documentReaderView = rootView.findViewById(id);
      if (documentReaderView == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.photo_view;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.wx_player;
      WxPlayer wxPlayer = rootView.findViewById(id);
      if (wxPlayer == null) {
        break missingId;
      }

      return new ActivityFileDispalyBinding((LinearLayout) rootView, container, documentReaderView,
          photoView, wxPlayer);
    }
    // getResourceName turns the int id back into its package:type/name form, so the message names
    // the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
