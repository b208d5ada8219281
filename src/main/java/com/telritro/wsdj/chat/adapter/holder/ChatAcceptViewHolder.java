/*
 * Binds one received chat message into a row of a RecyclerView. The visible sub-views are chosen
 * by the message's type string: withdrawn, reply, text, image, video, red packet, shared link,
 * file, location, voice, or a notice shown in withdrawn style. setData first sets up the sender
 * avatar and the first-unread highlight. It then parses the message content as JSON with fastjson
 * or Gson and routes every tap and long press to the adapter's OnItemClickListener. Finally it
 * decides whether to show a time header by comparing the message's time with the previous entry in
 * the shared message list. The holder keeps per-bind fields (image path, video cover, file id,
 * name and size) that click handlers and async callbacks read later, and boundData lets a late
 * video-cover response be dropped once the row shows another message.
 */
package com.telritro.wsdj.chat.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.android_js.tbs.H5EmptyActivity;
import com.telritro.wsdj.chat.activity.ChatActivity;
import com.telritro.wsdj.chat.activity.download.FileDetailActivity;
import com.telritro.wsdj.chat.adapter.ChatAdapter;
import com.telritro.wsdj.chat.adapter.SingleUserData;
import com.telritro.wsdj.chat.kt.ChatUtilsKt;
import com.telritro.wsdj.chat.model.RedPacketContentBeans;
import com.telritro.wsdj.chatui.widget.BubbleImageView;
import com.telritro.wsdj.chatui.widget.GifTextView;
import com.telritro.wsdj.event.chat.SmallVideoEvent;
import com.telritro.wsdj.event.chat.UploadEvent;
import com.telritro.wsdj.model.conversation.session.ImMessageModelData;
import com.telritro.wsdj.model.file.AudioBean;
import com.telritro.wsdj.model.map.LocationBean;
import com.telritro.wsdj.net.retrofit.project_filedisk_api.FilediskServerManager;
import com.telritro.wsdj.ui.netfile.bean.FileList;
import com.telritro.wsdj.ui.netfile.kt.FileTypeKt;
import com.telritro.wsdj.ui.tabs.contact.personinfo.ContactPersonInfoActivity;
import com.telritro.wsdj.utils.FileUtils;
import com.telritro.wsdj.utils.OnSingleClickListener;
import com.telritro.wsdj.utils.TimeUtils;
import com.telritro.wsdj.utils.file.DownloadUtil;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.base.utils.MaterialDialogUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Subscriber;

/**
 * 图文：收到
 */
public class ChatAcceptViewHolder extends BaseViewHolder<ImMessageModelData> {

