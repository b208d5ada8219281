/*
 * Binds the activity_share_location layout. inflate builds the view tree, and bind finds ten
 * required children by id, among them a MapView, a ListView and a LoadingLayout, and keeps them
 * with the RelativeLayout root in public final fields. bind checks them in a fixed order and
 * throws a NullPointerException naming the first id it cannot find; a child of the wrong type
 * fails its cast instead. The binding only stores the views and calls no methods on them, so the
 * MapView's lifecycle is left to the caller.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps2d.MapView;
import com.telritro.wsdj.R;

import ezy.ui.layout.LoadingLayout;

public final class ActivityShareLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseTitleView;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final ImageButton positionBtn;

  @NonNull
  public final ImageView seach;

  @NonNull
  public final TextView send;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvLonTitle;

  /**
   * Private; only bind calls it, after every view has been found non-null.
   */
  private ActivityShareLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseTitleView, @NonNull ImageView centerImage,
      @NonNull ListView listview, @NonNull LoadingLayout loading, @NonNull MapView mapview,
      @NonNull ImageButton positionBtn, @NonNull ImageView seach, @NonNull TextView send,
      @NonNull RelativeLayout top, @NonNull TextView tvLonTitle) {
    this.rootView = rootView;
    this.baseTitleView = baseTitleView;
    this.centerImage = centerImage;
    this.listview = listview;
    this.loading = loading;
    this.mapview = mapview;
    this.positionBtn = positionBtn;
    this.seach = seach;
    this.send = send;
    this.top = top;
    this.tvLonTitle = tvLonTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand so that bind always
    // gets the inflated root itself, never the parent.
    View root = inflater.inflate(R.layout.activity_share_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and id is set before each one. If both listview and mapview are
    // missing, the break at listview leaves id on the listview id, so only that one is named.
    missingId: {
      id = R.id.base_title_view;
      RelativeLayout baseTitleView = (RelativeLayout) rootView.findViewById(id);
      if (baseTitleView == null) {
        break missingId;
      }

      id = R.id.center_image;
      ImageView centerImage = (ImageView) rootView.findViewById(id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = (ListView) rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = (LoadingLayout) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mapview;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth inside the layout.
      MapView mapview = (MapView) rootView.findViewById(id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.position_btn;
      ImageButton positionBtn = (ImageButton) rootView.findViewById(id);
      if (positionBtn == null) {
        break missingId;
      }

      id = R.id.seach;
      ImageView seach = (ImageView) rootView.findViewById(id);
      if (seach == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = (TextView) rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = (RelativeLayout) rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_lon_title;
      TextView tvLonTitle = (TextView) rootView.findViewById(id);
      if (tvLonTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all ten
      // lookups have passed.
      return new ActivityShareLocationBinding((RelativeLayout) rootView, baseTitleView, centerImage,
          listview, loading, mapview, positionBtn, seach, send, top, tvLonTitle);
    }
    // The message names the resource, for example "com.telritro.wsdj:id/mapview", not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
