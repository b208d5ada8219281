/*
 * Runs a camera live broadcast together with its settings form, chat and viewer list. onCreate
 * binds the views, asks for camera, audio and storage permission, and registers LiveViewModel
 * observers. It then reads the intent: a LiveListInfo extra gives an existing broadcast, and the
 * "from" extra picks immediate ("1") or scheduled ("2", "3") mode. Server replies reach the
 * observers, which update shared fields such as id, liveid, liveCode, listInfo and fileurls. Going
 * live runs liveStart, clickStartLive, liveVideo and then startLive, which publishes through
 * SrsPublisher and opens the MsgClient socket; chat and viewer pushes come back as EventBus
 * events.
 */
package com.telritro.wsdj.ui.live.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.faucamp.simplertmp.RtmpHandler;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.johnny.livelayout.view.CustomRoundView;
import com.telritro.coremodule.utils.JsonUtil;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.chat.choose.GifSizeFilter;
import com.telritro.wsdj.chat.choose.Glide4Engine;
import com.telritro.wsdj.event.chat.UploadEvent;
import com.telritro.wsdj.event.live.LiveAuthEvent;
import com.telritro.wsdj.event.ws.WsReceiveLiveUserEvent;
import com.telritro.wsdj.event.ws.WsReceiveRoomMsgEvent;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.model.ws.UserListBody;
import com.telritro.wsdj.select.select_contact.SelectContactActivity;
import com.telritro.wsdj.select.select_contact.kt.ContactSingle;
import com.telritro.wsdj.socket.MsgClient;
import com.telritro.wsdj.ui.activity.BaseActivity;
import com.telritro.wsdj.ui.live.LiveAuthActivity;
import com.telritro.wsdj.ui.live.adapter.LiveAuthUserAdapter;
import com.telritro.wsdj.ui.live.adapter.MessageListAdapter;
import com.telritro.wsdj.ui.live.bean.EventBusInfo;
import com.telritro.wsdj.ui.live.bean.LiveFileBean;
import com.telritro.wsdj.ui.live.bean.LiveListInfo;
import com.telritro.wsdj.ui.live.bean.LiveResult;
import com.telritro.wsdj.ui.live.bean.LiveSave;
import com.telritro.wsdj.ui.live.bean.LiveSaveInfo;
import com.telritro.wsdj.ui.live.bean.MsgBean;
import com.telritro.wsdj.ui.live.bean.MsgList;
import com.telritro.wsdj.ui.live.bean.MsgSend;
import com.telritro.wsdj.ui.live.bean.RoomInfo;
import com.telritro.wsdj.ui.live.bean.SendResult;
import com.telritro.wsdj.ui.live.bean.UserList;
import com.telritro.wsdj.ui.live.popup.LiveFilePopup;
import com.telritro.wsdj.ui.live.popup.MessageBottomPopup;
import com.telritro.wsdj.ui.live.popup.OnlineBottomPopup;
import com.telritro.wsdj.ui.live.viewmodel.LiveViewModel;
import com.telritro.wsdj.ui.netfile.bean.FileUpload;
import com.telritro.wsdj.ui.netfile.bean.FileUploadData;
import com.ralverex.filedisk.utils.ContentUriUtils;
import com.telritro.wsdj.ui.netfile.kt.FileTypeKt;
import com.telritro.wsdj.utils.OnSingleClickListener;
import com.telritro.wsdj.utils.TimeUtils;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.audio.AudioUtils;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.telritro.wsdj.view.HintDialog;
import com.telritro.wsdj.widget.chat.PageTransformer;
import com.king.app.updater.view.NumberProgressBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.seu.magicfilter.utils.MagicFilterType;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiPopup;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.UIProgressResponseCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.global.Constants;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.ossrs.yasea.SrsCameraView;
import net.ossrs.yasea.SrsEncodeHandler;
import net.ossrs.yasea.SrsPublisher;
import net.ossrs.yasea.SrsRecordHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播界面
 */
