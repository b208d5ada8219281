package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityCaptureNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFlashlight;

  @NonNull
  public final ImageView cropImage;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ImageView scanBox;

  private ActivityCaptureNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFlashlight, @NonNull ImageView cropImage, @NonNull SurfaceView previewView,
      @NonNull ImageView scanBox) {
    this.rootView = rootView;
    this.btnFlashlight = btnFlashlight;
    this.cropImage = cropImage;
    this.previewView = previewView;
    this.scanBox = scanBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate, parent is null and attachToParent is false, so the root comes
    // back detached; otherwise it is added to parent after inflation and before bind.
    View root = inflater.inflate(R.layout.activity_capture_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_flashlight, cropImage, preview_view, scanBox, and each failure
    // breaks here with id set to that view's id, so if both cropImage and scanBox are absent the
    // message names cropImage.
    missingId: {
      id = R.id.btn_flashlight;
      Button btnFlashlight = (Button) rootView.findViewById(id);
      if (btnFlashlight == null) {
        break missingId;
      }

      id = R.id.cropImage;
      ImageView cropImage = (ImageView) rootView.findViewById(id);
      if (cropImage == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = (SurfaceView) rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scanBox;
      ImageView scanBox = (ImageView) rootView.findViewById(id);
      if (scanBox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout, before
      // any binding is created.
      return new ActivityCaptureNewBinding((RelativeLayout) rootView, btnFlashlight, cropImage,
          previewView, scanBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
