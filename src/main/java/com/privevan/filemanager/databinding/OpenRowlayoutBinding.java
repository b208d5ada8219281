/*
 * Holds direct references to the child views of the open_rowlayout layout so a caller can reach
 * each one without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up every required child by ID in a fixed order and calls the private
 * constructor only after all of them are found. A failed lookup stops bind with an exception
 * naming the missing ID, so a constructed instance never holds a null field.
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

public final class OpenRowlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView apkIcon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView date;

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
   * This field is not looked up by ID: bind assigns the root view itself here, so second and
   * getRoot() refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout second;

  @NonNull
  public final TextView secondLine;

  @NonNull
  public final RelativeLayout summary;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the references without
   * further checks.
   */
  private OpenRowlayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView apkIcon,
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
  public static OpenRowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and the layout attributes on its root
    // element are not resolved against any container; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenRowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent can supply layout params
    // while the binding keeps the root itself rather than the parent that an attaching inflate
    // would return; the view is added by hand below.
    View root = inflater.inflate(R.layout.open_rowlayout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenRowlayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup first stores its ID in id, so when a break leaves this block, id still names the
    // view that was not found. Example: if apk_icon and check_icon are found but date is not, the
    // break after the date lookup leaves id equal to R.id.date, and the message below names date.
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

      // The root is cast rather than searched for; a root that is not a RelativeLayout fails here
      // with ClassCastException instead of the missing-view message.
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

      // Reached only when all twelve lookups have returned non-null views.
      return new OpenRowlayoutBinding((RelativeLayout) rootView, apkIcon, checkIcon, date,
          firstline, genericIcon, generictext, iconFrameParent, permis, pictureIcon, properties,
          second, secondLine, summary);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which is then
    // thrown inside a NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
