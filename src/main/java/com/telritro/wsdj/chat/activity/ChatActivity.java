/*
 * Runs one chat conversation screen. It resolves the session from a static launch type and a
 * FlashBucket entry, then shows history from the local LitePal table. When the local copy is short
 * or does not match the session's last message, it fetches pages from the server through the
 * presenter and merges them into the adapter and the database. Plain text goes straight to
 * sendMessageModel, while images, files, voice, location and video first pass through
 * onUploadEvent, prepareUpload and an upload helper and are sent with the returned file id. Each
 * sent model waits in sendImMessageModelList until dealSendMsgSuccess or a WsMessageReturnEvent
 * acknowledges it, and several static fields such as type, imSession, imsessionid, members and
 * memberCount are shared with other screens.
 */
package com.telritro.wsdj.chat.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.iflytek.cloud.SpeechUtility;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.utils.ClipboardUtils;
import com.telritro.coremodule.utils.FlashBucket;
import com.telritro.coremodule.utils.JsonUtil;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.chat.activity.forward.ForwardActivity;
import com.telritro.wsdj.chat.activity.group.GroupDetailedActivity;
import com.telritro.wsdj.chat.activity.group.PrivateDetailedActivity;
import com.telritro.wsdj.chat.activity.selectRemind.SelectRemindActivity;
import com.telritro.wsdj.chat.activity.showimage.ShowImageActivity;
import com.telritro.wsdj.chat.adapter.ChatAdapter;
import com.telritro.wsdj.chat.adapter.SingleUserData;
import com.telritro.wsdj.chat.fragment.ChatEmotionFragment;
import com.telritro.wsdj.chat.fragment.ChatFunctionFragment;
import com.telritro.wsdj.chat.function.smallvideo.PlayVideoActivity;
import com.telritro.wsdj.chat.model.ChatModel;
import com.telritro.wsdj.chat.share.WXShareUtils;
import com.telritro.wsdj.chatui.adapter.CommonFragmentPagerAdapter;
import com.telritro.wsdj.chatui.enity.FullImageInfo;
import com.telritro.wsdj.chatui.util.GlobalOnItemClickManagerUtils;
import com.telritro.wsdj.chatui.widget.NoScrollViewPager;
import com.telritro.wsdj.chatui.widget.StateButton;
import com.telritro.wsdj.event.CountUnreadMessageEvent;
import com.telritro.wsdj.event.GetImSessionIdEvent;
import com.telritro.wsdj.event.ImSendMessageEvent;
import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.event.RefreshChatEvent;
import com.telritro.wsdj.event.ScrollEvent;
import com.telritro.wsdj.event.SelectRemindEvent;
import com.telritro.wsdj.event.UpdateConversation;
import com.telritro.wsdj.event.UpdateNewMessageCountEvent;
import com.telritro.wsdj.event.WsMessageReturnEvent;
import com.telritro.wsdj.event.chat.ClearChatMsgEvent;
import com.telritro.wsdj.event.chat.SmallVideoEvent;
import com.telritro.wsdj.event.chat.UpdateChatEvent;
import com.telritro.wsdj.event.chat.UploadEvent;
import com.telritro.wsdj.event.group.ExitGroupEvent;
import com.telritro.wsdj.event.group.UpdateGroupNameEvent;
import com.telritro.wsdj.event.ws.WsReceiveMessageEvent;
import com.telritro.wsdj.map.activity.LocationActivity;
import com.telritro.wsdj.model.ErrorBean;
import com.telritro.wsdj.model.MsgRead;
import com.telritro.wsdj.model.UnReadCountBean;
import com.telritro.wsdj.model.chat.MessageBean;
import com.telritro.wsdj.model.chat.MsgSuccessBean;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.model.conversation.ImSessionMember;
import com.telritro.wsdj.model.conversation.search.SearchUserInfo;
import com.telritro.wsdj.model.conversation.session.ImMessageModel;
import com.telritro.wsdj.model.conversation.session.ImMessageModelData;
import com.telritro.wsdj.model.conversation.session.ImMessagePage;
import com.telritro.wsdj.model.file.AudioBean;
import com.telritro.wsdj.model.map.LocationBean;
import com.telritro.wsdj.socket.MyWebSocketClient;
import com.telritro.wsdj.ui.main.MainActivity;
import com.telritro.wsdj.ui.netfile.kt.FileTypeKt;
import com.telritro.wsdj.ui.tabs.conversation.bean.ReceiveNewMsgBean;
import com.telritro.wsdj.ui.tabs.workspace.dialog.BrowserImageXpop;
import com.telritro.wsdj.utils.OnSingleClickListener;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.TimeUtils;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.audio.AudioUtils;
import com.telritro.wsdj.utils.file.FileBase;
import com.telritro.wsdj.utils.file.FileBase2;
import com.telritro.wsdj.utils.file.UploadResult;
import com.telritro.wsdj.utils.listener.OnVoiceListener;
import com.telritro.wsdj.utils.message.MessageUtils;
import com.telritro.wsdj.utils.method.MethodContext;
import com.telritro.wsdj.utils.method.User;
import com.telritro.wsdj.utils.record.RecordUtils;
import com.telritro.wsdj.utils.upload.ClientUploadUtils;
import com.telritro.wsdj.utils.upload.UploadFileCallBack;
import com.telritro.wsdj.utils.upload.UploadImageCallBack;
import com.telritro.wsdj.widget.chat.EmotionInputDetector;
import com.library.audiorecord.audio.AudioRecorderButton;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.noober.menu.FloatMenu;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhouyou.http.EasyHttp;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.global.Constant;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.base.utils.MaterialDialogUtils;
import com.ralverex.base.utils.RxUtils;
import com.ralverex.base.utils.TimeUtil;
import com.ralverex.base.utils.WaterMark;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;

/**
 * Implements three callback contracts at once: the presenter's view methods deliver message pages,
 * members and send results; onCall and error receive upload results from ClientUploadUtils; and
 * onGetVoiceText receives speech recognition text. Event bus subscribers below add websocket
 * receipts, incoming messages, upload requests and group changes, all handled on the main thread.
 */
public class ChatActivity extends BaseNoTitleActivity<ChatContract.Presenter> implements ClientUploadUtils.UploadCallBack, ChatContract.View, OnVoiceListener {
    /**
     * Static, so it always refers to the detector built by the chat screen that ran initWidget
     * most recently. Click handlers, the scroll listener and the reply bar call it to hide the
     * emotion panel and soft keyboard or to rebind the send button.
     */
    public static EmotionInputDetector mDetector;
    /**
     * Launch types for the static type field. Every launcher sets type before starting the
     * activity, and setMsgType uses the same value both to choose a branch and as the FlashBucket
     * key under which the caller stored the session.
     */
    public static final int chat_default = 0;
    public static final int conversation_Search = 1;
    public static final int Conversation = 2;
    public static final int SearchGroup = 3;
    public static final int SearchMsg = 4;
    public static final int Share = 5;
    public static final int createConversation = 6;
    /**
     * FlashBucket key under which a message search stores the searched text; setMsgType reads it
     * only for the SearchMsg launch type.
     */
    public static final String searchContent = "searchContent";
    /**
     * imSession is the live session object the screen edits, for example its name and members;
     * previous_imSession keeps the object read at launch so onActivityResult can call setImSession
     * with it again after the details screen returns.
     */
    public static ImSession imSession;
    public static ImSession previous_imSession;
    /**
     * Filled by setReceiverIdAndMemberCount from the member list and passed to the private details
     * screen; it stays empty until the member request or the local member load has run.
     */
    public static String receiverId;
    public static List<ImSessionMember> members = new ArrayList<>();
    public static String username; //对方名称
    public static String sessionType = "";
    /**
     * Unread count as text, copied from the session in setData and cleared to an empty string once
     * a new-message page has been merged.
     */
    public static String newMessageCount;
    /**
     * Set from the presenter through getLocalMessage, which reports whether data came from the
     * local store.
     */
    public static boolean isNetError = false;
    private String TAG = "ChatActivity2222";
    /**
     * Instance copy of the member list handed to the upload helpers with every upload;
     * exitActivity sets it to null, and the member callbacks check for null before refilling it.
     */
    public List<ImSessionMember> currentMembers = new ArrayList<>();
    private CommonFragmentPagerAdapter adapter;
    private ArrayList<Fragment> fragments;
    private ChatEmotionFragment chatEmotionFragment;
    private ChatFunctionFragment chatFunctionFragment;
    public static String messageType = "messageType";
    /**
     * Member count of the current session; the "@" picker opens only when it is above zero, and
     * setReceiverIdAndMemberCount and getLocalMembers append it to the title.
     */
    public static int memberCount = 0;

