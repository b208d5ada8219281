/*
 * Binds the fragment_liveview layout, a LinearLayout holding one SurfaceRenderView from the dou361
 * ijkplayer widget package, to a typed field. inflate inflates the layout and sends the root to
 * bind. bind finds the render view or throws an exception naming its ID.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dou361.ijkplayer.widget.SurfaceRenderView;
import com.telritro.wsdj.R;

public final class FragmentLiveviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SurfaceRenderView is looked up directly by class, so the layout must declare that exact type
   * at this ID for the implicit cast to hold.
   */
  @NonNull
  public final SurfaceRenderView videoView;

  private FragmentLiveviewBinding(@NonNull LinearLayout rootView,
      @NonNull SurfaceRenderView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as bind's input. attachToParent set to true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_liveview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveviewBinding bind(@NonNull View rootView) {
    // Breaks out on the first required view that is missing.
    int id;
    missingId: {
      // The only ID read here comes from com.zx.dmxd.R, so the error message shows the name that
      // table gives it.
      id = com.zx.dmxd.R.id.video_view;
      SurfaceRenderView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentLiveviewBinding((LinearLayout) rootView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
