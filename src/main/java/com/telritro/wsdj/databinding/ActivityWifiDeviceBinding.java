/*
 * Binds the activity_wifi_device layout: a LinearLayout root holding eight TextViews. inflate
 * creates the tree and passes it to bind. bind looks the views up in a fixed order and returns a
 * binding only when all eight are found. A missing view ends the search with an exception carrying
 * its resource name. The binding only exposes the views; it sets no text on them.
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

import com.telritro.wsdj.R;

public final class ActivityWifiDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBssid;

  @NonNull
  public final TextView tvInternetType;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final TextView tvMeid;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvSecurityPatch;

  @NonNull
  public final TextView tvSsid;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private; bind calls it only after all eight lookups have succeeded.
   */
  private ActivityWifiDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBssid,
      @NonNull TextView tvInternetType, @NonNull TextView tvManufacturer, @NonNull TextView tvMeid,
      @NonNull TextView tvModel, @NonNull TextView tvSecurityPatch, @NonNull TextView tvSsid,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.tvBssid = tvBssid;
    this.tvInternetType = tvInternetType;
    this.tvManufacturer = tvManufacturer;
    this.tvMeid = tvMeid;
    this.tvModel = tvModel;
    this.tvSecurityPatch = tvSecurityPatch;
    this.tvSsid = tvSsid;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so bind gets the layout root.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wifi_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_bssid;
      // findViewById searches the root's whole subtree, so nesting depth inside the layout does
      // not matter.
      TextView tvBssid = rootView.findViewById(id);
      if (tvBssid == null) {
        break missingId;
      }

      id = R.id.tv_internet_type;
      TextView tvInternetType = rootView.findViewById(id);
      if (tvInternetType == null) {
        break missingId;
      }

      id = R.id.tv_manufacturer;
      TextView tvManufacturer = rootView.findViewById(id);
      if (tvManufacturer == null) {
        break missingId;
      }

      id = R.id.tv_meid;
      TextView tvMeid = rootView.findViewById(id);
      if (tvMeid == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_securityPatch;
      TextView tvSecurityPatch = rootView.findViewById(id);
      if (tvSecurityPatch == null) {
        break missingId;
      }

      id = R.id.tv_ssid;
      TextView tvSsid = rootView.findViewById(id);
      if (tvSsid == null) {
        break missingId;
      }

      // This ID comes from com.zx.dmxd.R, not com.telritro.wsdj.R, unlike the others. The message
      // still resolves it through the root's resources.
      id = com.zx.dmxd.R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after all
      // lookups have passed.
      return new ActivityWifiDeviceBinding((LinearLayout) rootView, tvBssid, tvInternetType,
          tvManufacturer, tvMeid, tvModel, tvSecurityPatch, tvSsid, tvVersion);
    }
    // Only the first missing view is reported. For example, if tv_model and tv_ssid are both
    // absent, the search stops at tv_model, and tv_ssid shows up only once tv_model exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