public class WatchLiveActivity extends BaseActivity implements RtmpHandler.RtmpListener,
        SrsRecordHandler.SrsRecordListener, SrsEncodeHandler.SrsEncodeListener, LiveFilePopup.FileOperation {

    /**
     * Log tag for the frame-rate, bitrate and emoji-popup log lines.
     */
    private static final String TAG = "Yasea";
    /**
     * Request code for the joint camera, audio and storage permission request;
     * onRequestPermissionsResult ignores every other code.
     */
    public static final int RC_CAMERA = 100;
    /**
     * Request code for the Matisse picker used to pick a cover image; its result arrives in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Request code for the system file chooser opened by chooseFile; the picked file is uploaded
     * as an attachment.
     */
    public static final int REQUEST_CODE_PICK_FILE = 0xa4;

    /**
     * Toggles the audio track: while muted the publisher sends video only.
     */
    @BindView(R.id.mute)
    Button mute;
    /**
     * Toggles between pausing and resuming the published stream.
     */
    @BindView(R.id.stop)
    Button stop;

    @BindView(R.id.people)
    LinearLayout people;
    @BindView(R.id.live_root)
    RelativeLayout rootView;
    /**
     * Comes from the settings dialog layout, not from ButterKnife, so it is null until
     * showSettingDialog has run at least once.
     */
    RecyclerView rvLiveUser;

    @BindView(com.zx.dmxd.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_live_title)
    TextView tvTitle;
    @BindView(R.id.tv_liveing)
    LinearLayout tvliveing;

    private SrsPublisher mPublisher;
    /**
     * Publish target. initView replaces it with the stored "live_number" value, and clickStartLive
     * rebuilds it from the live code before anything is published.
     */
    private String rtmpUrl = "rtmp://live.example:1935/live/livestream";//默认值

    /**
     * Local MP4 target for the record button; init() points it at the app's private files
     * directory.
     */
    private String recPath = "";
    /**
     * Advanced by the record button and put back to 0 by stopLive and handleException.
     */
    private int record_state = 0;// 录制状态 0.开始 1.录制中 2.录制暂停

    /**
     * Preview size. initCanera passes width and height in swapped order as the output size, so the
     * encoded stream is 720 wide and 1280 high.
     */
    private int mWidth = 1280;
    private int mHeight = 720;

    private Button btnPublish;
    private Button btnStop;
    private Button btnPause;
    private TextView btnSwitchCamera;
    private TextView btnRecord;
    private Button btnSwitchEncoder;
    /**
     * Set once all permissions are available. onStart, onResume, onPause and onDestroy touch the
     * publisher's camera and recorder only when this is true.
     */
    private boolean isPermissionGranted = false;

    private SrsCameraView mCameraView;//摄像头预览界面

    @BindView(R.id.tv_live_user)
    TextView tvUser;
    @BindView(R.id.tv_user_count)
    TextView tvUserCount;

    @BindView(R.id.tv_live_msg)
    TextView tvMsg;
    @BindView(R.id.tv_msg_count)
    TextView tvMsgCount;

    @BindView(R.id.tv_live_info)
    TextView tvLiveInfo;
    @BindView(R.id.tv_live_auth)
    TextView tvLiveAuth;


    @BindView(R.id.rv_message)
    RecyclerView rv_message;//消息内容
    @BindView(R.id.ln_send)
    LinearLayout ln_send;//聊天内容
    private MessageListAdapter messageAdapter;//消息适配器

    /**
     * clickStartLive sets it to 1. While it is not 1, the stop button and the dialog's close
     * button finish the screen directly instead of asking for confirmation.
     */
    private int live_state = 0;//直播状态 0.没直播 1.直播中
    private String livetitle = "";
    /**
     * Session id used for chat, viewers and stopping. While it is empty, queryMessage, the viewer
     * button, sendText, liveClose and liveVideo do nothing beyond an optional toast.
     */
    private String liveid = "";
    private String remark = "";
    /**
     * Type as text taken from server replies and used only to highlight a type in the dialog; the
     * user's own pick is kept in livetype, which is the value sent on save.
     */
    private String liveType = "1";
    private String posterurl = "";
    private RoomInfo room;
    /**
     * One-shot flag set by tapping the message counter, so the next message-list reply opens a
     * popup instead of replacing the inline list; every reply clears it.
     */
    private boolean isMsgList = false;//是否点击消息列表
    /**
     * One-shot flag for the viewer counter, working the same way as isMsgList for the watch-list
     * reply.
     */
    private boolean isUserList = false;

    @BindView(R.id.iv_emotion)
    ImageView iv_emoji;//表情
    @BindView(R.id.et_message)
    EmojiEditText et_message;//输入框
    @BindView(R.id.iv_send)
    ImageView iv_send;//发送
    EmojiPopup emojiPopup;

    @BindView(R.id.iv_file)
    ImageView ivFile;
    @BindView(R.id.tv_file)
    TextView tvFile;


    private ArrayList<MsgBean> messageData = new ArrayList<>();//消息数据
    /**
     * Set when the authorization screen is opened. While it is true, a room-save reply only stores
     * the room fields and does not start the stream.
     */
    private boolean editRoomInfo = false;//修改了直播间信息

    private LiveViewModel viewModel;
    protected int currentPage = 1;
    protected boolean isRefresh = true;
    protected boolean hasMore = true;

    //直播间设置
    private HintDialog dialog = null;
    ImageView add_cover;
    TextView select;
    TextView tv_schedule_live;
    EditText live_title;
    RelativeLayout reservation_layout;
    TimePickerView pvTime;//时间选择器
    /**
     * Cover URL sent on save: the poster URL of an existing broadcast, or the uploaded file's URL
     * with ".png" appended.
     */
    private String coverPath = "";//本地封面路径
    /**
     * Scheduled start as "yyyy-MM-dd HH:mm:00"; empty means none was picked, and saveLive and
     * updateLive then refuse to submit in scheduled mode.
     */
    private String time = "";
    CustomRoundView icon_head;
    TextView name;
    RelativeLayout time_layout;
    LinearLayout update_layout;
    LinearLayout live_authorization;//直播授权
    LinearLayout all_layout;
    LinearLayout some_people_layout;
    TextView tv_all;
    TextView tv_some_people;
    TextView tv_people_num;
    LinearLayout metting_layout;
    LinearLayout training_layout;
    LinearLayout entertainment_layout;
    LinearLayout othert_layout;
    ImageView icon_meeting;
    ImageView icon_training;
    ImageView icon_entertainment;
    ImageView icon_other;
    TextView tv_meeting;
    TextView tv_training;
    TextView tv_entertainment;
    TextView tv_other;
    @BindView(R.id.tv_head)
    CustomRoundView tvHead;
    TextView tv_update_settings;
    TextView tv_live_in_advance;
    TextView tv_setup;
    LinearLayout close_one;
    LinearLayout close_two;
    LinearLayout close_three;
    TextView file_one;
    TextView file_two;
    TextView file_three;
    TextView tv_upload;
    NumberProgressBar pbar;
    LinearLayout upload_attachment;//上传附件;

    /**
     * Broadcaster identity. It comes from listInfo, from the current user when from is "1", or
     * from the single-contact picker (request 500).
     */
    String liveuserid = "";
    String liveusername = "";
    String headurl = "";
    ContactsList contacts;

    AudioUtils audioUtils = AudioUtils.getInstance();

    TextView department;
    protected ClassicsHeader mClassicsHeader;
    protected Drawable mDrawableProgress;
    private boolean first = true;
    private int pageNum = 1;
    private int pageSize = 20;
    private int totalPage = 1;
    private String cover = "";
    /**
     * Attachments sent as JSON with each save or update. The upload button allows at most 3, and
     * the list drives the file badge and the file-name rows in the dialog.
     */
    private ArrayList<LiveSaveInfo.fileurl> fileurls = new ArrayList<>();
    private List<ViewGroup> liner = new ArrayList<>();
    private String id = "";
    /**
     * Stream code appended to the RTMP prefix and passed to MsgClient; when it is empty,
     * liveCode() fills it from the clock.
     */
    private String liveCode = "";
    private boolean isMute = false;
    private boolean isStop = false;
    private String titleName = "";
    /**
     * When true, the dialog acts read-only: type, cover and broadcaster taps are ignored, the
     * authorization, time, reservation and upload sections are hidden, and close only dismisses.
     */
    private boolean clickSetting = false;
    /**
     * Tells "start now" apart from a plain settings update; the update reply calls liveStart only
     * when this is true.
     */
    private boolean isAdvance = false;

    /**
     * Builds a string of the given length, taking each character at random from the 26 lowercase
     * letters; a length of 0 gives an empty string.
     */
    private static String getRandomAlphaString(int length) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        char ch;
        int number;
        String str = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < length; i++) {
            number = random.nextInt(26);
            ch = str.charAt(number);
            sb.append(ch);
        }
        return sb.toString();
    }

    /**
     * Same as getRandomAlphaString, but draws from 36 characters, the lowercase letters followed
     * by the digits.
     */
    private static String getRandomAlphaDigitString(int length) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        char ch;
        int number;
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        for (int i = 0; i < length; i++) {
            number = random.nextInt(36);
            ch = str.charAt(number);
            sb.append(ch);
        }
        return sb.toString();
    }

    /**
     * "1" means broadcast now and "2" means scheduled. It is sent as the islive field by saveLive
     * and updateLive, and it picks the dialog's layout.
     */
    String islive = "1";
    /**
     * Intent extra that picks the mode. When it is null, the settings dialog is not opened
     * automatically.
     */
    String from = null;
    LiveListInfo listInfo = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on so the preview and the stream are not cut off by screen timeout.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_live);
        // Must run before initView, because initView's helpers use the bound views rv_message,
        // iv_emoji and rootView.
        ButterKnife.bind(this);//初始化注解库
        viewModel = new ViewModelProvider(this).get(LiveViewModel.class);

        // Receives chat, viewer and authorization events from the socket layer; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);//初始化eventbus

        // initView builds mPublisher and the buttons; requestPermission may call init() at once,
        // and init() needs both.
        initView();//初始化view
        requestPermission();//请求权限
        initObserve();//初始化观察者
        initTimePicker();//初始化时间选择器
        // Runs after initObserve so the observers exist before getLiveInfo sends its request, and
        // after initTimePicker so the delayed settings dialog can open the picker.
        initialization();

    }


    /**
     * 初始化数据
     */
    private void initialization() {

        //观看直播
        listInfo = (LiveListInfo) getIntent().getSerializableExtra("LiveListInfo");
        // For an existing broadcast, both id and liveid take its id, so getLiveInfo below fetches
        // its details and chat and viewers can be queried.
        if (listInfo != null) {
            liveid = id = listInfo.getId();
            liveCode = listInfo.getLivecode();
            liveuserid = listInfo.getLiveuserid();
            liveusername = listInfo.getLiveusername();
            headurl = listInfo.getHeadurl();
            coverPath = listInfo.getPosterurl();
            people.setVisibility(View.VISIBLE);
            tvName.setText(listInfo.getLiveusername());
            GlideUtils.setImage(this, headurl, tvHead);
        }

        from = getIntent().getStringExtra("from");
        LogUtils.d("live_from= " + from);
        // "1" makes the current user the broadcaster in immediate mode. "2" and "3" both mean
        // scheduled, and "3" additionally hides tv_setup in the dialog.
        if ("1".equals(from)) {
            islive = "1";
            TokenInfo.UserInfo userInfo = AccountUtil.getInstance().getUserInfo();
            liveuserid = userInfo.getUserInfoId();
            liveusername = userInfo.getNickname();
            headurl = userInfo.getImgurl();
            tvName.setText(liveusername);
            GlideUtils.setImage(this, headurl, tvHead);
        } else if ("2".equals(from)) {
            islive = "2";
        } else if ("3".equals(from)) {
            islive = "2";
        }
        // Opens the settings dialog 500 ms later on the main thread, and only when a mode was
        // given.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (from != null) {
                    showSettingDialog();//显示直播间设置
                }
            }
        }, 500);
        // Sends no request when liveid is still empty, as in a fresh creation.
        getLiveInfo();//获取直播间信息

    }

    private void initView() {

        // Reads the stored "live_number" (default empty) and shows the URL that ApiName derives
        // from it in the url field; the rtmpUrl field keeps the raw stored value.
        rtmpUrl = MmkvUtil.getInstance().getString("live_number", "");
        EditText efu = (EditText) findViewById(R.id.url);
        efu.setText(ApiName.General_Api.getRtmpUrl(rtmpUrl));

        btnStop = (Button) findViewById(R.id.btn_stop);
        btnPublish = (Button) findViewById(R.id.publish);
        btnSwitchCamera = (TextView) findViewById(R.id.swCam);
        btnRecord = (TextView) findViewById(R.id.record);
        btnSwitchEncoder = (Button) findViewById(R.id.swEnc);
        btnPause = (Button) findViewById(R.id.pause);
        // Pause is enabled only by startLive and disabled again by stopLive.
        btnPause.setEnabled(false);//默认设置为false

        initCanera();//初始化摄像头
        initMessageView();//初始化消息列表
        initEmoji();//初始化表情
    }

    private void initMessageView() {
        // 在布局中添加消息列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        messageAdapter = new MessageListAdapter(R.layout.item_live_message, messageData);
        messageAdapter.addChildClickViewIds(R.id.ll_voice);//添加点击的按钮
        messageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped message's content is read as UploadEvent JSON to get the voice file
                // path, which is then played into that row's iv_voice icon.
                MsgBean bean = messageData.get(position);
                UploadEvent contentMsgBean = new Gson().fromJson(bean.getContent(), UploadEvent.class);
                // The message content is JSON read as UploadEvent. A voice file on this server is
                // fetched with the current token added as an access_token query parameter.
                audioUtils.clickPlayVoice(contentMsgBean.getFilePath() + (ApiName.isServerUrl(contentMsgBean.getFilePath()) ? "?access_token=" + MmkvUtil.getInstance().getToken() : ""),(ImageView) view.findViewById(R.id.iv_voice));
            }
        });
        rv_message.setLayoutManager(layoutManager);
        rv_message.setAdapter(messageAdapter);
    }

    private void initCanera() {
        mCameraView = (SrsCameraView) findViewById(R.id.glsurfaceview_camera);

        // Camera, encoder, RTMP and recording callbacks are all routed to this activity through
        // the three handlers.
        mPublisher = new SrsPublisher(mCameraView);
        mPublisher.setEncodeHandler(new SrsEncodeHandler(this));
        mPublisher.setRtmpHandler(new RtmpHandler(this));
        mPublisher.setRecordHandler(new SrsRecordHandler(this));
        mPublisher.setPreviewResolution(mWidth, mHeight);
        mPublisher.setOutputResolution(mHeight, mWidth);
        mPublisher.setVideoHDMode();
        // The camera is started here and again in onStart and startLive, so the preview shows
        // before any broadcast begins.
        mPublisher.startCamera();
    }

    private void initEmoji() {
        setUpEmojiPopup();//初始表情选择器
        iv_emoji.setOnClickListener(view -> {
            emojiPopup.toggle();
        });
    }

    private void initObserve() {
        viewModel.getRoomIsExist().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean exist) {
                // Once the server reports that the room exists, the user's room is requested.
                if (exist) {
                    viewModel.userRoom();
                }
            }
        });
        viewModel.getLiveInfo().observe(this, new Observer<LiveListInfo>() {
            @Override
            public void onChanged(LiveListInfo liveInfo) {

                // A live-info reply copies id, title, poster, type and code into the fields and
                // replaces the attachment list.
                id = liveInfo.getId();
                livetitle = liveInfo.getTitle();
                posterurl = liveInfo.getPosterurl();
                liveType = "" + liveInfo.getLivetype();
                liveCode = liveInfo.getLivecode();
                setLiveTitle();

                listInfo = liveInfo;
                coverPath = listInfo.getPosterurl();
                String fileUrlJson = listInfo.getFileurl();
                fileurls.clear();
                // Skips parsing when the JSON is "[]", which is 2 characters long; in that case
                // fileurls stays cleared and the badge is not refreshed here.
                if (!TextUtils.isEmpty(fileUrlJson) && fileUrlJson.length() > 2) {
                    List<LiveSaveInfo.fileurl> fileUrls = new Gson().fromJson(fileUrlJson, new TypeToken<List<LiveSaveInfo.fileurl>>() {
                    }.getType());
                    fileurls.addAll(fileUrls);
                    fileView();
                }

            }
        });

        viewModel.getRoomSave().observe(this, new Observer<RoomInfo>() {
            @Override
            public void onChanged(RoomInfo roomInfo) {
                //保存房间信息成功
                room = roomInfo;
                // Stores the saved room's fields. Streaming starts only when the save did not come
                // from editing room settings.
                id = room.getId();
                livetitle = room.getTitle();
                posterurl = room.getPosterurl();
                liveType = "" + room.getLivetype();
                liveCode = room.getLivecode();
                if (!editRoomInfo) {
                    //启动直播
                    liveVideo();
                }
            }
        });

        //直播状态回调
        viewModel.getLiveState().observe(this, new Observer<LiveResult>() {
            @Override
            public void onChanged(LiveResult liveResult) {
                // islive "1" starts publishing and loads the first 5 messages and the viewers. Any
                // other value stops the stream, and stopLive also closes the screen.
                liveid = liveResult.getId();
                if ("1".equals(liveResult.getIslive())) {
                    //开始直播
                    startLive();//启动推流
                    queryMessage(5);
                    queryOnlieUser();
                } else {
                    stopLive();//停止推流
                }
            }
        });

        //发送消息回调
        viewModel.getMsgSend().observe(this, new Observer<SendResult>() {
            @Override
            public void onChanged(SendResult msgBean) {
                // The reply to the user's own message is appended locally and the counter is
                // raised by one; itime fills both time fields of the MsgBean.
                if (msgBean != null) {
                    msgCountRaise();//添加一条消息后+1
                    MsgBean message = new MsgBean(msgBean.getId(), liveid, msgBean.getFromid(), msgBean.getFromname(), msgBean.getFromimgurl(), msgBean.getStatus(),
                            msgBean.getContent(), msgBean.getItime() + "", msgBean.getItime() + "", msgBean.getDeptid(), msgBean.getDeptname());
                    messageData.add(message);
                    messageAdapter.notifyDataSetChanged();
                    rv_message.scrollToPosition(messageAdapter.getItemCount() - 1);
                }

            }
        });
        //消息列表回调
        viewModel.getMsgList().observe(this, new Observer<MsgList>() {
            @Override
            public void onChanged(MsgList msgList) {
                // With messages, the total is shown. A requested popup lists them, while otherwise
                // the inline list is replaced by the sorted list and scrolled to its last item.
                // With none, the counter is cleared and a toast shown only if the user asked.
                if (msgList.getList() != null && msgList.getList().size() > 0) {
                    tvMsgCount.setText(msgList.getTotal() + "");

                    if (isMsgList) {
                        new XPopup.Builder(WatchLiveActivity.this)
                                .enableDrag(true)
                                .isDestroyOnDismiss(true)
                                .asCustom(new MessageBottomPopup(WatchLiveActivity.this,msgList,liveid))
                                .show();
                    } else {
                        List<MsgBean> list = msgList.getList();
                        Collections.sort(list);
                        messageAdapter.setList(list);
                        messageAdapter.notifyDataSetChanged();
                        rv_message.scrollToPosition(messageAdapter.getItemCount() - 1);
                    }
                } else if (isMsgList) {
                    tvMsgCount.setText("");
                    ToastUtils.showShort("暂无聊天记录");
                }
                isMsgList = false;
            }
        });
        //观看列表回调
        viewModel.getWatchList().observe(this, new Observer<UserList>() {
            @Override
            public void onChanged(UserList userList) {
                // With viewers, the total is shown and, if the user tapped the counter, a popup
                // lists them. With none, the count is cleared and a toast shown only on request.
                if (userList.getList() != null && userList.getList().size() > 0) {
                    tvUserCount.setText(userList.getTotal() + "");
                    if (isUserList) {
                        new XPopup.Builder(WatchLiveActivity.this)
                                .enableDrag(true)
                                .isDestroyOnDismiss(true)
                                .asCustom(new OnlineBottomPopup(WatchLiveActivity.this, userList.getList()))
                                .show();
                    }
                } else if (isUserList) {
                    tvUserCount.setText("");
                    ToastUtils.showShort("暂无人观看");
                }
                isUserList = false;
            }
        });

        viewModel.getLiveSave().observe(this, new Observer<LiveListInfo>() {
            @Override
            public void onChanged(LiveListInfo listInfo) {
                // After a successful save, from "2" closes the screen because only a schedule was
                // wanted; otherwise the new id becomes liveid and the broadcast is started at once
                // through liveStart.
                if (listInfo != null) {
                    //保存直播信息成功
                    WatchLiveActivity.this.listInfo = listInfo;
                    id = listInfo.getId();
                    headurl = listInfo.getHeadurl();
                    livetitle = listInfo.getTitle();
                    if ("2".equals(from)) {
                        finish();
                    } else {
                        liveid = id;
                        //开启预约直播
                        liveStart(liveuserid, id);
                    }
                    update();

                }
                // Both dialogs are dismissed even when the reply is null, so a failed save does
                // not leave the spinner showing.
                dialog.dismiss();
                progressDialog.dismiss();
            }
        });

        viewModel.getLiveUpdate().observe(this, new Observer<LiveListInfo>() {
            @Override
            public void onChanged(LiveListInfo listInfo) {
                // After a successful update, the title and head image are refreshed, and if "start
                // now" was chosen the broadcast is also started.
                if (listInfo != null) {
                    //修改直播信息成功
                    WatchLiveActivity.this.listInfo = listInfo;
                    livetitle = listInfo.getTitle();
                    headurl = listInfo.getHeadurl();
                    if (isAdvance) {
                        liveStart(liveuserid, id);
                    }
                    update();
                }
                dialog.dismiss();
                progressDialog.dismiss();
            }
        });

        viewModel.getLiveStart().observe(this, new Observer<LiveListInfo>() {
            @Override
            public void onChanged(LiveListInfo liveListInfo) {
                // The start reply carries the final live code and id, which clickStartLive turns
                // into the publish URL.
                if (liveListInfo != null) {
                    clickStartLive(liveListInfo.getLivecode(), liveListInfo.getId());
                    dialog.dismiss();
                }
            }
        });
    }

    private void setLiveTitle() {
        // An empty title keeps whatever the header already shows.
        if (!TextUtils.isEmpty(livetitle)) {
            tvTitle.setText(livetitle);
        }
    }

    /**
     * 消息+1
     */
    private void msgCountRaise() {
        // Increments the number shown in the counter: "" becomes "1" and "7" becomes "8".
        String countStr = tvMsgCount.getText().toString();
        if (TextUtils.isEmpty(countStr)) {
            tvMsgCount.setText("1");
        } else {
            tvMsgCount.setText(Integer.parseInt(countStr) + 1 + "");
        }
    }

    private void requestPermission() {
        // Below Android 6 the permissions come from install time, so init() runs at once; on newer
        // versions it runs only when all three are already granted, or later from the request
        // result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                            != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        RC_CAMERA);
            } else {
                isPermissionGranted = true;
                init();
            }
        } else {
            isPermissionGranted = true;
            init();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RC_CAMERA) {
            // Only the first result, the camera entry, decides; a denial closes the screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isPermissionGranted = true;
                init();
            } else {
                finish();
            }
        }
    }

    private void init() {
        // init() wires all button listeners and is reached only after permission is granted.
        recPath = getFilesDir() + "/test.mp4";

        mCameraView.setCameraCallbacksHandler(new SrsCameraView.CameraCallbacksHandler() {
            @Override
            public void onCameraParameters(Camera.Parameters params) {
            }
        });

        mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends video only while muted and swaps the icon. Pressing again turns audio back
                // on.
                if (!isMute) {
                    isMute = true;
                    mPublisher.setSendVideoOnly(true);
                    mute.setBackgroundResource(R.mipmap.mute);
                } else {
                    isMute = false;
                    mPublisher.setSendVideoOnly(false);
                    mute.setBackgroundResource(R.mipmap.non_mute);
                }

            }
        });

        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pauses or resumes publishing and swaps the icon between play and stop.
                if (!isStop) {
                    isStop = true;
                    mPublisher.pausePublish();
                    stop.setBackgroundResource(R.mipmap.zxt_live_play);
                } else {
                    isStop = false;
                    mPublisher.resumePublish();
                    stop.setBackgroundResource(R.mipmap.zxt_live_stop);
                }

            }
        });
        btnPublish.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Publishing needs a saved broadcast, because its live code and id form the stream
                // URL.
                if (listInfo != null) {
                    clickStartLive(listInfo.getLivecode(), listInfo.getId());
                } else {
                    ToastUtils.showShort("请先设置直播信息");
                }
            }
        });
        btnStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When not live, the button just closes the screen; when live, it asks for
                // confirmation first.
                if (live_state != 1) {
                    finish();
                    return;
                }
                colseLive();

            }
        });
        btnPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button label is the state here: "暂停" pauses and relabels the button, and any
                // other label resumes.
                if ("暂停".equals(btnPause.getText().toString())) {
                    mPublisher.pausePublish();
                    btnPause.setText("恢复");
                } else {
                    mPublisher.resumePublish();
                    btnPause.setText("暂停");
                }
            }
        });
        btnSwitchCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles through the cameras by index. With 2 cameras and index 1 in use, (1 + 1)
                // % 2 gives camera 0.
                mPublisher.switchCameraFace((mPublisher.getCameraId() + 1) % Camera.getNumberOfCameras());
            }
        });
        btnRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Record cycle 0→1→2→1: start sets 1 only if startRecord succeeds, 1 pauses to 2,
                // and 2 resumes back to 1.
                if (record_state == 0) {
                    if (mPublisher.startRecord(recPath)) {
                        record_state = 1;
                    }
                } else if (record_state == 1) {
                    mPublisher.pauseRecord();
                    record_state = 2;
                } else if (record_state == 2) {
                    mPublisher.resumeRecord();
                    record_state = 1;
                }
            }
        });
        btnSwitchEncoder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label names the encoder to switch to next, so each press flips between
                // software and hardware encoding.
                if (btnSwitchEncoder.getText().toString().contentEquals("soft encoder")) {
                    mPublisher.switchToSoftEncoder();
                    btnSwitchEncoder.setText("hard encoder");
                } else if (btnSwitchEncoder.getText().toString().contentEquals("hard encoder")) {
                    mPublisher.switchToHardEncoder();
                    btnSwitchEncoder.setText("soft encoder");
                }
            }
        });

        //直播详细信息设置
        tvLiveInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the settings dialog and makes sure its save button is visible.
                showSettingDialog();
                tv_setup.setVisibility(View.VISIBLE);
            }
        });

        tvLiveAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the next room save as an edit, so its reply will not start streaming.
                editRoomInfo = true;
                Intent intent = new Intent();
                intent.setClass(WatchLiveActivity.this, LiveAuthActivity.class);
                startActivityForResult(intent, 999);
            }
        });

        //发送消息
        iv_send.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                sendText();
            }
        });

        tvMsg.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Fetches up to 20 messages for the popup, unlike the 5 loaded inline when going
                // live.
                isMsgList = true;
                queryMessage(20);
            }
        });

        tvUser.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Viewers exist only for a started session, so an empty liveid just shows a toast.
                if(TextUtils.isEmpty(liveid)){
                    ToastUtils.showShort("还未开播,没有在线人员");
                    return;
                }
                isUserList = true;
                queryOnlieUser();
            }
        });

        ivFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The file popup opens only when attachments exist.
                if(fileurls!=null&&fileurls.size()>0){
                    showFileDialog(fileurls);
                }
            }
        });

    }

    /**
     * Enters the live state and builds the publish URL. A non-empty code gives the RTMP prefix
     * plus that code, while an empty one is first filled by liveCode(). listInfo must already be
     * set, since its broadcaster name is read below.
     */
    private void clickStartLive(String livecode, String id) {
        liveCode = livecode;
        liveid = id;
        btnPublish.setVisibility(View.GONE);
        live_state = 1;
        if (TextUtils.isEmpty(liveCode)) {
            rtmpUrl = "rtmp://live.example:1935/live/" + liveCode();
        } else {
            rtmpUrl = "rtmp://live.example:1935/live/" + liveCode;
        }

        tvName.setText(listInfo.getLiveusername());
        GlideUtils.setImage(this, headurl, tvHead);
        LogUtils.d("直播地址-- " + rtmpUrl + " id= " + id + " livecode= " + liveCode+" title="+livetitle);
        // Hides the mute and pause-stream buttons once broadcasting starts.
        mute.setVisibility(View.GONE);
        stop.setVisibility(View.GONE);

        liveVideo();
    }

    private void liveVideo() {
        // Does nothing until a session id exists; otherwise it publishes, loads 5 messages and
        // loads the viewer list.
        if (!TextUtils.isEmpty(liveid)) {
            startLive();//启动推流
            queryMessage(5);
            queryOnlieUser();
        }
    }

    /**
     * 开始直播状态传递
     */
    private void saveRoomInfo() {
        // Sends the current fields plus the user's head image as a room save; the room-save
        // observer handles the reply.
        LiveSave liveSession = new LiveSave(id, liveCode,
                liveType, remark, livetitle, AccountUtil.getInstance().getUserInfo().getImgurl(), posterurl, null);
        viewModel.roomSave(liveSession);
    }


    private void queryOnlieUser() {
        // Asks for page 1 of the online users, 20 per page; the reply reaches the watch-list
        // observer.
        viewModel.onlineUser(liveid, 20, 1);
    }

    /**
     * Stops publishing and recording, puts the controls back into the idle state, and then closes
     * the screen.
     */
    private void stopLive() {
        mPublisher.stopPublish();
        mPublisher.stopRecord();
        btnPublish.setVisibility(View.VISIBLE);
        tvliveing.setVisibility(View.INVISIBLE);
        ln_send.setVisibility(View.INVISIBLE);
        btnRecord.setEnabled(true);
        btnSwitchEncoder.setEnabled(true);
        btnPause.setEnabled(false);
        record_state = 0;
        live_state = 0;
        finish();//直接关闭页面
    }

    private void startLive() {
        // Publishes to rtmpUrl, so clickStartLive must have built the URL before this runs.
        mPublisher.startPublish(rtmpUrl);
        mPublisher.startCamera();

        if (TextUtils.isEmpty(livetitle)) {
            livetitle = "";
        }
        ln_send.setVisibility(View.VISIBLE);
        tvliveing.setVisibility(View.VISIBLE);
        btnSwitchEncoder.setEnabled(false);
        btnPause.setEnabled(true);
        btnRecord.setEnabled(true);

        // Opens the chat socket keyed by liveCode, so pushed room messages and viewer counts start
        // arriving.
        initMsgClient(liveCode);//直播开启后，启动长连接链接
        fileView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_live_camera, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings item returns early and changes neither the filter nor the title.
        if (id == R.id.action_settings) {
            return true;
        }

        switch (id) {
            case R.id.cool_filter:
                mPublisher.switchCameraFilter(MagicFilterType.COOL);
                break;
            case R.id.beauty_filter:
                mPublisher.switchCameraFilter(MagicFilterType.BEAUTY);
                break;
            case R.id.early_bird_filter:
                mPublisher.switchCameraFilter(MagicFilterType.EARLYBIRD);
                break;
            case R.id.evergreen_filter:
                mPublisher.switchCameraFilter(MagicFilterType.EVERGREEN);
                break;
            case R.id.n1977_filter:
                mPublisher.switchCameraFilter(MagicFilterType.N1977);
                break;
            case R.id.nostalgia_filter:
                mPublisher.switchCameraFilter(MagicFilterType.NOSTALGIA);
                break;
            case R.id.romance_filter:
                mPublisher.switchCameraFilter(MagicFilterType.ROMANCE);
                break;
            case R.id.sunrise_filter:
                mPublisher.switchCameraFilter(MagicFilterType.SUNRISE);
                break;
            case R.id.sunset_filter:
                mPublisher.switchCameraFilter(MagicFilterType.SUNSET);
                break;
            case R.id.tender_filter:
                mPublisher.switchCameraFilter(MagicFilterType.TENDER);
                break;
            case R.id.toast_filter:
                mPublisher.switchCameraFilter(MagicFilterType.TOASTER2);
                break;
            case R.id.valencia_filter:
                mPublisher.switchCameraFilter(MagicFilterType.VALENCIA);
                break;
            case R.id.walden_filter:
                mPublisher.switchCameraFilter(MagicFilterType.WALDEN);
                break;
            case R.id.warm_filter:
                mPublisher.switchCameraFilter(MagicFilterType.WARM);
                break;
            // Any unlisted item turns the camera filter off.
            default:
                mPublisher.switchCameraFilter(MagicFilterType.NONE);
                break;
        }
        // The title shows the chosen filter's name.
        setTitle(item.getTitle());

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts the preview whenever the screen becomes visible again, once permission is held.
        if (isPermissionGranted) {
            mPublisher.startCamera();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((Button) findViewById(R.id.publish)).setEnabled(true);
        if (isPermissionGranted) {
            // Recording follows visibility: it pauses in onPause and resumes here.
            mPublisher.resumeRecord();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isPermissionGranted) {
            mPublisher.pauseRecord();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Closes the chat socket and stops the stream and the recorder when leaving the screen.
        if (MsgClient.getClient() != null) {
            MsgClient.getClient().closeConnect();
        }
        if (isPermissionGranted) {
            mPublisher.stopPublish();
            mPublisher.stopRecord();
        }
        if (audioUtils != null) {
            audioUtils.stop();
        }
        // Drops the time picker reference.
        if (pvTime != null) {
            pvTime = null;
        }
    }

    private void update() {
        // Refreshes the header and the file badge, then posts an "update" EventBusInfo for any
        // subscriber listening for it.
        tvName.setText(listInfo.getLiveusername());
        GlideUtils.setImage(this, headurl, tvHead);

        fileView();
        EventBusInfo eventBusInfo = new EventBusInfo("update");
        EventBus.getDefault().post(eventBusInfo);
    }

    private void handleException(Exception e) {
        // Reports a streaming, recording or encoding failure, stops everything and resets the
        // controls; any further exception is ignored so the callback never throws.
        try {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            mPublisher.stopPublish();
            mPublisher.stopRecord();
            btnPublish.setText("开始直播");
            record_state = 0;
            btnSwitchEncoder.setEnabled(true);
        } catch (Exception e1) {
        }
    }

    // Implementation of SrsRtmpListener.

    @Override
    public void onRtmpConnecting(String msg) {
    }

    @Override
    public void onRtmpConnected(String msg) {
    }

    @Override
    public void onRtmpVideoStreaming() {

    }

    @Override
    public void onRtmpAudioStreaming() {

    }

    @Override
    public void onRtmpStopped() {
        // Only toasts; the controls are not reset here.
        ToastUtils.showShort("直播结束");
    }

    @Override
    public void onRtmpDisconnected() {
        ToastUtils.showShort("断开连接");
    }

    @Override
    public void onRtmpVideoFpsChanged(double fps) {
        // Logs the output frame rate.
        Log.i(TAG, String.format("Output Fps: %f", fps));
    }

    @Override
    public void onRtmpVideoBitrateChanged(double bitrate) {
        int rate = (int) bitrate;
        // Logs kbps from 1000 bps up: 2500 logs "2.500000 kbps", while 800 gives 0 from 800 / 1000
        // and logs "800 bps".
        if (rate / 1000 > 0) {
            Log.i(TAG, String.format("Video bitrate: %f kbps", bitrate / 1000));
        } else {
            Log.i(TAG, String.format("Video bitrate: %d bps", rate));
        }
    }

    @Override
    public void onRtmpAudioBitrateChanged(double bitrate) {
        int rate = (int) bitrate;
        // Same kbps or bps choice as the video bitrate log.
        if (rate / 1000 > 0) {
            Log.i(TAG, String.format("Audio bitrate: %f kbps", bitrate / 1000));
        } else {
            Log.i(TAG, String.format("Audio bitrate: %d bps", rate));
        }
    }

    @Override
    public void onRtmpSocketException(SocketException e) {
        // Every RTMP exception type goes through handleException.
        handleException(e);
    }

    @Override
    public void onRtmpIOException(IOException e) {
        handleException(e);
    }

    @Override
    public void onRtmpIllegalArgumentException(IllegalArgumentException e) {
        handleException(e);
    }

    @Override
    public void onRtmpIllegalStateException(IllegalStateException e) {
        handleException(e);
    }

    // Implementation of SrsRecordHandler.

    @Override
    public void onRecordPause() {
        // Recording state changes are only reported as toasts.
        ToastUtils.showShort("录制暂停");
    }

    @Override
    public void onRecordResume() {
        ToastUtils.showShort("录制恢复");
    }

    @Override
    public void onRecordStarted(String msg) {
        ToastUtils.showShort("录制文件: " + msg);
    }

    @Override
    public void onRecordFinished(String msg) {
        ToastUtils.showShort("MP4 file saved: " + msg);
    }

    @Override
    public void onRecordIOException(IOException e) {
        // Recording exceptions go through the same handleException path as RTMP failures.
        handleException(e);
    }

    @Override
    public void onRecordIllegalArgumentException(IllegalArgumentException e) {
        handleException(e);
    }

    // Implementation of SrsEncodeHandler.

    @Override
    public void onNetworkWeak() {
        // Network weak and resume are only reported as toasts.
        ToastUtils.showShort("网络差");
    }

    @Override
    public void onNetworkResume() {
        ToastUtils.showShort("网络恢复");
    }

    @Override
    public void onEncodeIllegalArgumentException(IllegalArgumentException e) {
        handleException(e);
    }

    /**
     * Stores the current millisecond clock as a decimal string in liveCode and returns it.
     */
    private String liveCode() {
        return liveCode = System.currentTimeMillis() + "";
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
    }

    /**
     * 显示键盘
     */
    private void showKeyboard() {
        final ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        newSingleThreadScheduledExecutor.schedule(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            }
        }, 100, TimeUnit.MILLISECONDS);

    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // Hides the soft keyboard attached to the message input.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_message.getWindowToken(), 0);
    }

    /**
     * 发送消息
     */
    private void sendText() {
        // The text is trimmed, so input made only of spaces just hides the keyboard. The field is
        // cleared before sending, and nothing is sent without a session id. The content is
        // UploadEvent JSON holding the text and the nickname, and the send observer appends the
        // reply.
        String s = et_message.getText().toString().trim();
        if (!s.isEmpty()) {
            et_message.setText("");
            hideKeyboard();
            LogUtils.d("直播liveid " + liveid);
            if (!TextUtils.isEmpty(liveid)) {
                String nickname = AccountUtil.getInstance().getUserInfo().getNickname();
                UploadEvent contentMsgBean = new UploadEvent(s, nickname);
                MsgSend messageModel = new MsgSend(JsonUtil.toJson(contentMsgBean),
                        liveid,
                        AccountUtil.getInstance().getUserInfo().getImgurl(),
                        liveCode);
                viewModel.sendMsg(messageModel);
            }
        } else {
            hideKeyboard();
        }
    }


    /**
     * Anchors the emoji popup to the root layout and types into et_message; the icon shows a
     * keyboard while the popup is open and the emoji icon after it is dismissed.
     */
    private void setUpEmojiPopup() {
        // Give the topmost parent view of your app here
        emojiPopup = EmojiPopup.Builder.fromRootView(rootView)
                .setOnEmojiBackspaceClickListener(v -> Log.d(TAG, "Clicked on Backspace"))
                .setOnEmojiClickListener((v, emoji) -> Log.d(TAG, "Clicked on emoji"))
                .setOnEmojiPopupShownListener(() -> iv_emoji.setImageResource(R.drawable.ic_keyboard))
                .setOnSoftKeyboardOpenListener(keyBoardHeight -> Log.d(TAG, "Opened soft keyboard"))
                .setOnEmojiPopupDismissListener(() -> iv_emoji.setImageResource(R.drawable.ic_live_emotion))
                .setOnSoftKeyboardCloseListener(() -> Log.d(TAG, "Closed soft keyboard"))
                .setKeyboardAnimationStyle(R.style.emoji_fade_animation_style)
                .setPageTransformer(new PageTransformer())
                .build(et_message);
    }

    private void queryMessage(int page_size) {
        // Without a session id there is no history to load, so only a toast is shown.
        if(TextUtils.isEmpty(liveid)){
            ToastUtils.showShort("还未开播,没有聊天记录");
            return;
        }
        viewModel.msgList(liveid, page_size, 1);
    }

    /**
     * 关闭直播
     */
    private void colseLive() {

        // On confirm, a stop request is sent when liveid is set and the screen closes at once,
        // without waiting for the reply.
        new XPopup.Builder(this).asConfirm("是否关闭直播?", "",
                "取消", "关闭",
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        liveClose();//关闭直播
                        finish();
                    }
                }, null, false, R.layout.xpopup_center_confirm)
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshReadEvent(LiveAuthEvent messageModel) {
        // Only logs the currently selected contacts.
        LogUtils.d("直播页面-- 设置权限 " + ContactSingle.INSTANCE.getSelects().toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshReadEvent(WsReceiveRoomMsgEvent messageModel) {
        SendResult msgBean = messageModel.getImMessageModel();
        LogUtils.d("直播页面-- " + msgBean.toString());
        // Keeps only messages for this session that were sent by someone else. The user's own
        // messages are already appended by the send observer, so each appears once.
        if (msgBean.getImsessionid().equals(liveid) && !msgBean.getFromid().equals(AccountUtil.getInstance().getUserInfo().getUserInfoId())) {
            MsgBean message = new MsgBean(msgBean.getId(), liveid, msgBean.getFromid(), msgBean.getFromname(), msgBean.getFromimgurl(), msgBean.getStatus(),
                    msgBean.getContent(), msgBean.getItime(), msgBean.getLongtime(), msgBean.getDeptid(), msgBean.getDeptname());
            messageData.add(message);
            messageAdapter.notifyDataSetChanged();
            rv_message.scrollToPosition(messageAdapter.getItemCount() - 1);
            msgCountRaise();//添加一条消息后+1
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserEvent(WsReceiveLiveUserEvent messageModel) {
        UserListBody msgBean = messageModel.getImMessageModel();
        LogUtils.d("观看人数-- " + msgBean.toString());

        // Shows the PC and app list sizes together minus one. For example, 2 PC and 3 app users
        // show "4", and two empty lists clear the count.
        boolean isPcList = msgBean.getMsg().getPclist() != null && msgBean.getMsg().getPclist().size() > 0;
        boolean isAppList = msgBean.getMsg().getApplist() != null && msgBean.getMsg().getApplist().size() > 0;

        if (!isAppList && !isPcList) {
            tvUserCount.setText("");
        } else {
            tvUserCount.setText((isPcList ? msgBean.getMsg().getPclist().size() : 0) + (isAppList ? msgBean.getMsg().getApplist().size() : 0) - 1 + "");
        }
    }

    /**
     * 长链接建立，响应服务端消息
     * 链接直播间信息
     */
    public void initMsgClient(String liveCode) {
        // Connects when no client exists or the existing one is closed; the client id is the user
        // id with "_app" appended.
        String number = AccountUtil.getInstance().getUserInfo().getNickname();
        String clientId = AccountUtil.getInstance().getUserInfo().getUserInfoId() + "_app";
        String token = MmkvUtil.getInstance().getToken();
        if (MsgClient.getClient() != null) {
            if (MsgClient.getClient().isClosed()) {
                MsgClient.getInstance(getApplicationContext(), number, clientId, token, liveCode).toConnect();
            }
        } else {
            MsgClient.getInstance(getApplicationContext(), number, clientId, token, liveCode).toConnect();
        }
    }

    /**
     * 显示直播间设置
     */
    private void showSettingDialog() {
        // The dialog and its click handler are built only on the first call; later calls reuse
        // them.
        if (dialog == null) {
            dialog = new HintDialog(this, R.layout.activity_reservation_live,
                    new int[]{R.id.update_settings, R.id.live_in_advance,
                            R.id.close_one, R.id.close_two, R.id.close_three,
                            R.id.metting_layout, R.id.training_layout, R.id.entertainment_layout, R.id.othert_layout,
                            R.id.all_layout, R.id.some_people_layout, R.id.live_people_layout,
                            R.id.tv_setup, R.id.upload_attachment,
                            R.id.add_cover, R.id.close, R.id.reservation_layout,}, new HintDialog.HintDialogInterface() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.update_settings:
                            //更新直播设置
                            isAdvance = false;//重置提前标识
                            updateLive();
                            break;
                        case R.id.live_in_advance:
                            //提前开始直播
                            isAdvance = true;//置为提前开启直播的标识
                            updateLive();
                            break;
                        case R.id.close_one:
                            //关闭文件1
                            file_one.setVisibility(View.GONE);
                            close_one.setVisibility(View.GONE);
                            fileurls.remove(0);
                            showFileName();
                            break;
                        case R.id.close_two:
                            //关闭文件2
                            file_two.setVisibility(View.GONE);
                            close_two.setVisibility(View.GONE);
                            // Removes index 1 in both cases: with 3 files, 3 - 2 = 1, and with 2
                            // files, 2 - 1 = 1. A single file is removed at index 0.
                            if (fileurls.size() == 3) {
                                fileurls.remove(fileurls.size() - 2);
                            } else {
                                fileurls.remove(fileurls.size() - 1);
                            }
                            break;
                        case R.id.close_three:
                            //关闭文件3
                            file_three.setVisibility(View.GONE);
                            close_three.setVisibility(View.GONE);
                            // Removes the last entry, which is index 2 when three files are
                            // present.
                            fileurls.remove(fileurls.size() - 1);
                            break;
                        case R.id.metting_layout:
                            //会议
                            if (clickSetting) return;
                            // Read-only mode ignores type changes; otherwise the pick is stored as
                            // livetype and highlighted.
                            livetype = "1";
                            change(R.id.metting_layout);
                            break;
                        case R.id.training_layout:
                            //培训
                            if (clickSetting) return;
                            livetype = "2";
                            change(R.id.training_layout);
                            break;
                        case R.id.entertainment_layout:
                            //娱乐
                            if (clickSetting) return;
                            livetype = "3";
                            change(R.id.entertainment_layout);
                            break;
                        case R.id.othert_layout:
                            //其他
                            if (clickSetting) return;
                            livetype = "4";
                            change(R.id.othert_layout);
                            break;
                        case R.id.all_layout:
                            //对所有人
                            liveRules = null;
                            // Null rules mean the broadcast is open to everyone, so the
                            // selected-user grid is emptied.
                            rvLiveUser.setAdapter(null);
                            break;
                        case R.id.some_people_layout:
                            //对部分用户
                            startSelectContactActivity(501);
                            break;
                        case R.id.live_people_layout:
                            //选择直播人
                            if (clickSetting) return;
                            //创建直播不需要再选人
                            if ("1".equals(from)) {
                                break;
                            }
                            startSelectUserActivity(500);
                            break;
                        case R.id.tv_setup:
                            // Without a saved broadcast the form creates one; otherwise it updates
                            // the existing one.
                            if (listInfo == null) {
                                saveLive();
                            } else {
                                updateLive();
                            }
                            break;
                        case R.id.add_cover:
                            if (clickSetting) return;
                            choosePhotoNew();
                            break;
                        case R.id.upload_attachment:
                            // Attachments are capped at 3.
                            if (fileurls != null && fileurls.size() == 3) {
                                ToastUtils.showShort("最多只能上传3个附件");
                            } else {
                                chooseFile();
                            }
                            break;
                        case R.id.reservation_layout:
                            //预约直播
                            try {
                                // A failure to show the picker is only logged.
                                pvTime.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                                LogUtils.d("pvTime.show() error = " + e.getMessage());
                            }
                            break;
                        case R.id.close:
                            // Read-only mode only dismisses. When not live, close leaves the
                            // screen; when live, it dismisses and streaming goes on.
                            if (clickSetting) {
                                clickSetting = false;
                                dialog.dismiss();
                            } else if (live_state != 1) {
                                finish();
                            } else {
                                dialog.dismiss();
                            }
                            break;
                        default:
                            break;
                    }

                }
            });
        }
        // These settings and the clickable ids are applied again on every show.
        dialog.setCancelable(true);
        dialog.setAnimation(true);           //是否需要显示动画
        dialog.setGravity(Gravity.BOTTOM);    //显示位置
        dialog.setAbound(true);              //是否需要设置宽度
        dialog.setCanceledOnTouchOutside(true);  //是否点击外部区域时消失
        dialog.setIds(new int[]{R.id.update_settings, R.id.live_in_advance, R.id.close_one, R.id.close_two, R.id.close_three,
                R.id.metting_layout, R.id.training_layout, R.id.entertainment_layout, R.id.othert_layout, R.id.all_layout,
                R.id.some_people_layout, R.id.add_cover, R.id.reservation_layout, R.id.upload_attachment, R.id.tv_setup, R.id.live_people_layout});
        dialog.show();

        // Views are fetched again after each show, and the fields below depend on them.
        add_cover = dialog.getView(R.id.add_cover);
        select = dialog.getView(R.id.select);
        tv_schedule_live = dialog.getView(R.id.tv_schedule_live);
        reservation_layout = dialog.getView(R.id.reservation_layout);
        tv_upload = dialog.getView(com.zx.dmxd.R.id.tv_upload);
        tv_upload.setText("点击上传");
        live_title = (EditText) dialog.getView(R.id.live_title);
        icon_head = (CustomRoundView) dialog.getView(R.id.icon_head);
        name = (TextView) dialog.getView(R.id.name);
        // Immediate mode fills the broadcaster from the current user and proposes "<nickname>的直播"
        // as the title.
        if ("1".equals(from)) {
            //创建直播 设置直播人
            TokenInfo.UserInfo userInfo = AccountUtil.getInstance().getUserInfo();
            GlideUtils.setImage(this, userInfo.getImgurl(), icon_head);
            name.setText(userInfo.getNickname());
            contacts = new ContactsList();
            contacts.setTag_id(userInfo.getUserInfoId());
            contacts.setNickname(userInfo.getNickname());
            contacts.setImgurl(userInfo.getImgurl());
            liveuserid = userInfo.getUserInfoId();
            liveusername = userInfo.getNickname();
            headurl = userInfo.getImgurl();
            live_title.setText(liveusername + "的直播");
        } else {
            live_title.setText("预约直播");
        }
        all_layout = dialog.getView(R.id.all_layout);
        some_people_layout = dialog.getView(R.id.some_people_layout);
        tv_all = dialog.getView(R.id.tv_all);
        tv_some_people = dialog.getView(R.id.tv_some_people);
        tv_people_num = dialog.getView(R.id.tv_people_num);
        metting_layout = dialog.getView(R.id.metting_layout);
        training_layout = dialog.getView(R.id.training_layout);
        entertainment_layout = dialog.getView(R.id.entertainment_layout);
        othert_layout = dialog.getView(R.id.othert_layout);
        icon_meeting = dialog.getView(R.id.icon_meeting);
        icon_training = dialog.getView(R.id.icon_training);
        icon_entertainment = dialog.getView(R.id.icon_entertainment);
        icon_other = dialog.getView(R.id.icon_other);
        tv_meeting = dialog.getView(R.id.tv_meeting);
        tv_training = dialog.getView(R.id.tv_training);
        tv_entertainment = dialog.getView(R.id.tv_entertainment);
        tv_update_settings = dialog.getView(R.id.update_settings);
        tv_live_in_advance = dialog.getView(R.id.live_in_advance);
        tv_other = dialog.getView(R.id.tv_other);
        pbar = dialog.getView(R.id.pb_file);
        file_one = dialog.getView(R.id.file_one);
        file_two = dialog.getView(R.id.file_two);
        file_three = dialog.getView(R.id.file_three);
        close_one = dialog.getView(R.id.close_one);
        close_two = dialog.getView(R.id.close_two);
        close_three = dialog.getView(R.id.close_three);
        update_layout = dialog.getView(R.id.update_layout);
        tv_setup = dialog.getView(R.id.tv_setup);

        rvLiveUser = dialog.getView(com.zx.dmxd.R.id.rv_live_user);//已选择的用户列


        // The visibility is set three times; the islive block further down runs last and decides
        // the final state.
        reservation_layout.setVisibility("2".equals(islive) ? View.VISIBLE : View.GONE);
        live_authorization = dialog.getView(R.id.live_authorization);
        time_layout = dialog.getView(R.id.time_layout);
        upload_attachment = dialog.getView(R.id.upload_attachment);
        live_authorization.setVisibility(clickSetting ? View.GONE : View.VISIBLE);
        time_layout.setVisibility(clickSetting ? View.GONE : View.VISIBLE);
        reservation_layout.setVisibility(clickSetting ? View.GONE : View.VISIBLE);
        upload_attachment.setVisibility(clickSetting ? View.GONE : View.VISIBLE);
        tv_setup.setVisibility("3".equals(from) ? View.GONE : View.VISIBLE);

        // Immediate mode hides the time, reservation and update sections, and scheduled mode shows
        // them.
        if ("1".equals(islive)) {
            tv_schedule_live.setText("立即开播");
            reservation_layout.setVisibility(View.GONE);
            time_layout.setVisibility(View.GONE);
            update_layout.setVisibility(View.GONE);
        } else if ("2".equals(islive)) {
            tv_schedule_live.setText("预约开播");
            reservation_layout.setVisibility(View.VISIBLE);
            time_layout.setVisibility(View.VISIBLE);
            update_layout.setVisibility(View.VISIBLE);
        }

        // Fills the form from an existing broadcast: cover, title, type highlight, attachment
        // names and start time.
        if (listInfo != null) {
            GlideUtils.setLiveImage(this, coverPath, add_cover);
            live_title.setText(listInfo.getTitle());
            if ("1".equals(liveType)) {
                change(R.id.metting_layout);
            } else if ("2".equals(liveType)) {
                change(R.id.training_layout);
            } else if ("3".equals(liveType)) {
                change(R.id.entertainment_layout);
            } else if ("4".equals(liveType)) {
                change(R.id.othert_layout);
            }
            showFileName();
            select.setText(listInfo.getLivetime());
            // Read-only mode hides the attachment remove buttons.
            if (clickSetting) {
                close_one.setVisibility(View.GONE);
                close_two.setVisibility(View.GONE);
                close_three.setVisibility(View.GONE);
            }

            //显示授权用户
            if (listInfo.getRules() != null && listInfo.getRules().size() > 0) {
                liveRules = listInfo.getRules();//用户权限列表
                authUserList();
            }
        }
        GlideUtils.setImage(this, headurl, icon_head);
        if (!TextUtils.isEmpty(liveusername)) {
            name.setText(liveusername);
        }
    }

    /**
     * Null means no restriction; request 501 and the authorization grid fill it with users and
     * organisations.
     */
    private ArrayList<LiveSaveInfo.LiveRule> liveRules = null;//用户权限列表
    /**
     * Shows the rules in a 3-column grid; tapping an item removes it from both the adapter and
     * liveRules.
     */
    private void authUserList(){
        LiveAuthUserAdapter liveAuthUserAdapter = new LiveAuthUserAdapter(R.layout.item_live_user,liveRules);
        rvLiveUser.setLayoutManager(new GridLayoutManager(this,3));
        rvLiveUser.setAdapter(liveAuthUserAdapter);

        liveAuthUserAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击移除
                LiveSaveInfo.LiveRule liveRule = liveRules.get(position);
                adapter.remove(liveRule);
                adapter.notifyItemChanged(position);
                liveRules.remove(liveRule);
            }
        });
    }

    /**
     * 调用选人界面
     */
    private void startSelectContactActivity(int requestCode) {
        // Marks the picker as an authorization pick and passes any current rules as JSON under
        // "auth_list".
        Intent intent = new Intent(this, SelectContactActivity.class);
        //直播授权过来的判断
        intent.putExtra("type", "live_auth");
        if (liveRules != null && liveRules.size() > 0) {
            intent.putExtra("auth_list", JsonUtil.toJson(liveRules));//已选择的用户列表
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivityForResult(intent, requestCode);
    }

    private void startSelectUserActivity(int requestCode) {
        // Opens the picker in single-select mode for the broadcaster; its result comes back as
        // request 500.
        Intent intent = new Intent(this, SelectContactActivity.class);
        intent.putExtra("isSingleSelect", true);
        intent.putExtra("type", "live_user");
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Sent as the type field by saveLive and updateLive, and starts as meeting.
     */
    private String livetype = "1";//1.会议 2.培训 3.娱乐 4.其他

    private void change(int who) {
        // Highlights the chosen type's tile in its own colour and resets the other three to white.
        metting_layout.setBackgroundResource(who == R.id.metting_layout ? R.drawable.bg_live_type_blue : R.drawable.bg_live_type_white);
        training_layout.setBackgroundResource(who == R.id.training_layout ? R.drawable.bg_live_type_green : R.drawable.bg_live_type_white);
        entertainment_layout.setBackgroundResource(who == R.id.entertainment_layout ? R.drawable.bg_live_type_red : R.drawable.bg_live_type_white);
        othert_layout.setBackgroundResource(who == R.id.othert_layout ? R.drawable.bg_live_type_yellow : R.drawable.bg_live_type_white);
        icon_meeting.setBackgroundResource(who == R.id.metting_layout ? R.mipmap.icon_meeting_white : R.mipmap.icon_meeting);
        icon_training.setBackgroundResource(who == R.id.training_layout ? R.mipmap.icon_training_white : R.mipmap.icon_training);
        icon_entertainment.setBackgroundResource(who == R.id.entertainment_layout ? R.mipmap.icon_entertainment_white : R.mipmap.icon_entertainment);
        icon_other.setBackgroundResource(who == R.id.othert_layout ? R.mipmap.icon_other_white : R.mipmap.icon_other);

        // The chosen type gets white text and the rest grey.
        tv_meeting.setTextColor(who == R.id.metting_layout ? 0xFFFFFFFF : Color.parseColor("#666666"));
        tv_training.setTextColor(who == R.id.training_layout ? 0xFFFFFFFF : Color.parseColor("#666666"));
        tv_entertainment.setTextColor(who == R.id.entertainment_layout ? 0xFFFFFFFF : Color.parseColor("#666666"));
        tv_other.setTextColor(who == R.id.othert_layout ? 0xFFFFFFFF : Color.parseColor("#666666"));
    }

    /**
     * 选择文件
     */
    private void chooseFile() {
        // Accepts any openable file type; without a file-manager app a toast is shown instead.
        Intent target = new Intent(Intent.ACTION_GET_CONTENT);
        target.setType("*/*");
        target.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(target, "选择文件上传"), REQUEST_CODE_PICK_FILE);
        } catch (ActivityNotFoundException ex) {
            ToastUtils.showShort("请安装一个文件管理器.");
        }
    }


    private void saveLive() {

        // Requires a title, a broadcaster and, in scheduled mode, a start time before anything is
        // sent.
        String title = live_title.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(liveuserid)) {
            ToastUtils.showShort("请选择直播人");
            return;
        }

        if (TextUtils.isEmpty(time) && ("预约开播").equals(tv_schedule_live.getText().toString())) {
            ToastUtils.showShort("请选择预约时间");
            return;
        }


        if (TextUtils.isEmpty(liveuserid)) {
            ToastUtils.showShort("请选择直播人");
            return;
        }


        // An empty id asks the server to create a broadcast; the reply goes to the live-save
        // observer.
        LiveSaveInfo liveSession = new LiveSaveInfo("", islive, liveCode, time, liveuserid, liveusername,
                null, JsonUtil.toJson(fileurls), coverPath,
                headurl, title, livetype, liveRules);
        String json = JsonUtil.toJson(liveSession);
        LogUtils.d("livesave---" + json);
        viewModel.liveSave(json);
        // That observer closes this progress dialog.
        showDialog("提交中...");

    }

    private void updateLive() {

        String title = live_title.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(time) && ("预约开播").equals(tv_schedule_live.getText().toString())) {
            ToastUtils.showShort("请选择预约时间");
            return;
        }
        if (TextUtils.isEmpty(liveuserid)) {
            ToastUtils.showShort("请选择直播人");
            return;
        }

        // Same validation as saveLive, but sends the current id so the existing broadcast is
        // changed.
        LiveSaveInfo liveSession = new LiveSaveInfo(id, islive, liveCode, time, liveuserid, liveusername,
                null, JsonUtil.toJson(fileurls), coverPath,
                headurl, title, livetype, liveRules);
        String json = JsonUtil.toJson(liveSession);
        LogUtils.d("liveupdate---" + json);
        viewModel.liveUpdate(json);
        showDialog("提交中...");
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        // Builds the scheduling picker with year, month, day, hour and minute, and no seconds.
        pvTime = new TimePickerBuilder(WatchLiveActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                long now = System.currentTimeMillis();
                // Only future times are accepted. Picking 14:30 stores "…14:30:00" in time and
                // shows "…14:30" in the form.
                if (date.getTime() > now) {
                    time = getTime(date) + ":00";
                    select.setText(getTime(date));
                } else {
                    ToastUtils.showShort("预约时间必须大于当前时间");
                }

            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false}) // 设置年月日时分的显示
                .isDialog(true) //是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 点击取消之后的事件回调
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)//设置条目中上下的行间距
                .isAlphaGradient(true)
                .build();

        // Docks the picker dialog at the bottom at full width with a light dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Formats minutes precision; the ":00" seconds are added by the caller.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    private void choosePhotoNew() {
        // Single image pick with camera capture. GIFs are limited to 320×320 and 5·K·K bytes, and
        // the original-size option is capped at 10.
        Matisse.from(WatchLiveActivity.this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, Constants.getFileProviderName()))
                .maxSelectable(1)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .setOnSelectedListener(new OnSelectedListener() {
                    @Override
                    public void onSelected(
                            @NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                    }
                })
                .originalEnable(true)
                .maxOriginalSize(10)
                .setOnCheckedListener(new OnCheckedListener() {
                    @Override
                    public void onCheck(boolean isChecked) {
                        LogUtils.e("isChecked   onCheck: isChecked=" + isChecked);
                    }
                })
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * Type "1" uploads an attachment with a progress bar, and type "0" uploads a cover without
     * one.
     */
    private void uploadPhoto(String path, String type) {
        File f = new File(path);
        String fit = null;
        try {
            // The file name is URL-encoded as UTF-8; if encoding fails, fit stays null.
            fit = URLEncoder.encode(f.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if ("1".equals(type)) {
            pbar.setVisibility(View.VISIBLE);
        } else {
            pbar.setVisibility(View.GONE);
        }
        UIProgressResponseCallBack progressResponseCallBack = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                // Percentage sent, for example 512 of 2048 bytes gives 25; when done, the bar is
                // hidden.
                int progress = (int) (bytesRead * 100 / contentLength);
                if (!done && pbar != null) {
                    pbar.setProgress(progress);
                } else {
                    pbar.setVisibility(View.GONE);
                }
            }
        };

        // Multipart upload carrying the bearer token from MMKV.
        EasyHttp.post(ApiName.Project_Api.Project_Faas + "FastDFS")
                .headers("Authorization", "Bearer " + MmkvUtil.getInstance().getToken())
                .params("file", f, fit, progressResponseCallBack)
                .accessToken(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort(e.getMessage().toString());
                    }

                    @Override
                    public void onSuccess(String fluxResponse) {
                        if (fluxResponse != null) {
                            LogUtils.d("封面上传完成 response=" + fluxResponse);
                            FileUpload jsonBean = GsonUtils.fromJson(fluxResponse, FileUpload.class);
                            // The file URL is the FastDFS base plus the returned id. A false state
                            // shows a toast and keeps nothing.
                            if (jsonBean.getState()) {
                                FileUploadData data = jsonBean.getData();
                                cover = ApiName.Project_Api.Project_Faas + "FastDFS/" + data.getId();
                                if ("1".equals(type)) {
                                    // The attachment keeps the name recorded in onActivityResult,
                                    // is saved locally and is listed in the dialog.
                                    fileurls.add(new LiveSaveInfo.fileurl(filename, cover));
                                    saveFileInfo(f);
                                    showFileName();
                                } else if ("0".equals(type)) {
                                    // The cover keeps the URL with ".png" appended.
                                    coverPath = cover + ".png";
                                }
                                LogUtils.e("cover=" + cover);
                            } else {
                                ToastUtils.showLong("上传失败");
                            }
                        }
                    }
                });
    }

    private void saveFileInfo(File file) {
        // Records name, size, path, server URL and the current time for the uploaded file.
        LiveFileBean liveFileBean = new LiveFileBean(file.getName(), file.length(), file.getAbsolutePath(),
                cover, TimeUtils.getNowString());
        liveFileBean.save();
    }

    /**
     * Set in onActivityResult before uploadPhoto runs, so the upload reply can label the new
     * attachment.
     */
    private String filename = "";

    /**
     * 展示文件名
     */
    private void showFileName() {
        // Shows one name row and one remove button per attachment, up to three; an empty list
        // leaves the rows as they are.
        if (fileurls != null && fileurls.size() > 0) {
            int size = fileurls.size();
            file_one.setVisibility(size >= 1 ? View.VISIBLE : View.GONE);
            close_one.setVisibility(size >= 1 ? View.VISIBLE : View.GONE);
            file_two.setVisibility(size >= 2 ? View.VISIBLE : View.GONE);
            close_two.setVisibility(size >= 2 ? View.VISIBLE : View.GONE);
            file_three.setVisibility(size >= 3 ? View.VISIBLE : View.GONE);
            close_three.setVisibility(size >= 3 ? View.VISIBLE : View.GONE);
            if (size == 1) {
                file_one.setText("文件名:" + fileurls.get(0).getFilename());
            } else if (size == 2) {
                file_one.setText("文件名:" + fileurls.get(0).getFilename());
                file_two.setText("文件名:" + fileurls.get(1).getFilename());
            } else if (size == 3) {
                file_one.setText("文件名:" + fileurls.get(0).getFilename());
                file_two.setText("文件名:" + fileurls.get(1).getFilename());
                file_three.setText("文件名:" + fileurls.get(2).getFilename());
            }
        }
    }

    /**
     * Local path of the last picked cover image.
     */
    private String photoPath = "";

    @Override
    public void onActivityResult(int req, int resultCode, Intent data) {
        super.onActivityResult(req, resultCode, data);
        LogUtils.d("onActivityResult req = " + req + ", resultCode = " + resultCode);
        switch (req) {
            case REQUEST_CODE_CHOOSE://选择相册
                if (resultCode == RESULT_OK) {
                    try {
                        // Only the first path is used, and it is kept only if FileTypeKt classes
                        // it as an image (1).
                        List<String> paths = Matisse.obtainPathResult(data);
                        LogUtils.d("选择相册返回结果 path : " + paths);
                        String pathResult = paths.get(0);
                        //1:是图片
                        if (FileTypeKt.fileType(pathResult) == 1) {
                            photoPath = pathResult;
                            showPhoto(photoPath);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    LogUtils.d("选择相册, 失败");
                }
                break;
            case REQUEST_CODE_PICK_FILE:// 直接选择文件
                if (resultCode == RESULT_OK) {
                    try {
                        // The content URI is resolved to a file path, whose name is kept for the
                        // attachment label before upload.
                        Uri uri = data.getData();
                        LogUtils.d("onActivityResult: ->" + uri.getPath());
                        String ext = ContentUriUtils.getFilePath(this, uri);
                        File file = new File(ext);
                        filename = file.getName();
                        uploadPhoto(ext, "1");
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.d(e.getMessage());
                    }

                } else {
                    LogUtils.d("失败");
                }

                break;
            case 500:
                //单个联系人选择 直播人
                try {
                    // The last picked contact becomes the broadcaster, and id and code are copied
                    // from listInfo or set empty.
                    ArrayList<ContactsList> selects = ContactSingle.INSTANCE.getSelects();
                    contacts = selects.get(selects.size() - 1);
                    id = listInfo == null ? "" : listInfo.getId();
                    liveCode = listInfo == null ? "" : listInfo.getLivecode();
                    liveuserid = contacts.getTag_id();
                    liveusername = contacts.getNickname();
                    headurl = contacts.getImgurl();
                    GlideUtils.setLiveImage(WatchLiveActivity.this, contacts.getImgurl(), icon_head);
                    name.setText(contacts.getNickname());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 501:
                //联系人选择 直播授权人
                try {
                    // A non-empty pick replaces the rules: "user" contacts become type "2" and
                    // others type "1", all tied to liveid. An empty pick keeps the old rules.
                    ArrayList<ContactsList> auths = ContactSingle.INSTANCE.getSelects();
                    if(liveRules==null){
                        liveRules = new ArrayList<>();
                    }
                    if(auths!=null&&auths.size()>0){
                        liveRules.clear();
                        for (ContactsList one:auths) {
                            LiveSaveInfo.LiveRule auth;
                            if("user".equals(one.getType())) {
                                auth = new LiveSaveInfo.LiveRule("2",liveid,one.getTag_id(),one.getNickname(),one.getImgurl());
                            }else {
                                //组织
                                auth = new LiveSaveInfo.LiveRule("1",liveid,one.getTag_id(),one.getNickname(),one.getImgurl());
                            }
                            liveRules.add(auth);
                        }

                        authUserList();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    private void showPhoto(String path) {
        // Shows the picked image at once and then uploads it as the cover.
        GlideUtils.setLiveImage(this, path, add_cover);
        uploadPhoto(path, "0");
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the settings dialog is showing.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        super.onBackPressed();
    }

    private void liveStart(String liveuserid, String id) {
        //开始（提前开始）直播传递参数
        String json = "{\"liveuserid\": \"" + liveuserid + "\", \"islive\": \"1\", \"id\": \"" + id + "\"}";
        viewModel.liveStart(json);
    }

    private void liveClose() {
        // A stop request is sent only for a started session.
        if (!TextUtils.isEmpty(liveid)) {
            viewModel.liveStop(liveid);
        }
    }

    private void getLiveInfo() {
        // Details are fetched only when a session id is known.
        if (!TextUtils.isEmpty(liveid)) {
            viewModel.liveInfo(liveid);
        }
    }

    private BasePopupView xPopup;

    /**
     * The badge shows the attachment count and is hidden when there are none.
     */
    private void fileView() {
        if (fileurls.size() > 0) {
            ivFile.setVisibility(View.VISIBLE);
            tvFile.setText(fileurls.size() + "");
        } else {
            ivFile.setVisibility(View.GONE);
            tvFile.setText("");
        }
    }

    private void showFileDialog(List<LiveSaveInfo.fileurl> lists) {
        // The popup reports finished downloads back through this activity's downloadSuccess.
        xPopup = new XPopup.Builder(this)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(new LiveFilePopup(this, lists, this))
                .show();
    }

    @Override
    public void downloadSuccess(File targetFile, String url) {
        // The display name is the last URL segment, for example ".../FastDFS/abc" gives "abc".
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        String name = targetFile.getName();
        long totalSpace = targetFile.length();
        FileTypeKt.showFileView(this, name, fileName, totalSpace);
    }
}
