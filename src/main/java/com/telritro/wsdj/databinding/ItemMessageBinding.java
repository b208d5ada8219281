/*
 * Holds typed references to the views of the item_message layout, whose root is a LinearLayout.
 * The layout holds a head portrait, a voice row with icon and duration, a content view, a time
 * label and a nickname. Both inflate overloads build the layout and then hand the root to bind;
 * bind can also be called on a tree that already exists. bind resolves each required child in a
 * fixed order and throws as soon as one is absent, so a returned instance always has every field
 * set. The fields are final, so an instance stays tied to the tree it was bound to.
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

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeadPortrait;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final GifTextView tvContent;

  @NonNull
  public final TextView tvItime;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvVoiceTime;

  private ItemMessageBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // it while the attach step is left to the check below. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so that after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_head_portrait;
      CircleImageView ivHeadPortrait = (CircleImageView) rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = (ImageView) rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      // The root itself stands for ll_layout, so there is no lookup or null check; a root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.ll_voice;
      LinearLayout llVoice = (LinearLayout) rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.tv_content;
      GifTextView tvContent = (GifTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_itime;
      TextView tvItime = (TextView) rootView.findViewById(id);
      if (tvItime == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = (TextView) rootView.findViewById(id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      return new ItemMessageBinding((LinearLayout) rootView, ivHeadPortrait, ivVoice, llLayout,
          llVoice, tvContent, tvItime, tvNickName, tvVoiceTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
