/*
 * Binds one outgoing chat message to a list row and wires its taps and long-presses back to the
 * chat screen. setData fills the shared parts of the row (avatar, nickname, read-count button,
 * unread highlight, timestamp, send state) and calls setMessageData, which switches on the message
 * type string to show one content area (text, image, video, location, voice, file, share link,
 * reply, red packet or withdrawal notice) and hide the others. Rows are recycled, so the branches
 * reset visibility, text colour and listeners that an earlier message may have left behind. User
 * actions go to the ChatAdapter.OnItemClickListener given to the constructor. Fields such as
 * imgPath, fileId, file_name, fileSize and videoImage carry values from binding into later click
 * and network callbacks, and boundData lets the asynchronous video-thumbnail request tell whether
 * the row now shows a different message.
 */
package com.telritro.wsdj.chat.adapter.holder;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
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

import androidx.annotation.NonNull;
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
import com.telritro.coremodule.utils.JsonUtil;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.android_js.tbs.H5EmptyActivity;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.chat.activity.download.FileDetailActivity;
import com.telritro.wsdj.chat.adapter.ChatAdapter;
import com.telritro.wsdj.chat.kt.ChatUtilsKt;
import com.telritro.wsdj.chat.model.RedPacketContentBeans;
import com.telritro.wsdj.chatui.widget.BubbleImageView;
import com.telritro.wsdj.chatui.widget.GifTextView;
import com.telritro.wsdj.event.chat.SmallVideoEvent;
import com.telritro.wsdj.event.chat.UploadEvent;
import com.telritro.wsdj.model.conversation.ImContent;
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
import com.telritro.wsdj.utils.account.AccountUtil;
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
 * View holder for messages sent by the current user, built on the item_chat_send layout that the
 * BaseViewHolder super constructor inflates; the adapter calls setData on it each time the row is
 * bound to a message.
 */
public class ChatSendViewHolder extends BaseViewHolder<ImMessageModelData> {

    /**
     * Log tag used by the reply-message branch and its long-press logging.
     */
    private String TAG = "ChatSendViewHolder";

