/*
 * Holds typed references to the views of the activity_live layout: a camera preview, a message
 * list with an emoji input row, control buttons such as publish, pause, mute and stop, and text
 * views for the live title, counts and user info. inflate always inflates without attaching and
 * then calls bind. bind makes 32 lookups by id in a fixed order and throws a NullPointerException
 * naming the first id that is absent. The constructor is private and runs only after every lookup
 * succeeds, so each public field of a returned binding is non-null.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.johnny.livelayout.view.CustomRoundView;
import com.telritro.wsdj.R;
import com.vanniktech.emoji.EmojiEditText;

import net.ossrs.yasea.SrsCameraView;

public final class ActivityLiveBinding implements ViewBinding {
  /**
   * The layout's root; getRoot returns it, and liveRoot refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStop;

  /**
   * Typed as EmojiEditText rather than a plain EditText, so callers get that library's emoji-aware
   * input widget.
   */
  @NonNull
  public final EmojiEditText etMessage;

  /**
   * The yasea SrsCameraView, a GL surface view used for the camera preview.
   */
  @NonNull
  public final SrsCameraView glsurfaceviewCamera;

  @NonNull
  public final ImageView ivEmotion;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final TextView liveName;

  /**
   * This field is not looked up by id; bind assigns the root view itself, so it is the same object
   * as rootView.
   */
  @NonNull
  public final RelativeLayout liveRoot;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LinearLayout lnSend;

  @NonNull
  public final Button mute;

  @NonNull
  public final Button pause;

  @NonNull
  public final LinearLayout people;

  @NonNull
  public final Button publish;

  @NonNull
  public final TextView record;

  /**
   * A plain View, so only View methods such as background and visibility are available without a
   * cast.
   */
  @NonNull
  public final View roundBg;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final Button stop;

  @NonNull
  public final TextView swCam;

  @NonNull
  public final Button swEnc;

  @NonNull
  public final TextView tvFile;

  /**
   * Typed as CustomRoundView from com.johnny.livelayout, not as a TextView, so text methods are
   * not available on it.
   */
  @NonNull
  public final CustomRoundView tvHead;

  @NonNull
  public final TextView tvLiveAuth;

  @NonNull
  public final TextView tvLiveInfo;

  @NonNull
  public final TextView tvLiveMsg;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvLiveUser;

  /**
   * Typed as LinearLayout, a container, so it holds child views rather than text of its own.
   */
  @NonNull
  public final LinearLayout tvLiveing;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserCount;

  @NonNull
  public final EditText url;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * with views it has null-checked.
   */
  private ActivityLiveBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStop,
      @NonNull EmojiEditText etMessage, @NonNull SrsCameraView glsurfaceviewCamera,
      @NonNull ImageView ivEmotion, @NonNull ImageView ivFile, @NonNull ImageView ivSend,
      @NonNull FrameLayout layoutBottom, @NonNull TextView liveName,
      @NonNull RelativeLayout liveRoot, @NonNull LinearLayout lnContent,
      @NonNull LinearLayout lnSend, @NonNull Button mute, @NonNull Button pause,
      @NonNull LinearLayout people, @NonNull Button publish, @NonNull TextView record,
      @NonNull View roundBg, @NonNull RecyclerView rvMessage, @NonNull Button stop,
      @NonNull TextView swCam, @NonNull Button swEnc, @NonNull TextView tvFile,
      @NonNull CustomRoundView tvHead, @NonNull TextView tvLiveAuth, @NonNull TextView tvLiveInfo,
      @NonNull TextView tvLiveMsg, @NonNull TextView tvLiveTitle, @NonNull TextView tvLiveUser,
      @NonNull LinearLayout tvLiveing, @NonNull TextView tvMsgCount, @NonNull TextView tvName,
      @NonNull TextView tvUserCount, @NonNull EditText url) {
    this.rootView = rootView;
    this.btnStop = btnStop;
    this.etMessage = etMessage;
    this.glsurfaceviewCamera = glsurfaceviewCamera;
    this.ivEmotion = ivEmotion;
    this.ivFile = ivFile;
    this.ivSend = ivSend;
    this.layoutBottom = layoutBottom;
    this.liveName = liveName;
    this.liveRoot = liveRoot;
    this.lnContent = lnContent;
    this.lnSend = lnSend;
    this.mute = mute;
    this.pause = pause;
    this.people = people;
    this.publish = publish;
    this.record = record;
    this.roundBg = roundBg;
    this.rvMessage = rvMessage;
    this.stop = stop;
    this.swCam = swCam;
    this.swEnc = swEnc;
    this.tvFile = tvFile;
    this.tvHead = tvHead;
    this.tvLiveAuth = tvLiveAuth;
    this.tvLiveInfo = tvLiveInfo;
    this.tvLiveMsg = tvLiveMsg;
    this.tvLiveTitle = tvLiveTitle;
    this.tvLiveUser = tvLiveUser;
    this.tvLiveing = tvLiveing;
    this.tvMsgCount = tvMsgCount;
    this.tvName = tvName;
    this.tvUserCount = tvUserCount;
    this.url = url;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so the root's layout parameters are not resolved against any
   * container, and the caller attaches the root.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false so that bind receives the layout's own
    // root. When attachToParent is true the root is added afterwards, which requires a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. After a break out of the labeled block it still holds the id
    // of the missing view, which the error message names.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if both btn_stop and
      // et_message are missing, only btn_stop is reported.
      id = R.id.btn_stop;
      // findViewById searches the root and every view below it, so these views may sit at any
      // depth in the layout.
      Button btnStop = rootView.findViewById(R.id.btn_stop);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.et_message;
      EmojiEditText etMessage = rootView.findViewById(R.id.et_message);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.glsurfaceview_camera;
      SrsCameraView glsurfaceviewCamera = rootView.findViewById(R.id.glsurfaceview_camera);
      if (glsurfaceviewCamera == null) {
        break missingId;
      }

      id = R.id.iv_emotion;
      ImageView ivEmotion = rootView.findViewById(R.id.iv_emotion);
      if (ivEmotion == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = rootView.findViewById(R.id.iv_file);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = rootView.findViewById(R.id.iv_send);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.live_name;
      TextView liveName = rootView.findViewById(R.id.live_name);
      if (liveName == null) {
        break missingId;
      }

      // liveRoot needs no lookup or null check because it is the root view passed in. The cast to
      // RelativeLayout throws ClassCastException if the root is of another type.
      RelativeLayout liveRoot = (RelativeLayout) rootView;

      id = R.id.ln_content;
      LinearLayout lnContent = rootView.findViewById(R.id.ln_content);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.ln_send;
      LinearLayout lnSend = rootView.findViewById(R.id.ln_send);
      if (lnSend == null) {
        break missingId;
      }

      id = R.id.mute;
      Button mute = rootView.findViewById(R.id.mute);
      if (mute == null) {
        break missingId;
      }

      id = R.id.pause;
      Button pause = rootView.findViewById(R.id.pause);
      if (pause == null) {
        break missingId;
      }

      id = R.id.people;
      LinearLayout people = rootView.findViewById(R.id.people);
      if (people == null) {
        break missingId;
      }

      id = R.id.publish;
      Button publish = rootView.findViewById(R.id.publish);
      if (publish == null) {
        break missingId;
      }

      id = R.id.record;
      TextView record = rootView.findViewById(R.id.record);
      if (record == null) {
        break missingId;
      }

      id = R.id.round_bg;
      View roundBg = rootView.findViewById(R.id.round_bg);
      if (roundBg == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = rootView.findViewById(R.id.rv_message);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.stop;
      Button stop = rootView.findViewById(R.id.stop);
      if (stop == null) {
        break missingId;
      }

      id = R.id.swCam;
      TextView swCam = rootView.findViewById(R.id.swCam);
      if (swCam == null) {
        break missingId;
      }

      id = R.id.swEnc;
      Button swEnc = rootView.findViewById(R.id.swEnc);
      if (swEnc == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = rootView.findViewById(R.id.tv_file);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_head;
      CustomRoundView tvHead = rootView.findViewById(R.id.tv_head);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_live_auth;
      TextView tvLiveAuth = rootView.findViewById(R.id.tv_live_auth);
      if (tvLiveAuth == null) {
        break missingId;
      }

      id = R.id.tv_live_info;
      TextView tvLiveInfo = rootView.findViewById(R.id.tv_live_info);
      if (tvLiveInfo == null) {
        break missingId;
      }

      id = R.id.tv_live_msg;
      TextView tvLiveMsg = rootView.findViewById(R.id.tv_live_msg);
      if (tvLiveMsg == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = rootView.findViewById(R.id.tv_live_title);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_user;
      TextView tvLiveUser = rootView.findViewById(R.id.tv_live_user);
      if (tvLiveUser == null) {
        break missingId;
      }

      id = R.id.tv_liveing;
      LinearLayout tvLiveing = rootView.findViewById(R.id.tv_liveing);
      if (tvLiveing == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      TextView tvMsgCount = rootView.findViewById(R.id.tv_msg_count);
      if (tvMsgCount == null) {
        break missingId;
      }

      // This id comes from com.zx.dmxd.R rather than this package's R, so the view must carry that
      // class's tv_name value.
      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.zx.dmxd.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_count;
      TextView tvUserCount = rootView.findViewById(R.id.tv_user_count);
      if (tvUserCount == null) {
        break missingId;
      }

      id = R.id.url;
      EditText url = rootView.findViewById(R.id.url);
      if (url == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and liveRoot end up as the same
      // object.
      return new ActivityLiveBinding((RelativeLayout) rootView, btnStop, etMessage,
          glsurfaceviewCamera, ivEmotion, ivFile, ivSend, layoutBottom, liveName, liveRoot,
          lnContent, lnSend, mute, pause, people, publish, record, roundBg, rvMessage, stop, swCam,
          swEnc, tvFile, tvHead, tvLiveAuth, tvLiveInfo, tvLiveMsg, tvLiveTitle, tvLiveUser,
          tvLiveing, tvMsgCount, tvName, tvUserCount, url);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
