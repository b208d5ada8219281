/*
 * Looks up each view of a received-message row and assigns it to the matching field of
 * ChatAcceptViewHolder, then clears them all again on unbind. The constructor must run before the
 * holder touches any of these fields. After unbind every field is null and this binding cannot be
 * reused.
 */
package com.telritro.wsdj.chat.adapter.holder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;
import com.telritro.wsdj.chatui.widget.BubbleImageView;
import com.telritro.wsdj.chatui.widget.GifTextView;

/**
 * Binds the views of {@link ChatAcceptViewHolder}.
 */
public class ChatAcceptViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound, and is set to null by unbind to mark the binding as spent.
   */
  private ChatAcceptViewHolder target;

  /**
   * source must be the row's root view holding every id below. A missing id or a view of another
   * class makes findRequiredViewAsType throw, and the quoted field name is used in that error
   * message.
   */
  public ChatAcceptViewHolder_ViewBinding(ChatAcceptViewHolder target, View source) {
    this.target = target;

    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.chatItemHeader = Utils.findRequiredViewAsType(source, R.id.chat_item_header, "field 'chatItemHeader'", ImageView.class);
    target.chatItemContentText = Utils.findRequiredViewAsType(source, R.id.chat_item_content_text, "field 'chatItemContentText'", GifTextView.class);
    // The image field is bound to the left-side image id, chat_item_content_image_left.
    target.chatItemContentImage = Utils.findRequiredViewAsType(source, R.id.chat_item_content_image_left, "field 'chatItemContentImage'", BubbleImageView.class);
    target.iv_chatItemVoice = Utils.findRequiredViewAsType(source, R.id.chat_item_voice, "field 'iv_chatItemVoice'", ImageView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.chatItemVoiceTime = Utils.findRequiredViewAsType(source, R.id.chat_item_voice_time, "field 'chatItemVoiceTime'", TextView.class);
    target.addressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'addressName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_chat_item_location, "field 'rlLocation'", RelativeLayout.class);
    target.rlFile = Utils.findRequiredViewAsType(source, R.id.rl_file, "field 'rlFile'", RelativeLayout.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    // Two separate progress bars are bound: chat_progress and chat_item_progress each get their
    // own field.
    target.chat_progress = Utils.findRequiredViewAsType(source, R.id.chat_progress, "field 'chat_progress'", ProgressBar.class);
    target.chat_item_progress = Utils.findRequiredViewAsType(source, R.id.chat_item_progress, "field 'chat_item_progress'", ProgressBar.class);
    target.ll_getVoice = Utils.findRequiredViewAsType(source, R.id.ll_getVoice, "field 'll_getVoice'", LinearLayout.class);
    target.tvChatName = Utils.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'tvChatName'", TextView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
    target.ivFileType = Utils.findRequiredViewAsType(source, R.id.iv_file_type, "field 'ivFileType'", ImageView.class);
    // The field ibDownloadCancle is bound to the ib_download button.
    target.ibDownloadCancle = Utils.findRequiredViewAsType(source, R.id.ib_download, "field 'ibDownloadCancle'", ImageButton.class);
    target.lnText = Utils.findRequiredViewAsType(source, R.id.ln_text, "field 'lnText'", LinearLayout.class);
    // The reply views from here on belong to the quoted-message area inside the row.
    target.lnReply = Utils.findRequiredViewAsType(source, R.id.ln_reply, "field 'lnReply'", LinearLayout.class);
    target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tvReplyContent'", TextView.class);
    target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.iv_reply_image, "field 'ivReplyImage'", BubbleImageView.class);
    target.rlReplyFile = Utils.findRequiredViewAsType(source, R.id.rl_reply_file, "field 'rlReplyFile'", RelativeLayout.class);
    target.ivReplyFileType = Utils.findRequiredViewAsType(source, R.id.iv_reply_file_type, "field 'ivReplyFileType'", ImageView.class);
    target.tvReplyFileName = Utils.findRequiredViewAsType(source, R.id.tv_reply_file_name, "field 'tvReplyFileName'", TextView.class);
    target.tvReplyFileSize = Utils.findRequiredViewAsType(source, R.id.tv_reply_file_size, "field 'tvReplyFileSize'", TextView.class);
    target.pbReplyFile = Utils.findRequiredViewAsType(source, R.id.pb_reply_file, "field 'pbReplyFile'", ProgressBar.class);
    target.chat_item_layout = Utils.findRequiredViewAsType(source, R.id.chat_item_layout, "field 'chat_item_layout'", RelativeLayout.class);
    // The red packet views are bound here, alongside the withdraw views below.
    target.ll_red_paper = Utils.findRequiredViewAsType(source, R.id.ll_red_paper, "field 'll_red_paper'", LinearLayout.class);
    target.tv_hongbao_blessing = Utils.findRequiredViewAsType(source, R.id.tv_hongbao_blessing, "field 'tv_hongbao_blessing'", TextView.class);
    target.tv_get_sitution = Utils.findRequiredViewAsType(source, R.id.tv_get_sitution, "field 'tv_get_sitution'", TextView.class);
    target.iv_red_paper = Utils.findRequiredViewAsType(source, R.id.iv_red_paper, "field 'iv_red_paper'", ImageView.class);
    target.llWithdraw = Utils.findRequiredViewAsType(source, R.id.ll_withdraw, "field 'llWithdraw'", LinearLayout.class);
    target.tvWithdrawTime = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_time, "field 'tvWithdrawTime'", TextView.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
  }

  /**
   * Can be called only once; a second call throws IllegalStateException because target is already
   * null.
   */
  @Override
  public void unbind() {
    ChatAcceptViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding counts as spent as soon as unbinding
    // starts.
    this.target = null;

    // Each field bound in the constructor is set back to null, so the holder keeps no reference to
    // the row's views after unbinding.
    target.rlContent = null;
    target.chatItemHeader = null;
    target.chatItemContentText = null;
    target.chatItemContentImage = null;
    target.iv_chatItemVoice = null;
    target.ivLocation = null;
    target.chatItemVoiceTime = null;
    target.addressName = null;
    target.tvTime = null;
    target.rlLocation = null;
    target.rlFile = null;
    target.rlVideo = null;
    target.ivPlay = null;
    target.chat_progress = null;
    target.chat_item_progress = null;
    target.ll_getVoice = null;
    target.tvChatName = null;
    target.tvFileName = null;
    target.tvFileSize = null;
    target.ivFileType = null;
    target.ibDownloadCancle = null;
    target.lnText = null;
    target.lnReply = null;
    target.tvReplyContent = null;
    target.ivReplyImage = null;
    target.rlReplyFile = null;
    target.ivReplyFileType = null;
    target.tvReplyFileName = null;
    target.tvReplyFileSize = null;
    target.pbReplyFile = null;
    target.chat_item_layout = null;
    target.ll_red_paper = null;
    target.tv_hongbao_blessing = null;
    target.tv_get_sitution = null;
    target.iv_red_paper = null;
    target.llWithdraw = null;
    target.tvWithdrawTime = null;
    // After this line any use of these fields by the holder sees null until it is bound again with
    // a new instance.
    target.tvWithdraw = null;
  }
}