    @BindView(R.id.emotion_voice)
    protected ImageView emotionVoice;
    @BindView(R.id.iv_online)
    protected ImageView ivOnline;
    @BindView(R.id.edit_text)
    protected EditText editText;
    @BindView(R.id.emotion_send)
    protected StateButton emotionSend;
    @BindView(R.id.emotion_add)
    protected ImageView emotionAdd;
    @BindView(R.id.emotion_layout)
    protected RelativeLayout emotionLayout;
    @BindView(R.id.emotion_button)
    protected ImageView emotionButton;
    @BindView(R.id.viewpager)
    protected NoScrollViewPager viewpager;
    @BindView(R.id.smartRefreshLayout)
    protected SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.chat_list)
    protected EasyRecyclerView chatList;
    @BindView(R.id.tv_chat_title)
    protected TextView tvChatTitle;
    @BindView(R.id.record_button)
    protected AudioRecorderButton audioRecorderButton;
    @BindView(R.id.iv_chat_reply_cancel)
    protected ImageView ivChatReplyCancel;
    @BindView(R.id.ln_chat_reply)
    protected LinearLayout lnChatReply;
    @BindView(R.id.tv_chat_reply_content)
    protected TextView tvChatReplyContent;
    @BindView(R.id.ln_more_message)
    protected LinearLayout lnMoreMessage;
    @BindView(R.id.tv_more_message)
    protected TextView tvMoreMessage;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ib_check)
    ImageButton iv_check;
    @BindView(R.id.in_buttom)
    View in_buttom;
    @BindView(R.id.fl_recognition)
    View fl_recognition;
    @BindView(R.id.iv_return)
    ImageView iv_return;
    @BindView(R.id.iv_voice)
    ImageButton iv_voice;

    @BindView(R.id.tv_voice_text)
    TextView tv_voice_text;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_voice_send)
    TextView tv_voice_send;
    @BindView(R.id.tv_voice_close)
    TextView tv_voice_close;

    private ChatAdapter chatAdapter;
    private LinearLayoutManager layoutManager;
    private String toImageUrl; //对方头像
    private String intentContent;
    private String longtime;

    /**
     * Request code used for both detail screens; onActivityResult restores the session only when
     * this code comes back with RESULT_OK.
     */
    private int RESQUEST_CHATINFO_CODE = 101;
    /**
     * Shared buffer that several loaders reassign: server pages, local pages and pull-to-refresh
     * results all pass through it before reaching the adapter, so its content depends on which
     * load ran last.
     */
    private List<ImMessageModelData> messageList = new ArrayList<>();
    /**
     * Raw screen coordinates of the last ACTION_DOWN, written by dispatchTouchEvent and used to
     * place the long-press FloatMenu where the finger was.
     */
    private Point point = new Point();
    /**
     * Mention state. isSelectRemind becomes true after appendAt inserts a mention span and tells
     * sendMessage to collect user ids from the spans into remind_userid; typing away every "@" or
     * cancelling a reply resets it.
     */
    private boolean isSelectRemind = false;
    private String remind_name = "";
    private StringBuffer remind_userid = new StringBuffer();

    private String content;
    /**
     * Total page count reported by the last server page; getMessagePages uses it to detect the end
     * of history and getDataFromDB uses it to choose the next page number.
     */
    private int netPages;
    private String begintime = "";
    private String endtime = "";
    /**
     * Set by pull-to-refresh before loading older messages; getMessageList and messageLoadToUi
     * read it to insert at the top instead of appending, then clear it.
     */
    private boolean isLoadMore = false;
    private String nickName = "";
    private String userid = "";
    private RxPermissions rxPermissions;

    AudioUtils audioUtils = AudioUtils.getInstance();
    /**
     * Set when the user chooses to stay after a share; the back paths then open MainActivity
     * instead of just finishing.
     */
    private boolean isStaying = false;
    private int pageTotal = 1;
    private int page_n = 0;
    private int newcount = 0;
    private int page = 1;
    private int count = 10;

    public SingleUserData singleUserData; //单聊时候

    private MethodContext methodContext = new MethodContext();

    /**
     * Local paging: numPerPage rows per page, pageDB is the one-based page number sent to the
     * server, and offNumDB is the row offset for local queries (recomputed in getDataFromDB).
     */
    private int numPerPage = 20;//每页条数
    private int pageDB = 1;//页码
    private int offNumDB = 1 * numPerPage;
    RecordUtils recordUtils;

    /**
     * Collects speech recognition fragments across presses until the text is sent or voiceInit
     * clears it.
     */
    StringBuffer voiceChar = new StringBuffer();

    /**
     * Launch helper used when a conversation is created. It sets the static type before starting
     * because setMsgType reads it in init, and with chat_default the session itself is read from
     * FlashBucket under that key, so the caller must have stored it there first; the extras supply
     * the name, avatar and session id.
     */
    public static void startActivityCreateConversation(Context context, String userId, String userName, String userAvatar, String conversationId) {
        type = chat_default;
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("id", userId);
        intent.putExtra("username", userName);
        intent.putExtra("imgurl", userAvatar);
        intent.putExtra("imsessionid", conversationId);
        context.startActivity(intent);
    }

    /**
     * Launch helper from a user search result; sessionType "1" is the value that onViewClicked
     * later treats as a private chat when opening the details screen.
     */
    public static void startActivity(Context context, SearchUserInfo userInfo) {
        type = conversation_Search;
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("id", userInfo.getId());
        intent.putExtra("username", userInfo.getNickname());
        intent.putExtra("imgurl", userInfo.getImgurl());
        intent.putExtra("sessionType", "1");
        intent.putExtra("imsessionid", userInfo.getImsessionid());
        context.startActivity(intent);
    }

    /**
     * Launch helper from a contact entry, with the session id given separately because the contact
     * object does not carry it.
     */
    public static void startActivity(Context context, ContactsList list, String sessionid) {
        type = conversation_Search;
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("id", list.getTag_id());
        intent.putExtra("username", list.getNickname());
        intent.putExtra("imgurl", list.getImgurl());
        intent.putExtra("sessionType", "1");
        intent.putExtra("imsessionid", sessionid);
        context.startActivity(intent);
    }

    /**
     * Static session id used as the key for every local query, for the saved draft in MMKV and for
     * the presenter calls; setMsgType or setData fills it and exitActivity clears it.
     */
    public static String imsessionid;
    /**
     * FlashBucket keys and the texts read from them for a share launch: shareText is the shared
     * content and shareMsgText an optional accompanying note.
     */
    public static String type_shareBean = "type_shareBean";
    public static String type_shareText = "type_shareText";
    public static String type_shareMsgText = "type_shareMsgText";
    public static String shareText = "";
    public static String shareMsgText = "";
    /**
     * Share progress flags set in init and consumed in dealSendMsgSuccess; they decide when the
     * share success dialog appears.
     */
    private static boolean sendShareText = false;
    private static boolean sendShareAll = false;
    private static boolean sendShareMsg = false;
    private BasePopupView shareDialog;

    /**
     * Chosen by the static launchers before the intent is sent; setMsgType reads it once the
     * activity starts.
     */
    public static int type = chat_default;

    /**
     * Order matters here: setMsgType must run first because it fills imsessionid and imSession and
     * may finish the screen, the handler must exist before the delayed share message is posted,
     * and initWidget must build mDetector and the fragments before initChatUI wires the list to
     * them.
     */
    @Override
    protected void init() {
        super.init();
        // Adjust-pan keeps the window from resizing when the keyboard opens, so the list and input
        // bar are shifted rather than re-laid out.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        userid = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        nickName = AccountUtil.getInstance().getUserInfo().getNickname();
        handler = new MyHandler(Looper.myLooper(), this);
        //添加水印
        WaterMark.getInstance().setText(nickName).setTime(TimeUtil.getCurrentDate(TimeUtil.dateFormat)).setTextColor(0x10000000).setTextSize(14)
                .setRotation(-10).show(this, chatList);

        // Created before initChatUI because the adapter receives it through setRxPermissions.
        rxPermissions = new RxPermissions(this);

        setMsgType();

        // Requests the member list from the server; the result arrives in getSessionMembers, which
        // also sets the title count and the receiver id.
        if (!TextUtils.isEmpty(imsessionid)) {
            mPresenter.getConversationMemberList(imsessionid);
        }

        // Must exist before any upload starts, because uploadFile hands this map to the upload
        // helper and deleteMessage searches it to cancel a running file upload.
        disposableList = new HashMap<>();

        Log.d(TAG, "聊天双方信息---->  " +
                "\n自己id: " + userid +
                " \n自己username: " + nickName +
                " \n对方id等信息:  " +
                "\n对方的username---> " + username +
                " \n会话id: ---> " + imsessionid);

        initWidget();
        initChatUI();

        // Restores the unsent draft saved under the session id when the user last left through the
        // back button or back key.
        String text = MmkvUtil.getInstance().getString(imsessionid, "");

        if (!TextUtils.isEmpty(text)) {
            editText.setText(text);
        }

        // Share launch. With only shareText, one text message is sent; with both texts, the shared
        // text goes now and the note 500 ms later, and sendShareMsg is set only inside the delayed
        // task so dealSendMsgSuccess shows the success dialog after the second send has started.
        if (!TextUtils.isEmpty(shareText) && TextUtils.isEmpty(shareMsgText)) {
            sendShareText = true;
            ImMessageModel message = MessageUtils.setTextMessage(null, "1", JsonUtil.toJson(new UploadEvent(shareText, nickName)));
            sendMessageFromShare(message);
        } else if (!TextUtils.isEmpty(shareText) && !TextUtils.isEmpty(shareMsgText)) {
            sendShareAll = true;
            ImMessageModel message = MessageUtils.setTextMessage(null, "1", JsonUtil.toJson(new UploadEvent(shareText, nickName)));
            sendMessageFromShare(message);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendShareMsg = true;
                    ImMessageModel messageMsg = MessageUtils.setTextMessage(null, "1", JsonUtil.toJson(new UploadEvent(shareMsgText, nickName)));
                    sendMessageFromShare(messageMsg);
                }
            }, 500);
        }

        // Cancelling a reply rebinds the send button without the reply arguments that replyMessage
        // passed, hides the reply bar, empties the input and drops any pending mention ids.
        ivChatReplyCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 设置点击按钮的状态
                mDetector.bindToSendButton(emotionSend);
                lnChatReply.setVisibility(View.GONE);
                editText.setText("");
                isSelectRemind = false;
                remind_userid = new StringBuffer();
            }
        });
    }

    /**
     * Reads the session object for the current launch type from FlashBucket and hands it to
     * setImSession; only the chat_default and search launches also read name, avatar, session type
     * and id from the intent extras.
     */
    private void setMsgType() {
        Log.d(TAG, "setMsgType: ChatActivity.type = " + type);
        switch (type) {
            case chat_default:
            case conversation_Search:
                // Both of these launch types read the session under the chat_default key, so the
                // search launchers rely on the caller having stored it under that key.
                previous_imSession = imSession = FlashBucket.instance().get(ChatActivity.chat_default, null);
                username = getIntent().getStringExtra("username");
                toImageUrl = getIntent().getStringExtra("imgurl");
                sessionType = getIntent().getStringExtra("sessionType");
                imsessionid = getIntent().getStringExtra("imsessionid");
                break;
            case Conversation:
                previous_imSession = imSession = FlashBucket.instance().get(ChatActivity.Conversation, null);
                Log.d(TAG, "setMsgType: 跳转聊天后 -> imSession = " + imSession);
                break;
            case SearchGroup:
                previous_imSession = imSession = FlashBucket.instance().get(ChatActivity.SearchGroup, null);
                break;
            case SearchMsg:
                previous_imSession = imSession = FlashBucket.instance().get(ChatActivity.SearchMsg, null);
                intentContent = FlashBucket.instance().get(searchContent, null);
                Log.d(TAG, "跳转聊天记录(ChatActivity)拿到的: imSession = " + imSession);
                Log.d(TAG, "\n跳转聊天记录(ChatActivity)拿到的: intentContent = " + intentContent);
                break;
            case Share:
                //分享
                previous_imSession = imSession = FlashBucket.instance().get(ChatActivity.Share, null);
                shareText = FlashBucket.instance().get(type_shareText, "");
                shareMsgText = FlashBucket.instance().get(type_shareMsgText, "");
                Log.d(TAG, "获取分享 ->文本: " + shareText);
                Log.d(TAG, "获取分享 ->留言: " + shareMsgText);
                break;
            case createConversation:
                previous_imSession = imSession = FlashBucket.instance().get(ChatActivity.createConversation, null);
                break;
            default:
                break;
        }
        setImSession(imSession);
    }

    /**
     * A missing session ends the screen at once; otherwise setData copies the session fields into
     * the static state the rest of the activity uses.
     */
    private void setImSession(ImSession imSession) {
        if (imSession == null) {
            finish();
            return;
        }
        Log.d(TAG, "setImSession: 拿到的 imSession = " + imSession);
        setData(imSession);
    }

    /**
     * 设置会话数据
     *
     * @param imSession
     */
    private void setData(ImSession imSession) {
        // Group sessions (CHAT_GROUP or "4") get a default name when none is set and leave the
        // title for the member callbacks, which add the count; single sessions set the menu icon,
        // avatar, SingleUserData and the title directly.
        Log.d(TAG, "setData: ChatActivity.type = " + type);
        //群聊
        if (ConstantUtil.CHAT_GROUP.equals(imSession.getSessiontype()) || "4".equals(imSession.getSessiontype())) {
            if (TextUtils.isEmpty(imSession.getSessionname())) {
                username = "群聊";
            } else {
                username = imSession.getSessionname();
            }
            imsessionid = imSession.getConId();
        } else if (ConstantUtil.CHAT_ONE.equals(imSession.getSessiontype())) {
            //单聊
            username = imSession.getSessionname();
            iv_check.setImageResource(R.drawable.ic_menu_black);
            toImageUrl = imSession.getSessionimg();
            imsessionid = imSession.getConId();
            singleUserData = new SingleUserData(username, toImageUrl);
            Log.d(TAG, "singleUserData = " + gson.toJson(singleUserData));
            tvChatTitle.setText(username);
        }
        // The unread count drives two things: the "N new messages" bar shown when it exceeds 10,
        // and getFirstUnreadMessage, which uses it as a row offset.
        newMessageCount = String.valueOf(imSession.getNewMessageCount());

        sessionType = imSession.getSessiontype();

        if (imSession.getNewMessageCount() > 10) {
            lnMoreMessage.setVisibility(View.VISIBLE);
            lnMoreMessage.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    lnMoreMessage.setVisibility(View.GONE);
                    // The jump works only if getFirstUnreadMessage has already found the oldest
                    // unread row; when the unread count exceeds a page, enough local rows are
                    // merged first so that row is in the adapter.
                    if (firstUnreadMessage != null) {
                        Logger.d("第一条未读消息id：" + firstUnreadMessage.getMessageid());
                        Logger.d("未读数：" + imSession.getNewMessageCount());
                        List<ImMessageModelData> messageModelData = null;
                        // 未读消息数大于每页条数时，按页码从本地加载足够的消息
                        if (imSession.getNewMessageCount() > numPerPage) {
                            // Rounds up to whole pages. For 45 unread: (45 - 1) / 20 + 1 = 3, so
                            // the query takes the newest 3 * 20 = 60 rows, which covers all 45
                            // unread messages.
                            int page = imSession.getNewMessageCount() > numPerPage ? ((imSession.getNewMessageCount() - 1) / numPerPage) + 1 : 1; // 计算当前页码
                            messageModelData = LitePal.where("imsessionid=?", imsessionid).order("longtime desc,tag_id desc").limit(page * numPerPage).find(ImMessageModelData.class);
                            handleNetAndLocalData(messageModelData);
                        }
                        int position = -1;
                        // Scrolling happens only when the adapter holds at least as many rows as
                        // there are unread messages; the row is found by message id, and flag 1
                        // marks it as the first unread row for the adapter to draw.
                        if (chatAdapter.getCount() >= imSession.getNewMessageCount()) {
                            position = chatAdapter.getPositionByMessageId(firstUnreadMessage.getMessageid());
                            chatList.scrollToPosition(position);
                            chatAdapter.updateFirstUnreadMessage(firstUnreadMessage.getMessageid(), 1);
                            chatAdapter.notifyItemChanged(position);
                            Logger.d("第一条未读消息位置：" + position);
                        }
                    }
                }
            });
            tvMoreMessage.setText(imSession.newMessageCount + "条新消息");
        } else {
            lnMoreMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the whole session as read to the server; the result comes back in setSignRead, which
     * decrements the global unread counters.
     */
    private void setMsgSignRead() {
        if (!TextUtils.isEmpty(imsessionid)) {
            mPresenter.setMsgSignRead(imsessionid);
        }
    }

    /**
     * 请求获取新消息
     */
    private void requestNewMessageList(String sessionType) {
        // All three values must be present or nothing is requested and a toast names the missing
        // one.
        if (TextUtils.isEmpty(imsessionid)) {
            com.ralverex.base.utils.ToastUtils.showShort("会话id为空");
            return;
        }
        if (TextUtils.isEmpty(userid)) {
            com.ralverex.base.utils.ToastUtils.showShort("用户id为空");
            return;
        }
        if (TextUtils.isEmpty(sessionType)) {
            com.ralverex.base.utils.ToastUtils.showShort("会话类型为空");
            return;
        }
        Logger.d("0328 获取新消息页码：" + pageDB);
        // Static flag shared with getMessageList and messageLoadToUi; while it is true and
        // isLoadMore is false, a returned list is appended as new messages and the flag is then
        // cleared.
        ConstantUtil.getNewMsg = true; //得到信息
        MessageBean messageBean = new MessageBean(userid, imsessionid, begintime, endtime, String.valueOf(numPerPage), sessionType);
        // Asks for page 1 with numPerPage rows in the given time window, so this request always
        // fetches the newest page.
        mPresenter.getMessagePage(messageBean.getSessionid(), messageBean.getBegintime(), messageBean.getEndtime(), messageBean.getSize(), messageBean.getSessionType(), 1);
    }

    /**
     * 下拉，上拉获取历史记录
     */
    private void requestMoreMessage() {
        // Fetches page pageDB from the server; callers set pageDB first, to 1 for the newest page
        // or to a computed page when local history runs out.
        mPresenter.getMessagePage(imsessionid, begintime, endtime, String.valueOf(numPerPage), sessionType, pageDB);
        Logger.d("请求聊天后台更多聊天记录：numPerPage:" + numPerPage + "pageDB：" + pageDB);
    }


    @Override
    protected ChatContract.Presenter getPresenter() {
        return new ChatPresenter(this, this);
    }

    /**
     * 隐藏所有输入View
     */
    public void hideInputView() {
        // Cancels pending adapter callbacks before hiding the emotion panel and keyboard, then
        // swaps the bottom bar for the speech recognition panel.
        chatAdapter.handler.removeCallbacksAndMessages(null);
        mDetector.hideEmotionLayout(false);
        mDetector.hideSoftInput();
        fl_recognition.setVisibility(View.VISIBLE);
        in_buttom.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void getUnreadCount(BaseBean<List<UnReadCountBean>> baseBean) {

    }

    @Override
    public void getLocalMessage(boolean isSql) {
        // The presenter reports through this whether it fell back to local data; the value is kept
        // in the static isNetError.
        isNetError = isSql;
    }

    @Override
    public void deleteMessage(BaseBean bean) {
        // Result of a withdraw request. Only a "success" message with numeric data greater than
        // zero marks the stored deleteData row as type "99", redraws it, writes it back by message
        // id and asks the conversation list to refresh.
        Log.d(TAG, "删除消息 = " + JsonUtil.toJson(bean));
        if ("success".equals(bean.getMsg())) {
            if (bean.getData() != null && Double.parseDouble(bean.getData().toString()) > 0) {
                deleteData.setMsgtype("99");
                chatAdapter.notifyItemChanged(chatAdapter.updateMsgWithdraw(deleteData.getMessageid()));
                deleteData.saveOrUpdate("messageid = ?", deleteData.getMessageid());
                EventBus.getDefault().post(new UpdateConversation());
            }
        }
    }

    @Override
    public void setSignRead(BaseBean bean) {
        // Posts a "sub" count event with the session's unread count so other screens lower their
        // totals, then a separate event to refresh message counts.
        Log.d(TAG, "将消息标记已读 = " + bean.getData().toString() + "数量：" + imSession.getNewMessageCount());
        EventBus.getDefault().post(new CountUnreadMessageEvent("chat_message", "sub", imSession.getNewMessageCount()));
        EventBus.getDefault().post(new UpdateNewMessageCountEvent()); // 更新消息数量
    }

    /**
     * Loads page pageDB of local messages, newest first. pageTotal rounds the row count up to
     * whole pages: 41 rows give (41 - 1) / 20 + 1 = 3 pages, and 20 rows give 1 page because 20 is
     * not above numPerPage.
     */
    private List<ImMessageModelData> requestAllMsgFromDB() {
        if (StringUtil.isNotEmpty(imsessionid)) {
            int totalCount = LitePal.where("imsessionid=?", imsessionid).count(ImMessageModelData.class);
            pageTotal = totalCount > numPerPage ? ((totalCount - 1) / numPerPage) + 1 : 1;

            messageList = LitePal.where("imsessionid=?", imsessionid)
                    .order("longtime desc,tag_id desc")
                    .limit(numPerPage)
                    .offset((pageDB - 1) * numPerPage)
                    .find(ImMessageModelData.class);
            Log.d(TAG, "查询本地会话数据: 页数-" + pageDB + JsonUtil.toJson(messageList));
            return messageList;
        }
        return new ArrayList<>();
    }

    /**
     * 初始化
     */
    private void initWidget() {
        //Emoji表情
        fragments = new ArrayList<>();
        // Builds the emoji and function pages, the input detector that switches between keyboard,
        // emoji, function and voice panels, the "@" watcher and the speech recognition controls.
        chatEmotionFragment = new ChatEmotionFragment();
        fragments.add(chatEmotionFragment);

        //功能表情
        chatFunctionFragment = new ChatFunctionFragment();
        fragments.add(chatFunctionFragment);

        adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);

        // The detector owns the whole input area: it moves the list content, shows and hides the
        // emotion view and reply bar, and routes taps on the emoji, add, send, voice and record
        // buttons.
        mDetector = EmotionInputDetector.with(this)
                .setEmotionView(emotionLayout)
                .setViewPager(viewpager)
                .bindToContent(smartRefreshLayout)
                .bindToEditText(editText)
                .bindToLlInput(llInput)
                .bindToReplyDisplay(lnChatReply)
                .bindToEmotionButton(emotionButton)
                .bindToAddButton(emotionAdd)
                .bindToSendButton(emotionSend)
                .bindToVoiceButton(emotionVoice)// 绑定语音按钮
                .bindToAudioButton(audioRecorderButton)
                .build();

        // Lets emoji taps in the emotion fragment insert into this edit text.
        GlobalOnItemClickManagerUtils globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance(getApplicationContext());
        globalOnItemClickManager.attachToEditText(editText);

        //Editext监听器,实现@
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only warns; the text is not shortened here, so a longer message can still be
                // sent.
                if (s.toString().length() > 2000) {
                    ToastUtils.showLong("文字输入长度不可超过2000");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(TAG, "onTextChanged  start=" + start + " before=" + before + " count=" + count);

                // Sessions with group type "5" never get mention handling, so typing "@" there
                // opens no picker.
                if (imSession != null && "5".equals(imSession.getGrouptype())) return;
                // Fires only when the character just typed is a trailing "@". Typing "hi@" gives
                // start 2 and length 3, so start == length - 1 and the picker opens if the session
                // has members.
                if (start == s.length() - 1 && s.toString().endsWith("@")) {
                    if (imSession != null && memberCount > 0) {
                        SelectRemindActivity.startActivity(ChatActivity.this, imSession);
                    } else {
                        Log.d(TAG, "不处理");
                    }
                }

                // Once no "@" remains anywhere in the text, any selected mention ids are dropped
                // so the next send carries none.
                if (!s.toString().contains("@")) {
                    isSelectRemind = false;
                    remind_userid = new StringBuffer();
                }
            }
        });

        //语音识别
        SpeechUtility.createUtility(this, "appid=" + "YOUR_IFLYTEK_APPID");
        // Speech recognition helper; recognised text reaches this activity through onGetVoiceText,
        // which appends it to voiceChar.
        recordUtils = RecordUtils.getInstance();
        recordUtils.setAsr("1");
        recordUtils.init(this);
        // Lets long recognised text scroll inside its fixed-height view.
        tv_voice_text.setMovementMethod(ScrollingMovementMethod.getInstance());//设置可滚动
        iv_voice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Press starts recognition. On API levels above 21 the microphone permission is
                // requested first; a plain denial shows a toast and a permanent denial opens the
                // settings dialog.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                        rxPermissions.requestEachCombined(Manifest.permission.RECORD_AUDIO)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        if (permission.granted) {
                                            recordAudio();
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            com.ralverex.base.utils.ToastUtils.showShort("权限被拒绝，录制音频需要您授予权限才能使用");
                                        } else {
                                            //永久禁止权限后弹窗提示到设置中开启权限
                                            DeniedPermissionWithAskNeverAgain();
                                        }
                                    }
                                });
                    } else {
                        recordAudio();
                    }

                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Release stops recognition, restores the hint and icon, and marks the
                    // recording done so showIsSend and later onGetVoiceText callbacks can show the
                    // send and close buttons.
                    recordUp = System.currentTimeMillis();
                    if (recordUtils != null)
                        recordUtils.stopRecgonition();
                    tv_hint.setText(getString(R.string.hold_to_talk));
                    iv_voice.setImageResource(R.mipmap.voice);
                    recordSuccess = true;
                    showIsSend();
                    // A press shorter than 700 ms, for example 300 ms, schedules message 100 after
                    // a 500 ms sleep on a worker thread; MyHandler then sets the static voice icon
                    // on the main thread.
                    if ((recordUp - recordDown) < 700) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                Message msg = new Message();
                                msg.what = 100;
                                handler.sendMessage(msg);
                            }
                        }).start();
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }
        });

        // A finished recording is not sent here; it is posted as an UploadEvent with the upload
        // URL, "5" and the amr MIME type, and onUploadEvent on this screen picks it up and starts
        // the upload.
        audioRecorderButton.setAudioFinishRecorderListener(new AudioRecorderButton.AudioFinishRecorderListener() {
            @Override
            public void onFinish(float seconds, String filePath) {
                // 录制完成后上传录音
                AudioBean audioBean = new AudioBean(filePath, (long) seconds);
                Log.d(TAG, "录音文件 = " + audioBean.toString());
                EventBus.getDefault().post(new UploadEvent(
                        audioBean, filePath,
                        ApiName.General_Api.getUploadUrl(), "5", "audio/amr"));
            }
        });
    }

    /**
     * recordDown and recordUp are press and release times in milliseconds for the short-press
     * check; recordSuccess tells onGetVoiceText whether the press has ended.
     */
    long recordDown;
    long recordUp;
    boolean recordSuccess;

    /**
     * Starts recognition, and shows any earlier recognised text instead of the prompt, so a second
     * press continues the same voiceChar text.
     */
    private void recordAudio() {
        recordUtils.startRecgonition();
        tv_hint.setText(getString(R.string.loosen_stop));
        recordSuccess = false;
        tv_voice_text.setText(StringUtil.isNotEmpty(voiceChar.toString()) ? voiceChar : getString(R.string.please_speak));
        Glide.with(App.getApp()).load(R.mipmap.voicepg).into(iv_voice);
        recordDown = System.currentTimeMillis();
    }

    /**
     * With recognised text the panel offers send and close and hides the return button; with none
     * it only resets the prompt.
     */
    private void showIsSend() {
        if (!TextUtils.isEmpty(voiceChar.toString())) {
            tv_voice_send.setVisibility(View.VISIBLE);
            tv_voice_close.setVisibility(View.VISIBLE);
            iv_return.setVisibility(View.GONE);
        } else {
            tv_voice_text.setText(getString(R.string.press_the_talk));
        }
    }

    /**
     * Static with a weak reference so queued messages do not keep a finished activity alive;
     * messages that arrive after the activity is gone are dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<ChatActivity> mActivity;

        private MyHandler(Looper looper, ChatActivity activity) {
            super(looper);
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ChatActivity activity = mActivity.get();

            if (activity == null) {
                return;
            }
            // 1 starts a video upload from a message carrying a SmallVideoEvent in its content; 2
            // sends sendImMessageModel only on its second arrival, because the first only sets
            // videoUploadState; 100 resets the voice icon.
            switch (msg.what) {
                case 1:
                    if (msg.obj != null) {
                        ImMessageModel imMessageModel = (ImMessageModel) msg.obj;
                        SmallVideoEvent event = ChatActivity.gson.fromJson(imMessageModel.getBody().getContent(), SmallVideoEvent.class);
                        try {
                            activity.prepareUpload(event.getUrl(), imMessageModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 2:
                    if (activity.videoUploadState) {
                        activity.sendMessageModel(activity.sendImMessageModel);
                    } else {
                        activity.videoUploadState = true;
                    }
                    break;
                case 100:
                    activity.iv_voice.setImageResource(R.mipmap.voice);
                    break;
            }
        }
    }

    /**
     * Sets up the adapter and layout manager, restores members from the database, chooses between
     * local and server history, and wires the refresh, scroll and touch listeners that keep panels
     * closed while the list is used.
     */
    private void initChatUI() {
        //消息适配器
        chatAdapter = new ChatAdapter(this, singleUserData);
        chatAdapter.setRxPermissions(rxPermissions);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        chatList.setLayoutManager(layoutManager);
        chatList.setAdapter(chatAdapter);
        chatAdapter.addItemClickListener(itemClickListener);
        Logger.d("聊天框：imsessionid：" + imsessionid);
        // Members saved by an earlier getSessionMembers call are shown at once, before the server
        // member request completes.
        if (!TextUtils.isEmpty(imsessionid)) {
            List<ImSessionMember> list = LitePal.where("imsessionid=?", imsessionid).find(ImSessionMember.class);
            if (null != list) {
                if (members == null) {
                    members = new ArrayList<>();
                }
                members.clear();
                members.addAll(list);
                currentMembers.clear();
                currentMembers.addAll(list);
            }
        }
        // Local history is trusted only when its newest row matches the session's last message;
        // otherwise page 1 is fetched from the server.
        if (isLastMessageSame()) {
            getDataFromDB(false);
        } else {
            //加载网络数据
            pageDB = 1;
            requestMoreMessage();
        }

        // Pull-down loads older messages: getDataFromDB(true) reads the next local page and falls
        // back to the server when the database has no more rows.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d(TAG, "onLoadMore -- updown");
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = true;
                getDataFromDB(isLoadMore);
            }
        });
        // Load-more is switched off, so the new-message listener set next only runs if it is
        // enabled elsewhere.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d(TAG, "onLoadMore upon-- ");
                if (!NetWorkUtils.isNetworkAvailableMore(App.getApp())) {
                    ToastUtils.showShort("没有更多数据啦");
                    smartRefreshLayout.finishLoadMore();
                } else {
                    requestNewMessageList(sessionType);
                }
            }
        });

        chatList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //newState:滚动状态，0：空闲状态/停靠状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    chatAdapter.handler.removeCallbacksAndMessages(null);
                    //重新绑定数据
                    chatAdapter.notifyDataSetChanged();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    chatAdapter.handler.removeCallbacksAndMessages(null);
                    //滚动状态
                    mDetector.hideEmotionLayout(false);
                    mDetector.hideSoftInput();
                }
            }
        });

        // Returns false so that touching the list still scrolls it after the panels close.
        chatList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mDetector.hideEmotionLayout(false);
                mDetector.hideSoftInput();
                return false;
            }
        });
    }

    /**
     * Receives all row interactions from ChatAdapter: taps on content, images, voice, location and
     * video, resend, red packets, read receipts, and long presses that open the context menus.
     */
    private ChatAdapter.OnItemClickListener itemClickListener = new ChatAdapter.OnItemClickListener() {

        @Override
        public void onHeaderClick(int position) {
            Log.d("ChatActivity", "onHeaderClick: 点击了头部");
        }

        @Override
        public void onContentClick(int position, String messageId) {
            // Flag 0 clears the first-unread marker that setData set with flag 1 for this message
            // id.
            chatAdapter.updateFirstUnreadMessage(messageId, 0);
            chatAdapter.notifyItemChanged(position);
            mDetector.hideEmotionLayout(false);
            mDetector.hideSoftInput();
        }

        @Override
        public void onImageClick(View view, String mCurrentUrl, String messageId, String fileurlmessageId) {
            Log.d("ChatActivity", "onImageClick: 点击了图片" + messageId);
            // Builds a gallery from every image message (msgtype "2") of this session, newest
            // first, so swiping moves to older images and the tapped image opens at its own index.
            List<ImMessageModelData> allMsgFromDB = LitePal.where("imsessionid=? and msgtype = ?", imsessionid, "2").order("longtime desc,tag_id desc").find(ImMessageModelData.class);
            if (allMsgFromDB != null && !allMsgFromDB.isEmpty()) {
                List<String> srcList = new ArrayList<>();
                String token = MmkvUtil.getInstance().getToken();
                int startPosition = -1;
                for (int i = 0; i < allMsgFromDB.size(); i++) {
                    // Rows whose compliance value is "0" are left out of the gallery.
                    if (!"0".equals(allMsgFromDB.get(i).getCompliance())) {
                        UploadEvent uploadEventDB = ChatActivity.gson.fromJson(allMsgFromDB.get(i).getContent(), UploadEvent.class);
                        if (!TextUtils.isEmpty(uploadEventDB.getFilePath())) {
                            String filePath = uploadEventDB.getFilePath();
                            String[] arr = filePath.split("/");
                            // A path without "/" is taken as a server file id and turned into a
                            // download URL with the access token; a full path or URL is used as it
                            // is.
                            if (arr.length <= 1) {
                                filePath = ApiName.Project_Api.Project_Filedisk + "file/download/" + filePath + "?access_token=" + token;
                            }
                            srcList.add(filePath);
                            // A message that references another file matches on fileurlmessageId;
                            // otherwise the tapped message's own id is compared.
                            boolean isClicked = !TextUtils.isEmpty(fileurlmessageId)
                                    ? fileurlmessageId.equals(allMsgFromDB.get(i).getMessageid())
                                    : messageId.equals(allMsgFromDB.get(i).getMessageid());
                            if (isClicked) {
                                // 位置按图片列表计算
                                startPosition = srcList.size() - 1;
                            }
                        }
                    }
                }
                Logger.d("点击图片对应的位置：" + startPosition);
                // If the tapped image is not among the stored rows, the viewer shows only the URL
                // from the adapter.
                if (startPosition == -1) {
                    startPosition = 0;
                    srcList.clear();
                    srcList.add(mCurrentUrl);
                }
                if (!srcList.isEmpty()) {
                    new XPopup.Builder(ChatActivity.this)
                            .hasStatusBar(true)
                            .autoOpenSoftInput(true)
                            .asCustom(new BrowserImageXpop(ChatActivity.this, srcList, startPosition, 180))
                            .show();
                }
            } else {
                //获取当前view相对于屏幕的位置
                int[] location = new int[2];
                // With no image rows in the database, the tapped view's screen bounds are posted
                // sticky so ShowImageActivity can read them, and the default transition is
                // switched off.
                view.getLocationOnScreen(location);
                FullImageInfo fullImageInfo = new FullImageInfo();
                fullImageInfo.setLocationX(location[0]);
                fullImageInfo.setLocationY(location[1]);
                fullImageInfo.setWidth(view.getWidth());
                fullImageInfo.setHeight(view.getHeight());
                fullImageInfo.setImageUrl(mCurrentUrl);
                EventBus.getDefault().postSticky(fullImageInfo);
                startActivity(new Intent(ChatActivity.this, ShowImageActivity.class));
                overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onVoiceClick(ImageView iv, AudioBean dataBean) {
            Log.d("ChatActivity", "onVoiceClick: 点击了语音");
            // Voice messages store a server file id, which is turned into a download URL before
            // playback.
            String filePath = ApiName.Project_Api.Project_Filedisk + "file/download/" + dataBean.getFilePath();
            audioUtils.clickPlayVoice(filePath, iv);
        }

        @Override
        public void onLocationClick(LocationBean locationBean) {
            Log.d("ChatActivity", "onLocationClick: 点击了位置");
            Intent intent = new Intent();
            intent.setClass(ChatActivity.this, LocationActivity.class);
            intent.putExtra("locationBean", locationBean);
            startActivity(intent);
        }

        @Override
        public void onSmallVideoClick(String path, String videoPath) {
            Log.d("ChatActivity", "onSmallVideoClick: 点击了小视频");
            Intent intent = new Intent();
            intent.setClass(ChatActivity.this, PlayVideoActivity.class);
            intent.putExtra("videoPath", videoPath);
            intent.putExtra("imagePath", path);
            startActivity(intent);
        }

        @Override
        public void onReSendClick(ImMessageModelData messageItem) {
            Log.d("ChatActivity", "onReSendClick: 点击了重新发送");
            retrySend(messageItem);
        }

        // Long-pressing an avatar inserts a mention of that sender; senders without a name are
        // ignored.
        @Override
        public void onChatItemHeaderLongClick(ImMessageModelData dataBean, final int position) {
            LogUtils.d("3-长按头像事件 data = " + GsonUtils.toJson(dataBean));
            if (TextUtils.isEmpty(dataBean.getFromname())) {
                return;
            }
            appendAt(dataBean.getFromname(), dataBean.getFromid());
        }

        // Chooses the menu by message type: "1" text, "2" image, "3" and "6" video and file, "8"
        // reply-only, anything else forward-only. Each menu adds a withdraw item for the sender's
        // own recent messages.
        @Override
        public void onLongClick(ImMessageModelData data, final int position) {
            String type = data.getMsgtype(); //信息类型
            // A new menu is made for every long press and shown at point, the position captured by
            // dispatchTouchEvent.
            floatMenu = new FloatMenu(ChatActivity.this);
            switch (type) {
                case "1": //普通文本
                    floatMenu1(data);
                    break;
                case "2": //图片
                    floatMenu2(data);
                    break;
                case "3": //视频
                case "6": //文件
                    floatMenu3(data);
                    break;
                case "8":
                    floatMenu4(data);
                    break;
                default:
                    floatMenu5(data);
                    break;
            }
        }

        private FloatMenu floatMenu;

        /**
         * 普通消息
         *
         * @param data
         */
        private void floatMenu1(ImMessageModelData data) {
            // For the sender's own message within the window, items are given again with withdraw
            // last, so position 4 maps to withdraw. A message sent at 10:00:00 and pressed at
            // 10:02:59 is 179000 ms old, under 180000, so withdraw appears.
            boolean isSend = data.getFromid().equals(userid);
            long createTime = TimeUtils.string2Millis(data.getItime());
            long currentTime = System.currentTimeMillis();
            floatMenu.items("复制", "转发", "回复", "分享");
            //撤回菜单,每条消息只有在发送时和发送后3分钟内才出现撤回
            if (isSend && (currentTime - createTime) < 3 * 60 * 1000) {
                floatMenu.items("复制", "转发", "回复", "分享", "撤回");
            }
            floatMenu.show(point);
            floatMenu.setOnItemClickListener(new FloatMenu.OnItemClickListener() {
                @Override
                public void onClick(View v, int position) {
                    switch (position) {
                        case 0:
                            //实现复制到剪切板
                            if (data.getContent().contains("fileName")) {
                                UploadEvent uploadEvent = ChatActivity.gson.fromJson(data.getContent(), UploadEvent.class);
                                ClipboardUtils.copyText(uploadEvent.getFileName());
                                ToastUtils.showShort("已复制");
                            } else {
                                ClipboardUtils.copyText(data.getContent());
                                ToastUtils.showShort("已复制");
                            }
                            break;
                        case 1:
                            forwardMessage(data);
                            break;
                        case 2:
                            replyMessage(data);
                            break;
                        case 3:
                            WXShareUtils.showShareDialog(ChatActivity.this, data);
                            break;
                        case 4:
                            deleteMessage(data);
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        /**
         * 图片消息
         *
         * @param data
         */
        private void floatMenu2(ImMessageModelData data) {
            // Same time rule as text, with positions shifted: forward 0, reply 1, share 2,
            // withdraw 3.
            boolean isSend = data.getFromid().equals(userid);
            long createTime = TimeUtils.string2Millis(data.getItime());
            long currentTime = System.currentTimeMillis();
            floatMenu.items("转发", "回复", "分享");
            //撤回菜单,每条消息只有在发送时和发送后3分钟内才出现撤回
            if (isSend && (currentTime - createTime) < 3 * 60 * 1000) {
                floatMenu.items("转发", "回复", "分享", "撤回");
            }
            floatMenu.show(point);
            floatMenu.setOnItemClickListener(new FloatMenu.OnItemClickListener() {
                @Override
                public void onClick(View v, int position) {
                    switch (position) {
                        case 0:
                            forwardMessage(data);
                            break;
                        case 1:
                            replyMessage(data);
                            break;
                        case 2:
                            LogUtils.d("分享图片 data = " + GsonUtils.toJson(data));
                            WXShareUtils.showShareDialog(ChatActivity.this, data);
                            break;
                        case 3:
                            deleteMessage(data);
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        /**
         * 视频，文件消息
         *
         * @param data
         */
        private void floatMenu3(ImMessageModelData data) {
            // Same positions as images; sharing goes straight to a WXShareUtils friend share on
            // API levels above 28 and through the share dialog otherwise.
            boolean isSend = data.getFromid().equals(userid);
            long createTime = TimeUtils.string2Millis(data.getItime());
            long currentTime = System.currentTimeMillis();
            floatMenu.items("转发", "回复", "分享");
            //撤回菜单,每条消息只有在发送时和发送后3分钟内才出现撤回
            if (isSend && (currentTime - createTime) < 3 * 60 * 1000) {
                floatMenu.items("转发", "回复", "分享", "撤回");
            }
            floatMenu.show(point);
            floatMenu.setOnItemClickListener(new FloatMenu.OnItemClickListener() {
                @Override
                public void onClick(View v, int position) {
                    switch (position) {
                        case 0:
                            forwardMessage(data);
                            break;
                        case 1:
                            replyMessage(data);
                            break;
                        case 2:
                            //实现分享
                            //系统版本高于9.0时直接分享给微信好友
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                WXShareUtils.shareWechatFriend(ChatActivity.this, data);
                            } else {
                                WXShareUtils.showShareDialog(ChatActivity.this, data);
                            }
                            break;
                        case 3:
                            deleteMessage(data);
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        /**
         * 长按菜单：回复、撤回
         *
         * @param data
         */
        private void floatMenu4(ImMessageModelData data) {
            // Menu for type "8" messages: reply at 0, withdraw at 1 for the sender's own recent
            // messages.
            boolean isSend = data.getFromid().equals(userid);
            long createTime = TimeUtils.string2Millis(data.getItime());
            long currentTime = System.currentTimeMillis();
            floatMenu.items("回复");
            //撤回菜单,每条消息只有在发送时和发送后3分钟内才出现撤回
            if (isSend && (currentTime - createTime) < 3 * 60 * 1000) {
                floatMenu.items("回复", "撤回");
            }
            floatMenu.show(point);
            floatMenu.setOnItemClickListener(new FloatMenu.OnItemClickListener() {
                @Override
                public void onClick(View v, int position) {
                    switch (position) {
                        case 0:
                            replyMessage(data);
                            break;
                        case 1:
                            deleteMessage(data);
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        /**
         * 长按菜单：转发、撤回
         *
         * @param data
         */
        private void floatMenu5(ImMessageModelData data) {
            // Menu for every other type: forward at 0, withdraw at 1 under the same sender and
            // time rule.
            boolean isSend = data.getFromid().equals(userid);
            long createTime = TimeUtils.string2Millis(data.getItime());
            long currentTime = System.currentTimeMillis();
            floatMenu.items("转发");
            //撤回菜单,每条消息只有在发送时和发送后3分钟内才出现撤回
            if (isSend && (currentTime - createTime) < 3 * 60 * 1000) {
                floatMenu.items("转发", "撤回");
            }
            floatMenu.show(point);
            floatMenu.setOnItemClickListener(new FloatMenu.OnItemClickListener() {
                @Override
                public void onClick(View v, int position) {
                    switch (position) {
                        case 0:
                            forwardMessage(data);
                            break;
                        case 1:
                            deleteMessage(data);
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        @Override
        public void onReadClick(ImMessageModelData imData) {
            // Opens the message detail screen with the tapped row.
            if (imData == null) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("imdata", imData);
            intent.setClass(ChatActivity.this, MessageDetailActivity.class);
            startActivity(intent);
        }


        @Override
        public void onHongbaoClick(String messageId, String redPacketId, String readState, String sendId, LinearLayout llRed, ImageView ivSend, TextView tvEffect) {
            // State "0" or "2" asks the presenter to claim the packet, and the result arrives in
            // returnRedPacket; state "1" only opens the details screen; other states do nothing.
            if (!"0".equals(readState) && !"2".equals(readState)) {
                if ("1".equals(readState)) {
                    Intent intent = new Intent(ChatActivity.this, GetRedPacketActivity.class);
                    intent.putExtra("messageId", messageId);
                    startActivity(intent);
                }
            } else {
                mPresenter.getRedPacket(redPacketId, messageId, sendId, llRed, ivSend, tvEffect);
            }
        }

        /**
         * 回复消息
         *
         * @param dataBean
         */

        private void replyMessage(ImMessageModelData dataBean) {
            // Binds the send button with "8" and the original message so the next send is a reply
            // to it, inserts a mention of the original sender, and shows the quoted "nickName:
            // fileName" text from the message JSON in the reply bar.
            Log.d(TAG, "3658548-replyMessage: 回复消息 data.getContent() = " + dataBean.getContent());
            JSONObject json = JSONObject.parseObject(dataBean.getContent());
            mDetector.bindToSendButton(emotionSend, "8", dataBean);

            if (TextUtils.isEmpty(dataBean.getFromname())) {
                return;
            }
            appendAt(dataBean.getFromname(), dataBean.getFromid());
            String content = json.getString("nickName") + ": " + json.getString("fileName");
            lnChatReply.setVisibility(View.VISIBLE);
            // Quotes longer than 36 characters keep the first and last 18 around "......". A
            // 50-character quote shows characters 0 to 17, then "......", then characters 32 to
            // 49.
            if (content.length() > 36) {
                tvChatReplyContent.setText(content.substring(0, 18) + "......" + content.substring(content.length() - 18, content.length()));
            } else {
                tvChatReplyContent.setText(content);
            }
        }

        /**
         * 转发消息
         *
         * @param imDataModelData
         */

        private void forwardMessage(ImMessageModelData imDataModelData) {
            ForwardActivity.launch(ChatActivity.this, imDataModelData);
        }

        /**
         * 撤回消息
         *
         * @param imMessageModelData 选中的数据
         */

        private void deleteMessage(final ImMessageModelData imMessageModelData) {
            // Withdraw asks for confirmation first. For a file message still uploading, the upload
            // subscription is cancelled and the row is marked withdrawn locally without a server
            // call; every other case stores the row in deleteData and asks the server, whose
            // answer arrives in deleteMessage(BaseBean).
            new XPopup.Builder(ChatActivity.this)
                    .isDestroyOnDismiss(true)
                    .asConfirm("确认撤回?", "", "取消", "撤回", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Playback is stopped first so a voice message being withdrawn does
                            // not keep playing.
                            if (audioUtils.isPlaying()) {
                                audioUtils.stop();
                            }
                            if ("6".equals(imMessageModelData.getMsgtype())) {
                                boolean isFind = true;
                                // isFind turns false when a running upload is found for this
                                // message id.
                                for (Map.Entry<String, Disposable> entry : disposableList.entrySet()) {
                                    if (entry.getKey().equals(imMessageModelData.getMessageid())) {
                                        //解除订阅事件
                                        EasyHttp.cancelSubscription(entry.getValue());
                                        isFind = false;
                                        break;
                                    }
                                }
                                if (!isFind) {
                                    imMessageModelData.setMsgtype("99");
                                    chatAdapter.notifyItemChanged(chatAdapter.updateMsgWithdraw(imMessageModelData.getMessageid()));
                                    imMessageModelData.saveOrUpdate("messageid = ?", imMessageModelData.getMessageid());
                                    EventBus.getDefault().post(new UpdateConversation());
                                    return;
                                }
                            }
                            deleteData = imMessageModelData;
                            mPresenter.deleteMessage(imMessageModelData.getTag_id());
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {

                        }
                    }, false, R.layout.xpopup_center_confirm)
                    .show();

        }
    };

    /**
     * Records where each touch starts so a later long press can place its menu there; the event is
     * still passed on unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) event.getRawX();
            point.y = (int) event.getRawY();
        }

        return super.dispatchTouchEvent(event);
    }

    //文件上传
    private UploadEvent uploadEvent; //文件上传实体
    /**
     * videoEvent describes the video being sent; uploadFile and delVideoImg complete it with the
     * video and thumbnail URLs before sending. deleteData holds the row whose withdraw request is
     * in flight.
     */
    private SmallVideoEvent videoEvent; //小视频上传实体
    private ImMessageModelData deleteData;

    //事件收发
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadEvent(UploadEvent event) {
        // Upload entry point for every attachment. Each case fixes the file type, serialises the
        // event into a new sendImMessageModel and starts the upload for that type.
        LogUtils.d("send_message_test onUploadEvent UploadEvent实体 = " + GsonUtil.toJson(event));
        // uploadEvent always holds the most recent event. Some upload callbacks below write their
        // results into this field, not into the event they were started with.
        if (uploadEvent != null) uploadEvent = null;
        uploadEvent = event;
        LogUtils.d("send_message_test event.getSendDevice() = " + event.getSendDevice());

        try {
            // Image and file uploads get a list row first; voice and location go through
            // prepareUpload, which uploads them without a row, or through uploadImage for the one
            // package that check matches; video takes the separate path prepareUpload(String,
            // ...).
            switch (event.getMsgType()) {
                case 2:
                    event.setMsgType(2);
                    event.setFileType("image");
                    LogUtils.d("send_message_test 上传图片");
                    LogUtils.d("send_message_test 上传图片 1: " + new Gson().toJson(event));
                    sendImMessageModel = MessageUtils.setMessage("2", 2, 3, new Gson().toJson(event));
                    prepareUpload(event, sendImMessageModel);
                    break;
                case 4:
                    Log.d(TAG, "上传位置");
                    event.setFileType("location");
                    sendImMessageModel = MessageUtils.setMessage("4", 2, 3, new Gson().toJson(event));
                    if (!"com.zx.zxt".equals(AppUtils.getAppPackageName())) {
                        prepareUpload(event, sendImMessageModel);
                    } else {
                        uploadImage(event, sendImMessageModel);
                    }
                    break;
                case 3:
                    event.setMsgType(2);
                    event.setFileType("video");
                    // The camera result's url becomes the video path and its path the thumbnail
                    // path, and the message content is the video event rather than the upload
                    // event.
                    videoEvent = event.getVideoEvent();
                    videoEvent.setVideoPath(videoEvent.getUrl());
                    videoEvent.setImagePath(videoEvent.getPath());
                    videoEvent.setMsgType(3);
                    videoEvent.setNickName(nickName);
                    event.setVideoEvent(videoEvent);
                    sendImMessageModel = MessageUtils.setMessage("3", 2, 3, new Gson().toJson(videoEvent));
                    Log.d(TAG, "上传视频-- " + JsonUtil.toJson(videoEvent));
                    prepareUpload(videoEvent.getUrl(), sendImMessageModel);
                    break;
                case 5:
                    //获取到语音的录音地址，直接放在 body消息中
                    event.setFileType("5");
                    Log.d(TAG, "上传语音");
                    sendImMessageModel = MessageUtils.setMessage("5", 2, 3, new Gson().toJson(event));
                    if (!"com.zx.zxt".equals(AppUtils.getAppPackageName())) {
                        prepareUpload(event, sendImMessageModel);
                    } else {
                        uploadImage(event, sendImMessageModel);
                    }
                    break;
                case 6://发送文件
                    // Size and name come from the local file before upload; after upload
                    // uploadFile replaces them with the values the server returns.
                    File file = new File(event.getFilePath());
                    event.setFileSize("" + file.length());
                    event.setFileName(file.getName());
                    event.setFileType("file");
                    event.setMsgType(6);
                    Log.d(TAG, "上传文件" + file.getName());
                    prepareUpload(event, sendImMessageModel = MessageUtils.setMessage("6", 2, 3, new Gson().toJson(event)));
                    break;
            }
            Log.d(TAG, "上传图片前: " + sendImMessageModel.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void prepareUpload(UploadEvent uploadEvent, ImMessageModel imMessageModel) {
        LogUtils.d("send_message_test prepareUpload event实体 = " + GsonUtil.toJson(uploadEvent));
        LogUtils.d("send_message_test prepareUpload imMessageModel实体 = " + GsonUtil.toJson(imMessageModel));
        if (!"com.zx.zxt".equals(AppUtils.getAppPackageName())) {
            // For this package check, voice ("5") and location ("4") are not added to the list
            // before upload. They appear once the server acknowledges the send, because
            // saveLocalData adds every type except 2, 3 and 6. With no row of their own to show
            // progress in, their upload starts at once, with a progress bar that is not shown.
            if (!"5".equals("" + uploadEvent.getMsgType()) && !"4".equals("" + uploadEvent.getMsgType())) {
                chatAdapter.add(imMessageModel.getBody());
            } else {
                try {
                    uploadFile(uploadEvent.getMsgType() + "", uploadEvent.getFilePath(), imMessageModel, new ProgressBar(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        } else {
            chatAdapter.add(imMessageModel.getBody());
        }
        // The new row is not laid out yet, so its progress bar cannot be found now. A global
        // layout listener waits for the next layout pass, finds the last row, starts the upload
        // there, and removes itself so the upload starts only once.
        scrollToBottom(chatAdapter.getCount() > 1, chatAdapter.getCount(), 1);
        //开启全局的监听
        chatList.getRecyclerView().getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //开始上传
                        View view = layoutManager.findViewByPosition(chatAdapter.getCount() - 1);

                        ProgressBar progressBar = null;

                        // Image, video, location and voice rows carry their progress bar under
                        // pb_video and file rows under pb_file.
                        switch (uploadEvent.getMsgType()) {
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                progressBar = (ProgressBar) view.findViewById(R.id.pb_video);
                                break;
                            case 6:
                                progressBar = (ProgressBar) view.findViewById(R.id.pb_file);
                                break;
                            default:
                                break;
                        }

                        if (null != progressBar) {
                            try {
                                // The progress bar is tagged with the message id so progress
                                // updates can be matched to the row that started the upload.
                                progressBar.setTag(imMessageModel.getBody().getMessageid());
                                uploadFile(uploadEvent.getMsgType() + "", uploadEvent.getFilePath(), imMessageModel, progressBar);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.showShort("上传未找到View");
                        }
                        chatList.getRecyclerView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    /**
     * Video variant: adds the row and, after the next layout pass, starts a type "3" upload of the
     * local video with the row's pb_video progress bar.
     */
    private void prepareUpload(String videoPath, ImMessageModel imMessageModel) {
        chatAdapter.add(imMessageModel.getBody());
        scrollToBottom(chatAdapter.getCount() > 1, chatAdapter.getCount(), 1);
        //开启全局的监听
        chatList.getRecyclerView().getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //开始上传视频
                        View view = layoutManager.findViewByPosition(chatAdapter.getCount() - 1);
                        Log.d(TAG, "onCreate: view = " + view.toString());
                        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.pb_video);

                        if (null != progressBar) {
                            try {
                                uploadFile("3", videoPath, imMessageModel, progressBar);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.showShort("上传未找到View");
                        }
                        chatList.getRecyclerView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    /*
    接口调用，上传文件适配器
     */
    public void uploadImage(UploadEvent event, ImMessageModel errorImData) throws Exception {
        // Upload through ClientUploadUtils.uploadImage. A state flag in the response decides
        // success, and the returned file id is written into the shared uploadEvent field by
        // message type before the content is serialised again and sent with the current time as
        // longtime.
        ClientUploadUtils.uploadImage(event.getUpload_url(), event.getFilePath(),
                event.getFileName(),
                event.getMsgType() + "",
                errorImData.getBody().getMessageid(),
                errorImData, currentMembers,
                new UploadImageCallBack() {
                    @Override
                    public void onCall(String result, String msgType, String messageId, ImMessageModel imMessageModel) {
                        LogUtils.d("send_message_test uploadImage 上传返回的信息: " + result);
                        if (TextUtils.isEmpty(result)) {
                            ToastUtils.showShort("发送失败");
                            return;
                        }
                        ErrorBean errorBean;
                        try {
                            errorBean = GsonUtils.fromJson(result, ErrorBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("发送失败");
                            return;
                        }
                        // A failed state shows the server's error and marks the row's send as
                        // failed.
                        if (!errorBean.isState()) {
                            setErrorState(errorBean, messageId);
                        } else {
                            //成功返回
                            UploadResult uploadResult = new Gson().fromJson(result, FileBase.class).getData();
                            if (uploadResult == null) {
                                return;
                            }
                            uploadResult.setLocalPath(event.getFilePath());
                            uploadResult.save(); //保存上传结果到本地

                            uploadEvent.setSendState(1);

                            uploadEvent.setNickName(nickName);

                            switch (msgType) {
                                case "2": //图片
                                    uploadEvent.setFilePath(uploadResult.getFid());
                                    uploadEvent.setId(uploadResult.getFile_id());
                                    uploadEvent.setMsgType(2);
                                    break;
                                case "5": //音频
                                    uploadEvent.getAudioBean().setFilePath(uploadResult.getFid());
                                    uploadEvent.setId(uploadResult.getFile_id());
                                    uploadEvent.setMsgType(5);
                                    break;
                                case "4": //位置
                                    uploadEvent.getLocationBean().setImgPath(uploadResult.getFid());
                                    uploadEvent.setId(uploadResult.getFile_id());
                                    uploadEvent.setFilePath(uploadResult.getFid());
                                    uploadEvent.setMsgType(4);
                                    break;
                                case "6": //文件
                                    uploadEvent.setFilePath(uploadResult.getFid());
                                    uploadEvent.setId(uploadResult.getFile_id());
                                    uploadEvent.setFileName(uploadResult.getFile_name());
                                    uploadEvent.setFileType(FileTypeKt.getfileType(uploadResult.getFile_name()));
                                    uploadEvent.setFileSize(uploadResult.getFile_size());
                                    uploadEvent.setMsgType(6);
                                    break;
                                default:
                                    break;
                            }
                            imMessageModel.getBody().setContent(GsonUtils.toJson(uploadEvent));
                            imMessageModel.getBody().setLongtime(String.valueOf(TimeUtils.getNowMills()));
                            LogUtils.d("send_message_test uploadImage 发送消息 ->sendImMessageModel = " + imMessageModel);
                            sendImage(imMessageModel);
                        }
                    }

                    @Override
                    public void error(String message, String messageId) {
                        setError(message, messageId);
                    }
                });
    }


    /**
     * Maps a message id to its running upload subscription; uploadFile removes an entry on success
     * and deleteMessage uses an entry to cancel a file upload.
     */
    private HashMap<String, Disposable> disposableList;

    /**
     * 文件上传
     *
     * @param msgType
     * @param filePath
     * @param imMessageModel
     */

    public void uploadFile(String msgType, String filePath, ImMessageModel imMessageModel, ProgressBar progressBar) throws Exception {
        // Main upload path. The helper reports progress to onUploading, the server reply to onCall
        // and failures to error; on success the file id replaces the local path in the message
        // content and the message is sent.
        LogUtils.d("send_message_test uploadFile fileType = " + msgType + " path = " + filePath + " sendImMessageModel = " + GsonUtils.toJson(imMessageModel));
        ClientUploadUtils.uploadFile2(ApiName.General_Api.getUploadUrl(), filePath, msgType, imMessageModel.getBody().getMessageid(), imMessageModel, progressBar, currentMembers, disposableList, new UploadFileCallBack() {
            @Override
            public void onCall(String result, String msgType, String messageId, ImMessageModel imMessageModel) {
                LogUtils.d("send_message_test uploadFile 上传返回的信息: " + result);
                boolean isSucc = false;
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.showShort("发送失败1 data为null");
                    LogUtils.d("send_message_test uploadFile 发送失败1 data为null");
                    return;
                }
                // Two reply formats: a boolean "success" field for most packages, or the ErrorBean
                // state flag for the package this check matches, where a false state also marks
                // the row as failed.
                if (!"com.zx.zxt".equals(AppUtils.getAppPackageName())) {
                    try {
                        isSucc = new org.json.JSONObject(result).getBoolean("success");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ErrorBean errorBean;
                    try {
                        errorBean = GsonUtils.fromJson(result, ErrorBean.class);
                        boolean state = errorBean.isState();
                        if (state) {
                            isSucc = true;
                        } else {
                            setErrorState(errorBean, messageId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort("发送失败2 " + e.getMessage());
                        LogUtils.d("send_message_test uploadFile 发送失败2 " + e.getMessage());
                        return;
                    }
                }
                if (isSucc) {
                    //成功返回
                    UploadResult uploadResult;

                    // The reply data is read with FileBase2 or FileBase to match the format chosen
                    // above; a reply without data ends the callback silently.
                    if (!"com.zx.zxt".equals(AppUtils.getAppPackageName())) {
                        uploadResult = new Gson().fromJson(result, FileBase2.class).getData();
                    } else {
                        uploadResult = new Gson().fromJson(result, FileBase.class).getData();
                    }
                    if (uploadResult == null) {
                        return;
                    }
                    uploadResult.setLocalPath(filePath);
                    if (uploadResult.save()) {
                        LogUtils.d("send_message_test uploadFile 保存上传返回信息 " + "true" + "   " + gson.toJson(uploadResult));
                    } else {
                        LogUtils.d("send_message_test uploadFile 保存上传返回信息 " + "false" + "   " + gson.toJson(uploadResult));
                    }

                    // Video messages use the activity's uploadEvent field, because their content
                    // holds a SmallVideoEvent; every other type reads the event back from the
                    // message content.
                    UploadEvent uploadEvent = "3".equals(msgType) ? ChatActivity.this.uploadEvent : GsonUtils.fromJson(imMessageModel.getBody().getContent(), UploadEvent.class);
                    uploadEvent.setSendState(1);
                    uploadEvent.setNickName(nickName);
                    // One timestamp marks both the file message and the local copy's name, so a
                    // later download can find the copy.
                    String timeStamp = "(zx" + System.currentTimeMillis() + ")";

                    switch (msgType) {
                        case "2": //图片
                            uploadEvent.setFilePath(uploadResult.getFid()); //文件id 用来显示图像
                            uploadEvent.setId(uploadResult.getFile_id());   //文件的id
                            uploadEvent.setMsgType(2);
                            imMessageModel.getBody().setContent(GsonUtils.toJson(uploadEvent));
                            LogUtils.d("send_message_test uploadFile uploadEvent = " + GsonUtils.toJson(uploadEvent));
                            break;
                        case "5": //音频
                            uploadEvent.getAudioBean().setFilePath(uploadResult.getFid());
                            uploadEvent.setId(uploadResult.getFile_id());
                            uploadEvent.setMsgType(5);
                            imMessageModel.getBody().setContent(GsonUtils.toJson(uploadEvent));
                            break;
                        case "4": //位置
                            uploadEvent.getLocationBean().setImgPath(uploadResult.getFid()); //文件id 用来显示图像
                            uploadEvent.setId(uploadResult.getFile_id());
                            uploadEvent.setFilePath(uploadResult.getFid());
                            uploadEvent.setMsgType(4);
                            imMessageModel.getBody().setContent(GsonUtils.toJson(uploadEvent));
                            break;
                        case "6": //文件
                            uploadEvent.setFilePath(uploadResult.getFid());
                            uploadEvent.setId(uploadResult.getFile_id());
                            uploadEvent.setFileName(uploadResult.getFile_name());
                            uploadEvent.setFiletimestamp(timeStamp);
                            uploadEvent.setFileType(FileTypeKt.getfileType(uploadResult.getFile_name()));
                            uploadEvent.setFileSize(uploadResult.getFile_size());
                            uploadEvent.setMsgType(6);
                            LogUtils.d("send_message_test uploadFile uploadEvent = " + GsonUtils.toJson(uploadEvent));
                            imMessageModel.getBody().setContent(GsonUtils.toJson(uploadEvent));
                            break;
                        // Video is not sent yet: the presenter is asked for the thumbnail id of
                        // the uploaded video, and delVideoImg finishes and sends the message when
                        // it arrives.
                        case "3": //小视频
                            videoEvent = gson.fromJson(imMessageModel.getBody().getContent(), SmallVideoEvent.class);
                            setVideo(videoEvent, uploadResult.getFid(), 2);
                            videoEvent.setMsgType(3);
                            videoEvent.setFileName(uploadResult.getFile_name());
                            videoEvent.setFiletimestamp(timeStamp);
                            mPresenter.getVideoImg(uploadResult.getFid());
                            LogUtils.d("send_message_test uploadFile videoEvent = " + GsonUtils.toJson(videoEvent));
                            return;
                        default:
                            break;
                    }
                    // Upload done: the subscription is dropped and the local file is copied into
                    // the download folder under the server name plus the timestamp before the
                    // message is sent with the current time.
                    disposableList.remove(messageId);
                    FileUtils.copy(filePath, Constant.APP_STORAGE_PATH + "download/" + FileTypeKt.addDownloadTime(uploadResult.getFile_name(), timeStamp));
                    imMessageModel.getBody().setLongtime(String.valueOf(TimeUtils.getNowMills()));
                    Log.d(TAG, "发送消息 ->sendImMessageModel = " + imMessageModel.toString());
                    sendImage(imMessageModel);
                }
            }

            @Override
            public void onUploading(ImMessageModelData imMessageModelData, int progress) {
                // Progress is applied only when the row is still in the adapter; a withdrawn or
                // cleared row gives -1 and is skipped.
                int index = chatAdapter.getPosition(imMessageModelData);
                imMessageModelData.setProgress(progress);
                if (index > -1 && index <= chatAdapter.getCount()) {
                    chatAdapter.update(imMessageModelData, index);
                }
            }

            @Override
            public void error(String message, String messageId) {
                //上传失败,更新对应消息的发送状态
                Logger.d("聊天上传文件 error：" + message);
                setError(message, messageId);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(WsMessageReturnEvent messageReturnEvent) {
        String messageId = messageReturnEvent.getMessageId();
        Log.d(TAG, "消息接收成功状态: " + messageReturnEvent.toString());
        Iterator<ImMessageModel> iterator = sendImMessageModelList.iterator();
        while (iterator.hasNext()) {
            ImMessageModel model = iterator.next();
            if (null != model) {
                //message模型处理
                if (messageId.equals(model.getBody().getMessageid())) {
                    int index = chatAdapter.updateModel(messageId, model.getBody());
                    ContentValues values = new ContentValues();
                    values.put("sendState", 5);
                    LitePal.updateAll(ImMessageModelData.class, values, "messageid=?", messageId);
                    iterator.remove();
                    chatAdapter.notifyItemChanged(index);
                }
            }
        }
        updateConversation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveNetChangeEvent(NetworkChangeEvent event) {
        // Network changes are only logged; sending checks connectivity itself in sendMessageModel.
        Logger.d("网络状态改变了：" + event.isConnected);
    }

    /**
     * Marks a failed upload using the server's error text; the redraw is posted to the handler so
     * it also runs on the main thread when the callback does not.
     */
    private void setErrorState(ErrorBean errorBean, String messageId) {
        ToastUtils.showShort(errorBean.getError());
        int updateIndex = chatAdapter.updateSendType(messageId);
        if (updateIndex != -1) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    chatAdapter.notifyItemChanged(updateIndex);
                }
            });
        }
    }

    /**
     * Marks a failed upload or send, showing the message when one is given; it rebinds the whole
     * list rather than one row.
     */
    private void setError(String message, String messageId) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
        int updateIndex = chatAdapter.updateSendType(messageId);
        Log.d(TAG, "更新消息发送状态 index = " + updateIndex);
        if (updateIndex != -1) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    chatAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Stores an acknowledged message. Image, video and file rows were already added by
     * prepareUpload, so only other types are added to the list here, which avoids a duplicate row.
     */
    private void saveLocalData(ImMessageModelData data) {
        data.save();
        boolean isSuccess = data.isSaved();
        if (isSuccess) {
            Logger.d("ImMessageModelData 数据库保存成功：" + data.getItime() + "--longtime：" + data.getLongtime());
        } else {
            Logger.d("ImMessageModelData 数据库保存失败");
        }
        if (!"6".equals(data.getMsgtype()) && !"2".equals(data.getMsgtype()) && !"3".equals(data.getMsgtype())) {
            Log.d(TAG, "发送成功,添加本地list item " + JsonUtil.toJson(data));
            chatAdapter.add(data);
            scrollToBottom(chatAdapter.getCount() > 1, chatAdapter.getCount(), 1);
        }
    }

    /**
     * sendImMessageModel is the most recent outgoing model, which onCall and delVideoImg complete
     * in place; sendImMessageModelList holds every model sent but not yet acknowledged;
     * videoUploadState is the first-arrival flag for handler message 2.
     */
    private MyHandler handler;
    private ImMessageModel sendImMessageModel;
    List<ImMessageModel> sendImMessageModelList = new ArrayList<>();
    boolean videoUploadState = false;

    /**
     * State 1 stores the thumbnail download URL built from the returned id; state 2 stores the
     * video id and a download URL carrying the access token.
     */
    private synchronized void setVideo(SmallVideoEvent smallVideoEvent, String path, int state) {
        if (state == 1) {  //视频截图地址
            smallVideoEvent.setImagePath(ApiName.Project_Api.Project_Filedisk + "file/downloadVideoImg/" + "filenumber/" + path);
        } else if (state == 2) { //视频地址
            smallVideoEvent.setFilePath(path);
            smallVideoEvent.setVideoPath(ApiName.Project_Api.Project_Filedisk + "file/download/" + path + "?access_token=" + MmkvUtil.getInstance().getToken());
        }
    }


    /**
     * 接收消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessageEvent(WsReceiveMessageEvent event) {
        //接受到的消息
        ImMessageModelData imMessageModelData = event.getImMessageModel();
        // Messages from other sessions are ignored; the conversation list is assumed to handle
        // them.
        if (imMessageModelData.getImsessionid().equals(imsessionid)) {
            Log.d(TAG, "新消息接收成功 imMessageModelData = " + imMessageModelData.toString());
            //只处理本会话的消息

            if (!TextUtils.isEmpty(event.getAction()) && "findIllegal".equals(event.getAction())) {
                //查询到了违规字段
                imMessageModelData.saveOrUpdate("messageid=? and imsessionid=?", imMessageModelData.getMessageid(), imMessageModelData.getImsessionid());
                if (chatAdapter != null) {
                    final int indexIllegal = chatAdapter.getPositionByMessageId(imMessageModelData.getMessageid());
                    Log.d(TAG, "新消息接收成功 有违规内容，替换位置：" + indexIllegal + "表示违规字段Compliance：" + imMessageModelData.getCompliance());
                    if (indexIllegal != -1) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                chatAdapter.update(imMessageModelData, indexIllegal);
                            }
                        }, 200);
                    }
                }
            } else if ("99".equals(imMessageModelData.getMsgtype())) {
                Log.d(TAG, "消息 撤回  = " + imMessageModelData.toString());
                if (chatAdapter != null) {
                    final int index = chatAdapter.getPositionByMessageId(imMessageModelData.getMessageid());
                    if (index != -1) {
                        chatAdapter.update(imMessageModelData, index);
                    }
                }
                scrollToBottom(chatAdapter.getCount() > 1, chatAdapter.getCount(), 1);
            } else {
                // A normal message gets a download URL for its file, is added only if its id is
                // not already listed, is saved and is reported read at once, because the user is
                // looking at this session.
                longtime = imMessageModelData.getLongtime();
                setFilePathFromWB(imMessageModelData); //设置图片uri
                if (chatAdapter.getPositionByMessageId(imMessageModelData.getMessageid()) == -1) {
                    chatAdapter.add(imMessageModelData);
                }
                scrollToBottom(chatAdapter.getCount() > 1, chatAdapter.getCount(), 1);
                //保存到数据库
                imMessageModelData.saveOrUpdate("messageid=? and imsessionid=?", imMessageModelData.getMessageid(), imMessageModelData.getImsessionid());
                //调用接口将消息标记已读
                setMsgSignRead();
            }
        } else {
            Log.d(TAG, "不是跟你聊天, 列表没有消息!");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSendMessageEvent(ImSendMessageEvent event) {
        Log.d(TAG, "发送的信息 ->onSendMessageEvent = " + event.toString());
        ImMessageModel imMessageModel = event.getImMessageModel();
        EditText mEditText = event.getmEditText();
        if (mEditText != null) {
            // With a mention selected, the activity's own edit text is used so sendMessage can
            // read the mention spans that appendAt inserted.
            if (isSelectRemind) {
                Log.d(TAG, "onSendMessageEvent 0 = " + editText.getText().toString());
                sendMessage(imMessageModel, editText);
            } else {
                Log.d(TAG, "onSendMessageEvent 1 = " + mEditText.getText().toString());
                sendMessage(imMessageModel, mEditText);
            }
        } else {
            sendMessageFromShare(imMessageModel);
        }
    }

    /**
     * Shared texts bypass mention handling but still go through the pending list and the network
     * check.
     */
    private void sendMessageFromShare(ImMessageModel sendImMessageModel) {
        this.sendImMessageModel = sendImMessageModel;
        sendMessageModel(sendImMessageModel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSession(ClearChatMsgEvent clearChatMsgEvent) {
        chatAdapter.clear();
        chatAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollEvent(ScrollEvent event) {
        chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshChatEvent(RefreshChatEvent event) {
        messageList = requestAllMsgFromDB();
        if (messageList != null && messageList.size() > 0) {
            refreshLocalDataFromDB();
        }
    }

    /**
     * Replaces the list with messageList, sorted by the message time comparator, and scrolls to
     * the newest row.
     */
    private void refreshLocalDataFromDB() {
        setShowLeftOrRight(messageList);
        chatAdapter.clear();
        chatAdapter.addAll(messageList);
        chatAdapter.sort(TimeUtils.getImMessageModelDataComparator());
        scrollToBottom(chatAdapter.getCount() > 1, chatAdapter.getCount(), 1);
    }

    /**
     * 更新群聊名称
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateGroupNameEvent(UpdateGroupNameEvent event) {
        // A new name is shown with the member count and written into the session; an empty name
        // falls back to the name held by ChatModel and then to the default group title.
        Log.d(TAG, "更新群聊名称: " + event.getGroupName());
        ImSession session = ChatModel.getImSession();
        if (!TextUtils.isEmpty(event.getGroupName())) {
            if (!TextUtils.isEmpty(event.getGroupName())) {
                tvChatTitle.setText(event.getGroupName() + "(" + memberCount + ")");
                imSession.setSessionname(event.getGroupName());
            }
        } else {
            if (!TextUtils.isEmpty(session.getSessionname())) {
                tvChatTitle.setText(session.getSessionname() + "(" + memberCount + ")");
                imSession.setSessionname(session.getSessionname());
            } else {
                tvChatTitle.setText("群聊" + "(" + memberCount + ")");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectRemind(SelectRemindEvent event) {
        String nickname = event.getNickname();
        if (TextUtils.isEmpty(nickname)) return;
        LogUtils.d("nickname = " + nickname + " event.getUserid() = " + event.getUserid());
        appendAt(nickname, event.getUserid());
    }

    /**
     * 拼装@群成员的字段
     *
     * @param nickname
     * @param userId
     */
    private void appendAt(String nickname, String userId) {
        // The "@" that opened the picker is removed first so the inserted mention span does not
        // follow a second "@".
        Log.d(TAG, "@" + nickname + " userid = " + userId);
        if (editText.getText().length() > 0 && editText.getText().toString().endsWith("@")) {
            editText.getText().delete(editText.getText().length() - 1, editText.getText().length());
        }
        // The span carries a User with id and nickname, which sendMessage later reads back with
        // getSpans to collect mention ids.
        methodContext.init(editText);
        User user = new User(userId, nickname);
        Spannable span = methodContext.newSpannable(user);
        editText.append(span);
        editText.setSelection(editText.getText().toString().length());
        this.remind_name = nickname;
        this.isSelectRemind = true;
    }

    @Override
    protected void onDestroy() {
        // Queued handler tasks are removed first so none run against a destroyed screen, then the
        // recorder and speech engine are released.
        handler.removeCallbacksAndMessages(null);
        recordUtils.release();
        if (null != SpeechUtility.getUtility()) {
            SpeechUtility.getUtility().destroy();
        }
        super.onDestroy();
    }

    @OnClick({R.id.ib_check, com.zx.dmxd.R.id.ll_back, R.id.iv_return, R.id.tv_voice_close, R.id.tv_voice_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_check:
                ChatModel.setImSession(imSession);
                switch (sessionType) {
                    case "1":
                        Intent intent = new Intent();
                        intent.setClass(ChatActivity.this, PrivateDetailedActivity.class);
                        intent.putExtra("username", username);
                        intent.putExtra("userid", receiverId);
                        intent.putExtra("toImageUrl", toImageUrl);
                        startActivityForResult(intent, RESQUEST_CHATINFO_CODE);
                        break;
                    case "2":
                        Intent intent2 = new Intent(ChatActivity.this, GroupDetailedActivity.class);
                        startActivityForResult(intent2, RESQUEST_CHATINFO_CODE);
                        break;
                }
                break;
            case com.zx.dmxd.R.id.ll_back:
                // The draft is saved under the session id so init can restore it; text that is
                // only whitespace saves an empty string.
                if (editText.getText().toString().trim().length() != 0) {
                    MmkvUtil.getInstance().putString(imsessionid, editText.getText().toString());
                } else {
                    MmkvUtil.getInstance().putString(imsessionid, "");
                }

                if (isStaying) {
                    goMain();
                } else {
                    exitActivity();
                }
                break;
            case R.id.tv_voice_close:
                voiceInit();
                break;
            case R.id.tv_voice_send:
                // Recognised speech is sent as a plain text message with no edit text to clear,
                // then the voice panel is reset.
                if (StringUtil.isNotEmpty(voiceChar.toString())) {
                    sendMessage(MessageUtils.setMessage("1", 2, 3, JsonUtil.toJson(new UploadEvent(voiceChar.toString(), nickName))), null);
                    voiceInit();
                }
                break;
            // Returns from the recognition panel to the normal input bar.
            case R.id.iv_return:
                fl_recognition.setVisibility(View.GONE);
                in_buttom.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 停止播放语音
     */
    private void resetAudio() {
        if (null != audioUtils) {
            audioUtils.stop();
        }
    }

    /**
     * 更新会话列表信息
     * 更新聊天消息
     * 更新标志已读
     */
    private void updateConversation() {
        // Refreshes the conversation list, marks local messages read, reports the read state to
        // the server and updates stored send states for this session.
        EventBus.getDefault().post(new UpdateConversation());
        updateMsgType();
        MessageUtils.updateSendMessageState(imsessionid);
    }

    /**
     * 更新消息状态
     */
    private void updateMsgType() {
        Log.d(TAG, "本地未读消息");
        // Both branches tell the server the session was read; the local update runs only when
        // there are unread rows.
        if (MessageUtils.getUnReadMsgCount().size() > 0) {
            MessageUtils.updateMsgType(imsessionid);
            tellMsgReadRemote();
        } else {
            Log.d(TAG, "本地未读消息, 不处理");
            tellMsgReadRemote();
        }
    }


    /**
     * 告诉服务器, 消息已读
     */
    private void tellMsgReadRemote() {
        // Read receipt with action type "1.1", the session id and an empty message id, sent over
        // the websocket only when a client exists.
        MsgRead msgRead = new MsgRead();
        MsgRead.MsgReadData msgReadData = new MsgRead.MsgReadData();
        msgReadData.setMessageid("");
        msgReadData.setSessionid(imsessionid);
        msgRead.setActionType("1.1");
        msgRead.setBody(msgReadData);
        String json = GsonUtils.toJson(msgRead);
        if (MyWebSocketClient.getClient() != null) {
            MyWebSocketClient.getClient().sendMsg(json);
            LogUtils.e("发送的消息：" + json);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first closes the recognition panel and returns false; otherwise it saves
        // the draft and leaves the same way as the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fl_recognition.isShown()) {
                fl_recognition.setVisibility(View.GONE);
                in_buttom.setVisibility(View.VISIBLE);
                return false;
            }
            if (editText.getText().toString().trim().length() != 0) {
                MmkvUtil.getInstance().putString(imsessionid, editText.getText().toString());
            } else {
                MmkvUtil.getInstance().putString(imsessionid, "");
            }

            if (isStaying) {
                goMain();
            } else {
                exitActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exitActivity() {
        // Posts the session id before clearing it, then stops audio and drops the static member
        // lists so the next chat starts without them.
        EventBus.getDefault().post(new GetImSessionIdEvent(imsessionid));
        resetAudio();
        imsessionid = "";
        members = null;
        currentMembers = null;
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitGroup(ExitGroupEvent event) {
        EventBus.getDefault().post(new UpdateConversation());
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(UpdateChatEvent event) {

    }


    /**
     * Clears recognised text and restores the prompt and buttons for a new recording.
     */
    private void voiceInit() {
        tv_voice_text.setText(R.string.press_the_talk);
        voiceChar.setLength(0);
        tv_voice_send.setVisibility(View.GONE);
        tv_voice_close.setVisibility(View.GONE);
        iv_return.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // With the recognition panel open, back only closes it; otherwise the screen exits through
        // goMain or exitActivity.
        if (fl_recognition.isShown()) {
            fl_recognition.setVisibility(View.GONE);
        } else {
            if (isStaying) {
                goMain();
            } else {
                exitActivity();
            }
            super.onBackPressed();
        }
    }

    /**
     * 回到主导航
     */
    private void goMain() {
        ActivityUtils.startActivity(MainActivity.class);
        finish();
    }

    /**
     * 发送上传完成后的图片，小视频，位置，语音，文件消息
     */
    private void sendImage(ImMessageModel imMessageModel) {
        // Keeps the completed attachment model as the current outgoing one and sends it.
        LogUtils.d("send_message_test sendImage");
        sendImMessageModel = imMessageModel;
        sendMessageModel(imMessageModel);
    }

    private void sendMessageModel(ImMessageModel imMessageModel) {
        //设置会话名字
        imMessageModel.getBody().setSessionname(username);
        LogUtils.d("send_message_test sendMessageModel 通过接口->发送消息实体 imMessageModel = " + GsonUtils.toJson(imMessageModel));
        if (NetWorkUtils.isNetworkAvailable(App.getApp())) {
            sendImMessageModelList.add(imMessageModel);
            mPresenter.sendMessageModel(imMessageModel);
        } else {
            ToastUtils.showShort(R.string.no_connection);
        }
    }

    private void sendMessage(ImMessageModel imMessageModel, EditText mEditText) {
        // Text messages carry JSON with a fileName field holding the text. An empty text is
        // refused, and with a selected mention every mention span's user id is appended followed
        // by "-", so two mentions with ids u1 and u2 give "u1-u2-".
        String content = imMessageModel.getBody().getContent();
        if (!TextUtils.isEmpty(content) && content.contains("fileName")) {
            UploadEvent uploadEvent = ChatActivity.gson.fromJson(content, UploadEvent.class);
            String fileName = uploadEvent.getFileName();
            if (TextUtils.isEmpty(fileName)) {
                ToastUtils.showShort("不能发送空白消息");
                return;
            } else if (fileName.contains("@") && isSelectRemind) {
                for (User user : editText.getText().getSpans(0, editText.length(), User.class)) {
                    remind_userid.append(user.getId() + "-");
                }
                uploadEvent.setUserid(remind_userid.toString());
                imMessageModel.getBody().setContent(gson.toJson(uploadEvent));
            }
        }
        this.sendImMessageModel = imMessageModel;
        sendMessageModel(imMessageModel);
        if (mEditText != null) { //置空
            mEditText.setText("");
        }
        isSelectRemind = false;
    }

    private void retrySend(ImMessageModelData errorImData) {
        // Retry rebuilds a model with action type "1" around the failed row; text is sent again
        // directly, while attachments are uploaded again through reSendMethod.
        int position = chatAdapter.getPosition(errorImData);
        chatAdapter.notifyItemChanged(position);
        ImMessageModel model = new ImMessageModel();
        model.setActionType("1");
        model.setBody(errorImData);
        Log.d(TAG, "构建重发的消息实体 = " + model.toString());
        //信息类型
        String msgType = errorImData.getMsgtype();

        switch (msgType) {
            case "1": //普通消息  重新发送
                sendMessageModel(model);
                break;
            case "2": //图片      重发，上传文件，发送消息
            case "4": //位置      重发，上传文件，发送消息
            case "5": //音频      重发，上传文件，发送消息
            case "6": //文件      重发， 上传文件，发送消息
            case "3": //视频
                reSendMethod(model, errorImData);
                break;
            default:
                break;
        }
    }

    /**
     * 重发的 发送方式
     *
     * @param model        重发的消息体
     * @param errorImData
     */
    public void reSendMethod(ImMessageModel model, ImMessageModelData errorImData) {
        // Replaces the shared uploadEvent field with the event stored in the failed message, so
        // the upload callback fills in that event.
        uploadEvent = GsonUtils.fromJson(errorImData.getContent(), UploadEvent.class);
        try {
            reSendImage(uploadEvent, model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void reSendImage(UploadEvent uploadEvent, ImMessageModel errorImData) throws Exception {
        // The file type is passed as the type, so the callback's switch uses "image", "5" and
        // "location", the values onUploadEvent stored in the event, rather than the numeric
        // message types.
        ClientUploadUtils.uploadImage(uploadEvent.getUpload_url(), uploadEvent.getFilePath(), uploadEvent.getFileName(), uploadEvent.getFileType(), errorImData.getBody().getMessageid(), errorImData, currentMembers, new UploadImageCallBack() {
            @Override
            public void onCall(String result, String msgType, String messageId, ImMessageModel imMessageModel) {
                Log.d(TAG, "上传图片的返回结果 = " + result);
                ErrorBean errorBean = GsonUtils.fromJson(result, ErrorBean.class);
                if (!errorBean.isState()) {
                    setErrorState(errorBean, messageId);
                } else {
                    UploadResult uploadResult = new Gson().fromJson(result, FileBase.class).getData();
                    if (uploadResult == null) {
                        return;
                    }

                    uploadResult.setLocalPath(uploadEvent.getFilePath());
                    uploadResult.save();

                    uploadEvent.setSendState(1);
                    // Only images, voice and location get the new file id here; other types are
                    // sent with their content unchanged apart from the send state.
                    switch (msgType) {
                        case "image": //图片
                            uploadEvent.setFilePath(uploadResult.getFid());
                            break;
                        case "5": //语音
                            uploadEvent.getAudioBean().setFilePath(uploadResult.getFid());
                            break;
                        case "location": //位置
                            uploadEvent.getLocationBean().setImgPath(uploadResult.getFid());
                            break;
                        default:
                            break;
                    }
                    errorImData.getBody().setContent(GsonUtils.toJson(uploadEvent));
                    sendMessageModel(errorImData);

                }
            }

            @Override
            public void error(String message, String messageId) {
                setError(message, messageId);
            }
        });
    }

    /**
     * 上传结果
     *
     * @param result
     */
    @Override
    public void onCall(String result, String type, String messageId) {
        // Upload callback from ClientUploadUtils.UploadCallBack. It completes the shared
        // uploadEvent and the current sendImMessageModel, adds the account's username as sender
        // name and sends, so it relies on both fields still describing the same upload.
        LogUtils.d("send_message_test onCall 上传图片的回调方法");
        Log.d(TAG, "上传图片的返回结果 = " + result);
        Log.d(TAG, "onCall messageId : " + messageId);
        ErrorBean errorBean = GsonUtils.fromJson(result, ErrorBean.class);
        if (!errorBean.isState()) {
            setErrorState(errorBean, messageId);
        } else {
            UploadResult uploadResult = new Gson().fromJson(result, FileBase.class).getData();
            if (uploadResult == null) {
                return;
            }
            uploadEvent.setSendState(1);

            switch (type) {
                case "image": //图片
                    uploadEvent.setFilePath(uploadResult.getFid());
                    break;
                case "5": //语音
                    uploadEvent.getAudioBean().setFilePath(uploadResult.getFid());
                    break;
                case "location": //位置
                    uploadEvent.getLocationBean().setImgPath(uploadResult.getFid());
                    break;
                default:
                    break;
            }

            sendImMessageModel.getBody().setContent(GsonUtils.toJson(uploadEvent));
            sendImMessageModel.getBody().setFromname(AccountUtil.getInstance().getUserInfo().getUsername());
            sendMessageModel(sendImMessageModel);
        }
    }

    @Override
    public void error(String message, String messageId) {
        // Upload failures from that callback are shown and the row is marked as failed.
        setError(message, messageId);
    }

    @Override
    public void getMessageList(BaseBean<List<ImMessageModelData>> baseBean) {
        // Server page result with three modes: older history is inserted at the top and saved, new
        // messages are appended unless all are already listed, and the first load is saved in one
        // batch and shown with a scroll to the end.
        Log.d(TAG, "获取消息列表 chatActivity : " + baseBean.getData());
        messageList = baseBean.getData();
        smartRefreshLayout.finishRefresh();
        if (messageList != null && messageList.size() > 0) {
            if (isLoadMore) { //上拉，下拉加载更多
                isLoadMore = false;
                setShowLeftOrRight(messageList);
                for (ImMessageModelData data : messageList) {
                    data.saveAsync();
                }
                final int index = 0;
                chatAdapter.insertAll(messageList, index);
                chatAdapter.sort(TimeUtils.getImMessageModelDataComparator());
                // After inserting older rows the list is placed at min(count - 1, 20), near the
                // oldest row that was already visible, instead of jumping to the top.
                chatList.scrollToPosition(Math.min(chatAdapter.getCount() - 1, numPerPage));
            } else if (ConstantUtil.getNewMsg) { //获取新消息
                List<ImMessageModelData> allData = chatAdapter.getAllData();
                if (allData.containsAll(messageList)) {
                    return;
                }
                for (ImMessageModelData data : messageList) {
                    data.saveAsync();
                }
                setShowLeftOrRight(messageList);
                chatAdapter.addAll(messageList);
                chatAdapter.sort(TimeUtils.getImMessageModelDataComparator());
                scrollToBottom(chatAdapter.getCount() > 1, chatAdapter.getCount(), 1);
                newMessageCount = "";
                ConstantUtil.getNewMsg = false;
            } else { //初次加载
                LitePal.saveAllAsync(messageList).listen(new SaveCallback() {
                    @Override
                    public void onFinish(boolean success) {
                        Logger.d("消息，保存会话内容：" + success);
                    }
                });
                setShowLeftOrRight(messageList);
                chatAdapter.addAll(messageList);
                chatAdapter.sort(TimeUtils.getImMessageModelDataComparator());
                scrollToBottom(chatAdapter.getCount() > 1, chatAdapter.getCount(), 1);
            }
        } else {
            if (isLoadMore) {
                isLoadMore = false;
                ToastUtils.showShort("没有更多数据啦");
            } else if (ConstantUtil.getNewMsg) {
                Log.d(TAG, "获取新消息的数量为空, 不处理");
            } else {
                Log.d(TAG, "获取数据为空");
            }
        }
    }

    @Override
    public void getMessagePages(ImMessagePage imMessagePage) {
        // Paged server result: the page count is kept in netPages, both refresh indicators stop,
        // and the rows are saved and then merged into the list by saveMessageSqlite.
        Log.d(TAG, "获取消息列表 chatActivity 分页 : 当前页数" + imMessagePage.getPageNum() + " 总页数" + imMessagePage.getPages() + " pagesize" + imMessagePage.getPageSize() + "是否是下拉加载更多：" + isLoadMore);
        messageList = imMessagePage.getList();
        netPages = imMessagePage.getPages();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // During a pull-down, a page past the last one or an empty page ends loading for good;
        // with pageDB 4 and netPages 3 the toast appears and no further refresh is offered.
        if (((pageDB > netPages) || messageList.isEmpty()) && isLoadMore) {
            ToastUtils.showShort("没有更多数据啦");
            smartRefreshLayout.finishRefreshWithNoMoreData();
        }
        saveMessageSqlite();
    }

    @Override
    public void getSessionMembers(List<ImSessionMember> list) {
        setReceiverIdAndMemberCount(list);
        imSession.setMembers(list);
        //这里的members的是群组成员
        if (members == null) {
            members = new ArrayList<>();
        }
        members.clear();
        members.addAll(list);
        if (currentMembers != null) {
            currentMembers.clear();
            currentMembers.addAll(list);
        }
        //更新数据
        chatAdapter.notifyDataSetChanged();
        // Old rows for this session are deleted before saving so a removed member does not remain
        // in the database.
        LitePal.deleteAll(ImSessionMember.class, "imsessionid=?", imsessionid);
        LitePal.saveAll(list);
    }

    @Override
    public void getLocalMembers(boolean isLocal) {
        if (TextUtils.isEmpty(imsessionid)) {
            return;
        }
        List<ImSessionMember> list = LitePal.where("imsessionid=?", imsessionid).find(ImSessionMember.class);
        imSession.setMembers(list);
        memberCount = list.size();
        //这里的members的是群组成员
        if (members == null) {
            members = new ArrayList<>();
        }
        members.clear();
        members.addAll(list);
        if (currentMembers != null) {
            currentMembers.clear();
            currentMembers.addAll(list);
        }
        if (memberCount > 0 && !"5".equals(imSession.getGrouptype())) {
            tvChatTitle.setText(username + "(" + memberCount + ")");
        }
    }


    /**
     * Merges a server or local batch into the list. Rows whose id is already shown are dropped,
     * and a dropped row of type "99" turns the shown row into a withdrawn one; the rest fill an
     * empty list or are inserted at the top.
     */
    private void handleNetAndLocalData(List<ImMessageModelData> messageList) {
        if (messageList != null && messageList.size() > 0) {
            List<ImMessageModelData> newPostlList = new ArrayList<>();
            for (int i = 0; i < messageList.size(); i++) {
                ImMessageModelData data = messageList.get(i);
                // Each incoming row is compared with every listed row, so the cost grows with the
                // product of both sizes.
                for (int j = 0; j < chatAdapter.getAllData().size(); j++) {
                    String mMessageid = chatAdapter.getAllData().get(j).getMessageid();
                    if (mMessageid.equals(data.getMessageid())) {
                        newPostlList.add(data);
                        if (messageList.get(i).getMsgtype().equals("99")) {
                            int index = chatAdapter.updateMsgWithdraw(mMessageid);
                            chatAdapter.notifyItemChanged(index);
                        }
                    }
                }
            }
            messageList.removeAll(newPostlList);
            setShowLeftOrRight(messageList);
            Log.d(TAG, "加载更多的消息列表 = " + messageList.toString());
            TimeUtils.sortLocal(messageList);
            if (chatAdapter.getCount() == 0) {
                chatAdapter.addAll(messageList);
                chatAdapter.sort(TimeUtils.getImMessageModelDataComparator());
                scrollToBottom(chatAdapter.getCount() > 1, chatAdapter.getCount(), 1);
            } else {
                final int index = 0;
                chatAdapter.insertAll(messageList, index);
                // Places the list near the old top, at min(number inserted, 20).
                chatList.scrollToPosition(Math.min(messageList.size(), numPerPage));
            }
            // The first merge also looks up the oldest unread message for the new-message bar.
            if (null == firstUnreadMessage) {
                getFirstUnreadMessage();
            }
        }
    }


    /**
     * 加载本地数据库消息列表
     *
     * @param isSql
     */
    private void messageLoadToUi(boolean isSql) {
        // Merges messageList into the list the same way as handleNetAndLocalData and returns early
        // when every row is already shown; isLoadMore and getNewMsg then choose between inserting
        // at the top, appending new messages and a first load.
        if (messageList != null && messageList.size() > 0) {
            List<ImMessageModelData> newPostlList = new ArrayList<>();
            for (int i = 0; i < messageList.size(); i++) {
                ImMessageModelData data = messageList.get(i);
                for (int j = 0; j < chatAdapter.getAllData().size(); j++) {
                    String mMessageid = chatAdapter.getAllData().get(j).getMessageid();
                    if (mMessageid.equals(data.getMessageid())) {
                        newPostlList.add(data);
                        if (messageList.get(i).getMsgtype().equals("99")) {
                            int index = chatAdapter.updateMsgWithdraw(mMessageid);
                            chatAdapter.notifyItemChanged(index);
                        }
                    }
                }
            }
            messageList.removeAll(newPostlList);
            if (messageList.size() == 0) {
                return;
            }
            if (isLoadMore) { //上拉，下拉加载更多
                isLoadMore = false;
                setShowLeftOrRight(messageList);
                Log.d(TAG, "加载更多的消息列表 = " + messageList.toString());
                TimeUtils.sortLocal(messageList);
                final int index = 0;
                chatAdapter.insertAll(messageList, index);
                chatList.scrollToPosition(Math.min(messageList.size(), numPerPage));
            } else if (ConstantUtil.getNewMsg) { //获取新消息
                Log.d(TAG, "获取新消息的数量~:" + messageList.toString());
                setShowLeftOrRight(messageList);
                chatAdapter.addAll(messageList);
                chatAdapter.sort(TimeUtils.getImMessageModelDataComparator());
                scrollToBottom(chatAdapter.getCount() > 1, chatAdapter.getCount(), 1);
                newMessageCount = "";
                ConstantUtil.getNewMsg = false;
            } else { //初次加载
                Log.d(TAG, "加载数据~~:" + "Constants.CLIENT_ID:" + Constants.CLIENT_ID + "page_n:" + page_n);
                setShowLeftOrRight(messageList);
                chatAdapter.addAll(messageList);
                chatAdapter.sort(TimeUtils.getImMessageModelDataComparator());
                if (page_n > 0) {
                    scrollToBottom(pageDB + 1 == page_n, chatAdapter.getCount(), newcount);
                } else {
                    scrollToBottom(chatAdapter.getCount() > 1, chatAdapter.getCount(), 1);
                }
            }
        } else {
            if (isLoadMore) {
                isLoadMore = false;
                ToastUtils.showShort("没有更多数据啦");
            } else if (ConstantUtil.getNewMsg) {
                Log.d(TAG, "获取新消息的数量为空, 不处理");
            } else {
                Log.d(TAG, "获取数据为空");
            }
        }
    }

    /**
     * Scrolls to index count - offset when asked; with offset 1 and 25 rows it shows index 24, the
     * newest row.
     */
    private void scrollToBottom(boolean isScroll, int count, int offset) {
        if (isScroll) {
            chatList.scrollToPosition(count - offset);
        }
    }

    /**
     * Saves each row of messageList by message id and session id, then merges the same list into
     * the screen once all rows have been handled.
     */
    private void saveMessageSqlite() {
        //异步保存到数据库
        Observable.fromIterable(messageList).compose(RxUtils.applyIoSchedulers()).subscribe(new DisposableObserver<ImMessageModelData>() {
            int count = 0;

            @Override
            public void onNext(ImMessageModelData messageModelData) {
                boolean isSuccess = messageModelData.saveOrUpdate("messageid=? and imsessionid=?", messageModelData.getMessageid(), messageModelData.getImsessionid());
                count++;
                Logger.d("0328 id:" + messageModelData.getTag_id() + "保存成功：" + isSuccess);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // onComplete merges only when every row went through onNext; onError is empty, so
                // a failed save means nothing is merged.
                if (count == messageList.size()) {
                    handleNetAndLocalData(messageList);
                }
            }
        });
    }

    /**
     * 异步从数据库中查询数据，并处理
     */
    private void getDataFromDB(boolean isLoadMore) {
        // Reads one local page off the main thread. A first load starts at offset 0, and a
        // pull-down starts after the rows already shown, so each pull takes the next 20 older
        // rows.
        Observable.create((ObservableEmitter<List<ImMessageModelData>> emitter) -> {
            if (!isLoadMore) {
                offNumDB = 0;
            } else {
                offNumDB = chatAdapter.getCount();
            }
            Logger.d("0328 偏移量：offNumDB：" + offNumDB + "页码：" + pageDB);
            List<ImMessageModelData> data = LitePal.where("imsessionid=?", imsessionid).order("longtime desc,tag_id desc").limit(numPerPage).offset(offNumDB).find(ImMessageModelData.class);
            emitter.onNext(data);
            emitter.onComplete();
        }).compose(RxUtils.applyIoSchedulers()).subscribe(new DisposableObserver<List<ImMessageModelData>>() {
            @Override
            public void onNext(List<ImMessageModelData> data) {
                if (isLoadMore) {
                    //本地没有更多数据时请求服务器
                    if (data.isEmpty()) {
                        int count = chatAdapter.getCount();
                        pageDB = count > numPerPage ? ((count - 1) / numPerPage) + 1 : 1; // 计算当前页码
                        if (pageDB == netPages) {
                            pageDB += 1;
                        } else if (count != 0 && count % numPerPage == 0) {
                            pageDB += 1;
                        }
                        requestMoreMessage();
                    } else {
                        setShowLeftOrRight(data);
                        TimeUtils.sortLocal(data);
                        messageList.addAll(0, data);
                        chatAdapter.insertAll(data, 0);
                        chatList.scrollToPosition(Math.min(data.size(), numPerPage));
                        smartRefreshLayout.finishRefresh();
                    }
                } else {
                    // Fewer than 20 local rows count as an incomplete history, so page 1 is
                    // fetched from the server instead.
                    if (data.isEmpty() || data.size() < numPerPage) {
                        //数据不足一页时请求服务器最新消息
                        pageDB = 1;
                        requestMoreMessage();
                        return;
                    }
                    messageList.clear();
                    messageList.addAll(data);
                    setShowLeftOrRight(messageList);
                    offNumDB = messageList.size();
                    chatAdapter.addAll(messageList);
                    chatAdapter.sort(TimeUtils.getImMessageModelDataComparator());
                    // With 20 rows this scrolls to index 19, the newest row after sorting.
                    scrollToBottom(messageList != null && messageList.size() > 0, messageList.size(), 1);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                if (isLoadMore) {
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                    }
                } else {
                    // Only the first load looks up the oldest unread message, once the local page
                    // is on screen.
                    getFirstUnreadMessage(); // 获取第一条未读消息
                }
            }
        });
    }

    /**
     * Oldest unread message of this session; the new-message bar scrolls to it.
     */
    public ImMessageModelData firstUnreadMessage; // 第一条未读消息

    /**
     * 如果有未读消息，
     * 则从本地获取第一条未读消息
     */
    private void getFirstUnreadMessage() {
        // Needs at least 2 unread messages. With 12 unread, offset 11 in newest-first order picks
        // the 12th newest row, the oldest of the unread ones.
        if ((imSession.getNewMessageCount() - 1) > 0) {
            firstUnreadMessage = LitePal.where("imsessionid=?", imsessionid).order("longtime desc,tag_id desc").offset(imSession.getNewMessageCount() - 1).findFirst(ImMessageModelData.class);
            if (firstUnreadMessage != null) {
                Logger.d("进入页面的第一条未读消息id:" + firstUnreadMessage.getMessageid());
            }
        }
    }

    /**
     * 本地最新一条消息与会话最后一条消息内容是否一致
     *
     * @return
     */
    private boolean isLastMessageSame() {
        // True only when the session has a last time, a local row exists and the session's last
        // message text equals that row's content; the parsed timestamp is only logged.
        if (TextUtils.isEmpty(imsessionid)) {
            return false;
        }
        boolean isSame = false;
        //本地聊天记录最新一条消息
        ImMessageModelData lastImData = LitePal.where("imsessionid=?", imsessionid).order("longtime desc,tag_id desc").findFirst(ImMessageModelData.class);
        if (imSession != null && lastImData != null) {
            String updateTime = imSession.getLasttime();//会话最后一条消息时间
            String lastMessage = imSession.getLastmessage();//会话列表最后一条消息内容

            if (!TextUtils.isEmpty(updateTime)) {
                //服务时间戳
                long timestamp = TimeUtil.getDateByFormat2(updateTime, TimeUtil.dateFormatYMDHMS).getTime();
                Logger.d("会话最后一条消息时间长度：" + updateTime + "--长度：" + updateTime.length());
                Logger.d("会话最后一条消息时间：" + timestamp);
                Logger.d("本地会话最后一条消息时间：" + lastImData.getLongtime());
                if (lastMessage.equals(lastImData.getContent())) {
                    isSame = true;
                }
            }
        }
        return isSame;
    }

    /**
     * 展示网络图片
     *
     * @param imMessageModelData
     */
    private void setFilePathFromWB(ImMessageModelData imMessageModelData) {
        // Incoming JSON content with a file path gets a download URL with the access token in
        // filepath for display; other content is left as it is.
        String filepath = imMessageModelData.getContent(); //路径描述文件
        //判断是否是json
        if (StringUtil.isJson(filepath)) {
            Log.d(TAG, "获取图片 content = " + filepath);
            UploadEvent uploadEvent = new Gson().fromJson(filepath, UploadEvent.class);
            if (!TextUtils.isEmpty(uploadEvent.getFilePath())) {
                String chatpath = ApiName.General_Api.download_url + uploadEvent.getFilePath() + "?access_token=" + MmkvUtil.getInstance().getToken();
                Log.d(TAG, "获取图片 ->chat = " + chatpath);
                imMessageModelData.setFilepath(chatpath);
            }
        } else {
            Log.d(TAG, "获取图片 filePath为空");
        }
    }

    /**
     * 设置消息左右显示
     *
     * @param list 数据集合
     */
    private void setShowLeftOrRight(List<ImMessageModelData> list) {
        // Marks each row as sent by the user (2) or received (1); received rows also get a display
        // URL through setFilePath. longtime and content end up holding the first row of the list.
        for (int i = 0; i < list.size(); i++) {
            longtime = list.get(0).getLongtime();
            content = list.get(0).getContent();
            if (userid.equals(list.get(i).getFromid())) {
                list.get(i).setType(2);
            } else {
                list.get(i).setType(1);
                setFilePath(list, i);
            }
        }
        Log.d(TAG, "最早的一条记录是:  longtime: " + longtime + " content: " + content);
    }

    /**
     * 获取图片
     */
    private void setFilePath(List<ImMessageModelData> list, int i) {
        // Builds the URL from any JSON content with ".png" added before the token, without
        // checking that a file path exists.
        String filepath = list.get(i).getContent();
        //判断是否是json
        if (StringUtil.isJson(filepath)) {
            Log.d(TAG, "获取图片 content = " + filepath);
            UploadEvent uploadEvent = new Gson().fromJson(filepath, UploadEvent.class);
            String chatpath = ApiName.General_Api.download_url + uploadEvent.getFilePath() + ".png" + "?access_token=" + MmkvUtil.getInstance().getToken();
            Log.d(TAG, "获取图片 ->chat = " + chatpath);
            list.get(i).setFilepath(chatpath);
        } else {
            Log.d(TAG, "获取图片 filePath为空");
        }
    }

    @Override
    protected void onResume() {
        // Each return to the screen reports the session as read again.
        super.onResume();
        setMsgSignRead();
    }

    @Override
    public void getSendMsgResult(MsgSuccessBean msgSuccessBean) {
        dealSendMsgSuccess(msgSuccessBean);
    }

    @Override
    public void delVideoImg(ResponseBody responseBody) {
        // The response body is the thumbnail id of the uploaded video; it becomes the thumbnail
        // URL before the video message is sent with type "3" and the current time.
        try {
            setVideo(videoEvent, responseBody.string(), 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        sendImMessageModel.getBody().setContent(gson.toJson(videoEvent));
        sendImMessageModel.getBody().setMsgtype("3");
        sendImMessageModel.getBody().setLongtime(String.valueOf(TimeUtils.getNowMills()));
        Log.d(TAG, "发送消息 ->sendImMessageModel = " + sendImMessageModel.toString());
        sendImage(sendImMessageModel);
    }

    @Override
    public void onGetVoiceText(String str) {
        if (!TextUtils.isEmpty(str)) {
            voiceChar.append(str);
            tv_voice_text.setText(voiceChar);
            if (recordSuccess) {
                showIsSend();
            }
        }
    }

    /**
     * 从会话详情返回后重新设置会话
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Coming back from either details screen with RESULT_OK reapplies the session saved at
        // launch, refreshing name, type and the new-message bar.
        super.onActivityResult(requestCode, resultCode, data);
        //接收返回
        if (requestCode == RESQUEST_CHATINFO_CODE && resultCode == RESULT_OK) {
            setImSession(previous_imSession);
        }
    }

    @Override
    public void returnRedPacket(BaseBean baseBean, String redPacketId, String messageId, String readState, LinearLayout llRed, ImageView ivSend, TextView tvEffect) {
        // A null payload serialises to the text "null", which means the packet is already gone;
        // either way the details screen opens and the row is marked with state "1", which later
        // taps treat as already claimed.
        LogUtils.d("领取红包情况 1 baseBean.getData() = " + GsonUtils.toJson(baseBean.getData()));
        if (!"null".equals(GsonUtils.toJson(baseBean.getData()))) {
            LogUtils.d("领取红包情况 2 baseBean.getData() = " + GsonUtils.toJson(baseBean.getData()));
        } else {
            ToastUtils.showShort("手慢了，红包已经被领完了");
        }
        Intent intent = new Intent(ChatActivity.this, GetRedPacketActivity.class);
        intent.putExtra("messageId", messageId);
        startActivity(intent);
        if (null != chatAdapter) {
            int updateIndex = chatAdapter.updateRedPacket(redPacketId, "1");
            chatAdapter.notifyItemChanged(updateIndex);
        }
    }

    /**
     * 设置单人聊天的接受方id和群聊成员数量
     *
     * @param list 成员数组
     */
    private void setReceiverIdAndMemberCount(List<ImSessionMember> list) {
        // Picks the other party: with [me, other] it is the second member, with [other, ...] the
        // first, and with only [me] it is the user's own id. An empty or null list clears it.
        if (list != null) {
            memberCount = list.size();
            if (list.isEmpty()) {
                receiverId = "";
            } else {
                if (list.get(0).getUserid().equals(userid)) {
                    if (memberCount > 1) {
                        receiverId = list.get(1).getUserid();
                    } else {
                        receiverId = list.get(0).getUserid();
                    }
                } else {
                    receiverId = list.get(0).getUserid();
                }
            }
        } else {
            memberCount = 0;
            receiverId = "";
        }
        if (memberCount > 0 && !"5".equals(imSession.getGrouptype())) {
            tvChatTitle.setText(username + "(" + memberCount + ")");
        }

        if (imSession != null) {
            // Only sessions of group type "5" show the online indicator for the receiver.
            if ("5".equals(imSession.getGrouptype())) {
                ChatModel.setUserOnlineTitle(this, ivOnline, receiverId);
            }
        }
        Logger.d("从成员接口获取到的receiverId：" + receiverId);
    }

    /**
     * 分享成功询问弹窗
     */
    private void showShareSuccessDialog() {
        // Shown after a share has been sent: staying sets isStaying so back opens MainActivity,
        // and the other choice finishes the screen.
        shareDialog = new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.send_done), "", "返回", "留在当前应用", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        shareDialog.dismiss();
                        isStaying = true;
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        shareDialog.dismiss();
                        finish();
                    }
                }, false, R.layout.xpopup_center_confirm);
        shareDialog.show();
    }

    private void dealSendMsgSuccess(MsgSuccessBean msgSuccessBean) {
        // Server acknowledgement for a send. The matching pending model takes the server's
        // longtime, is saved and moved to its new position, is stored as sent, is announced to the
        // conversation list and leaves the pending list.
        Log.d(TAG, "发送消息返回结果: " + GsonUtil.GsonString(msgSuccessBean));
        ConstantUtil.sendMessageState = true;
        String messageId = msgSuccessBean.getId();
        String longtime = msgSuccessBean.getLongtime();
        Log.d(TAG, "发送消息返回结果 messageId-- " + messageId);
        if (!TextUtils.isEmpty(messageId)) {
            Iterator<ImMessageModel> iterator = sendImMessageModelList.iterator();
            while (iterator.hasNext()) {
                ImMessageModel model = iterator.next();
                if (null != model) {
                    if (messageId.equals(model.getBody().getMessageid())) {
                        model.getBody().setLongtime(longtime);
                        //保存数据到本地
                        saveLocalData(model.getBody());
                        int index = chatAdapter.getUpdatePosition(messageId, longtime, model.getBody());
                        Logger.d("0829更新的位置：" + index + "---messageId:" + messageId);
                        //数据库调整
                        updateSendMessageState(5, messageId);
                        //通知会话列表更新
                        EventBus.getDefault().post(new ReceiveNewMsgBean(model.getBody()));
                        iterator.remove();
                        // Types that are substrings of "23", such as "2" and "3", re-sort the list
                        // because their new time can move them; others redraw only their row.
                        if (!"23".contains(model.getBody().getMsgtype())) {
                            chatAdapter.notifyItemChanged(index);
                        } else {
                            chatAdapter.sort(TimeUtils.getImMessageModelDataComparator());
                        }
                    }
                }
            }
            // A text-only share shows the dialog after the first acknowledgement. With a note, the
            // dialog waits for an acknowledgement that arrives after the delayed note send has set
            // sendShareMsg.
            if (sendShareText) {
                shareText = "";
                sendShareText = false;
                showShareSuccessDialog();
            }
            if (sendShareAll) {
                if (sendShareMsg) {
                    shareText = "";
                    shareMsgText = "";
                    sendShareAll = false;
                    showShareSuccessDialog();
                } else {
                    Log.d(TAG, "发送留言的方法还未调用到...");
                }
            }
        } else {
            ToastUtils.showShort("消息发送失败");
            Log.d(TAG, "没有返回消息id...");
        }
    }

    /**
     * 更新消息发送状态
     */
    private void updateSendMessageState(int sendState, String messageId) {
        // Case 4 marks every row of this session still in state "3"; case 5 marks one message by
        // id; other states change nothing.
        ContentValues values = new ContentValues();
        switch (sendState) {
            case 4: //更新所有未发送消息的状态
                values.put(ConstantUtil.msgSendType, sendState);
                LitePal.updateAll(ImMessageModelData.class, values, "sendState=? and imsessionid=?", "3", imsessionid);
                break;
            case 5: //更新已发送的
                values.put(ConstantUtil.msgSendType, sendState);
                LitePal.updateAll(ImMessageModelData.class, values, "messageid=?", messageId);
                break;
            default:
                break;
        }
    }

    private void DeniedPermissionWithAskNeverAgain() {
        // Shown after a permanent denial; the positive button opens this app's settings page so
        // the permission can be granted there.
        MaterialDialogUtils.showBasicDialog(ChatActivity.this, "由于您勾选了不再提示，如需使用该功能，请到设置里授予相关权限").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                if (which == DialogAction.POSITIVE) {
                    //打开应用详情设置页授予权限
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    //取消
                    dialog.dismiss();
                }
            }
        }).show();
    }
}
