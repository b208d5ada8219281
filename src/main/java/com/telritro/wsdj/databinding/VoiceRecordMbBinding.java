/*
 * Binds a voice record item layout: a circular avatar from the CircleImageView library, a
 * RelativeLayout container, and name and time labels under a LinearLayout root. bind checks four
 * ids in sequence and only builds the object when all are found; otherwise it reports the first
 * missing one.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VoiceRecordMbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as de.hdodenhof CircleImageView, so the view under iv_head_portrait must be of that
   * class.
   */
  @NonNull
  public final CircleImageView ivHeadPortrait;

  @NonNull
  public final RelativeLayout rlCon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private VoiceRecordMbBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeadPortrait, @NonNull RelativeLayout rlCon,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.rlCon = rlCon;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRecordMbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRecordMbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root itself; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.voice_record_mb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRecordMbBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Leaving this block early skips the constructor and falls through to the exception below.
    missingId: {
      id = R.id.iv_head_portrait;
      CircleImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.rl_con;
      RelativeLayout rlCon = rootView.findViewById(id);
      if (rlCon == null) {
        break missingId;
      }

      // tv_name is resolved from com.zx.dmxd.R, while the other three ids use the app's R.
      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new VoiceRecordMbBinding((LinearLayout) rootView, ivHeadPortrait, rlCon, tvName,
          tvTime);
    }
    // If tv_time is missing, for example, the message ends with the package name followed by
    // :id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
