/*
 * Binds ChatActivity's view fields to views found by id under a source view and wires five of them
 * to the activity's onViewClicked. The constructor casts each found view to its field's type and,
 * for clickable views, keeps the View in a private field; unbind clears the activity's fields and
 * then those listeners. A missing id or wrong type makes construction throw, and unbind may run
 * only once.
 */
package com.telritro.wsdj.chat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.telritro.wsdj.R;
import com.telritro.wsdj.chatui.widget.NoScrollViewPager;
import com.telritro.wsdj.chatui.widget.StateButton;
import com.library.audiorecord.audio.AudioRecorderButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses that null to detect a repeated call.
   */
  private ChatActivity target;

  /**
   * These five hold the views that received click listeners, so unbind can detach the listeners
   * after the activity's fields are already null.
   */
  private View llBackView;

  private View ivReturnView;

  private View tvVoiceCloseView;

  private View tvVoiceSendView;

  private View ivCheckView;

  public ChatActivity_ViewBinding(ChatActivity target) {
    // Searches from the window's decor view, so the layout must already be in the window when this
    // runs, for example after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.chat_list is absent from source or is not an EasyRecyclerView, naming the
    // field in the message; each lookup below throws likewise when its id is missing.
    target.chatList = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'chatList'", EasyRecyclerView.class);
    target.emotionVoice = Utils.findRequiredViewAsType(source, R.id.emotion_voice, "field 'emotionVoice'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.audioRecorderButton = Utils.findRequiredViewAsType(source, R.id.record_button, "field 'audioRecorderButton'", AudioRecorderButton.class);
    target.emotionButton = Utils.findRequiredViewAsType(source, R.id.emotion_button, "field 'emotionButton'", ImageView.class);
    target.emotionAdd = Utils.findRequiredViewAsType(source, R.id.emotion_add, "field 'emotionAdd'", ImageView.class);
    target.ivOnline = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'ivOnline'", ImageView.class);
    target.emotionSend = Utils.findRequiredViewAsType(source, R.id.emotion_send, "field 'emotionSend'", StateButton.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.emotionLayout = Utils.findRequiredViewAsType(source, R.id.emotion_layout, "field 'emotionLayout'", RelativeLayout.class);
    // The id for ll_back is read from com.zx.dmxd.R instead of the imported R, so that resource
    // class must define it and source must contain a view with that id.
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.zx.dmxd.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener ignores clicks on any bound view until its posted reset runs, so
    // two taps in quick succession reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same onViewClicked with the clicked View, so that method
        // must tell them apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.tvChatTitle = Utils.findRequiredViewAsType(source, R.id.tv_chat_title, "field 'tvChatTitle'", TextView.class);
    // fl_recognition and in_buttom are bound as plain View, with no type check.
    target.fl_recognition = Utils.findRequiredView(source, R.id.fl_recognition, "field 'fl_recognition'");
    target.in_buttom = Utils.findRequiredView(source, R.id.in_buttom, "field 'in_buttom'");
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'iv_return' and method 'onViewClicked'");
    target.iv_return = Utils.castView(view, R.id.iv_return, "field 'iv_return'", ImageView.class);
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_voice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'iv_voice'", ImageButton.class);
    target.tv_voice_text = Utils.findRequiredViewAsType(source, R.id.tv_voice_text, "field 'tv_voice_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_voice_close, "field 'tv_voice_close' and method 'onViewClicked'");
    target.tv_voice_close = Utils.castView(view, R.id.tv_voice_close, "field 'tv_voice_close'", TextView.class);
    tvVoiceCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_voice_send, "field 'tv_voice_send' and method 'onViewClicked'");
    target.tv_voice_send = Utils.castView(view, R.id.tv_voice_send, "field 'tv_voice_send'", TextView.class);
    tvVoiceSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    // The view with id ib_check is bound to the field named iv_check, as an ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_check, "field 'iv_check' and method 'onViewClicked'");
    target.iv_check = Utils.castView(view, R.id.ib_check, "field 'iv_check'", ImageButton.class);
    ivCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.lnMoreMessage = Utils.findRequiredViewAsType(source, R.id.ln_more_message, "field 'lnMoreMessage'", LinearLayout.class);
    target.tvMoreMessage = Utils.findRequiredViewAsType(source, R.id.tv_more_message, "field 'tvMoreMessage'", TextView.class);
    target.lnChatReply = Utils.findRequiredViewAsType(source, R.id.ln_chat_reply, "field 'lnChatReply'", LinearLayout.class);
    target.tvChatReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_chat_reply_content, "field 'tvChatReplyContent'", TextView.class);
    target.ivChatReplyCancel = Utils.findRequiredViewAsType(source, R.id.iv_chat_reply_cancel, "field 'ivChatReplyCancel'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // A second call finds target already null and throws, so the clearing below runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any use of them once unbind has run gets
    // null.
    target.chatList = null;
    target.emotionVoice = null;
    target.editText = null;
    target.audioRecorderButton = null;
    target.emotionButton = null;
    target.emotionAdd = null;
    target.ivOnline = null;
    target.emotionSend = null;
    target.viewpager = null;
    target.emotionLayout = null;
    target.llBack = null;
    target.llInput = null;
    target.tvChatTitle = null;
    target.fl_recognition = null;
    target.in_buttom = null;
    target.iv_return = null;
    target.iv_voice = null;
    target.tv_voice_text = null;
    target.tv_voice_close = null;
    target.tv_voice_send = null;
    target.tv_hint = null;
    target.iv_check = null;
    target.smartRefreshLayout = null;
    target.lnMoreMessage = null;
    target.tvMoreMessage = null;
    target.lnChatReply = null;
    target.tvChatReplyContent = null;
    target.ivChatReplyCancel = null;

    // Removing each listener drops the view's link to the anonymous listener, which holds the
    // activity; these fields are non-null here because the constructor either sets all five or
    // throws.
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvVoiceCloseView.setOnClickListener(null);
    tvVoiceCloseView = null;
    tvVoiceSendView.setOnClickListener(null);
    tvVoiceSendView = null;
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
  }
}
