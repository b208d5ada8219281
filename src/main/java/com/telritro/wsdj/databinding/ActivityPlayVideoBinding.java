/*
 * Binds the activity_play_video layout, whose RelativeLayout root holds a WxPlayer view. bind
 * checks only one ID, the player's. The root is exposed twice, through getRoot and as llLayout, so
 * both refer to the same object.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.miaml.wxplayer.WxPlayer;

public final class ActivityPlayVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final WxPlayer wxPlayer;

  private ActivityPlayVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llLayout, @NonNull WxPlayer wxPlayer) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.wxPlayer = wxPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the returned view is the layout root, then adds it to parent only when
   * asked. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a RelativeLayout fails with ClassCastException on the first cast, before
   * the player lookup runs. A missing player ends in a NullPointerException naming its ID.
   */
  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the llLayout container.
      RelativeLayout llLayout = (RelativeLayout) rootView;

      // This ID is resolved from a different R class than the layout reference in inflate, so the
      // player view must carry exactly this ID value.
      id = com.zx.dmxd.R.id.wx_player;
      WxPlayer wxPlayer = rootView.findViewById(id);
      if (wxPlayer == null) {
        break missingId;
      }

      return new ActivityPlayVideoBinding((RelativeLayout) rootView, llLayout, wxPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
