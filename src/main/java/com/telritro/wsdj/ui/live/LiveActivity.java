/*
 * Runs a broadcaster screen that previews the camera and publishes it over RTMP with SrsPublisher,
 * keeps room and live state in sync through LiveViewModel LiveData, and shows chat and viewer
 * counts from EventBus socket events. onCreate binds the views, registers for events and requests
 * permissions, and once permission is held, init wires every button. A publish tap builds the
 * stream URL; if no room exists yet it saves one first, and the room-save observer then calls
 * liveVideo, which asks the view model to go live. The live-state observer then starts or stops
 * publishing. The fields roomid, liveid, liveCode, livetitle and editRoomInfo are shared across
 * these steps, and onDestroy reports the live as ended.
 */
package com.telritro.wsdj.ui.live;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.github.faucamp.simplertmp.RtmpHandler;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.event.live.LiveAuthEvent;
import com.telritro.wsdj.event.ws.WsReceiveLiveUserEvent;
import com.telritro.wsdj.event.ws.WsReceiveRoomMsgEvent;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.ws.UserListBody;
import com.telritro.wsdj.select.select_contact.kt.ContactSingle;
import com.telritro.wsdj.socket.MsgClient;
import com.telritro.wsdj.ui.live.adapter.MessageListAdapter;
import com.telritro.wsdj.ui.live.bean.LiveResult;
import com.telritro.wsdj.ui.live.bean.LiveRule;
import com.telritro.wsdj.ui.live.bean.LiveSave;
import com.telritro.wsdj.ui.live.bean.LiveStart;
import com.telritro.wsdj.ui.live.bean.MsgBean;
import com.telritro.wsdj.ui.live.bean.MsgList;
import com.telritro.wsdj.ui.live.bean.MsgSend;
import com.telritro.wsdj.ui.live.bean.RoomInfo;
import com.telritro.wsdj.ui.live.bean.SendResult;
import com.telritro.wsdj.ui.live.bean.UserList;
import com.telritro.wsdj.ui.live.popup.LiveInfoBottomPopup;
import com.telritro.wsdj.ui.live.popup.MessageBottomPopup;
import com.telritro.wsdj.ui.live.popup.OnlineBottomPopup;
import com.telritro.wsdj.ui.live.viewmodel.LiveViewModel;
import com.telritro.wsdj.utils.OnSingleClickListener;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.widget.chat.PageTransformer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.seu.magicfilter.utils.MagicFilterType;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiPopup;
import com.ralverex.base.global.ApiName;

import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;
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
 * 直播
 */
