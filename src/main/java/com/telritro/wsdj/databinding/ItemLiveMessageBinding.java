/*
 * Binds a LinearLayout-rooted message row to a head portrait, voice icon and container, a
 * GIF-capable content text view, and time, nickname and voice-duration text views; the root itself
 * is exposed as llLayout. Both inflate overloads hand the row to bind. bind looks up seven ids in
 * order and throws, naming the first one absent, so a returned instance never holds a null field.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.telritro.wsdj.chatui.widget.GifTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLiveMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The CircleImageView from de.hdodenhof.circleimageview; a view of another class under
   * iv_head_portrait makes bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHeadPortrait;

  @NonNull
  public final ImageView ivVoice;

  /**
   * The root, taken by cast in bind; unlike llVoice, it is not found by id.
   */
  @NonNull
  public final LinearLayout llLayout;

  /**
   * A nested LinearLayout found under ll_voice, distinct from the root.
   */
  @NonNull
  public final LinearLayout llVoice;

  /**
   * Typed as GifTextView from com.telritro.wsdj.chatui.widget, so the view under tv_content must
   * be that class or a subclass.
   */
  @NonNull
  public final GifTextView tvContent;

  @NonNull
  public final TextView tvItime;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvVoiceTime;

  /**
   * Private and reached only from bind; the LinearLayout and TextView parameters come in
   * same-typed runs, so their order must match the field list.
   */
  private ItemLiveMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeadPortrait, @NonNull ImageView ivVoice,
      @NonNull LinearLayout llLayout, @NonNull LinearLayout llVoice,
      @NonNull GifTextView tvContent, @NonNull TextView tvItime, @NonNull TextView tvNickName,
      @NonNull TextView tvVoiceTime) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivVoice = ivVoice;
    this.llLayout = llLayout;
    this.llVoice = llVoice;
    this.tvContent = tvContent;
    this.tvItime = tvItime;
    this.tvNickName = tvNickName;
    this.tvVoiceTime = tvVoiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the row is not attached, and its layout_ attributes are not turned into
   * parent LayoutParams.
   */
  @NonNull
  public static ItemLiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at parent.addView.
   */
  @NonNull
  public static ItemLiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row, not parent, which bind needs.
    View root = inflater.inflate(R.layout.item_live_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.iv_head_portrait;
      CircleImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, once iv_head_portrait
      // and iv_voice have been found.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.ll_voice;
      LinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.tv_content;
      GifTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_itime;
      TextView tvItime = rootView.findViewById(id);
      if (tvItime == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = rootView.findViewById(id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      return new ItemLiveMessageBinding((LinearLayout) rootView, ivHeadPortrait, ivVoice, llLayout,
          llVoice, tvContent, tvItime, tvNickName, tvVoiceTime);
    }
    // id is the first id whose lookup returned null; if ll_voice is absent, the message carries
    // ll_voice's resource name even when later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