    @BindView(R.id.chat_item_header)
    ImageView chatItemHeader;
    @BindView(R.id.tv_chat_name)
    TextView tvChatName;
    @BindView(R.id.tv_readcount)
    TextView tvReadCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_error_message)
    LinearLayout llErrorMessage;
    @BindView(R.id.pb_video)
    ProgressBar pbVideo;
    @BindView(R.id.ll_red_paper)
    LinearLayout ll_red_paper;
    @BindView(R.id.chat_item_content_text)
    GifTextView chatItemContentText;
    @BindView(R.id.chat_item_progress)
    ProgressBar chatItemProgress;
    @BindView(R.id.chat_item_content_image)
    BubbleImageView chatItemContentImage;
    @BindView(R.id.ib_download_cancle)
    ImageButton ibDownloadCancle;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.ll_withdraw)
    LinearLayout llWithdraw;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.rl_chat_item_location)
    RelativeLayout rlLocation;
    @BindView(R.id.tv_address_name)
    TextView addressName;
    @BindView(R.id.tv_file_name)
    TextView tvFileName;
    @BindView(R.id.tv_file_size)
    TextView tvFileSize;
    @BindView(R.id.iv_file_type)
    ImageView ivFileType;
    @BindView(R.id.rl_file)
    RelativeLayout rlFile;
    @BindView(R.id.pb_file)
    ProgressBar pbFile;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.tv_reply_content)
    TextView tvReplyContent;
    @BindView(R.id.iv_reply_image)
    BubbleImageView ivReplyImage;
    @BindView(R.id.iv_reply_file_type)
    ImageView ivReplyFileType;
    @BindView(R.id.tv_reply_file_size)
    TextView tvReplyFileSize;
    @BindView(R.id.tv_reply_file_name)
    TextView tvReplyFileName;
    @BindView(R.id.rl_reply_file)
    RelativeLayout rlReplyFile;
    @BindView(R.id.pb_reply_file)
    ProgressBar pbReplyFile;
    @BindView(R.id.ln_reply)
    LinearLayout lnReply;
    @BindView(R.id.ln_text)
    LinearLayout lnText;
    @BindView(R.id.chat_item_voice)
    ImageView iv_chatItemVoice;
    @BindView(R.id.chat_item_voice_time)
    TextView tv_chatItemVoiceTime;
    @BindView(R.id.ll_sendVoice)
    LinearLayout ll_sendVoice;
    @BindView(R.id.chat_item_layout)
    RelativeLayout chat_item_layout;
    @BindView(R.id.tv_hongbao_blessing)
    TextView tv_hongbao_blessing;
    @BindView(R.id.iv_red_paper)
    ImageView iv_red_paper;
    @BindView(R.id.tv_get_sitution)
    TextView tv_get_sitution;
    @BindView(R.id.tv_withdraw_time)
    TextView tvWithdrawTime;

    /**
     * The parent's context, captured once in the constructor and used to start activities, show
     * the permission dialog and read string resources.
     */
    private Context mContext;
    /**
     * Receives every content click, long-press, resend and read-count tap. Only the rlContent
     * click checks it for null, so the other handlers expect a non-null listener.
     */
    private ChatAdapter.OnItemClickListener onItemClickListener;
    /**
     * Handed to GifTextView.setSpanText each time span text is set on chatItemContentText.
     */
    private Handler handler;
    /**
     * The adapter's message list. setData indexes it by adapter position to read the previous
     * message's time, so its indices must match the adapter positions.
     */
    List<ImMessageModelData> mObjects;
    /**
     * Filled once in the constructor with the metrics of the window's default display.
     */
    private final DisplayMetrics outMetrics;
    /**
     * Parses message content JSON into UploadEvent and SmallVideoEvent objects in setMessageData.
     */
    private Gson gson;

    /**
     * Used by the video click to ask for WRITE_EXTERNAL_STORAGE before a download starts.
     */
    private RxPermissions rxPermissions;


    /**
     * 最后一条消息与当前消息相隔时间的判断
     */
    private long intervalTime = 5 * 60 * 1000;

    public ChatSendViewHolder(ViewGroup parent, final ChatAdapter.OnItemClickListener onItemClickListener, Handler handler, List<ImMessageModelData> mObjects, RxPermissions rxPermissions) {
        super(parent, R.layout.item_chat_send);
        // Must run after super(...), because itemView exists only once the super constructor has
        // inflated item_chat_send.
        ButterKnife.bind(this, itemView);
        this.mContext = parent.getContext();
        this.onItemClickListener = onItemClickListener;
        this.handler = handler;
        this.mObjects = mObjects;
        // The display metrics are read through the WindowManager system service of the parent's
        // context.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        gson = GsonUtil.getGson();

        this.rxPermissions = rxPermissions;
        // The field is declared below but is still assigned here: Java runs the instance
        // initializers of the fields below (imgPath = null, fileId = "", and so on) after
        // super(...) and before this body.
        fileServerManager = new FilediskServerManager();
    }

    /**
     * Full-size image path handed to onImageClick. It is reset on each image binding and read when
     * the image is clicked, so it holds the value from this holder's most recent binding.
     */
    String imgPath = null;
    /**
     * File id for the video download and cancel URLs. fileidVideo writes it, taking it from the
     * SmallVideoEvent filePath.
     */
    String fileId = "";
    /**
     * Video file name worked out on click, with the "_(zx" part cut off and ".mp4" appended when
     * missing.
     */
    private String file_name = "";
    /**
     * Video size in bytes for the download. It is reset to 0 on each click and then parsed from
     * the event when present.
     */
    private long fileSize = 0L;
    /**
     * Thumbnail source for showVideoImage. It comes from the event's image path, or else from a
     * URL built from the server's reply.
     */
    private String videoImage = null;
    /**
     * Client for the file-disk server, used only to look up a video thumbnail id when the message
     * content has none.
     */
    private FilediskServerManager fileServerManager;
    /**
     * The message last passed to setMessageData. Async callbacks compare it by reference with the
     * message they were started for, and do nothing to the views when the holder has been rebound
     * since.
     */
    private ImMessageModelData boundData;

    /**
     * Order matters: the content views are filled by setMessageData before the send-state switch
     * at the end, so that switch decides the final visibility of pbFile, pbVideo and
     * llErrorMessage. A null message returns before any view is touched, so the row keeps whatever
     * the previous binding showed.
     */
    @Override
    public void setData(final ImMessageModelData data) {
        if (data == null) {
            return;
        }

        //头像
        String fromid = data.getFromid();
        // System messages show the app icon. Any other sender shows the logged-in user's avatar
        // from AccountUtil, because this holder only renders the user's own outgoing messages.
        if ("systemid".equals(fromid)) {
            // 这里显示系统消息的头像
            chatItemHeader.setImageResource(R.mipmap.icon);
        } else {
            // 这里显示非系统消息的头像
            setCircleImage(AccountUtil.getInstance().getUserInfo().getImgurl(), chatItemHeader);
        }

        // The name also comes from the logged-in account, not from the message. An empty nickname
        // leaves tvChatName's text and visibility as they were.
        String nickname = AccountUtil.getInstance().getUserInfo().getNickname();
        if (!TextUtils.isEmpty(nickname)) {
            tvChatName.setVisibility(View.VISIBLE);
            tvChatName.setText(nickname);
        }
        // The click reads data.getFromid() when it fires and opens the contact page with the chat
        // entry flag. It does nothing for system messages.
        chatItemHeader.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (("systemid").equals(data.getFromid())) {
                    return;
                }
                ContactPersonInfoActivity.startActivity(mContext, data.getFromid(), ContactPersonInfoActivity.chat);
            }
        });
        //已读和未读
        tvReadCount.setBackgroundResource(R.mipmap.icon_reader_count);
        // Rebinds the read-count listener on every bind so that a recycled row reports the current
        // message.
        readClick(data);

        //选中的内容变色
        if (data.getFirstUnread() == 1) {
            // A message flagged firstUnread == 1 gets a grey background. Otherwise Color.alpha(0),
            // which is 0, is used as a colour int, meaning fully transparent.
            rlContent.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey_CCCCCC));
        } else {
            rlContent.setBackgroundColor(Color.alpha(0));
        }

        // Reports the holder's position with the message id. This is the only handler that checks
        // the listener for null.
        rlContent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onContentClick(getPosition(), data.getMessageid());
                }
            }
        });

        // Shows the type-specific content before the timestamp and send-state steps below.
        setMessageData(data);

        // Retry for failed sends. The model is marked 3 (sending) before onReSendClick gets it, so
        // a later rebind of the same object shows progress instead of the error view. Fast
        // repeated taps are dropped by isFastClick.
        llErrorMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OnSingleClickListener.isFastClick()) {
                    return;
                }
                data.setSendState(3);
                onItemClickListener.onReSendClick(data);
            }
        });
        // The time header appears on the first row and wherever TimeUtils.timeCompare says the gap
        // to the previous message exceeds intervalTime, which is 5 * 60 * 1000 = 300000 ms.
        // Example: previous 10:00:00 and current 10:06:00 show the header, while 10:00:00 and
        // 10:03:00 hide it. A holder with no position gets -1 here, fails the > 0 test and takes
        // the branch that shows the time.
        if (getAbsoluteAdapterPosition() > 0) {
            boolean result = TimeUtils.timeCompare(mObjects.get(getAbsoluteAdapterPosition() - 1).getItime(), mObjects.get(getAbsoluteAdapterPosition()).getItime(), intervalTime);
            if (result) { //大于5分钟
                String timeSpanByNow = TimeUtils.getFriendlyTimeSpanByNow2(data.getItime());
                // When the friendly span is empty, the raw itime string is shown. The withdraw
                // layout's time view gets the same text, so a withdrawn message keeps its header.
                tvTime.setText(TextUtils.isEmpty(timeSpanByNow) ? data.getItime() : timeSpanByNow);
                tvWithdrawTime.setText(TextUtils.isEmpty(timeSpanByNow) ? data.getItime() : timeSpanByNow);
                tvTime.setVisibility(View.VISIBLE);
                tvWithdrawTime.setVisibility(View.VISIBLE);
            } else {
                tvTime.setVisibility(View.GONE);
                tvWithdrawTime.setVisibility(View.GONE);
            }
        } else {
            // First row, or no adapter position: the time is shown with no comparison.
            String timeSpanByNow = TimeUtils.getFriendlyTimeSpanByNow2(data.getItime());
            tvTime.setText(TextUtils.isEmpty(timeSpanByNow) ? data.getItime() : timeSpanByNow);
            tvWithdrawTime.setText(TextUtils.isEmpty(timeSpanByNow) ? data.getItime() : timeSpanByNow);
            tvTime.setVisibility(View.VISIBLE);
            tvWithdrawTime.setVisibility(View.VISIBLE);
        }

        //发送状态（3：发送中，显示进度    4：发送失败，显示失败提示）
        switch (data.getSendState()) {
            // State 3 (sending) shows both upload progress bars and hides the error marker. This
            // overrides the pbVideo visibility set in the video branch.
            case 3:
                pbFile.setVisibility(View.VISIBLE);
                pbVideo.setVisibility(View.VISIBLE);
                llErrorMessage.setVisibility(View.GONE);
                break;
            // State 4 (failed) shows llErrorMessage, whose click listener set above triggers the
            // resend.
            case 4:
                pbFile.setVisibility(View.GONE);
                pbVideo.setVisibility(View.GONE);
                llErrorMessage.setVisibility(View.VISIBLE);
                break;
            // State 5 and any other value hide both progress bars and the error marker.
            case 5:
                pbFile.setVisibility(View.GONE);
                pbVideo.setVisibility(View.GONE);
                llErrorMessage.setVisibility(View.GONE);
                break;
            default:
                pbFile.setVisibility(View.GONE);
                pbVideo.setVisibility(View.GONE);
                llErrorMessage.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * The click forwards the message given at bind time to onReadClick, and fast repeated taps are
     * ignored.
     */
    private void readClick(ImMessageModelData imMessageModelData) {
        tvReadCount.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (OnSingleClickListener.isFastClick()) {
                    return;
                }
                onItemClickListener.onReadClick(imMessageModelData);
            }
        });

    }

    /**
     * 根据消息类型显示消息内容
     * 1：文字；2：图片；3：视频；4：位置；5：语音；6：文件；7：分享链接；8：回复；9：红包；10：撤回通知；99：自己撤回的消息
     */
    private void setMessageData(final ImMessageModelData imMessageModelData) {
        // 这里显示信息
        boundData = imMessageModelData;
        // Shared by the text and share-link branches, which both normalize the content and keep
        // the result here.
        String content;
        // msgtype is compared as a string. A null type throws NullPointerException, because a
        // String switch calls hashCode on the value.
        switch (imMessageModelData.getMsgtype()) {
            // Text message. Content is normalized with FileTypeKt.replaceAll and written back into
            // the model, so later users of the same object, such as the long-press and resend
            // handlers, get the normalized form. The shown text is the JSON "fileName" field, and
            // content without that key shows the unknown-format placeholder.
            case "1":
                showWithdrawLayout(false);
                ll_red_paper.setVisibility(View.GONE);
                chat_item_layout.setVisibility(View.VISIBLE);
                // 去掉前后空格并且转换字符串
                content = FileTypeKt.replaceAll(imMessageModelData.getContent());
                imMessageModelData.setContent(content);

                // 这里显示文字消息
                String fileName = "[未知的消息格式]";
                if (!TextUtils.isEmpty(content) && content.contains("fileName")) {
                    // Parsed only when the content mentions "fileName". The parsed object is read
                    // only in the compliant branch.
                    ImContent imContent = GsonUtil.GsonToBean(content, ImContent.class);
                    // Compliance "0" replaces the text with the violation notice and removes the
                    // long-press menu. Any other value, including null, shows the real text with
                    // the long-press.
                    if (imMessageModelData.getCompliance() != null && "0".equals(imMessageModelData.getCompliance())) {
                        fileName = "[此消息内容涉嫌违规]";
                        chatItemContentText.setOnLongClickListener(null);
                    } else {
                        fileName = imContent.getFileName();
                        chatItemContentText.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                onItemClickListener.onLongClick(imMessageModelData, getPosition());
                                return true;
                            }
                        });
                    }
                }
                chatItemContentText.setSpanText(handler, fileName, true);
                lnText.setVisibility(View.VISIBLE);
                lnReply.setVisibility(View.GONE);

                iv_chatItemVoice.setVisibility(View.GONE);
                chatItemContentText.setVisibility(View.VISIBLE);
                chatItemContentText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black2));
                // The empty single-click listener replaces any click listener a recycled row may
                // still carry, such as the share-link opener from type 7.
                chatItemContentText.setOnClickListener(new OnSingleClickListener() {

                    @Override
                    public void onSingleClick(View v) {
                    }
                });
                ll_sendVoice.setVisibility(View.GONE);
                rlLocation.setVisibility(View.GONE);
                tv_chatItemVoiceTime.setVisibility(View.GONE);
                chatItemContentImage.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
                rlFile.setVisibility(View.GONE);
                ibDownloadCancle.setVisibility(View.GONE);
                break;
            // Image message. rlVideo acts as the container for the image too, with the play icon
            // hidden.
            case "2":
                // 这里显示图片消息
                showWithdrawLayout(false);
                ll_red_paper.setVisibility(View.GONE);
                chat_item_layout.setVisibility(View.VISIBLE);
                rlVideo.setVisibility(View.VISIBLE);
                ivPlay.setVisibility(View.GONE);
                iv_chatItemVoice.setVisibility(View.GONE);
                tv_chatItemVoiceTime.setVisibility(View.GONE);
                ll_sendVoice.setVisibility(View.GONE);
                rlLocation.setVisibility(View.GONE);
                rlFile.setVisibility(View.GONE);
                ibDownloadCancle.setVisibility(View.GONE);

                // Non-compliant images show the violation notice as text instead of the picture.
                if (imMessageModelData.getCompliance() != null && "0".equals(imMessageModelData.getCompliance())) {
                    chatItemContentText.setSpanText(handler, "[此消息内容涉嫌违规]", true);
                    lnText.setVisibility(View.VISIBLE);
                    chatItemContentText.setVisibility(View.VISIBLE);
                    chatItemContentImage.setVisibility(View.GONE);
                    lnReply.setVisibility(View.GONE);
                    chatItemContentText.setOnLongClickListener(null);
                } else {
                    lnText.setVisibility(View.GONE);
                    chatItemContentText.setVisibility(View.GONE);
                    chatItemContentImage.setVisibility(View.VISIBLE);
                    // A null parse result returns before imgPath and the listeners are set.
                    UploadEvent uploadEvent3 = gson.fromJson(imMessageModelData.getContent(), UploadEvent.class);
                    if (uploadEvent3 == null) return;
                    // imgPath is cleared first and set only when the content has a file path.
                    // Without one, the click passes null.
                    imgPath = null;
                    if (!TextUtils.isEmpty(uploadEvent3.getFilePath())) {
                        LogUtils.d("0 图片路径 right uploadEvent = " + GsonUtil.toJson(uploadEvent3));
                        // A value with no "/" (split gives one part) is taken as a server file id.
                        // The viewer gets a full download URL with the access token, and the row
                        // loads the compressed image by the event id. A value with a slash, such
                        // as a local path "/storage/x/a.jpg" (split gives ["", "storage", "x",
                        // "a.jpg"]), is loaded directly and is also the full-size path.
                        String[] split = uploadEvent3.getFilePath().split("/");
                        if (split.length <= 1) {
                            imgPath = ApiName.Project_Api.Project_Filedisk + "file/download/" + uploadEvent3.getFilePath() + "?access_token=" + (MmkvUtil.getInstance().getToken());
                            Logger.d("1 图片路径url right = " + ApiName.Project_Api.Project_Filedisk + "file/download/" + uploadEvent3.getFilePath());
                            String compressurl = ApiName.Project_Api.Project_Filedisk + "file/download/compressImg/filenumber/" + uploadEvent3.getId();
                            Logger.d("图片路径compressurl right = " + compressurl);
                            // 图片加载
                            setImage(compressurl, chatItemContentImage);
                        } else {
                            imgPath = uploadEvent3.getFilePath();
                            Logger.d("2 图片路径本地 right = " + imgPath);
                            setImage(imgPath, chatItemContentImage);
                        }
                    }
                    // Reads imgPath from the field when clicked and passes an empty reply id
                    // because this is not a reply.
                    chatItemContentImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 快速点击拦截
                            if (OnSingleClickListener.isFastClick()) {
                                return;
                            }
                            //传入地址显示大图
                            onItemClickListener.onImageClick(chatItemContentImage, imgPath, imMessageModelData.getMessageid(), "");
                        }
                    });
                    // Long-press opens the message menu for this message and position, and
                    // returning true stops a click from also firing.
                    chatItemContentImage.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            onItemClickListener.onLongClick(imMessageModelData, getPosition());
                            return true;
                        }
                    });
                }
                break;
            // Video message. The thumbnail goes into chatItemContentImage inside rlVideo, with the
            // play icon on top.
            case "3":
                // 这里显示视频消息
                showWithdrawLayout(false);
                ll_red_paper.setVisibility(View.GONE);
                chat_item_layout.setVisibility(View.VISIBLE);
                iv_chatItemVoice.setVisibility(View.GONE);
                ll_sendVoice.setVisibility(View.GONE);
                ibDownloadCancle.setVisibility(View.GONE);
                tv_chatItemVoiceTime.setVisibility(View.GONE);
                rlLocation.setVisibility(View.GONE);
                ivPlay.setVisibility(View.VISIBLE);
                rlVideo.setVisibility(View.VISIBLE);
                rlFile.setVisibility(View.GONE);

                // Non-compliant videos show only the violation text, and none of the click,
                // long-press or cancel listeners below are set.
                if (imMessageModelData.getCompliance() != null && "0".equals(imMessageModelData.getCompliance())) {
                    chatItemContentText.setSpanText(handler, "[此消息内容涉嫌违规]", true);
                    lnText.setVisibility(View.VISIBLE);
                    chatItemContentText.setVisibility(View.VISIBLE);
                    chatItemContentImage.setVisibility(View.GONE);
                    chatItemContentText.setOnLongClickListener(null);
                } else {
                    lnText.setVisibility(View.GONE);
                    chatItemContentText.setVisibility(View.GONE);
                    chatItemContentImage.setVisibility(View.VISIBLE);

                    // Upload progress comes from the model. The send-state switch in setData runs
                    // afterwards and decides whether this bar stays visible.
                    pbVideo.setVisibility(View.VISIBLE);
                    pbVideo.setProgress(imMessageModelData.getProgress());
                    // The content is parsed as a SmallVideoEvent that holds the file path,
                    // thumbnail path, video path, name and size used by the click and cancel
                    // handlers below.
                    SmallVideoEvent videoEvent = gson.fromJson(imMessageModelData.getContent(), SmallVideoEvent.class);

                    videoImage = videoEvent.getImagePath();
                    Log.d("video 1130", "videoEvent.getImagePath():" + videoImage);
                    // With no thumbnail in the content, the thumbnail id is fetched from the
                    // server and turned into a downloadVideoImg URL with the token. A reply that
                    // arrives after the holder was rebound is ignored, and a failed fetch clears
                    // the image view.
                    if (TextUtils.isEmpty(videoImage)) {
                        // With no thumbnail path, the server is asked for the thumbnail id of the
                        // video's file path, and the response body text is that id.
                        fileServerManager.videoImg(videoEvent.getFilePath()).subscribe(new Subscriber<ResponseBody>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed lookup clears the thumbnail only if the holder still
                                // shows this message.
                                if (boundData == imMessageModelData) {
                                    Glide.with(getContext()).clear(chatItemContentImage);
                                }
                            }

                            @Override
                            public void onNext(ResponseBody body) {
                                // body.string() is read once to build a downloadVideoImg URL with
                                // the token. The holder is checked again after that read, so a
                                // reply that arrives after a rebind does not change videoImage or
                                // the image view.
                                if (body != null) {
                                    try {
                                        String url = ApiName.Project_Api.Project_Filedisk + "file/downloadVideoImg/filenumber/" + body.string() + "?access_token=" + (MmkvUtil.getInstance().getToken());
                                        if (boundData != imMessageModelData) {
                                            return;
                                        }
                                        videoImage = url;
                                        showVideoImage();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    ToastUtils.showShort("");
                                }

                            }
                        });
                    } else {
                        showVideoImage();
                    }
                    // The tap resolves the file name, id and size, then either opens the file,
                    // plays a local video, or downloads. Fast taps show a toast and stop.
                    chatItemContentImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (OnSingleClickListener.isFastClick()) {
                                ToastUtils.showShort(mContext.getResources().getString(R.string.tv_click_fast));
                                return;
                            } else {
                                // Example: "clip" becomes "clip.mp4". A name that already contains
                                // ".mp4" anywhere is kept as it is. A name containing "_(zx" first
                                // goes through FileTypeKt.cutFileName.
                                file_name = videoEvent.getFileName();
                                if (file_name.contains("_(zx")) {
                                    file_name = FileTypeKt.cutFileName(file_name);
                                }
                                if (!file_name.contains(".mp4")) {
                                    file_name = file_name + ".mp4";
                                }

                                // fileidVideo returns true for a video with no server file path
                                // and has already handed it to onSmallVideoClick for playback, so
                                // nothing is downloaded.
                                if (fileidVideo(videoEvent)) {
                                    return;
                                }

                                // Reset first so a missing size does not reuse the last click's
                                // value. A non-numeric size makes parseLong throw
                                // NumberFormatException.
                                fileSize = 0L;
                                if (!TextUtils.isEmpty(videoEvent.getFileSize())) {
                                    fileSize = Long.parseLong(videoEvent.getFileSize());
                                }

                                // The progress bar is looked up in the row's current view through
                                // the RecyclerView's layout manager at this holder's position,
                                // rather than taken from the pbVideo field.
                                View view = getOwnerRecyclerView().getLayoutManager().findViewByPosition(getPosition());
                                ProgressBar pb_file = view.findViewById(R.id.pb_video);
                                // A copy that FileTypeKt.fileIsExist recognizes by name, id and
                                // size is opened directly, and the progress bar is hidden.
                                if (FileTypeKt.fileIsExist(file_name, fileId, fileSize)) {
                                    FileTypeKt.showFileView(mContext, file_name, fileId, fileSize);
                                    pb_file.setVisibility(View.GONE);
                                } else {
                                    if (FileTypeKt.fileIsExist(file_name, fileId, fileSize)) {
                                        FileTypeKt.showFileView(mContext, file_name, fileId, fileSize);
                                        pb_file.setVisibility(View.GONE);
                                    } //判断版本
                                    else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                                        rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .subscribe(new Consumer<Permission>() {
                                                    @Override
                                                    public void accept(Permission permission) throws Exception {
                                                        // Once granted, a FileList built from the id, name
                                                        // and size (as a string) is handed to
                                                        // ChatUtilsKt.showDownload, together with the row's
                                                        // progress bar and cancel button.
                                                        if (permission.granted) {
                                                            FileList fileList = new FileList();
                                                            fileList.setFid(fileId);
                                                            fileList.setFile_name(file_name);
                                                            fileList.setFile_size("" + fileSize);
                                                            ChatUtilsKt.showDownload(fileList, pb_file, mContext, ibDownloadCancle, fileId);
                                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                                            com.ralverex.base.utils.ToastUtils.showShort("权限被拒绝，下载视频需要您授予权限才能使用");
                                                            return;
                                                        } else {
                                                            DeniedPermissionWithAskNeverAgain();
                                                            return;
                                                        }
                                                    }
                                                });
                                    } else {
                                        // On API 21 and below the download starts without a
                                        // permission request.
                                        FileList fileList = new FileList();
                                        fileList.setFid(fileId);
                                        fileList.setFile_name(file_name);
                                        fileList.setFile_size("" + fileSize);
                                        ChatUtilsKt.showDownload(fileList, pb_file, mContext, ibDownloadCancle, fileId);
                                    }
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
                    // Cancel first calls fileidVideo to refresh fileId, so for a video with no
                    // server path this also starts local playback. It then passes
                    // DownloadUtil.downloadCancel the URL
                    // "file/download/<fileId>?access_token=<token>" on the file-disk base and
                    // hides the cancel button.
                    ibDownloadCancle.setOnClickListener(new OnSingleClickListener() {

                        @Override
                        public void onSingleClick(View v) {
                            fileidVideo(videoEvent);
                            String url = ApiName.Project_Api.Project_Filedisk + "file/download/" + fileId + "?access_token=" + (MmkvUtil.getInstance().getToken());
                            DownloadUtil.downloadCancel(url);
                            ibDownloadCancle.setVisibility(View.GONE);
                        }
                    });
                }
                break;
            // Location message. rlVideo is the outer container and rlLocation holds the map
            // snapshot and address.
            case "4":
                // 这里显示位置消息
                showWithdrawLayout(false);
                lnText.setVisibility(View.GONE);
                ll_red_paper.setVisibility(View.GONE);
                chat_item_layout.setVisibility(View.VISIBLE);
                chatItemContentText.setVisibility(View.GONE);
                iv_chatItemVoice.setVisibility(View.GONE);
                rlVideo.setVisibility(View.VISIBLE);
                rlLocation.setVisibility(View.VISIBLE);
                ll_sendVoice.setVisibility(View.GONE);

                chatItemContentImage.setVisibility(View.GONE);

                tv_chatItemVoiceTime.setVisibility(View.GONE);
                ibDownloadCancle.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
                rlFile.setVisibility(View.GONE);

                // The location sits inside an UploadEvent. Views and image are filled only when a
                // LocationBean is present.
                UploadEvent uploadBean = gson.fromJson(imMessageModelData.getContent(), UploadEvent.class);
                LocationBean locationBean = uploadBean.getLocationBean();
                if (locationBean != null) {
                    addressName.setText(locationBean.getAddressName());
                    // This uses the same slash rule as images: a value with a "/" is a local
                    // snapshot path loaded directly, and a bare id is loaded from the file-disk
                    // download URL with the token.
                    String[] split = locationBean.getImgPath().split("/");
                    String imgPathurl = ApiName.Project_Api.Project_Filedisk + "file/download/" + locationBean.getImgPath() + "?access_token=" + (MmkvUtil.getInstance().getToken());
                    if (split.length > 1) {
                        Logger.d("地图图片本地路径 = " + locationBean.getImgPath());
                        setImage(locationBean.getImgPath(), ivLocation);
                    } else {
                        Logger.d("地图图片下载路径 = " + ApiName.Project_Api.Project_Filedisk + "file/download/" + locationBean.getImgPath());
                        setImage(imgPathurl, ivLocation);
                    }
                }

                // Passes locationBean as captured at bind time, which is null when the content had
                // none.
                rlLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 快速点击拦截
                        if (OnSingleClickListener.isFastClick()) {
                            return;
                        }
                        onItemClickListener.onLocationClick(locationBean);
                    }
                });
                rlLocation.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        onItemClickListener.onLongClick(imMessageModelData, getPosition());
                        return true;
                    }
                });
                break;
            // Voice message. The duration label and the voice bubble are shown, and the other
            // content areas are hidden.
            case "5":
                // 这里显示语音消息
                showWithdrawLayout(false);
                lnText.setVisibility(View.GONE);
                ll_red_paper.setVisibility(View.GONE);
                chat_item_layout.setVisibility(View.VISIBLE);

                rlVideo.setVisibility(View.GONE);
                iv_chatItemVoice.setVisibility(View.VISIBLE);
                ll_sendVoice.setVisibility(View.VISIBLE);
                chatItemContentText.setVisibility(View.GONE);
                ibDownloadCancle.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
                tv_chatItemVoiceTime.setVisibility(View.VISIBLE);
                rlLocation.setVisibility(View.GONE);
                rlFile.setVisibility(View.GONE);
                chatItemContentImage.setVisibility(View.GONE);

                UploadEvent uploadBean1 = gson.fromJson(imMessageModelData.getContent(), UploadEvent.class);
                AudioBean audioBean = uploadBean1.getAudioBean();
                // Without an AudioBean the duration text and listeners are not set. Example: time
                // 7 is shown as 7".
                if (audioBean != null) {
                    tv_chatItemVoiceTime.setText(audioBean.getTime() + "\"");
                    ll_sendVoice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 快速点击拦截
                            if (OnSingleClickListener.isFastClick()) {
                                return;
                            }
                            onItemClickListener.onVoiceClick(iv_chatItemVoice, audioBean);
                        }
                    });
                    ll_sendVoice.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            onItemClickListener.onLongClick(imMessageModelData, getPosition());
                            return true;
                        }
                    });
                }
                break;
            case "6":
                // 这里显示文件消息
                showWithdrawLayout(false);
                lnText.setVisibility(View.GONE);
                ll_red_paper.setVisibility(View.GONE);
                chat_item_layout.setVisibility(View.VISIBLE);
                // File progress comes from the model. The send-state switch in setData decides
                // whether pbFile is visible.
                pbFile.setProgress(imMessageModelData.getProgress());
                // setFileView handles visibility, name, icon and size. addFileClickListener wires
                // open, long-press and cancel using the same parsed content.
                UploadEvent uploadBean2 = gson.fromJson(imMessageModelData.getContent(), UploadEvent.class);
                setFileView(uploadBean2);
                addFileClickListener(imMessageModelData, uploadBean2);
                break;
            // Share-link message, drawn as blue text that opens the link in H5EmptyActivity.
            case "7":
                // 这里显示分享链接消息
                showWithdrawLayout(false);
                Logger.d("7-accept-imMessageModelData = " + imMessageModelData);
                lnText.setVisibility(View.VISIBLE);
                lnReply.setVisibility(View.GONE);
                ll_red_paper.setVisibility(View.GONE);
                chat_item_layout.setVisibility(View.VISIBLE);

                UploadEvent uploadEvent1 = null;
                // 去掉前后空格并且转换字符串
                content = FileTypeKt.replaceAll(imMessageModelData.getContent());
                imMessageModelData.setContent(content);

                // With a JSON "fileName" the label becomes "[分享链接] " plus that name. Otherwise the
                // normalized raw content is shown as it is.
                if (!TextUtils.isEmpty(content) && content.contains("fileName")) {

                    uploadEvent1 = gson.fromJson(content, UploadEvent.class);
                    if (uploadEvent1 != null && !TextUtils.isEmpty(uploadEvent1.getFileName())) {
                        content = "[分享链接] " + uploadEvent1.getFileName();
                    }

                }
                // The URL opened on tap is the event's filePath. It is null when the content had
                // no "fileName", and that null is passed on to H5EmptyActivity.
                String tvurl = uploadEvent1 != null ? uploadEvent1.getFilePath() : null;
                // Blue marks the link. The text and reply branches set black again, so a recycled
                // row does not keep this colour.
                chatItemContentText.setTextColor(ContextCompat.getColor(App.getApp(), R.color.color_blue));
                chatItemContentText.setText(content);
                iv_chatItemVoice.setVisibility(View.GONE);
                chatItemContentText.setVisibility(View.VISIBLE);
                ll_sendVoice.setVisibility(View.GONE);
                rlLocation.setVisibility(View.GONE);
                tv_chatItemVoiceTime.setVisibility(View.GONE);
                chatItemContentImage.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
                rlFile.setVisibility(View.GONE);
                ibDownloadCancle.setVisibility(View.GONE);
                chatItemContentText.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        H5EmptyActivity.startActivity(mContext, tvurl);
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
            // Reply message. The content JSON holds "fileName" (this message's own text) and
            // "replyContent", a JSON string describing the quoted message with fields such as
            // msgType, nickName, fileName, id, filePath and messageid.
            case "8":
                // 这里显示回复消息
                showWithdrawLayout(false);
                String content1 = imMessageModelData.getContent();
                Log.d(TAG, "setMessageData: 未去掉空格转义字符的content3 = " + content1);
                // After normalization every "<br>" becomes "\n ", and the result is written back
                // into the model for later users of the same object.
                content1 = FileTypeKt.replaceAll(content1).replaceAll("<br>", "\n ");
                Log.d(TAG, "setMessageData: 去掉空格转义字符的content3 = " + content1);
                ll_red_paper.setVisibility(View.GONE);
                chat_item_layout.setVisibility(View.VISIBLE);
                // 这里显示文字消息
                // 转换字符串
                imMessageModelData.setContent(content1);
                if (!TextUtils.isEmpty(content1) && content1.contains("fileName")) {
                    try {
                        Logger.d("3-accept-content3 = " + content1);
                        // 使用Fastjson解析JSON字符串
                        JSONObject jsonObject = JSONObject.parseObject(content1);
                        // 获取各个字段的值
                        String fileNameText = jsonObject.getString("fileName");
                        // replyContent is stored as a string, so it is parsed a second time. A
                        // missing msgType gives a null Integer whose unboxing throws, and the
                        // outer catch only prints it, leaving the views as they were.
                        JSONObject jsonObject_reply = JSONObject.parseObject(jsonObject.getString("replyContent"));
                        int replyMsgType = jsonObject_reply.getInteger("msgType");
                        Logger.d("1-replyMsgType = " + replyMsgType);
                        // Quoted text or quoted reply: the preview is " nickName:\n fileName", for
                        // example " Ann:\n hello", and this message's own text goes below it.
                        if (replyMsgType == Integer.parseInt("1") || replyMsgType == Integer.parseInt("8")) {
                            Logger.d("2-replyMsgType = " + replyMsgType);
                            String replyNickName = " " + jsonObject_reply.getString("nickName") + ":" + "\n " + jsonObject_reply.getString("fileName");
                            Logger.d("2-replyMsgType  replyContent= " + replyNickName);
                            tvReplyContent.setText(replyNickName);
                            tvReplyContent.setVisibility(View.VISIBLE);
                            ivReplyImage.setVisibility(View.GONE);
                            rlReplyFile.setVisibility(View.GONE);
                            lnReply.setVisibility(View.VISIBLE);
                            lnText.setVisibility(View.VISIBLE);
                            chatItemContentText.setSpanText(handler, fileNameText, true);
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
                            ll_sendVoice.setVisibility(View.GONE);
                            tv_chatItemVoiceTime.setVisibility(View.GONE);
                            chatItemProgress.setVisibility(View.GONE);
                        } else if (replyMsgType == Integer.parseInt("2")) {
                            Logger.d("3-replyMsgType = " + replyMsgType);
                            String replyContent = jsonObject_reply.getString("nickName") + ":";
                            String replyMessageid = jsonObject_reply.getString("messageid");

                            String imageUrl = ApiName.Project_Api.Project_Filedisk + "file/download/compressImg/filenumber/" + jsonObject_reply.getString("id");
                            String imageUrl2 = ApiName.Project_Api.Project_Filedisk + "file/download/" + jsonObject_reply.getString("filePath");
                            Logger.d("3-replyMsgType 略缩图 imageUrl = " + imageUrl);
                            Logger.d("3-replyMsgType 下载地址 imageUrl2 = " + imageUrl2);
                            try {
                                File cacheFile = FileUtils.getCacheFile2(imageUrl);
                                // 判断图片是否存在缓存中
                                if (cacheFile != null) {
                                    Logger.d("图片缓存路径 = " + cacheFile.getAbsolutePath());
                                    Glide.with(getContext()).load(cacheFile).into(ivReplyImage);
                                } else {
                                    // 如果图片不存在缓存中，那么进行加载
                                    GlideUtils.setPhotoImage(imageUrl, ivReplyImage);
                                }
                                ivReplyImage.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        // The viewer gets the compressed image URL, this message's
                                        // id and the quoted message's id.
                                        onItemClickListener.onImageClick(ivReplyImage, imageUrl, imMessageModelData.getMessageid(), replyMessageid);
                                    }
                                });
                                tvReplyContent.setText(replyContent);
                                tvReplyContent.setVisibility(View.VISIBLE);
                                ivReplyImage.setVisibility(View.VISIBLE);
                                rlReplyFile.setVisibility(View.GONE);
                                lnReply.setVisibility(View.VISIBLE);
                                lnText.setVisibility(View.VISIBLE);
                                chatItemContentText.setSpanText(handler, fileNameText, true);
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
                                ll_sendVoice.setVisibility(View.GONE);
                                tv_chatItemVoiceTime.setVisibility(View.GONE);
                                chatItemProgress.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (replyMsgType == Integer.parseInt("6")) {
                            // 适配6类型
                            // 1.适配回复信息的预览
                            UploadEvent replyUploadEvent = gson.fromJson(jsonObject.getString("replyContent"), UploadEvent.class);
                            // Quoted file: replyContent is parsed again as an UploadEvent for the
                            // preview. The name is cut when a filetimestamp is present, and a size
                            // that fails to parse is printed and leaves the size text as it was.
                            if (replyUploadEvent != null) {
                                String replyFileName = replyUploadEvent.getFileName();
                                if (!TextUtils.isEmpty(replyFileName)) {
                                    if (!TextUtils.isEmpty(replyUploadEvent.getFiletimestamp())) {
                                        replyFileName = FileTypeKt.cutFileName(replyFileName);
                                    }
                                    tvReplyFileName.setText(replyFileName);
                                    FileTypeKt.setFileIcon(ivReplyFileType, replyFileName);
                                }
                                try {
                                    tvReplyFileSize.setText(FileUtils.formatFileSizeShort(Long.parseLong(replyUploadEvent.getFileSize())));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Opens the file details with the whole reply message as an extra,
                            // which requires ImMessageModelData to be Parcelable or Serializable.
                            rlReplyFile.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 跳转到文件详情页面
                                    Intent intent = new Intent(getContext(), FileDetailActivity.class);
                                    intent.putExtra("imMessageModelData", imMessageModelData);
                                    getContext().startActivity(intent);
                                }
                            });

                            // 2.适配下面文字的显示

                            String messageid = jsonObject.getString("fileName");
                            // Here messageid holds this message's own "fileName" text, which is
                            // shown below the file preview.
                            String replyContent = jsonObject_reply.getString("nickName") + ":";

                            tvReplyContent.setText(replyContent);
                            tvReplyContent.setVisibility(View.VISIBLE);
                            ivReplyImage.setVisibility(View.GONE);
                            rlReplyFile.setVisibility(View.VISIBLE);
                            lnReply.setVisibility(View.VISIBLE);
                            lnText.setVisibility(View.VISIBLE);
                            rlLocation.setVisibility(View.GONE);
                            chatItemContentText.setSpanText(handler, messageid, true);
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
                            ll_sendVoice.setVisibility(View.GONE);
                            tv_chatItemVoiceTime.setVisibility(View.GONE);
                            chatItemProgress.setVisibility(View.GONE);
                            // 回复文件消息时不再设置下面的长按监听
                            break;
                        } else {
                            // 适配其他类型
                            // 1.适配回复信息的预览
                            String replyContent = jsonObject_reply.getString("nickName") + ":" + "\n" + "[未知的回复消息格式]";
                            tvReplyContent.setText(replyContent);
                            tvReplyContent.setVisibility(View.VISIBLE);
                            ivReplyImage.setVisibility(View.GONE);
                            rlReplyFile.setVisibility(View.GONE);
                            lnReply.setVisibility(View.VISIBLE);
                            lnText.setVisibility(View.VISIBLE);
                            chatItemContentText.setSpanText(handler, fileNameText, true);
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
                            ll_sendVoice.setVisibility(View.GONE);
                            tv_chatItemVoiceTime.setVisibility(View.GONE);
                            chatItemProgress.setVisibility(View.GONE);


                        }
                    } catch (Exception e) {
                        // Malformed reply JSON lands here. Only the stack trace is printed, and
                        // none of the views are reset.
                        e.printStackTrace(); // 捕获并处理解析错误
                    }
                } else {
                    // 这里显示文字消息
                    String fileName1 = "[未知的消息格式]";
                    // Content without "fileName" shows the unknown-format placeholder and hides
                    // the quote area.
                    chatItemContentText.setSpanText(handler, fileName1, true);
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
                    ll_sendVoice.setVisibility(View.GONE);
                    tv_chatItemVoiceTime.setVisibility(View.GONE);
                    chatItemProgress.setVisibility(View.GONE);
                }
                // The three long-press listeners below are reached by every reply case except the
                // quoted-file one, which breaks out of the switch before them. They forward the
                // same message and position.
                lnText.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        Logger.d("1-长按事件-send-lnText");
                        Log.d(TAG, "onLongClick: 12345-JsonUtil.toJson(data)) = " + JsonUtil.toJson(imMessageModelData));
                        onItemClickListener.onLongClick(imMessageModelData, getPosition());
                        return true;
                    }
                });
                lnReply.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        Logger.d("2-长按事件-send-lnReply");
                        Log.d(TAG, "onLongClick: 12345-JsonUtil.toJson(data)) = " + JsonUtil.toJson(imMessageModelData));
                        onItemClickListener.onLongClick(imMessageModelData, getPosition());
                        return true;
                    }
                });
                chatItemContentText.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        Logger.d("3-长按事件-send-chatItemContentText");
                        Log.d(TAG, "onLongClick: 12345-JsonUtil.toJson(data)) = " + JsonUtil.toJson(imMessageModelData));
                        onItemClickListener.onLongClick(imMessageModelData, getPosition());
                        return true;
                    }
                });
                break;
            // Red packet message. It replaces the normal bubble (chat_item_layout hidden) with
            // ll_red_paper.
            case "9":
                // 这里显示红包消息
                showWithdrawLayout(false);
                ll_red_paper.setVisibility(View.VISIBLE);
                chat_item_layout.setVisibility(View.GONE);

                String hongbaoUml = imMessageModelData.getContent();
                LogUtils.d("收到红包消息 content4 = " + hongbaoUml);
                // 调用包涵泛型的方法，直接解析到实体类
                try {
                    // The blessing text is the content's "fileName". The message's tag_id is the
                    // message id passed on click.
                    RedPacketContentBeans redPacketContentBeans = GsonUtil.GsonToBean(hongbaoUml, RedPacketContentBeans.class);
                    String messageId = imMessageModelData.getTag_id();
                    String status = redPacketContentBeans.getStatus();
                    tv_hongbao_blessing.setText(redPacketContentBeans.getFileName());
                    // Status "0" hides the state label and uses the deep-colour icon and bubble.
                    // "1" shows "已领取" and "2" shows "已过期", both in light colours. Any other status
                    // leaves the label, icon and background from the previous binding.
                    if ("0".equals(status)) {
                        tv_get_sitution.setVisibility(View.GONE);
                        tv_get_sitution.setText("已领取");
                        iv_red_paper.setImageDrawable(getContext().getDrawable(R.drawable.icon_hongbao_deep_color));
                        ll_red_paper.setBackground(getContext().getDrawable(R.drawable.bg_bubble_right_deep_color));
                    } else if ("1".equals(status)) {
                        tv_get_sitution.setVisibility(View.VISIBLE);
                        tv_get_sitution.setText("已领取");
                        iv_red_paper.setImageDrawable(getContext().getDrawable(R.drawable.icon_hongbao_light_color));
                        ll_red_paper.setBackground(getContext().getDrawable(R.drawable.bg_bubble_right_light_color));
                    } else if ("2".equals(status)) {
                        tv_get_sitution.setVisibility(View.VISIBLE);
                        tv_get_sitution.setText("已过期");
                        iv_red_paper.setImageDrawable(getContext().getDrawable(R.drawable.icon_hongbao_light_color));
                        ll_red_paper.setBackground(getContext().getDrawable(R.drawable.bg_bubble_right_light_color));
                    }

                    // The click hands the packet id, tag id, status, the side "right" and the
                    // three red-packet views to onHongbaoClick, so the listener can restyle them
                    // after the packet is opened.
                    ll_red_paper.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (OnSingleClickListener.isFastClick()) {
                                return;
                            }
                            onItemClickListener.onHongbaoClick(redPacketContentBeans.getId(), messageId, status, "right", ll_red_paper, iv_red_paper, tv_get_sitution);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            // Withdrawal notice from the server. The content area is hidden and the notice text is
            // the content JSON's "fileName".
            case "10":
                // 这里显示通知撤回消息
                showWithdrawLayout(true);
                JSONObject parseObject = JSONObject.parseObject(imMessageModelData.getContent());
                tvWithdraw.setText(parseObject.getString("fileName"));
                break;
            // The user's own withdrawn message uses a fixed notice and no content parsing.
            case "99":
                // 这里显示自己撤回的消息
                showWithdrawLayout(true);
                tvWithdraw.setText("你撤回了一条消息");
                break;
            // Any other type shows the unknown-format placeholder as plain text, with every other
            // content area hidden.
            default:
                // 这里显示未知类型的消息
                showWithdrawLayout(false);
                lnText.setVisibility(View.VISIBLE);
                lnReply.setVisibility(View.GONE);
                ll_red_paper.setVisibility(View.GONE);
                chat_item_layout.setVisibility(View.VISIBLE);
                chatItemContentText.setSpanText(handler, "[未知的消息格式]", true);
                iv_chatItemVoice.setVisibility(View.GONE);
                ll_sendVoice.setVisibility(View.GONE);
                chatItemContentText.setVisibility(View.VISIBLE);
                tv_chatItemVoiceTime.setVisibility(View.GONE);
                rlLocation.setVisibility(View.GONE);
                ibDownloadCancle.setVisibility(View.GONE);
                chatItemContentImage.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
                rlFile.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 显示视频的略缩图
     */
    private void showVideoImage() {
        // Loads videoImage into chatItemContentImage, with both original and transformed data kept
        // in Glide's disk cache, no fade and a centre crop.
        Log.d("video 1130", "videoImage:" + videoImage);
        Glide.with(getContext())
                .load(videoImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .centerCrop()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its usual failure handling on
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The play icon is shown again once a thumbnail has loaded. Returning
                        // false still lets Glide set the drawable on the image view.
                        ivPlay.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(chatItemContentImage);
    }

    /**
     * Sets fileId from the event's filePath. An empty path means the video exists only locally:
     * its image and video paths go to onSmallVideoClick and true is returned, so callers stop
     * there. Otherwise false is returned with fileId holding the server path.
     */
    private boolean fileidVideo(final SmallVideoEvent videoEvent) {
        fileId = videoEvent.getFilePath();
        if (TextUtils.isEmpty(fileId)) { //本地视频
            onItemClickListener.onSmallVideoClick(videoEvent.getImagePath(), videoEvent.getVideoPath());
            return true;
        }
        String httpVideoPath = videoEvent.getVideoPath();
        if (httpVideoPath.contains("https")) {
            int index = httpVideoPath.indexOf("download/") + "download/".length();
            if (TextUtils.isEmpty(fileId))
                fileId = httpVideoPath.substring(index, index + 32); // 文件编号为32位
        }
        return false;
    }

    /**
     * The listeners capture the message and parsed upload event of this binding, so each bind
     * replaces the previous ones.
     */
    private void addFileClickListener(ImMessageModelData imMessageModelData, UploadEvent uploadBean) {
        // Opens FileDetailActivity with the message as the "imMessageModelData" extra, the same
        // path the quoted-file preview uses.
        rlFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到文件详情页面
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
                // The cancel URL is the file-disk download URL for the event's filePath with the
                // current token. DownloadUtil.downloadCancel receives it, and the button is
                // hidden.
                String url = ApiName.Project_Api.Project_Filedisk + "file/download/" + uploadBean.getFilePath() + "?access_token=" + (MmkvUtil.getInstance().getToken());
                DownloadUtil.downloadCancel(url);
                ibDownloadCancle.setVisibility(View.GONE);
            }
        });
    }

    /**
     * true shows only the withdrawal line (types 10 and 99). false shows the normal content area
     * and hides the withdrawal line, and every other type calls it with false.
     */
    private void showWithdrawLayout(boolean b) {
        rlContent.setVisibility(b ? View.GONE : View.VISIBLE);
        llWithdraw.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the file card alone. The name is cut with FileTypeKt.cutFileName when the event has a
     * filetimestamp, and the type icon is picked from the resulting name.
     */
    private void setFileView(UploadEvent uploadBean2) {
        //发送的文件
        iv_chatItemVoice.setVisibility(View.GONE);
        ll_sendVoice.setVisibility(View.GONE);
        tv_chatItemVoiceTime.setVisibility(View.GONE);
        chatItemContentText.setVisibility(View.GONE);
        rlLocation.setVisibility(View.GONE);
        chatItemContentImage.setVisibility(View.GONE);
        ivPlay.setVisibility(View.GONE);
        rlVideo.setVisibility(View.GONE);
        rlFile.setVisibility(View.VISIBLE);
        ibDownloadCancle.setVisibility(View.GONE);

        // A null event leaves the name, icon and size from the previous binding.
        if (uploadBean2 != null) {
            String fileName = uploadBean2.getFileName();
            if (!TextUtils.isEmpty(fileName)) {
                if (!TextUtils.isEmpty(uploadBean2.getFiletimestamp())) {
                    fileName = FileTypeKt.cutFileName(fileName);
                }
                tvFileName.setText(fileName);
                FileTypeKt.setFileIcon(ivFileType, fileName);
            }
            try {
                // The size is formatted by FileUtils.formatFileSizeShort. A null or non-numeric
                // size throws inside parseLong, is only printed, and the old size text stays.
                tvFileSize.setText(FileUtils.formatFileSizeShort(Long.parseLong(uploadBean2.getFileSize())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every regular image load in this holder (message image and map snapshot) goes through
     * GlideUtils.setPhotoImage here, whether the source is a URL or a local path.
     */
    private void setImage(String imgPath, ImageView iv) {
        GlideUtils.setPhotoImage(imgPath, iv);

    }

    /**
     * description 圆形头像
     */
    private void setCircleImage(String imgPath, ImageView iv) {
        // Circle-cropped avatar load through GlideUtils with the holder's context.
        GlideUtils.setCircleImage(getContext(), imgPath, iv);
    }

    /**
     * description 权限申请被拒绝的时候，弹出的dialog
     */
    private void DeniedPermissionWithAskNeverAgain() {
        // Shown when storage permission was denied with "don't ask again".
        MaterialDialogUtils.showBasicDialog(mContext, "由于您勾选了不再提示，如需使用该功能，请到设置里授予相关权限").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // The positive button opens this app's details page in system settings, addressed
                // by a "package:" URI built from the context's package name.
                if (which == DialogAction.POSITIVE) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                    mContext.startActivity(intent);
                } else {
                    dialog.dismiss();
                }
            }
        }).show();
    }

}
