/*
 * Binds the view fields of a ChatSendViewHolder to the views of one inflated chat row, and later
 * releases them. The constructor looks up each view by resource ID under the given root and stores
 * it straight into the holder's matching field. The only state this object keeps is its reference
 * to the holder. unbind() is the one way back: it clears every field the constructor set, and it
 * may run only once per binding.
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
 * Implements Butter Knife's Unbinder, so whoever creates the binding can keep it and release the
 * holder's views through unbind().
 */
public class ChatSendViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills. It is non-null from construction until unbind() and
     * null afterwards, which is how a repeated unbind is detected.
     */
    private ChatSendViewHolder target;

    /**
     * source must be the root of a layout that contains every ID below. The holder's fields are
     * assigned directly, so they cannot be private. The lookups run in order and stop at the first
     * failure, and the fields assigned before it stay set.
     */
    public ChatSendViewHolder_ViewBinding(ChatSendViewHolder target, View source) {
        // Kept so that unbind() can later reach the same holder; the source view itself is not
        // stored.
        this.target = target;

        // Each lookup searches source's subtree for the ID and casts the result to the given
        // class. Butter Knife throws IllegalStateException if the view is missing or of another
        // type, and the quoted field name appears in that message. For example, a layout without
        // rl_content fails here, before any field is set.
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.chatItemHeader = Utils.findRequiredViewAsType(source, R.id.chat_item_header, "field 'chatItemHeader'", ImageView.class);
        // GifTextView and BubbleImageView are the app's own widgets, so the layout must declare
        // that class or a subclass at this ID; a plain TextView or ImageView fails the type check.
        target.chatItemContentText = Utils.findRequiredViewAsType(source, R.id.chat_item_content_text, "field 'chatItemContentText'", GifTextView.class);
        target.chatItemContentImage = Utils.findRequiredViewAsType(source, R.id.chat_item_content_image, "field 'chatItemContentImage'", BubbleImageView.class);
        target.chatItemProgress = Utils.findRequiredViewAsType(source, R.id.chat_item_progress, "field 'chatItemProgress'", ProgressBar.class);
        // The quoted text is used only in the error message, so it should match the field name
        // exactly, including prefixes such as iv_ and ll_.
        target.iv_chatItemVoice = Utils.findRequiredViewAsType(source, R.id.chat_item_voice, "field 'iv_chatItemVoice'", ImageView.class);
        target.ll_sendVoice = Utils.findRequiredViewAsType(source, R.id.ll_sendVoice, "field 'll_sendVoice'", LinearLayout.class);
        target.tv_chatItemVoiceTime = Utils.findRequiredViewAsType(source, R.id.chat_item_voice_time, "field 'tv_chatItemVoiceTime'", TextView.class);
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        target.addressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'addressName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_chat_item_location, "field 'rlLocation'", RelativeLayout.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
        target.rlFile = Utils.findRequiredViewAsType(source, R.id.rl_file, "field 'rlFile'", RelativeLayout.class);
        target.llErrorMessage = Utils.findRequiredViewAsType(source, R.id.ll_error_message, "field 'llErrorMessage'", LinearLayout.class);
        target.tvChatName = Utils.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'tvChatName'", TextView.class);
        target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
        target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
        target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_readcount, "field 'tvReadCount'", TextView.class);
        target.ivFileType = Utils.findRequiredViewAsType(source, R.id.iv_file_type, "field 'ivFileType'", ImageView.class);
        // The lookup succeeds only if the layout declares the ID spelled exactly as
        // ib_download_cancle.
        target.ibDownloadCancle = Utils.findRequiredViewAsType(source, R.id.ib_download_cancle, "field 'ibDownloadCancle'", ImageButton.class);
        target.lnText = Utils.findRequiredViewAsType(source, R.id.ln_text, "field 'lnText'", LinearLayout.class);
        target.lnReply = Utils.findRequiredViewAsType(source, R.id.ln_reply, "field 'lnReply'", LinearLayout.class);
        target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tvReplyContent'", TextView.class);
        target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.iv_reply_image, "field 'ivReplyImage'", BubbleImageView.class);
        target.rlReplyFile = Utils.findRequiredViewAsType(source, R.id.rl_reply_file, "field 'rlReplyFile'", RelativeLayout.class);
        target.ivReplyFileType = Utils.findRequiredViewAsType(source, R.id.iv_reply_file_type, "field 'ivReplyFileType'", ImageView.class);
        target.tvReplyFileName = Utils.findRequiredViewAsType(source, R.id.tv_reply_file_name, "field 'tvReplyFileName'", TextView.class);
        target.tvReplyFileSize = Utils.findRequiredViewAsType(source, R.id.tv_reply_file_size, "field 'tvReplyFileSize'", TextView.class);
        target.pbReplyFile = Utils.findRequiredViewAsType(source, R.id.pb_reply_file, "field 'pbReplyFile'", ProgressBar.class);
        target.pbFile = Utils.findRequiredViewAsType(source, R.id.pb_file, "field 'pbFile'", ProgressBar.class);
        target.pbVideo = Utils.findRequiredViewAsType(source, R.id.pb_video, "field 'pbVideo'", ProgressBar.class);
        // The row's outer container is bound too, so the holder can reach it as well as its
        // children.
        target.chat_item_layout = Utils.findRequiredViewAsType(source, R.id.chat_item_layout, "field 'chat_item_layout'", RelativeLayout.class);

        // These seven are required like the ones above, so any layout passed in must contain these
        // IDs as well, or construction fails at the first one missing.
        target.ll_red_paper = Utils.findRequiredViewAsType(source,R.id.ll_red_paper,"field 'll_red_paper'",LinearLayout.class);
        target.tv_hongbao_blessing = Utils.findRequiredViewAsType(source,R.id.tv_hongbao_blessing,"field 'tv_hongbao_blessing'",TextView.class);
        target.tv_get_sitution = Utils.findRequiredViewAsType(source,R.id.tv_get_sitution,"field 'tv_get_sitution'",TextView.class);
        target.iv_red_paper = Utils.findRequiredViewAsType(source,R.id.iv_red_paper,"field 'iv_red_paper'",ImageView.class);
        target.llWithdraw=Utils.findRequiredViewAsType(source,R.id.ll_withdraw,"field 'llWithdraw'",LinearLayout.class);
        target.tvWithdrawTime=Utils.findRequiredViewAsType(source,R.id.tv_withdraw_time,"field 'tvWithdrawTime'",TextView.class);
        target.tvWithdraw=Utils.findRequiredViewAsType(source,R.id.tv_withdraw,"field 'tvWithdraw'",TextView.class);
    }

    /**
     * Drops the holder's references to this row's views. Call it once, when the binding is no
     * longer needed.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled first while the clearing below still has
        // the holder.
        ChatSendViewHolder target = this.target;
        // A second call finds target already null and throws, so unbinding twice is an error
        // rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so the binding also gives up its own reference to
        // the holder.
        this.target = null;

        // Every field set in the constructor is nulled here. A field added there must be added
        // here too, or the holder keeps that view after unbind().
        target.rlContent = null;
        target.chatItemHeader = null;
        target.chatItemContentText = null;
        target.chatItemContentImage = null;
        target.chatItemProgress = null;
        target.iv_chatItemVoice = null;
        target.ll_sendVoice = null;
        target.tv_chatItemVoiceTime = null;
        target.ivLocation = null;
        target.addressName = null;
        target.tvTime = null;
        target.rlLocation = null;
        target.ivPlay = null;
        target.rlVideo = null;
        target.rlFile = null;
        target.llErrorMessage = null;
        target.tvChatName = null;
        target.tvFileName = null;
        target.tvFileSize = null;
        target.tvReadCount = null;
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
        target.pbFile = null;
        target.pbVideo = null;
        target.chat_item_layout = null;

        // These mirror the seven lookups that follow chat_item_layout in the constructor.
        target.ll_red_paper = null;
        target.tv_hongbao_blessing = null;
        target.tv_get_sitution = null;
        target.iv_red_paper = null;
        target.llWithdraw=null;
        target.tvWithdrawTime=null;
        target.tvWithdraw=null;
    }
}