public class LiveActivity extends BaseNoTitleActivity
    implements RtmpHandler.RtmpListener, SrsRecordHandler.SrsRecordListener,
    SrsEncodeHandler.SrsEncodeListener {

  /**
   * Log tag used by the fps and bitrate callbacks and by the emoji popup listeners.
   */
  private static final String TAG = "Yasea";

  /**
   * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
   */
  public static final int RC_CAMERA = 100;
  /**
   * Starting value only: initView replaces it with the stored "live_number" value, and the publish
   * click rebuilds it from liveCode before anything is published.
   */
  private String rtmpUrl = "rtmp://live.example:1935/live/livestream";
  /**
   * Filled in by init with an mp4 path under the app files directory; the record button writes to
   * it.
   */
  private String recPath = "";

  /**
   * The preview uses 640x480, while the output resolution is passed the two values swapped, giving
   * a 480x640 frame.
   */
  private int mWidth = 640;
  private int mHeight = 480;
  /**
   * Becomes true only when all checks pass or the request is granted; onStart, onResume, onPause
   * and onDestroy test it before touching the camera, recording or publishing.
   */
  private boolean isPermissionGranted = false;

  private SrsPublisher mPublisher;
  private SrsCameraView mCameraView;

  private TextView btnSwitchCamera;
  private TextView btnRecord;
  private Button btnPublish;
  private Button btnStop;
  private Button btnSwitchEncoder;
  private Button btnPause;
  /**
   * Recording state: 0 idle, 1 recording, 2 paused. The record button moves 0→1 (only if
   * startRecord returns true), 1→2 and 2→1, and stopLive and handleException reset it to 0.
   */
  private int record_state = 0;
  /**
   * Set to 1 by the publish click and back to 0 by stopLive.
   */
  private int live_state = 0;//直播状态

  @BindView(R.id.tv_live_title)
  TextView tvTitle;
  @BindView(R.id.live_root)
  RelativeLayout rootView;
  @BindView(R.id.iv_emotion)
  ImageView iv_emoji;
  EmojiPopup emojiPopup;
  @BindView(R.id.et_message)
  EmojiEditText et_message;
  @BindView(R.id.ln_send)
  LinearLayout ln_send;
  @BindView(R.id.rv_message)
  RecyclerView rv_message;
  @BindView(R.id.tv_liveing)
  TextView tvliveing; //直播中
  @BindView(R.id.iv_send)
  ImageView iv_send;

  @BindView(R.id.tv_live_info)
  TextView tvLiveInfo;
  @BindView(R.id.tv_live_auth)
  TextView tvLiveAuth;
  @BindView(R.id.tv_live_msg)
  TextView tvMsg;
  @BindView(R.id.tv_msg_count)
  TextView tvMsgCount;
  @BindView(R.id.tv_live_user)
  TextView tvUser;
  @BindView(R.id.tv_user_count)
  TextView tvUserCount;

  /**
   * Empty until a room-save result arrives; the publish click uses this to choose between saving a
   * room first and going live directly.
   */
  private String roomid = "";
  /**
   * Taken from the saved room, or generated by liveCode() on publish when empty. It is used as the
   * stream key, sent with room saves and messages, and used as the socket room id.
   */
  private String liveCode = "";//直播编码
  private String livetitle = "";
  /**
   * Id of the current live session from the live-state result. Empty means not broadcasting yet,
   * which blocks message queries, the viewer list and sending, and makes the stop button simply
   * close the screen.
   */
  private String liveid = "";
  //  直播备注
  private String remark = "";
  //  直播模式
  private String liveType = "1";
  private String posterurl = "";//封面地址
  /**
   * Set only by user taps on the message or viewer buttons, so the list observers open a popup
   * only then. The automatic queries made after going live just refresh the counts. Each observer
   * resets its flag after every result.
   */
  private boolean isMsgList = false;
  private boolean isUserList = false;

  /**
   * Viewer access entries rebuilt from a contact selection; saveRoomInfo sends them only when the
   * list is non-empty.
   */
  ArrayList<LiveRule> rules = new ArrayList<>();

  private LiveViewModel viewModel;
  private MessageListAdapter messageAdapter;
  /**
   * Backing list shared with messageAdapter; new messages are appended in place and the adapter is
   * told to refresh.
   */
  private ArrayList<MsgBean> messageData = new ArrayList<>();

  /**
   * Marks saves triggered by editing the room info or access rules. The room-save observer
   * continues to liveVideo only while this is false, so an edit never starts a broadcast.
   */
  private boolean editRoomInfo = false;//编辑直播信息
  private RoomInfo room;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_live;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Keeps the display awake during preview and broadcast.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    setContentView(getLayoutId());
    ButterKnife.bind(this);
    viewModel = new ViewModelProvider(this).get(LiveViewModel.class);
    // Registered before any views or requests so the @Subscribe methods below receive events;
    // onDestroy unregisters.
    EventBus.getDefault().register(this);
    initView();
    // requestPermission can call init right away, and init uses mPublisher and the buttons, so it
    // must run after initView.
    requestPermission();
    initObserve();
  }

  private void initView() {
    // The stored value is shown formatted in the URL field; the publish click later overwrites
    // rtmpUrl.
    rtmpUrl = MmkvUtil.getInstance().getString("live_number", "");
    EditText etUrl = findViewById(R.id.url);
    etUrl.setText(ApiName.General_Api.getRtmpUrl(rtmpUrl));
    btnStop = (Button) findViewById(R.id.btn_stop);
    btnPublish = (Button) findViewById(R.id.publish);
    btnSwitchCamera = (TextView) findViewById(R.id.swCam);
    btnRecord = (TextView) findViewById(R.id.record);
    btnSwitchEncoder = (Button) findViewById(R.id.swEnc);
    btnPause = (Button) findViewById(R.id.pause);
    // Pause stays disabled until startLive enables it.
    btnPause.setEnabled(false);

    initCanera();
    initMessageView();
    initEmoji();
  }

  private void initMessageView() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    messageAdapter = new MessageListAdapter(R.layout.item_live_message, messageData);
    rv_message.setLayoutManager(linearLayoutManager);
    rv_message.setAdapter(messageAdapter);
  }

  private void initCanera() {
    mCameraView = (SrsCameraView) findViewById(R.id.glsurfaceview_camera);
    // The publisher drives the camera view; the three handlers route encoder, RTMP and record
    // callbacks to this activity's listener methods.
    mPublisher = new SrsPublisher(mCameraView);
    mPublisher.setEncodeHandler(new SrsEncodeHandler(this));
    mPublisher.setRtmpHandler(new RtmpHandler(this));
    mPublisher.setRecordHandler(new SrsRecordHandler(this));
    mPublisher.setPreviewResolution(mWidth, mHeight);
    mPublisher.setOutputResolution(mHeight, mWidth);
    mPublisher.setVideoHDMode();
    // The camera starts here only if permission is already held; otherwise
    // onRequestPermissionsResult starts it after the grant.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        == PackageManager.PERMISSION_GRANTED) {
      mPublisher.startCamera();
    }
  }

  private void initEmoji() {
    setUpEmojiPopup();
    iv_emoji.setOnClickListener(v -> {
      emojiPopup.toggle();
    });
  }

  private void initObserve() {
    viewModel.getRoomSave().observe(this, new Observer<RoomInfo>() {
      @Override
      public void onChanged(RoomInfo roomInfo) {
        // Copies the saved room into the fields. For example, a first publish with an empty roomid
        // calls saveRoomInfo, this observer fills roomid, and liveVideo then asks for a live with
        // flag 1.
        room = roomInfo;
        roomid = roomInfo.getId();
        livetitle = roomInfo.getTitle();
        posterurl = roomInfo.getPosterurl();
        // livetype is turned into a string by concatenation, matching the String field sent back
        // on the next save.
        liveType = roomInfo.getLivetype() + "";
        liveCode = roomInfo.getLivecode();
        if (!editRoomInfo) liveVideo();
      }
    });
    viewModel.getLiveState().observe(this, new Observer<LiveResult>() {
      @Override
      public void onChanged(LiveResult liveResult) {
        // An islive of "1" starts publishing and loads chat history and viewers. Any other value
        // stops publishing and closes the screen.
        liveid = liveResult.getId();
        if ("1".equals(liveResult.getIslive())) {
          startLive();
          queryMessage();
          queryOnlieUser();
        } else {
          stopLive();
        }
      }
    });//监听直播状态
    viewModel.getMsgSend().observe(this, new Observer<SendResult>() {
      @Override
      public void onChanged(SendResult send) {
        // A null result is ignored. The sender's own message is added here locally, using itime
        // for both time fields, and the socket handler skips messages from this user so the
        // message is not shown twice.
        if (send != null) {
          msgCountRaise();
          messageData.add(new MsgBean(send.getId(), liveid, send.getFromid(), send.getFromname(),
              send.getFromimgurl(), send.getStatus(), send.getContent(), send.getItime() + "",
              send.getItime() + "", send.getDeptid(), send.getDeptname()));
          messageAdapter.notifyDataSetChanged();
          // Keeps the newest message in view by scrolling to the last adapter position.
          rv_message.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
      }
    });//监听消息发送
    viewModel.getMsgList().observe(this, new Observer<MsgList>() {
      @Override
      public void onChanged(MsgList msgList) {

        // The badge shows the server total whenever the list has items. An empty result clears the
        // badge and shows a toast only when the user asked for the list.
        if (msgList.getList() != null && msgList.getList().size() > 0) {
          tvMsgCount.setText(msgList.getTotal() + "");
          if (isMsgList) {
            new XPopup.Builder(LiveActivity.this).enableDrag(true).isDestroyOnDismiss(true)
                .asCustom(new MessageBottomPopup(LiveActivity.this, msgList, liveid)).show();
          }
        } else {
          if (isMsgList) {
            tvMsgCount.setText("");
            ToastUtils.showShort("暂无聊天记录");
          }
        }
        isMsgList = false;
      }
    });//获取消息记录
    viewModel.getWatchList().observe(this, new Observer<UserList>() {
      @Override
      public void onChanged(UserList userList) {

        // Same pattern as the message list: the count is refreshed on every result, and the popup
        // or empty toast appears only after a user tap.
        if (userList.getList() != null && userList.getList().size() > 0) {
          tvUserCount.setText(userList.getTotal() + "");
          if (isUserList) {
            new XPopup.Builder(LiveActivity.this).enableDrag(true).isDestroyOnDismiss(true)
                .asCustom(
                    new OnlineBottomPopup(LiveActivity.this, userList.getList())).show();
          }
        } else {
          if (isUserList) {
            tvUserCount.setText("");
            ToastUtils.showShort("暂无人观看");
          }
        }
        isUserList = false;
      }
    });//获取在线观看列表
  }

  private void setLiveTitle() {
    // The title view changes only for a non-empty title, so clearing the title leaves the old text
    // on screen.
    if (!TextUtils.isEmpty(livetitle)) tvTitle.setText(livetitle);
  }

  private void msgCountRaise() {
    // Treats an empty badge as zero and adds one, so "" becomes "1" and "7" becomes "8". The badge
    // text must stay numeric, and it is only ever set from totals, from this method or to "".
    String num = tvMsgCount.getText().toString();
    if (TextUtils.isEmpty(num)) {
      tvMsgCount.setText("1");
    } else {
      tvMsgCount.setText("" + (Integer.parseInt(num) + 1));
    }
  }

  private void requestPermission() {
    String[] perms = new String[] {
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    // Because && binds tighter than ||, this reads as: SDK older than M, or all three permissions
    // granted. Before M, permissions are granted at install time.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
        ||
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
            &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED
            &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
      isPermissionGranted = true;
      init();
    } else {
      // The outcome arrives asynchronously in onRequestPermissionsResult with RC_CAMERA.
      ActivityCompat.requestPermissions(this, perms, RC_CAMERA);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    switch (requestCode) {
      case RC_CAMERA:
        // Only the first two results (camera and audio) are checked, and at least two must be
        // present; anything else closes the screen.
        if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
            && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
          isPermissionGranted = true;
          init();
          // initCanera skipped startCamera without permission, so the camera starts here once it
          // is granted.
          mPublisher.startCamera();
        } else {
          finish();
        }
        break;
    }
  }

  @Override
  protected void init() {
    // The file name is fixed, so every recording in this screen targets the same path.
    recPath = getFilesDir() + "/test" + ".mp4";

    mCameraView.setCameraCallbacksHandler(new SrsCameraView.CameraCallbacksHandler() {
      @Override
      public void onCameraParameters(Camera.Parameters params) {
      }
    });
    btnPublish.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        // Hiding the button blocks a second publish request; stopLive makes it visible again.
        btnPublish.setVisibility(View.GONE);
        if (TextUtils.isEmpty(livetitle)) {
          // With no title set, a default is built from the user's nickname.
          livetitle = AccountUtil.getInstance().getUserInfo().getNickname() + "开始直播了";
        }
        live_state = 1;
        // With no code yet, liveCode() stores the current epoch milliseconds as digits in the
        // field and returns them, so the stream key, the room save and the socket room all use the
        // same code.
        if (TextUtils.isEmpty(liveCode)) {
          rtmpUrl = "rtmp://live.example:1935/live/" + liveCode();
        } else {
          rtmpUrl = "rtmp://live.example:1935/live/" + liveCode;
        }

        LogUtils.d(
            "直播地址-- " + rtmpUrl + " roomid= " + roomid + " livecode= " + liveCode + " title="
                + livetitle);
        // With no room yet, the room is saved first and the room-save observer continues to
        // liveVideo because editRoomInfo is cleared here. With an existing room it goes live
        // directly.
        if (TextUtils.isEmpty(roomid)) {
          editRoomInfo = false;
          saveRoomInfo();
        } else {
          liveVideo();
        }
      }
    });
    btnStop.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Before a live session exists, stop just closes the screen. Otherwise a confirm dialog
        // asks before ending the live.
        if (TextUtils.isEmpty(liveid)) {
          finish();
        } else {
          colseLive();
        }
      }
    });
    btnPause.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The pause state is kept only in the button label; the label names the action the next
        // tap performs.
        if (btnPause.getText().toString().equals("暂停")) {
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
        // Cycles through the cameras by index: with two cameras, 0 goes to 1 and 1 wraps back to
        // 0.
        mPublisher.switchCameraFace((mPublisher.getCameraId() + 1) % Camera.getNumberOfCameras());
      }
    });
    btnRecord.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A failed startRecord leaves the state at 0, so the next tap tries to start again.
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
        // The label names the encoder the next tap selects, and the label then flips. Any other
        // label text makes the tap do nothing.
        if (btnSwitchEncoder.getText().toString().contentEquals("soft encoder")) {
          mPublisher.switchToSoftEncoder();
          btnSwitchEncoder.setText("hard encoder");
        } else if (btnSwitchEncoder.getText().toString().contentEquals("hard encoder")) {
          mPublisher.switchToHardEncoder();
          btnSwitchEncoder.setText("soft encoder");
        }
      }
    });

    tvLiveInfo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The popup edits the current room. Its result stores the poster, title and type, marks
        // the save as an edit so no broadcast starts, updates the title and saves the room.
        new XPopup.Builder(LiveActivity.this)
            .enableDrag(true)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(
                new LiveInfoBottomPopup(LiveActivity.this, room,
                    new LiveInfoBottomPopup.FileOperation() {
                      @Override
                      public void result(String posturl, String title, int type) {
                        posterurl = posturl;
                        livetitle = title;
                        liveType = type + "";
                        editRoomInfo = true;
                        setLiveTitle();
                        saveRoomInfo();
                      }
                    }))
            .show();
      }
    });

    tvLiveAuth.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Set before opening the access screen so that saves triggered by the returned selection,
        // through the event or onActivityReenter, do not start a broadcast.
        editRoomInfo = true;
        Intent intent = new Intent();
        intent.setClass(LiveActivity.this, LiveAuthActivity.class);
        startActivityForResult(intent, 999);
      }
    });

    iv_send.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        sendText();
      }
    });

    tvMsg.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        isMsgList = true;
        queryMessage();
      }
    });

    tvUser.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        // The viewer list exists only for a live session, so without liveid only a toast is shown.
        if (!TextUtils.isEmpty(liveid)) {
          isUserList = true;
          queryOnlieUser();
        } else {
          ToastUtils.showShort("还未开播,没有在线人员");
        }
      }
    });

  }

  private void liveVideo() {
    // With a known liveid, publishing restarts locally and the lists refresh. Otherwise a live is
    // requested with an empty id and flag 1, and the getLiveState observer handles the reply.
    if (!TextUtils.isEmpty(liveid)) {
      startLive();
      queryMessage();
      queryOnlieUser();
    } else {
      viewModel.live(new LiveStart("", roomid, livetitle, 1));
    }
  }

  private void saveRoomInfo() {
    // An empty rules list is sent as null instead of an empty list.
    if (rules != null && rules.size() > 0) {
      viewModel.roomSave(
          new LiveSave(roomid, liveCode, liveType, remark, livetitle,
              AccountUtil.getInstance().getUserInfo().getImgurl(), posterurl,
              rules));
    } else {
      viewModel.roomSave(
          new LiveSave(roomid, liveCode, liveType, remark, livetitle,
              AccountUtil.getInstance().getUserInfo().getImgurl(), posterurl,
              null));
    }
  }

  /**
   * 获取直播中在线人员
   */
  private void queryOnlieUser() {
    // Queries viewers of the current liveid; the getWatchList observer updates the count and shows
    // the popup only if isUserList is set.
    viewModel.onlineUser(liveid, 20, 1);
  }

  private void stopLive() {
    // Stops streaming and recording, restores the idle controls and closes the screen; onDestroy
    // then runs and, when a room exists, reports flag 0 again.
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
    finish();
  }

  private void startLive() {

    // Publishes to the rtmpUrl built on the publish click, then joins the chat socket using
    // liveCode as the room id.
    mPublisher.startPublish(rtmpUrl);
    mPublisher.startCamera();
    // Normalises a null title to "" before it is used in later live requests.
    if (TextUtils.isEmpty(livetitle)) livetitle = "";
    ln_send.setVisibility(View.VISIBLE);
    tvliveing.setVisibility(View.VISIBLE);
    btnSwitchEncoder.setEnabled(false);
    btnPause.setEnabled(true);
    btnRecord.setEnabled(true);
    initMsgClient(liveCode);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_live_camera, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    //noinspection SimplifiableIfStatement
    if (id == R.id.action_settings) {
      // Settings returns at once without changing the filter or the title.
      return true;
    } else if (id == R.id.cool_filter) {
      mPublisher.switchCameraFilter(MagicFilterType.COOL);
    } else if (id == R.id.beauty_filter) {
      mPublisher.switchCameraFilter(MagicFilterType.BEAUTY);
    } else if (id == R.id.early_bird_filter) {
      mPublisher.switchCameraFilter(MagicFilterType.EARLYBIRD);
    } else if (id == R.id.evergreen_filter) {
      mPublisher.switchCameraFilter(MagicFilterType.EVERGREEN);
    } else if (id == R.id.n1977_filter) {
      mPublisher.switchCameraFilter(MagicFilterType.N1977);
    } else if (id == R.id.nostalgia_filter) {
      mPublisher.switchCameraFilter(MagicFilterType.NOSTALGIA);
    } else if (id == R.id.romance_filter) {
      mPublisher.switchCameraFilter(MagicFilterType.ROMANCE);
    } else if (id == R.id.sunrise_filter) {
      mPublisher.switchCameraFilter(MagicFilterType.SUNRISE);
    } else if (id == R.id.sunset_filter) {
      mPublisher.switchCameraFilter(MagicFilterType.SUNSET);
    } else if (id == R.id.tender_filter) {
      mPublisher.switchCameraFilter(MagicFilterType.TENDER);
    } else if (id == R.id.toast_filter) {
      mPublisher.switchCameraFilter(MagicFilterType.TOASTER2);
    } else if (id == R.id.valencia_filter) {
      mPublisher.switchCameraFilter(MagicFilterType.VALENCIA);
    } else if (id == R.id.walden_filter) {
      mPublisher.switchCameraFilter(MagicFilterType.WALDEN);
    } else if (id == R.id.warm_filter) {
      mPublisher.switchCameraFilter(MagicFilterType.WARM);
    } else {
      // Any unrecognised item clears the filter; every item except settings also sets the screen
      // title to the item's title.
      mPublisher.switchCameraFilter(MagicFilterType.NONE);
    }

    setTitle(item.getTitle());

    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onStart() {
    super.onStart();

    // Restarts the camera each time the screen becomes visible, but only once permission is held.
    if (isPermissionGranted) {
      mPublisher.startCamera();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The publish button is re-enabled on every resume.
    final Button btn = (Button) findViewById(R.id.publish);
    btn.setEnabled(true);

    if (isPermissionGranted) {
      // Recording follows the lifecycle: it pauses in onPause and resumes here.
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
    // Unregisters from events and closes the socket first, then stops publishing and recording. If
    // a room exists, it sends a live request with flag 0 and the current liveid.
    EventBus.getDefault().unregister(this);

    if (MsgClient.getClient() != null) {
      MsgClient.getClient().closeConnect();
    }

    if (isPermissionGranted) {
      mPublisher.stopPublish();
      mPublisher.stopRecord();
      if (!TextUtils.isEmpty(roomid)) {
        viewModel.live(new LiveStart(liveid, roomid, livetitle, 0));
      }
    }
  }

  /**
   * Draws each character uniformly from the 26 lowercase letters with a new Random, so a length of
   * 3 could give "qzk".
   */
  private static String getRandomAlphaString(int length) {
    String base = "abcdefghijklmnopqrstuvwxyz";
    Random random = new Random();
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < length; i++) {
      int number = random.nextInt(base.length());
      sb.append(base.charAt(number));
    }
    return sb.toString();
  }

  /**
   * Same as above but over 36 symbols, letters and digits, so a length of 4 could give "a7k2".
   */
  private static String getRandomAlphaDigitString(int length) {
    String base = "abcdefghijklmnopqrstuvwxyz0123456789";
    Random random = new Random();
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < length; i++) {
      int number = random.nextInt(base.length());
      sb.append(base.charAt(number));
    }
    return sb.toString();
  }

  /**
   * Shows the error text, stops publishing and recording, and resets the controls. The whole step
   * is wrapped so that an exception thrown while stopping is swallowed.
   */
  private void handleException(Exception e) {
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

  // Implementation of RtmpListener.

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
    ToastUtils.showShort("直播结束");
  }

  @Override
  public void onRtmpDisconnected() {
    ToastUtils.showShort("断开连接");
  }

  @Override
  public void onRtmpVideoFpsChanged(double fps) {
    Log.i(TAG, String.format("Output Fps: %f", fps));
  }

  @Override
  public void onRtmpVideoBitrateChanged(double bitrate) {
    int rate = (int) bitrate;
    // Integer division tells whether the rate is at least 1000 bps. For example, 2500.0 logs
    // "2.500000 kbps", while 800.0 gives 800/1000 = 0 and logs "800 bps".
    if (rate / 1000 > 0) {
      Log.i(TAG, String.format("Video bitrate: %f kbps", bitrate / 1000));
    } else {
      Log.i(TAG, String.format("Video bitrate: %d bps", rate));
    }
  }

  @Override
  public void onRtmpAudioBitrateChanged(double bitrate) {
    // Same kbps/bps split as the video bitrate.
    int rate = (int) bitrate;
    if (rate / 1000 > 0) {
      Log.i(TAG, String.format("Audio bitrate: %f kbps", bitrate / 1000));
    } else {
      Log.i(TAG, String.format("Audio bitrate: %d bps", rate));
    }
  }

  @Override
  public void onRtmpSocketException(SocketException e) {
    // All RTMP, record and encoder exception callbacks share handleException.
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

  @Override
  public void onRecordPause() {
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
    handleException(e);
  }

  @Override
  public void onRecordIllegalArgumentException(IllegalArgumentException e) {
    handleException(e);
  }

  @Override
  public void onNetworkWeak() {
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

  private String liveCode() {
    // Besides returning the code, this assigns it to the field, which later saves and the socket
    // rely on.
    liveCode = System.currentTimeMillis() + "";
    return liveCode;
  }

  @Override
  public void onActivityReenter(int resultCode, Intent data) {
    super.onActivityReenter(resultCode, data);
    // Only result code 123 is handled; the selected contacts then replace rules, each tied to the
    // current roomid, and the room is saved.
    if (resultCode == 123) {
      ArrayList<ContactsList> contactsList = ContactSingle.INSTANCE.getSelects();
      if (contactsList != null && contactsList.size() > 0) {
        rules.clear();
        for (ContactsList contact : contactsList) {
          rules.add(
              new LiveRule(roomid, contact.getTag_id(), contact.getNickname(), contact.getImgurl()));
        }
        saveRoomInfo();
      }
    }
  }

  private void showKeyboard() {
    ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    executor.schedule(new Runnable() {
      @Override
      public void run() {
        final InputMethodManager imm =
            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      }
    }, 100, TimeUnit.MILLISECONDS);
  }

  public void hideKeyboard() {
    InputMethodManager imm =
        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // Hides the soft keyboard using the message field's window token.
    imm.hideSoftInputFromWindow(et_message.getWindowToken(), 0);
  }

  private void sendText() {
    // Blank input only hides the keyboard. Non-blank input clears the field before sending;
    // without a liveid, the text is dropped and nothing is sent.
    String text = et_message.getText().toString().trim();
    if (!text.isEmpty()) {
      et_message.setText("");
      hideKeyboard();
      LogUtils.d("直播liveid " + liveid);
      if (!TextUtils.isEmpty(liveid)) {
        viewModel.sendMsg(new MsgSend(text, liveid,
            AccountUtil.getInstance().getUserInfo().getImgurl(), liveCode));
      }
    } else {
      hideKeyboard();
    }
  }

  private void setUpEmojiPopup() {
    // Attaches the emoji panel to the root layout and the message field; the shown and dismissed
    // listeners swap the icon between the keyboard and emoji images.
    emojiPopup = EmojiPopup.Builder.
        fromRootView(rootView)
        .setOnEmojiBackspaceClickListener(v -> {
          Log.d(TAG, "Clicked on Backspace");
        })
        .setOnEmojiClickListener((ignore, emoji) -> {
          Log.d(TAG, "Clicked on emoji");
        })
        .setOnEmojiPopupShownListener(() -> {
          iv_emoji.setImageResource(R.drawable.ic_keyboard);
        })
        .setOnSoftKeyboardOpenListener(keyBoardHeight -> {
          Log.d(TAG, "Opened soft keyboard");
        })
        .setOnEmojiPopupDismissListener(() -> {
          iv_emoji.setImageResource(R.drawable.ic_live_emotion);
        })
        .setOnSoftKeyboardCloseListener(() -> {
          Log.d(TAG, "Closed soft keyboard");
        })
        .setKeyboardAnimationStyle(R.style.emoji_fade_animation_style)
        .setPageTransformer(new PageTransformer())
        .build(et_message);
  }

  private void queryMessage() {
    // Without a live session only a toast is shown; otherwise the getMsgList observer handles the
    // result.
    if (TextUtils.isEmpty(liveid)) {
      ToastUtils.showShort("还未开播,没有聊天记录");
    } else {
      viewModel.msgList(liveid, 20, 1);
    }
  }

  private void colseLive() {
    // Only the confirm button sends flag 0. The reply reaches the live-state observer, whose
    // non-"1" branch calls stopLive and closes the screen.
    new XPopup.Builder(this)
        .asConfirm("是否关闭直播?", "", "取消", "关闭", new OnConfirmListener() {
          @Override
          public void onConfirm() {
            viewModel.live(new LiveStart(liveid, roomid, livetitle, 0));
          }
        }, null, false, R.layout.xpopup_center_confirm).show();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshReadEvent(LiveAuthEvent event) {

    // Rebuilds rules from the shared contact selection and saves them. An empty selection changes
    // nothing.
    ArrayList<ContactsList> contactsList = ContactSingle.INSTANCE.getSelects();
    LogUtils.d("直播页面-- 设置权限 " + contactsList.toString());
    if (contactsList != null && contactsList.size() > 0) {
      rules.clear();
      for (ContactsList contact : contactsList) {
        rules.add(
            new LiveRule(roomid, contact.getTag_id(), contact.getNickname(), contact.getImgurl()));
      }
      saveRoomInfo();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshReadEvent(WsReceiveRoomMsgEvent event) {
    SendResult msg = event.getImMessageModel();
    LogUtils.d("直播页面-- " + msg.toString());
    // Accepts a message only if it belongs to the current live and was not sent by this user,
    // since the user's own messages are already added by the send observer.
    if (msg.getImsessionid().equals(liveid) && !msg.getFromid()
        .equals(AccountUtil.getInstance().getUserInfo().getUserInfoId())) {
      messageData.add(
          new MsgBean(msg.getId(), liveid, msg.getFromid(), msg.getFromname(), msg.getFromimgurl(),
              msg.getStatus(), msg.getContent(), msg.getItime(), msg.getLongtime(),
              msg.getDeptid(), msg.getDeptname()));
      messageAdapter.notifyDataSetChanged();
      rv_message.scrollToPosition(messageAdapter.getItemCount() - 1);
      msgCountRaise();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshUserEvent(WsReceiveLiveUserEvent event) {
    UserListBody msg = event.getImMessageModel();
    LogUtils.d("观看人数-- " + msg.toString());
    // Shows the pclist size minus one, so a list of 5 entries shows "4"; an empty or missing list
    // clears the badge.
    if (msg.getMsg().getPclist() != null && msg.getMsg().getPclist().size() > 0) {
      tvUserCount.setText((msg.getMsg().getPclist().size() - 1) + "");
    } else {
      tvUserCount.setText("");
    }
  }

  public void initMsgClient(String roomId) {
    String userName = AccountUtil.getInstance().getUserInfo().getNickname();
    // The user id sent to the socket gets the "_app" suffix.
    String userId = AccountUtil.getInstance().getUserInfo().getUserInfoId() + "_app";
    String token = MmkvUtil.getInstance().getToken();

    // A new connection is made only when there is no client or the existing one is closed; an open
    // client is reused as is.
    if (MsgClient.getClient() != null) {
      if (MsgClient.getClient().isClosed()) {
        MsgClient.getInstance(getApplicationContext(), userName, userId, token, roomId)
            .toConnect();
      }
    } else {
      MsgClient.getInstance(getApplicationContext(), userName, userId, token, roomId).toConnect();
    }
  }
}
