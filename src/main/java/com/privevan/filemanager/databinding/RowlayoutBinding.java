/*
 * Binds the rowlayout layout, exposing its icons, text lines, properties button and container
 * layouts as typed fields. inflate turns the layout into a view tree and passes its root to bind.
 * bind finds twelve children by id, takes second from the root itself, and builds the binding;
 * getRoot returns the RelativeLayout root. Any missing child makes bind throw, naming that id,
 * instead of returning a partial binding.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;
import com.privevan.filemanager.ui.views.RoundedImageView;
import com.privevan.filemanager.ui.views.ThemedTextView;

/**
 * Instances are built only by bind; all fields are final and set once.
 */
public final class RowlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView apkIcon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView date;

  /**
   * Typed as ThemedTextView, so the view under the firstline id must be that class, or the
   * assignment from findViewById's generic return fails with ClassCastException.
   */
  @NonNull
  public final ThemedTextView firstline;

  @NonNull
  public final ImageView genericIcon;

  @NonNull
  public final TextView generictext;

  @NonNull
  public final RelativeLayout iconFrameParent;

  @NonNull
  public final TextView permis;

  @NonNull
  public final RoundedImageView pictureIcon;

  @NonNull
  public final ImageButton properties;

  /**
   * Same object as the root, not a separate child, so changes made through it apply to the whole
   * row.
   */
  @NonNull
  public final RelativeLayout second;

  @NonNull
  public final TextView secondLine;

  @NonNull
  public final RelativeLayout summary;

  private RowlayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView apkIcon,
      @NonNull ImageView checkIcon, @NonNull TextView date, @NonNull ThemedTextView firstline,
      @NonNull ImageView genericIcon, @NonNull TextView generictext,
      @NonNull RelativeLayout iconFrameParent, @NonNull TextView permis,
      @NonNull RoundedImageView pictureIcon, @NonNull ImageButton properties,
      @NonNull RelativeLayout second, @NonNull TextView secondLine,
      @NonNull RelativeLayout summary) {
    this.rootView = rootView;
    this.apkIcon = apkIcon;
    this.checkIcon = checkIcon;
    this.date = date;
    this.firstline = firstline;
    this.genericIcon = genericIcon;
    this.generictext = generictext;
    this.iconFrameParent = iconFrameParent;
    this.permis = permis;
    this.pictureIcon = pictureIcon;
    this.properties = properties;
    this.second = second;
    this.secondLine = secondLine;
    this.summary = summary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the row's root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.rowlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowlayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks here with id naming the missing view; lookups stop at the first
    // failure.
    missingId: {
      id = R.id.apk_icon;
      ImageView apkIcon = rootView.findViewById(id);
      if (apkIcon == null) {
        break missingId;
      }

      id = R.id.check_icon;
      ImageView checkIcon = rootView.findViewById(id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.firstline;
      ThemedTextView firstline = rootView.findViewById(id);
      if (firstline == null) {
        break missingId;
      }

      id = R.id.generic_icon;
      ImageView genericIcon = rootView.findViewById(id);
      if (genericIcon == null) {
        break missingId;
      }

      id = R.id.generictext;
      TextView generictext = rootView.findViewById(id);
      if (generictext == null) {
        break missingId;
      }

      id = R.id.icon_frame_parent;
      RelativeLayout iconFrameParent = rootView.findViewById(id);
      if (iconFrameParent == null) {
        break missingId;
      }

      id = R.id.permis;
      TextView permis = rootView.findViewById(id);
      if (permis == null) {
        break missingId;
      }

      id = R.id.picture_icon;
      RoundedImageView pictureIcon = rootView.findViewById(id);
      if (pictureIcon == null) {
        break missingId;
      }

      id = R.id.properties;
      ImageButton properties = rootView.findViewById(id);
      if (properties == null) {
        break missingId;
      }

      // second has no lookup and no null check: it is the root cast to RelativeLayout, so a root
      // of another type fails here, before secondLine and summary are checked.
      RelativeLayout second = (RelativeLayout) rootView;

      id = R.id.secondLine;
      TextView secondLine = rootView.findViewById(id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.summary;
      RelativeLayout summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      // Reached when all twelve lookups succeed; root and second are passed as the same
      // RelativeLayout.
      return new RowlayoutBinding((RelativeLayout) rootView, apkIcon, checkIcon, date, firstline,
          genericIcon, generictext, iconFrameParent, permis, pictureIcon, properties, second,
          secondLine, summary);
    }
    // Example: if summary is absent, id still equals R.id.summary and the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
