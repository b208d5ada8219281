/*
 * Binds the upload view, a progress bar and a label, by inflating it straight into a required
 * parent. Unlike the popup bindings, the root held here is the parent itself, not a separate
 * layout root.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class UploadviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar pbUpload;

  @NonNull
  public final TextView tvUpload;

  private UploadviewBinding(@NonNull View rootView, @NonNull ProgressBar pbUpload,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.pbUpload = pbUpload;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null up front; with a null parent, nothing would be attached for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so pb_upload and tv_upload
    // are then found by searching parent.
    inflater.inflate(R.layout.uploadview, parent);
    return bind(parent);
  }

  @NonNull
  public static UploadviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Both ids in this method come from com.zx.dmxd.R.
      id = com.zx.dmxd.R.id.pb_upload;
      ProgressBar pbUpload = rootView.findViewById(id);
      if (pbUpload == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_upload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // There is no cast, so the root stays a plain View of whatever type was passed in.
      return new UploadviewBinding(rootView, pbUpload, tvUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