    /**
     * Container of the normal message bubble. showWithdrawLayout hides it for withdrawn and notice
     * rows, its background marks the first unread message, and a tap on it reports onContentClick.
     */
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_chat_name)
    TextView tvChatName; //名

    @BindView(R.id.chat_item_header) //头像
    ImageView chatItemHeader;

    @BindView(R.id.chat_item_layout)
    RelativeLayout chat_item_layout;
    /**
     * Cancel-download button. Every branch hides it while binding. It is handed to
     * ChatUtilsKt.showDownload for video downloads, and its click cancels the download URL built
     * for the current file or video.
     */
    @BindView(R.id.ib_download)
    ImageButton ibDownloadCancle;
    @BindView(R.id.chat_item_content_text)
    GifTextView chatItemContentText;//文本  聊天信息
    /**
     * One image view serves both image messages and the cover picture of video messages, so every
     * branch that does not use it must hide it.
     */
    @BindView(R.id.chat_item_content_image_left)
    BubbleImageView chatItemContentImage;//聊天图片
    @BindView(R.id.chat_item_voice)
    ImageView iv_chatItemVoice;//聊天语音
    /**
     * Tappable voice bubble; its click plays the audio through the adapter callback and its long
     * press opens the item menu.
     */
    @BindView(R.id.ll_getVoice)
    LinearLayout ll_getVoice;

    @BindView(R.id.tv_time)
    TextView tvTime;        //消息对方发送消息时间
    @BindView(R.id.tv_withdraw_time)
    TextView tvWithdrawTime;        //消息对方撤回消息时间
    /**
     * Shown instead of rlContent for type "99" and type "10", with its text in tvWithdraw and its
     * own time label tvWithdrawTime.
     */
    @BindView(R.id.ll_withdraw) //对方撤回
    LinearLayout llWithdraw;
    @BindView(R.id.tv_withdraw) //对方撤回
    TextView tvWithdraw;
    @BindView(R.id.chat_item_voice_time)
    TextView chatItemVoiceTime;//消息音频时间
    @BindView(R.id.tv_address_name)
    TextView addressName;//位置
    @BindView(R.id.iv_location)
    ImageView ivLocation;//位置图片
    @BindView(R.id.rl_chat_item_location)
    RelativeLayout rlLocation; //位置
    /**
     * File card used by type "6". setFileView fills it and addFileClickListener wires its tap,
     * long press and cancel button.
     */
    @BindView(R.id.rl_file)
    RelativeLayout rlFile; //文件
    @BindView(R.id.tv_file_name)
    TextView tvFileName;
    @BindView(R.id.tv_file_size)
    TextView tvFileSize;
    @BindView(R.id.chat_progress)
    ProgressBar chat_progress;
    @BindView(R.id.iv_file_type)
    ImageView ivFileType;
    /**
     * Made visible for both image and video messages in this holder, alongside
     * chatItemContentImage.
     */
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo; //视频
    @BindView(R.id.chat_item_progress)
    ProgressBar chat_item_progress;//进度条
    @BindView(R.id.pb_reply_file)
    ProgressBar pbReplyFile;

    /**
     * Receives all item actions (content tap, avatar long press, image, location, voice, red
     * packet and long-press menus). Only the content-area tap checks it for null, so the other
     * handlers expect a non-null listener.
     */
    private ChatAdapter.OnItemClickListener onItemClickListener;
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Conversation-level sender data. When it carries a non-empty image URL, its avatar is used
     * for every row. Only the six-argument constructor sets it, so the four-argument form falls
     * back to the member lookup.
     */
    public SingleUserData singleUserData;
    /**
     * Gap threshold in milliseconds passed to TimeUtils.timeCompare: 5 * 60 * 1000 = 300000, i.e.
     * five minutes.
     */
    private long intervalTime = 5 * 60 * 1000;

    Context mContext;
    /**
     * The adapter's message list. The time header reads the entries at the adapter position and
     * the one before it, so this must be the same list the adapter binds from or the indices will
     * not line up.
     */
    List<ImMessageModelData> mObjects;
    /**
     * Red-packet bubble, shown only for type "9" while chat_item_layout is hidden; it is passed to
     * onHongbaoClick so the callback can restyle it.
     */
    @BindView(R.id.ll_red_paper)
    LinearLayout ll_red_paper;
    @BindView(R.id.iv_red_paper)
    ImageView iv_red_paper;
    @BindView(R.id.tv_get_sitution)
    TextView tv_get_sitution;
    @BindView(R.id.tv_hongbao_blessing)
    TextView tv_hongbao_blessing;
    @BindView(R.id.tv_reply_file_size)
    TextView tvReplyFileSize;
    @BindView(R.id.tv_reply_file_name)
    TextView tvReplyFileName;
    @BindView(R.id.iv_reply_file_type)
    ImageView ivReplyFileType;
    /**
     * File card inside the quoted part of a reply, used when the quoted message is a file (msgType
     * 6).
     */
    @BindView(R.id.rl_reply_file)
    RelativeLayout rlReplyFile;
    @BindView(R.id.iv_reply_image)
    BubbleImageView ivReplyImage;
    @BindView(R.id.tv_reply_content)
    TextView tvReplyContent;
    /**
     * Quoted-message block of a reply. Branches other than reply hide it so a recycled row does
     * not keep an old quote.
     */
    @BindView(R.id.ln_reply)
    LinearLayout lnReply;
    /**
     * Holds the message text; reply, text, link and violation placeholders show it, while the
     * other media types hide it.
     */
    @BindView(R.id.ln_text)
    LinearLayout lnText;

    /**
     * Full-size path of the image in the current image bind. It is reset to null on every image
     * bind and read by the image tap handler when the tap happens.
     */
    private String imgPath = null;
    /**
     * Cover URL for the current video. It comes either straight from the message or later from the
     * server lookup in the video branch.
     */
    private String videoImage = null;
    /**
     * fileId, file_name and fileSize are filled by the video tap handler and read again inside the
     * permission callback. They are fields rather than locals because that callback runs after the
     * user answers the permission prompt.
     */
    private String fileId = "";
    private String file_name = "";
    private long fileSize = 0;
    private Gson gson = new Gson();
    /**
     * Passed to GifTextView.setSpanText for every text that is rendered through it.
     */
    private Handler handler;
    /**
     * Null when the four-argument constructor is used. In that case a video download starts
     * without a storage-permission request.
     */
    private RxPermissions rxPermissions;
    /**
     * The message most recently passed to setData. The async video-cover callback compares against
     * it to tell whether the row still shows the same message.
     */
    private ImMessageModelData boundData;

    /**
     * Supplies the videoImg call that looks up a cover file number for a video without a cover
     * path.
     */
    private FilediskServerManager fileServerManager;

    public ChatAcceptViewHolder(ViewGroup parent, ChatAdapter.OnItemClickListener onItemClickListener, Handler handler, SingleUserData singleUserData, List<ImMessageModelData> mObjects, RxPermissions rxPermissions) {
        super(parent, R.layout.item_chat_accept);
        ButterKnife.bind(this, itemView);
        this.onItemClickListener = onItemClickListener;
        this.handler = handler;
        this.singleUserData = singleUserData;
        Logger.d("ChatAcceptViewHolder singleUserData = " + this.singleUserData);
        mContext = parent.getContext();
        this.mObjects = mObjects;
        this.rxPermissions = rxPermissions;
        fileServerManager = new FilediskServerManager();
    }

    /**
     * Shorter constructor: it leaves singleUserData and rxPermissions null, so avatars come from
     * the group member list and video downloads skip the permission request.
     */
    public ChatAcceptViewHolder(ViewGroup parent, ChatAdapter.OnItemClickListener onItemClickListener, Handler handler, List<ImMessageModelData> mObjects) {
        super(parent, R.layout.item_chat_accept);
        ButterKnife.bind(this, itemView);
        this.onItemClickListener = onItemClickListener;
        this.handler = handler;
        mContext = parent.getContext();
        this.mObjects = mObjects;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        fileServerManager = new FilediskServerManager();
    }

    /**
     * Fills the row for one message. It sets the name and avatar, the unread highlight and the tap
     * handlers, then one switch branch per type sets every relevant view's visibility, because
     * rows are recycled and any view a branch leaves untouched keeps the state from the previous
     * message. The time header is decided last.
     */
    @Override
    public void
    setData(final ImMessageModelData imMessageModelData) {
        // Recorded before anything else, so a video-cover request started further down can later
        // check whether this holder has been rebound.
        boundData = imMessageModelData;
        tvChatName.setVisibility(View.VISIBLE);
        tvChatName.setText(imMessageModelData.getFromname());

        // Messages from one fixed sender id, or with one fixed sender name, always show the
        // bundled app icon instead of a downloaded avatar.
        if ("00c1a73ba9cb43a1bb0ea69e150260ec".equals(imMessageModelData.getFromid()) || "卓讯信息".equals(imMessageModelData.getFromname())) {
            chatItemHeader.setImageResource(R.mipmap.icon);
        } else if (singleUserData != null && !TextUtils.isEmpty(singleUserData.getImgUrl())) {
            GlideUtils.setCircleImage(mContext, singleUserData.getImgUrl(), chatItemHeader);
        } else {
            // Group chats scan the static member list for the entry whose userid equals the sender
            // id and take its image URL. If no member matches, headUrl stays "" and is still
            // passed to setCircleImage. With no member list, the default portrait drawable is
            // used.
            if (ChatActivity.members != null && ChatActivity.members.size() > 0) {
                String headUrl = "";
                for (int i = 0; i < ChatActivity.members.size(); i++) {
                    if (imMessageModelData.getFromid().equals(ChatActivity.members.get(i).getUserid())) {
                        headUrl = ChatActivity.members.get(i).getImgurl();
                        break;
                    }
                }
                GlideUtils.setCircleImage(mContext, headUrl, chatItemHeader);
            } else {
                GlideUtils.setDefaultCircleImage(mContext, R.drawable.icon_portrait, chatItemHeader);
            }
        }
        // Only firstUnread == 1 gets the grey background. The else branch must reset it to
        // transparent, or a recycled row would keep the highlight.
        if (imMessageModelData.getFirstUnread() == 1) {
            rlContent.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey_CCCCCC));
            Logger.d("第一条消息刷新");
        } else {
            rlContent.setBackgroundColor(Color.TRANSPARENT);
        }
        // Reports the current adapter position and the message id. The position is read at tap
        // time, so it stays correct after items move.
        rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onContentClick(getPosition(), imMessageModelData.getMessageid());
                }
            }
        });
        chatItemHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same fixed sender name that gets the app icon does not open a contact
                // profile when its avatar is tapped.
                if ("卓讯信息".equals(imMessageModelData.getFromname())) {
                    return;
                }
                ContactPersonInfoActivity.startActivity(mContext, imMessageModelData.getFromid(), ContactPersonInfoActivity.chat);
            }
        });

        // Returning true consumes the long press so the normal avatar click does not also fire.
        chatItemHeader.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Logger.d("2-长按头像事件-accept-chatItemHeader");
                onItemClickListener.onChatItemHeaderLongClick(imMessageModelData, getPosition());
                return true;
            }
        });

        // Default text used only by the "1" branch. It stays as the violation notice when a parsed
        // text message has compliance "0".
        String displayText = "[此消息内容涉嫌违规]";
        // Branches on the message type string. A null type would make this String switch throw a
        // NullPointerException before any branch runs.
        switch (imMessageModelData.getMsgtype()) {
            case "99":       //撤回消息
                // Withdrawn message: the bubble is hidden and the centred notice shows the
                // sender's name in quotes.
                showWithdrawLayout(true);
                tvWithdraw.setText(" \"" + imMessageModelData.getFromname() + "\"撤回了一条消息");
                break;
            case "8":       //回复消息
                showWithdrawLayout(false);
                // Reply message. The content is normalised by FileTypeKt.replaceAll and has <br>
                // turned into a newline plus space (e.g. "a<br>b" becomes "a\n b"). The result is
                // written back into the model, so the same object now holds the changed text.
                String content3 = FileTypeKt.replaceAll(imMessageModelData.getContent());

                content3 = content3.replaceAll("<br>", "\n ");
                imMessageModelData.setContent(content3);
                ll_red_paper.setVisibility(View.GONE);
                chat_item_layout.setVisibility(View.VISIBLE);
                Logger.d("3-accept-imMessageModelData = " + imMessageModelData);
                // A reply payload is a JSON object whose fileName is the new text and whose
                // replyContent is a JSON string describing the quoted message. Content without a
                // fileName key goes to the placeholder branch at the end.
                if (!TextUtils.isEmpty(content3) && content3.contains("fileName")) {
                    try {
                        Logger.d("3-accept-content3 = " + content3);
                        JSONObject jsonObject = JSONObject.parseObject(content3);
                        String contentText4 = jsonObject.getString("fileName"); //自己输入的文本内容

                        //被回复的消息在 replyContent 字段中，是一个json对象：msgType 1 或 8 为文本，2 为图片，6 为文件
                        JSONObject jsonObjectReply = JSONObject.parseObject(jsonObject.getString("replyContent"));
                        // getInteger returns an Integer that is unboxed here. A missing msgType
                        // therefore throws, and the outer catch shows the unknown-format
                        // placeholder.
                        int replyMsgType = jsonObjectReply.getInteger("msgType");
                        Logger.d("1-replyMsgType = " + replyMsgType);

                        // Quoted text (msgType 1 or 8) shows as nickname, newline, quoted text.
                        // For example, nickName "X" with fileName "hi" gives " X:\n hi", with the
                        // leading spaces kept.
                        if (replyMsgType == Integer.parseInt("1") || replyMsgType == Integer.parseInt("8")) {
                            Logger.d("2-replyMsgType = " + replyMsgType);
                            String content4 = " " + jsonObjectReply.getString("nickName") + ":\n " + jsonObjectReply.getString("fileName");
                            Logger.d("2-replyMsgType  replyContent= " + content4);
                            tvReplyContent.setText(content4);//回复内容
                            tvReplyContent.setVisibility(View.VISIBLE);
                            ivReplyImage.setVisibility(View.GONE);
                            rlReplyFile.setVisibility(View.GONE);
                            lnReply.setVisibility(View.VISIBLE);
                            lnText.setVisibility(View.VISIBLE);

                            chatItemContentText.setSpanText(handler, contentText4, true);//文本
                            chatItemContentText.setVisibility(View.VISIBLE);
                            chatItemContentText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black2));
                            chatItemContentText.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                }
                            });
                            ibDownloadCancle.setVisibility(View.GONE);
                            rlFile.setVisibility(View.GONE);
                            rlVideo.setVisibility(View.GONE);
                            rlLocation.setVisibility(View.GONE);
                            ll_getVoice.setVisibility(View.GONE);
                            chatItemVoiceTime.setVisibility(View.GONE);
                            chat_item_progress.setVisibility(View.GONE);
                        } else if (replyMsgType == Integer.parseInt("2")) {
                            Logger.d("3-replyMsgType = " + replyMsgType);
                            // Quoted image: only the nickname and a colon appear as text, and the
                            // thumbnail is shown below it.
                            String content4 = jsonObjectReply.getString("nickName") + ":";
                            final String id = jsonObjectReply.getString("messageid");
                            // The thumbnail URL is built from the quoted message's id on the
                            // compressed-image download route of the file-disk server.
                            String imageUrl = ApiName.Project_Api.Project_Filedisk + "file/download/compressImg/filenumber/" + jsonObjectReply.getString("id");
                            String imageUrl2 = ApiName.Project_Api.Project_Filedisk + "file/download/" + jsonObjectReply.getString("filePath") + "?access_token=" + MmkvUtil.getInstance().getToken();
                            Logger.d("3-replyMsgType 略缩图 imageUrl = " + imageUrl);
                            Logger.d("3-replyMsgType 下载地址 imageUrl2 = " + imageUrl2);

                            try {
                                // getCacheFile2 returns a locally cached file for the URL or null.
                                // A cached file is loaded straight from disk, otherwise the
                                // thumbnail is fetched from the network.
                                final File cacheFile2 = FileUtils.getCacheFile2(imageUrl);
                                if (cacheFile2 != null) {
                                    Logger.d("图片缓存路径 = " + cacheFile2.getAbsolutePath());
                                    Glide.with(getContext()).load(cacheFile2).into(ivReplyImage);
                                } else {
                                    GlideUtils.setPhotoImage(imageUrl, ivReplyImage);
                                }
                                ivReplyImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Hands over the thumbnail URL, this reply's message id
                                        // and the quoted message id, so the callback can tell
                                        // which message the image belongs to.
                                        onItemClickListener.onImageClick(ivReplyImage, imageUrl, imMessageModelData.getMessageid(), id);
                                    }
                                });

                                tvReplyContent.setText(content4);//回复内容
                                tvReplyContent.setVisibility(View.VISIBLE);
                                ivReplyImage.setVisibility(View.VISIBLE);
                                rlReplyFile.setVisibility(View.GONE);
                                lnReply.setVisibility(View.VISIBLE);
                                lnText.setVisibility(View.VISIBLE);

                                chatItemContentText.setSpanText(handler, contentText4, true);//文本
                                chatItemContentText.setVisibility(View.VISIBLE);
                                chatItemContentText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black2));
                                chatItemContentText.setOnClickListener(new OnSingleClickListener() {
                                    @Override
                                    public void onSingleClick(View v) {
                                    }
                                });
                                ibDownloadCancle.setVisibility(View.GONE);
                                rlFile.setVisibility(View.GONE);
                                rlVideo.setVisibility(View.GONE);
                                rlLocation.setVisibility(View.GONE);
                                ll_getVoice.setVisibility(View.GONE);
                                chatItemVoiceTime.setVisibility(View.GONE);
                                chat_item_progress.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else if (replyMsgType == Integer.parseInt("6")) {
                            // Quoted file: the whole replyContent string is parsed again with Gson
                            // into an UploadEvent to get its name and size.
                            UploadEvent uploadBean = gson.fromJson(jsonObject.getString("replyContent"), UploadEvent.class);
                            //加载显示
                            if (uploadBean != null) {
                                String fileName = uploadBean.getFileName();
                                if (!TextUtils.isEmpty(fileName)) {
                                    // When the upload carries a timestamp, cutFileName shortens
                                    // the stored name before it is shown, and the file-type icon
                                    // is chosen from that shortened name.
                                    if (!TextUtils.isEmpty(uploadBean.getFiletimestamp())) {
                                        fileName = FileTypeKt.cutFileName(fileName);
                                    }
                                    tvReplyFileName.setText(fileName);
                                    FileTypeKt.setFileIcon(ivReplyFileType, fileName);
                                }
                                try {
                                    // The size is a numeric string. If it is missing or not a
                                    // number, parseLong throws, the exception is only printed, and
                                    // the size view keeps whatever text it already had.
                                    tvReplyFileSize.setText(FileUtils.formatFileSizeShort(Long.parseLong(uploadBean.getFileSize())));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Tapping the quoted file opens FileDetailActivity with the whole
                            // reply message as the extra.
                            rlReplyFile.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getContext(), FileDetailActivity.class);
                                    intent.putExtra("imMessageModelData", imMessageModelData);
                                    getContext().startActivity(intent);
                                }
                            });

                            String content4 = jsonObject.getString("fileName");
                            String content5 = jsonObjectReply.getString("nickName") + ":";

                            tvReplyContent.setText(content5);//回复内容
                            tvReplyContent.setVisibility(View.VISIBLE);
                            ivReplyImage.setVisibility(View.GONE);
                            rlReplyFile.setVisibility(View.VISIBLE);
                            lnReply.setVisibility(View.VISIBLE);
                            lnText.setVisibility(View.VISIBLE);

                            rlLocation.setVisibility(View.GONE);

                            chatItemContentText.setSpanText(handler, content4, true);//文本
                            chatItemContentText.setVisibility(View.VISIBLE);
                            chatItemContentText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black2));
                            chatItemContentText.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                }
                            });
                            ibDownloadCancle.setVisibility(View.GONE);
                            rlFile.setVisibility(View.GONE);
                            rlVideo.setVisibility(View.GONE);
                            rlLocation.setVisibility(View.GONE);
                            ll_getVoice.setVisibility(View.GONE);
                            chatItemVoiceTime.setVisibility(View.GONE);
                            chat_item_progress.setVisibility(View.GONE);

                            // File replies continue to the long-click listeners registered after
                            // the if/else chain.
                        } else {
                            // Unknown quoted types still show the new text, with a fixed
                            // placeholder in place of the quoted content.
                            String content4 = jsonObjectReply.getString("nickName") + ":\n" + "[未知的回复消息格式]";
                            tvReplyContent.setText(content4);//回复内容
                            tvReplyContent.setVisibility(View.VISIBLE);
                            ivReplyImage.setVisibility(View.GONE);
                            rlReplyFile.setVisibility(View.GONE);
                            lnReply.setVisibility(View.VISIBLE);
                            lnText.setVisibility(View.VISIBLE);

                            chatItemContentText.setSpanText(handler, contentText4, true);//文本
                            chatItemContentText.setVisibility(View.VISIBLE);
                            chatItemContentText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black2));
                            chatItemContentText.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                }
                            });
                            ibDownloadCancle.setVisibility(View.GONE);
                            rlFile.setVisibility(View.GONE);
                            rlVideo.setVisibility(View.GONE);
                            rlLocation.setVisibility(View.GONE);
                            ll_getVoice.setVisibility(View.GONE);
                            chatItemVoiceTime.setVisibility(View.GONE);
                            chat_item_progress.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        chatItemContentText.setSpanText(handler, "[未知的消息格式]", true);
                        chatItemContentText.setVisibility(View.VISIBLE);
                        chatItemContentText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black2));
                        chatItemContentText.setOnClickListener(null);
                        lnText.setVisibility(View.VISIBLE);
                        lnReply.setVisibility(View.GONE);
                        ibDownloadCancle.setVisibility(View.GONE);
                        rlFile.setVisibility(View.GONE);
                        rlVideo.setVisibility(View.GONE);
                        rlLocation.setVisibility(View.GONE);
                        ll_getVoice.setVisibility(View.GONE);
                        chatItemVoiceTime.setVisibility(View.GONE);
                        chat_item_progress.setVisibility(View.GONE);
                    }
                } else {
                    chatItemContentText.setSpanText(handler, "[未知的消息格式]", true);
                    chatItemContentText.setVisibility(View.VISIBLE);
                    chatItemContentText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black2));
                    chatItemContentText.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                        }
                    });
                    lnReply.setVisibility(View.GONE);
                    ibDownloadCancle.setVisibility(View.GONE);
                    rlFile.setVisibility(View.GONE);
                    rlVideo.setVisibility(View.GONE);
                    rlLocation.setVisibility(View.GONE);
                    ll_getVoice.setVisibility(View.GONE);
                    chatItemVoiceTime.setVisibility(View.GONE);
                    chat_item_progress.setVisibility(View.GONE);
                }
                // These three long-press handlers are registered for every outcome of the reply
                // branch, including the placeholder cases, so the item menu is always reachable.
                lnText.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        Logger.d("1-长按事件-accept-lnText");
                        onItemClickListener.onLongClick(imMessageModelData, getPosition());
                        return true;
                    }
                });
                lnReply.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        Logger.d("2-长按事件-accept-lnReply");
                        onItemClickListener.onLongClick(imMessageModelData, getPosition());
                        return true;
                    }
                });
                chatItemContentText.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        Logger.d("3-长按事件-accept-chatItemContentText");
                        onItemClickListener.onLongClick(imMessageModelData, getPosition());
                        return true;
                    }
                });
                break;
            case "1":       //文本消息

                showWithdrawLayout(false);
                ll_red_paper.setVisibility(View.GONE);
                chat_item_layout.setVisibility(View.VISIBLE);

                // Text message: the content is normalised the same way as replies and written back
                // into the model.
                String content = FileTypeKt.replaceAll(imMessageModelData.getContent());
                imMessageModelData.setContent(content);

                Logger.d("3-accept-imMessageModelData = " + imMessageModelData);

                if (!TextUtils.isEmpty(content) && content.contains("fileName")) {
                    try {
                        Logger.d("accept-content = " + content);
                        Logger.d("新消息接收成功 更新违规项" + getLayoutPosition() + "---imMessageModelData.getCompliance()：" + imMessageModelData.getCompliance());
                        JSONObject jsonObject = JSONObject.parseObject(content);
                        // A compliance value of "0" marks a flagged message, which keeps the
                        // violation text and gets no long-press menu. Any other value, including
                        // null, shows the fileName text and enables the menu.
                        if (!(imMessageModelData.getCompliance() != null && "0".equals(imMessageModelData.getCompliance()))) {
                            displayText = jsonObject.getString("fileName");//不是违规消息显示，否则就显示违规文字

                            chatItemContentText.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    onItemClickListener.onLongClick(imMessageModelData, getPosition());
                                    return true;
                                }
                            });
                        } else {
                            //是违规消息时，设置为无长按点击事件
                            chatItemContentText.setOnLongClickListener(null);
                        }

                    } catch (Exception e) {
                        //解析失败时显示原始内容
                        displayText = content;
                        e.printStackTrace();
                    }
                } else {
                    // Content without a fileName key is not parsed at all and shows the
                    // unknown-format placeholder.
                    displayText = "[未知的消息格式]";
                }

                lnText.setVisibility(View.VISIBLE);
                lnReply.setVisibility(View.GONE);


                // Whichever text the checks above chose is rendered once here, through the
                // GifTextView span renderer.
                chatItemContentText.setSpanText(handler, displayText, true);//文本
                iv_chatItemVoice.setVisibility(View.GONE);
                ll_getVoice.setVisibility(View.GONE);
                chatItemContentText.setVisibility(View.VISIBLE);
                chatItemContentText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black2));
                chatItemContentText.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                    }
                });

                chatItemVoiceTime.setVisibility(View.GONE);

                rlLocation.setVisibility(View.GONE);
                ibDownloadCancle.setVisibility(View.GONE);
                chatItemContentImage.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
                rlFile.setVisibility(View.GONE);
                break;
            case "2":    //图片消息

                showWithdrawLayout(false);
                ll_red_paper.setVisibility(View.GONE);
                chat_item_layout.setVisibility(View.VISIBLE);
                iv_chatItemVoice.setVisibility(View.GONE);
                ll_getVoice.setVisibility(View.GONE);
                ibDownloadCancle.setVisibility(View.GONE);
                chatItemVoiceTime.setVisibility(View.GONE);
                rlLocation.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
                rlFile.setVisibility(View.GONE);
                lnReply.setVisibility(View.GONE);
                rlVideo.setVisibility(View.VISIBLE);

                // A flagged image shows the violation text instead of the picture and clears the
                // text's long-press handler.
                if (imMessageModelData.getCompliance() != null && "0".equals(imMessageModelData.getCompliance())) {
                    //如果图片消息涉及违规,显示违规文字
                    chatItemContentText.setSpanText(handler, "[此消息内容涉嫌违规]", true);
                    lnText.setVisibility(View.VISIBLE);
                    chatItemContentText.setVisibility(View.VISIBLE);
                    chatItemContentImage.setVisibility(View.GONE);
                    chatItemContentText.setOnLongClickListener(null);
                } else {
                    //正常的图片消息
                    lnText.setVisibility(View.GONE);
                    chatItemContentText.setVisibility(View.GONE);
                    chatItemContentImage.setVisibility(View.VISIBLE);


                    // The image payload is parsed into an UploadEvent. Its filePath gives the
                    // full-size image and its id gives the thumbnail.
                    UploadEvent uploadEvent = gson.fromJson(imMessageModelData.getContent(), UploadEvent.class);
                    imgPath = null;
                    if (!TextUtils.isEmpty(uploadEvent.getFilePath())) {
                        LogUtils.d("0 图片路径 left uploadEvent = " + GsonUtil.toJson(uploadEvent));
                        //判断是文件编号（需拼接网络地址）还是本地路径
                        if (uploadEvent.getFilePath().split("/").length <= 1) {
                            imgPath = ApiName.Project_Api.Project_Filedisk + "file/download/" + uploadEvent.getFilePath() + "?access_token=" + MmkvUtil.getInstance().getToken();
                            Logger.d("1 图片路径url left = " + imgPath);
                        } else {
                            imgPath = uploadEvent.getFilePath();
                            Logger.d("2 图片路径本地 left = " + imgPath);
                        }
                    }


                    // The list always shows the compressed thumbnail from the id, taken from the
                    // disk cache when present. The full-size imgPath is used only when the image
                    // is tapped.
                    String imageUrl = ApiName.Project_Api.Project_Filedisk + "file/download/compressImg/filenumber/" + uploadEvent.getId();
                            Logger.d("获取图片 left = " + imageUrl);
                    final File cacheFile2 = FileUtils.getCacheFile2(imageUrl);
                    Logger.d("获取图片 ->cacheFile: " + cacheFile2);
                    if (cacheFile2 != null) {
                        Logger.d("图片缓存路径 = " + cacheFile2.getAbsolutePath());
                        Glide.with(getContext()).load(cacheFile2).into(chatItemContentImage);
                    } else {
                        GlideUtils.setPhotoImage(imageUrl, chatItemContentImage);
                    }

                    chatItemContentImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the imgPath field when the tap happens, so it uses the value
                            // from this holder's latest image bind.
                            onItemClickListener.onImageClick(chatItemContentImage, imgPath, imMessageModelData.getMessageid(), "");
                        }
                    });
                    chatItemContentImage.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            onItemClickListener.onLongClick(imMessageModelData, getPosition());
                            return true;
                        }
                    });
                }
                break;
            case "3":       //视频

                showWithdrawLayout(false);
                lnText.setVisibility(View.GONE);
                ll_red_paper.setVisibility(View.GONE);
                chat_item_layout.setVisibility(View.VISIBLE);
                iv_chatItemVoice.setVisibility(View.GONE);
                ibDownloadCancle.setVisibility(View.GONE);
                chatItemVoiceTime.setVisibility(View.GONE);
                ll_getVoice.setVisibility(View.GONE);
                chatItemContentText.setVisibility(View.GONE);
                rlLocation.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
                chatItemContentImage.setVisibility(View.VISIBLE);
                rlVideo.setVisibility(View.VISIBLE);
                rlFile.setVisibility(View.GONE);

                // A flagged video shows the violation text in place of the cover and gets no
                // long-press menu.
                if (imMessageModelData.getCompliance() != null && "0".equals(imMessageModelData.getCompliance())) {
                    //如果视频消息涉及违规,显示违规文字
                    chatItemContentText.setSpanText(handler, "[此消息内容涉嫌违规]", true);
                    lnText.setVisibility(View.VISIBLE);
                    chatItemContentText.setVisibility(View.VISIBLE);
                    chatItemContentImage.setVisibility(View.GONE);
                    chatItemContentText.setOnLongClickListener(null);
                } else {
                    lnText.setVisibility(View.GONE);
                    chatItemContentText.setVisibility(View.GONE);
                    chatItemContentImage.setVisibility(View.VISIBLE);
                    SmallVideoEvent videoEvent = gson.fromJson(imMessageModelData.getContent(), SmallVideoEvent.class);
                    videoImage = videoEvent.getImagePath();
                    Log.d("gjy 1130", "videoEvent.getImagePath():" + videoImage);
                    // A video with no cover path asks the file server for one. The response body
                    // is the cover's file number, which is turned into a cover download URL with
                    // the access token.
                    if (TextUtils.isEmpty(videoImage)) {
                        fileServerManager.videoImg(videoEvent.getFilePath()).subscribe(new Subscriber<ResponseBody>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onNext(ResponseBody body) {
                                // The holder may have been rebound to another message before the
                                // response arrives. In that case the result is dropped so the
                                // cover does not appear on the wrong row.
                                if (boundData != imMessageModelData) {
                                    return;
                                }
                                if (body != null) {
                                    try {
                                        // body.string() consumes the response body, so it is read
                                        // once and built directly into the URL.
                                        videoImage = ApiName.Project_Api.Project_Filedisk + "file/downloadVideoImg/filenumber/" + body.string() + "?access_token=" + MmkvUtil.getInstance().getToken();
                                        showVideoImage();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    ToastUtils.showShort("");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
                    } else {
                        showVideoImage();
                    }
                    chatItemContentImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A second tap within the fast-click window only shows a toast.
                            if (OnSingleClickListener.isFastClick()) {
                                ToastUtils.showShort(mContext.getResources().getString(R.string.tv_click_fast));
                                return;
                            }

                            file_name = videoEvent.getFileName();
                            // Names containing "_(zx" are shortened by cutFileName, and ".mp4" is
                            // appended when missing. For example, "clip" becomes "clip.mp4", which
                            // is the name used for the local existence check and the download.
                            if (file_name.contains("_(zx")) {
                                file_name = FileTypeKt.cutFileName(file_name);
                            }
                            if (!file_name.contains(".mp4")) {
                                file_name = file_name + ".mp4";
                            }
                            // Must run before the existence check because that check and the
                            // download both use fileId.
                            fileidVideo(videoEvent);

                            // When the message carries no size, fileSize keeps its current value.
                            if (!TextUtils.isEmpty(videoEvent.getFileSize())) {
                                fileSize = Long.parseLong(videoEvent.getFileSize());
                            }
                            // Finds this row's view through the RecyclerView's layout manager to
                            // reach its pb_video progress bar. findViewByPosition returns null
                            // when the position is not laid out.
                            View childAt = getOwnerRecyclerView().getLayoutManager().findViewByPosition(getPosition());
                            ProgressBar pb_file = childAt.findViewById(R.id.pb_video);
                            // A file already on disk with a matching name, id and size is opened
                            // directly and the progress bar is hidden. Otherwise a download
                            // starts.
                            if (FileTypeKt.fileIsExist(file_name, fileId, fileSize)) {
                                FileTypeKt.showFileView(mContext, file_name, fileId, fileSize);
                                pb_file.setVisibility(View.GONE);
                            } else if (FileTypeKt.fileIsExist(file_name, fileId, fileSize)) {

                                FileTypeKt.showFileView(mContext, file_name, fileId, fileSize);
                                pb_file.setVisibility(View.GONE);

                            } else {
                                // Above Lollipop, and only when a permission helper was supplied,
                                // the download waits for write-storage permission. Otherwise it
                                // starts at once.
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && rxPermissions != null) {
                                    rxPermissions.requestEachCombined(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .subscribe(new Consumer<Permission>() {
                                                @Override
                                                public void accept(Permission permission) throws Exception {
                                                    // The three outcomes are: granted starts the
                                                    // download; denied, where the prompt can be shown
                                                    // again, shows a toast; denied with "never ask
                                                    // again" opens the dialog that leads to app
                                                    // settings.
                                                    if (permission.granted) {
                                                        // 用户已经同意该权限
                                                        FileList fileList = new FileList();
                                                        fileList.setFid(fileId);
                                                        fileList.setFile_name(file_name);
                                                        fileList.setFile_size(fileSize + "");
                                                        // showDownload gets the row's progress bar and the
                                                        // cancel button so it can show the download's state
                                                        // on this row.
                                                        ChatUtilsKt.showDownload(fileList, pb_file, mContext, ibDownloadCancle, fileId);

                                                    } else if (permission.shouldShowRequestPermissionRationale) {

                                                        // Denied permission without ask never again
                                                        com.ralverex.base.utils.ToastUtils.showShort("权限被拒绝，下载视频需要您授予权限才能使用");
                                                    } else {
                                                        // Denied permission with ask never again
                                                        // Need to go to the settings
                                                        DeniedPermissionWithAskNeverAgain();
                                                    }
                                                }
                                            });

                                } else {

                                    FileList fileList = new FileList();
                                    fileList.setFid(fileId);
                                    fileList.setFile_name(file_name);
                                    fileList.setFile_size(fileSize + "");
                                    ChatUtilsKt.showDownload(fileList, pb_file, mContext, ibDownloadCancle, fileId);

                                }
                            }
                        }
                    });
                    chatItemContentImage.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            onItemClickListener.onLongClick(imMessageModelData, getPosition());
                            return true;
                        }
                    });
                    // Recomputes fileId from this message's video before cancelling, because the
                    // field may hold a value set by another bind. It then cancels the file-disk
                    // download URL built from that id and the access token.
                    ibDownloadCancle.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            fileidVideo(videoEvent);
                            DownloadUtil.downloadCancel(ApiName.Project_Api.Project_Filedisk + "file/download/" + fileId + "?access_token=" + MmkvUtil.getInstance().getToken());
                            ibDownloadCancle.setVisibility(View.GONE);
                        }
                    });

                }
                break;

            case "9":       //红包
                // Red packet: the normal bubble is hidden and only the red-packet bubble is shown.
                showWithdrawLayout(false);
                chat_item_layout.setVisibility(View.GONE);
                ll_red_paper.setVisibility(View.VISIBLE);
                String redPacketContent = imMessageModelData.getContent();
                LogUtils.d("收到红包消息 content4 = " + redPacketContent);
                try {
                    // Parsing is wrapped in try, so a malformed payload only prints the error and
                    // leaves the red-packet views as the previous bind set them.
                    final RedPacketContentBeans redPacketContentBean = GsonUtil.GsonToBean(redPacketContent, RedPacketContentBeans.class);
                    // The message's tag_id, not its messageid, is what the red-packet callback
                    // receives as the message id.
                    final String messageId = imMessageModelData.getTag_id();
                    final String status = redPacketContentBean.getStatus();
                    tv_hongbao_blessing.setText(redPacketContentBean.getFileName());
                    // Status "0" uses the deep colours with no label. "1" labels the packet as
                    // claimed and "2" as expired. Any other status leaves the look from the
                    // previous bind.
                    if ("0".equals(status)) {
                        tv_get_sitution.setVisibility(View.GONE);
                        iv_red_paper.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_hongbao_deep_color));
                        ll_red_paper.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_bubble_left_deep_color));
                    } else if ("1".equals(status)) {
                        tv_get_sitution.setVisibility(View.VISIBLE);
                        tv_get_sitution.setText("已领取");
                        iv_red_paper.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_hongbao_light_color));
                        ll_red_paper.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_bubble_left_light_color));
                    } else if ("2".equals(status)) {
                        tv_get_sitution.setVisibility(View.VISIBLE);
                        tv_get_sitution.setText("已过期");
                        iv_red_paper.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_hongbao_light_color));
                        ll_red_paper.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_bubble_left_light_color));
                    }
                    ll_red_paper.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (OnSingleClickListener.isFastClick()) {
                                return;
                            }
                            // Passes the status captured at bind time and the bubble, icon and
                            // label views, so the callback can restyle this row directly after
                            // opening the packet.
                            onItemClickListener.onHongbaoClick(redPacketContentBean.getId(), messageId, status, "left", ll_red_paper, iv_red_paper, tv_get_sitution);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "7":       //分享链接消息
                showWithdrawLayout(false);
                Logger.d("7-accept-imMessageModelData = " + imMessageModelData);
                lnText.setVisibility(View.VISIBLE);
                lnReply.setVisibility(View.GONE);
                ll_red_paper.setVisibility(View.GONE);
                chat_item_layout.setVisibility(View.VISIBLE);
                UploadEvent uploadEvent7 = null;

                // Shared link: the content is normalised and, when it has a fileName, shown as
                // "[分享链接] " followed by that name. Otherwise the normalised raw content is shown.
                String content7 = FileTypeKt.replaceAll(imMessageModelData.getContent());
                imMessageModelData.setContent(content7);
                if (!TextUtils.isEmpty(content7) && content7.contains("fileName")) {
                    uploadEvent7 = gson.fromJson(content7, UploadEvent.class);
                    if (uploadEvent7 != null && !TextUtils.isEmpty(uploadEvent7.getFileName())) {
                        content7 = "[分享链接] " + uploadEvent7.getFileName();
                    }
                }
                // 点击跳转h5
                final String url = uploadEvent7 != null ? uploadEvent7.getFilePath() : null;
                // Link text is blue and set with plain setText, so it is not run through the span
                // renderer used for other text.
                chatItemContentText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_blue));
                chatItemContentText.setText(content7);
                iv_chatItemVoice.setVisibility(View.GONE);
                ll_getVoice.setVisibility(View.GONE);
                chatItemContentText.setVisibility(View.VISIBLE);
                chatItemVoiceTime.setVisibility(View.GONE);

                rlLocation.setVisibility(View.GONE);
                ibDownloadCancle.setVisibility(View.GONE);
                chatItemContentImage.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
                rlFile.setVisibility(View.GONE);

                chatItemContentText.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        H5EmptyActivity.startActivity(mContext, url);
                    }
                });

                chatItemContentText.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        onItemClickListener.onLongClick(imMessageModelData, getPosition());
                        return true;
                    }
                });
                break;
            case "6":       //文件
                showWithdrawLayout(false);
                lnText.setVisibility(View.GONE);
                ll_red_paper.setVisibility(View.GONE);
                chat_item_layout.setVisibility(View.VISIBLE);
                // File message: Gson parses the content, setFileView fills the card, and
                // addFileClickListener wires its actions.
                UploadEvent uploadEvent = gson.fromJson(imMessageModelData.getContent(), UploadEvent.class);
                setFileView(uploadEvent);
                addFileClickListener(imMessageModelData, uploadEvent);


                break;
            case "4":       //位置消息
                showWithdrawLayout(false);
                lnText.setVisibility(View.GONE);
                ll_red_paper.setVisibility(View.GONE);
                chat_item_layout.setVisibility(View.VISIBLE);
                rlVideo.setVisibility(View.GONE);
                iv_chatItemVoice.setVisibility(View.GONE);
                rlLocation.setVisibility(View.VISIBLE);
                chatItemContentImage.setVisibility(View.GONE);
                ll_getVoice.setVisibility(View.GONE);
                chatItemContentText.setVisibility(View.GONE);
                chatItemVoiceTime.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
                ibDownloadCancle.setVisibility(View.GONE);
                rlFile.setVisibility(View.GONE);
                // The location payload carries a LocationBean. Without one, the address is blank
                // and no new tap handler is set, though the long press still opens the item menu.
                UploadEvent uploadEvent3 = gson.fromJson(imMessageModelData.getContent(), UploadEvent.class);
                LocationBean locationBean = uploadEvent3.getLocationBean();
                addressName.setText(locationBean != null ? locationBean.getAddressName() : "");
                if (locationBean != null) {
                    // The map preview is the uploaded file at filePath, downloaded from the
                    // file-disk server with the access token.
                    String locationImageUrl = ApiName.Project_Api.Project_Filedisk + "file/download/" + uploadEvent3.getFilePath() + "?access_token=" + MmkvUtil.getInstance().getToken();
                    Logger.d("左边位置路径 = " + locationImageUrl);
                    GlideUtils.setPhotoImage(locationImageUrl, ivLocation);
                    rlLocation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClickListener.onLocationClick(locationBean);
                        }
                    });
                }
                rlLocation.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        onItemClickListener.onLongClick(imMessageModelData, getPosition());
                        return true;
                    }
                });
                break;
            case "5":       //语音消息
                showWithdrawLayout(false);
                lnText.setVisibility(View.GONE);
                ll_red_paper.setVisibility(View.GONE);
                chat_item_layout.setVisibility(View.VISIBLE);
                iv_chatItemVoice.setVisibility(View.VISIBLE);
                ll_getVoice.setVisibility(View.VISIBLE);
                chatItemVoiceTime.setVisibility(View.VISIBLE);
                chatItemContentText.setVisibility(View.GONE);
                ibDownloadCancle.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
                rlLocation.setVisibility(View.GONE);
                chatItemContentImage.setVisibility(View.GONE);
                rlFile.setVisibility(View.GONE);
                final UploadEvent uploadEvent8 = gson.fromJson(imMessageModelData.getContent(), UploadEvent.class);
                final AudioBean audioBean = uploadEvent8.getAudioBean();
                // Shows the duration followed by a double quote as the seconds mark, e.g. a time
                // of 12 reads 12"; it is blank when there is no AudioBean.
                chatItemVoiceTime.setText(audioBean != null ? audioBean.getTime() + "\"" : "");
                ll_getVoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The callback receives the voice icon view along with the audio data.
                        onItemClickListener.onVoiceClick(iv_chatItemVoice, audioBean);
                    }
                });
                ll_getVoice.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        onItemClickListener.onLongClick(imMessageModelData, getPosition());
                        return true;
                    }
                });
                break;
            // Notice message: its fileName text is shown in the withdrawn-style layout. The parse
            // is not wrapped in try, so malformed content throws out of setData.
            case "10":       //以撤回样式显示 fileName 文本
                showWithdrawLayout(true);
                JSONObject noticeObject = JSONObject.parseObject(imMessageModelData.getContent());
                tvWithdraw.setText(noticeObject.getString("fileName"));
                break;
            default:
                // Any other type string shows the unknown-format placeholder in the text bubble
                // and hides all media views.
                showWithdrawLayout(false);
                lnReply.setVisibility(View.GONE);
                ll_red_paper.setVisibility(View.GONE);
                chat_item_layout.setVisibility(View.VISIBLE);
                chatItemContentText.setSpanText(handler, "[未知的消息格式]", true);//文本
                chatItemContentText.setOnClickListener(null);
                iv_chatItemVoice.setVisibility(View.GONE);
                ll_getVoice.setVisibility(View.GONE);
                chatItemContentText.setVisibility(View.VISIBLE);
                chatItemVoiceTime.setVisibility(View.GONE);
                rlLocation.setVisibility(View.GONE);
                ibDownloadCancle.setVisibility(View.GONE);
                chatItemContentImage.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
                rlFile.setVisibility(View.GONE);
                break;

        }
        //时间设置
        if (getAbsoluteAdapterPosition() > 0) {
            if (TimeUtils.timeCompare(mObjects.get(getAbsoluteAdapterPosition() - 1).getItime(), mObjects.get(getAbsoluteAdapterPosition()).getItime(), intervalTime)) {
                //超过5分钟显示时间
                String formatHHMM = TimeUtils.getFriendlyTimeSpanByNow2(imMessageModelData.getItime());
                // Falls back to the raw itime string when the friendly format comes back empty.
                // Both labels get the same text because only one of the two layouts is visible.
                tvTime.setText(TextUtils.isEmpty(formatHHMM) ? imMessageModelData.getItime() : formatHHMM);
                tvWithdrawTime.setText(TextUtils.isEmpty(formatHHMM) ? imMessageModelData.getItime() : formatHHMM);
                tvTime.setVisibility(View.VISIBLE);
                tvWithdrawTime.setVisibility(View.VISIBLE);
            } else {
                tvTime.setVisibility(View.GONE);
                tvWithdrawTime.setVisibility(View.GONE);
            }
        } else {
            //第一条消息总是显示时间
            String formatHHMM = TimeUtils.getFriendlyTimeSpanByNow2(imMessageModelData.getItime());
            tvTime.setText(TextUtils.isEmpty(formatHHMM) ? imMessageModelData.getItime() : formatHHMM);
            tvWithdrawTime.setText(TextUtils.isEmpty(formatHHMM) ? imMessageModelData.getItime() : formatHHMM);
            tvTime.setVisibility(View.VISIBLE);
            tvWithdrawTime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches between the bubble and the centred withdrawn layout; exactly one of the two is
     * visible after each call.
     */
    private void showWithdrawLayout(boolean isWithdraw) {
        rlContent.setVisibility(isWithdraw ? View.GONE : View.VISIBLE);
        llWithdraw.setVisibility(isWithdraw ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes the video's file id from filePath. When that is empty, it takes the 32 characters that
     * follow "download/" in videoPath. If "download/" is absent, indexOf gives -1 and the
     * substring starts at 8. videoPath must be non-null, because indexOf runs before the emptiness
     * check, and long enough for the 32-character cut.
     */
    private void fileidVideo(SmallVideoEvent videoEvent) {
        fileId = videoEvent.getFilePath();
        String videoPath = videoEvent.getVideoPath();
        int indexStart = videoPath.indexOf("download/");
        int id = indexStart + 9;
        if (TextUtils.isEmpty(fileId)) {
            fileId = videoPath.substring(id, id + 32);
        }
    }


    /**
     * Wires the file card: a tap opens FileDetailActivity with the message, a long press opens the
     * item menu, and the cancel button cancels the download URL built from the upload's filePath
     * and the access token.
     */
    private void addFileClickListener(ImMessageModelData imMessageModelData, UploadEvent uploadEvent) {
        rlFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FileDetailActivity.class);
                intent.putExtra("imMessageModelData", imMessageModelData);
                getContext().startActivity(intent);
            }
        });
        rlFile.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemClickListener.onLongClick(imMessageModelData, getPosition());
                return true;
            }
        });
        ibDownloadCancle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String imageUrl = ApiName.Project_Api.Project_Filedisk + "file/download/" + uploadEvent.getFilePath() + "?access_token=" + MmkvUtil.getInstance().getToken();
                Log.d("文件类型", "onSingleClick: 文件url = " + imageUrl);
                DownloadUtil.downloadCancel(imageUrl);
                ibDownloadCancle.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides every other content view and shows only the file card. The name is shortened when a
     * timestamp is present, and the icon follows the shown name. A size that cannot be parsed
     * leaves the size text as it was.
     */
    private void setFileView(UploadEvent uploadEvent) {
        iv_chatItemVoice.setVisibility(View.GONE);
        ll_getVoice.setVisibility(View.GONE);
        chatItemVoiceTime.setVisibility(View.GONE);
        chatItemContentText.setVisibility(View.GONE);
        rlLocation.setVisibility(View.GONE);
        chatItemContentImage.setVisibility(View.GONE);
        ivPlay.setVisibility(View.GONE);
        rlVideo.setVisibility(View.GONE);
        rlFile.setVisibility(View.VISIBLE);
        ibDownloadCancle.setVisibility(View.GONE);
        if (uploadEvent != null) {
            String fileName = uploadEvent.getFileName();
            if (!TextUtils.isEmpty(fileName)) {
                if (!TextUtils.isEmpty(uploadEvent.getFiletimestamp())) {
                    fileName = FileTypeKt.cutFileName(fileName);
                }
                tvFileName.setText(fileName);
                FileTypeKt.setFileIcon(ivFileType, fileName);
            }
            try {
                tvFileSize.setText(FileUtils.formatFileSizeShort(Long.parseLong(uploadEvent.getFileSize())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the cover from videoImage into the shared content image with full disk caching and
     * centre crop. The play icon is shown only when the load succeeds, and both listener methods
     * return false so Glide still sets the image or error itself.
     */
    private void showVideoImage() {
        Log.d("gjy 1130", "videoImage:" + videoImage);
        Glide.with(getContext())
                .load(videoImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .centerCrop()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        ivPlay.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(chatItemContentImage);
    }

    /**
     * Shown when storage permission was denied with "never ask again". The positive button opens
     * this app's system settings page through a package: URI, and any other button just dismisses
     * the dialog.
     */
    private void DeniedPermissionWithAskNeverAgain() {
        MaterialDialogUtils.showBasicDialog(mContext, "由于您勾选了不再提示，如需使用该功能，请到设置里授予相关权限").onPositive(new MaterialDialog.SingleButtonCallback() {

            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                if (which == DialogAction.POSITIVE) {       //跳转到应用设置页授予权限
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + mContext.getPackageName());
                    intent.setData(uri);
                    mContext.startActivity(intent);
                } else {
                    dialog.dismiss();
                }
            }
        }).show();
    }
}
