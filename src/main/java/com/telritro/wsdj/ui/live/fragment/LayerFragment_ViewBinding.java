/*
 * Wires a LayerFragment to the views under a root view. The constructor looks up each required id
 * and stores the view in the fragment's matching field. For tappable views it also installs a
 * click listener that forwards to a fragment method: clickSendChat, clickChat, clickClose, or
 * onViewClicked(v), which is shared by several views. Views carrying listeners are also kept in
 * this binding's own fields so that unbind can detach them. unbind runs after the constructor,
 * clears the fragment's fields and listeners, and throws if called a second time.
 */
package com.telritro.wsdj.ui.live.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.johnny.livelayout.view.CustomRoundView;
import com.johnny.livelayout.view.GiftRootLayout;
import com.johnny.livelayout.view.IconFontTextView;
import com.telritro.wsdj.R;
import com.library.audiorecord.audio.AudioRecorderButton;

public class LayerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  private LayerFragment target;

  /**
   * Each *ClickTarget field holds a view that received a listener in the constructor. Three of
   * them (iv_back, rl_like, iv_comment) have no fragment field, so unbind needs these references
   * to remove their listeners.
   */
  private View sendClickTarget;

  private View headClickTarget;

  private View shareClickTarget;

  private View chatClickTarget;

  private View playClickTarget;

  private View fileClickTarget;

  private View collectionClickTarget;

  private View emotionVoiceClickTarget;

  private View closeClickTarget;

  private View likeClickTarget;

  private View commentClickTarget;

  @UiThread
  public LayerFragment_ViewBinding(final LayerFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so that the same View object fills the fragment field, is
    // kept in a *ClickTarget field and gets the listener.
    View view;
    target.rl_control = Utils.findRequiredViewAsType(source, R.id.rl_control, "field 'rl_control'", RelativeLayout.class);
    target.llpicimage = Utils.findRequiredViewAsType(source, R.id.llpicimage, "field 'llpicimage'", LinearLayout.class);
    target.rlsentimenttime = Utils.findRequiredViewAsType(source, R.id.rlsentimenttime, "field 'rlsentimenttime'", RelativeLayout.class);
    // tv_title, tv_name and iv_back resolve through com.zx.dmxd.R, not com.telritro.wsdj.R. The
    // inflated layout must still contain these ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_commentcount, "field 'tvMsgCount'", TextView.class);
    target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_sharecount, "field 'tvUserCount'", TextView.class);
    target.tvFile = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'tvFile'", TextView.class);
    target.lvmessage = Utils.findRequiredViewAsType(source, R.id.lvmessage, "field 'lvmessage'", RecyclerView.class);
    // A clickable view is found untyped first and then cast with castView. The untyped reference
    // is needed for setOnClickListener and for the click-target field.
    view = Utils.findRequiredView(source, R.id.iv_send, "field 'ivSend' and method 'clickSendChat'");
    target.ivSend = Utils.castView(view, R.id.iv_send, "field 'ivSend'", ImageView.class);
    sendClickTarget = view;
    // The debouncing listener drops a rapid second tap, so a double tap reaches clickSendChat
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSendChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CustomRoundView.class);
    headClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Several views share onViewClicked: iv_head, iv_share, iv_live_play, iv_file,
        // iv_collection, emotion_voice, rl_like and iv_comment. The passed view v is the only
        // thing that tells the fragment which of them was tapped.
        target.onViewClicked(v);
      }
    });
    target.ivEmotion = Utils.findRequiredViewAsType(source, R.id.iv_emotion, "field 'ivEmotion'", ImageView.class);
    // The id iv_gift fills the field tvSendtwo; no listener is set on it here.
    target.tvSendtwo = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'tvSendtwo'", ImageView.class);
    // The id iv_share fills the field tvSendthree and forwards its taps to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'tvSendthree' and method 'onViewClicked'");
    target.tvSendthree = Utils.castView(view, R.id.iv_share, "field 'tvSendthree'", ImageView.class);
    shareClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_publicchat, "field 'tvChat' and method 'clickChat'");
    target.tvChat = Utils.castView(view, R.id.iv_publicchat, "field 'tvChat'", ImageView.class);
    chatClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickChat();
      }
    });
    target.ivFocus = Utils.findRequiredViewAsType(source, R.id.iv_focus, "field 'ivFocus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_live_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_live_play, "field 'ivPlay'", ImageView.class);
    playClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_file, "field 'ivFile' and method 'onViewClicked'");
    target.ivFile = Utils.castView(view, R.id.iv_file, "field 'ivFile'", ImageView.class);
    fileClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.giftRoot = Utils.findRequiredViewAsType(source, R.id.giftRoot, "field 'giftRoot'", GiftRootLayout.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.lottie_anim, "field 'animationView'", LottieAnimationView.class);
    // ivLike gets no listener. The like click is handled on rl_like, a separate id bound below
    // without a field.
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", IconFontTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", IconFontTextView.class);
    collectionClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.emotion_voice, "field 'emotionVoice' and method 'onViewClicked'");
    target.emotionVoice = Utils.castView(view, R.id.emotion_voice, "field 'emotionVoice'", ImageView.class);
    emotionVoiceClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.audioRecorderButton = Utils.findRequiredViewAsType(source, R.id.record_button, "field 'audioRecorderButton'", AudioRecorderButton.class);
    // iv_back is bound only for its listener, and no fragment field receives it. Tapping it calls
    // clickClose.
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.iv_back, "method 'clickClose'");
    closeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_like, "method 'onViewClicked'");
    likeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment, "method 'onViewClicked'");
    commentClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LayerFragment target = this.target;
    // This guard makes unbind one-shot: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked cleared before any field is touched.
    this.target = null;

    // Nulling the fragment's view fields stops it from holding views of a discarded hierarchy.
    // After this, fragment code must not use these fields until a new binding is created.
    target.rl_control = null;
    target.llpicimage = null;
    target.rlsentimenttime = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvMsgCount = null;
    target.tvUserCount = null;
    target.tvFile = null;
    target.lvmessage = null;
    target.ivSend = null;
    target.ivHead = null;
    target.ivEmotion = null;
    target.tvSendtwo = null;
    target.tvSendthree = null;
    target.etInput = null;
    target.tvChat = null;
    target.ivFocus = null;
    target.ivPlay = null;
    target.ivFile = null;
    target.giftRoot = null;
    target.animationView = null;
    target.ivLike = null;
    target.ivCollection = null;
    target.emotionVoice = null;
    target.audioRecorderButton = null;

    // Each anonymous listener captures the fragment through target, so removing it breaks the
    // view-to-fragment link. The constructor assigned every *ClickTarget, so no null checks are
    // needed here.
    sendClickTarget.setOnClickListener(null);
    sendClickTarget = null;
    headClickTarget.setOnClickListener(null);
    headClickTarget = null;
    shareClickTarget.setOnClickListener(null);
    shareClickTarget = null;
    chatClickTarget.setOnClickListener(null);
    chatClickTarget = null;
    playClickTarget.setOnClickListener(null);
    playClickTarget = null;
    fileClickTarget.setOnClickListener(null);
    fileClickTarget = null;
    collectionClickTarget.setOnClickListener(null);
    collectionClickTarget = null;
    emotionVoiceClickTarget.setOnClickListener(null);
    emotionVoiceClickTarget = null;
    closeClickTarget.setOnClickListener(null);
    closeClickTarget = null;
    likeClickTarget.setOnClickListener(null);
    likeClickTarget = null;
    commentClickTarget.setOnClickListener(null);
    commentClickTarget = null;
  }
}
