/*
 * Binds the fragment_capture layout, a FrameLayout root stacking a flashlight button, a
 * SurfaceView preview and a ViewfinderView. inflate builds the tree, optionally adds it to a
 * parent, and hands it to bind. bind looks up the three children in that order and builds the
 * binding only when all of them exist. The binding only holds references; any camera or preview
 * work is left to whoever uses these views.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.telritro.wsdj.zxing.view.ViewfinderView;

public final class FragmentCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btIsopenFlashlight;

  /**
   * Exposed as the SurfaceView itself; callers reach its surface through the view's holder.
   */
  @NonNull
  public final SurfaceView previewView;

  /**
   * The lookup result is assigned with an implicit cast, so a view with this id of another class
   * fails with ClassCastException.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  private FragmentCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull Button btIsopenFlashlight, @NonNull SurfaceView previewView,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.btIsopenFlashlight = btIsopenFlashlight;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the subtree alone, so the result is the same whether or not the root was
    // attached above.
    return bind(root);
  }

  @NonNull
  public static FragmentCaptureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bt_isopen_flashlight;
      Button btIsopenFlashlight = rootView.findViewById(id);
      if (btIsopenFlashlight == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new FragmentCaptureBinding((FrameLayout) rootView, btIsopenFlashlight, previewView,
          viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
