/*
 * Plays a live stream in a SurfaceView through IjkMediaPlayer and lays chat messages, like and
 * collect toggles, an online viewer count and a list of attached files over it. onCreate binds the
 * views and reads the LiveListInfo extra inside initMessageView. It then connects the socket
 * client and requests the first page of messages and of online users. Replies come back through
 * LiveWatchViewModel LiveData observers set up in initObever, while socket pushes arrive as
 * EventBus events on the main thread and are appended to the same messageData list the adapter
 * shows. The isMsgList and isUserList flags mark a request as user-initiated, so its reply opens a
 * popup instead of only updating a counter. Showing or hiding the keyboard slides the top and side
 * panels away or back and resizes the message list.
 */
package com.telritro.wsdj.ui.live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.johnny.livelayout.tools.DisplayUtil;
import com.johnny.livelayout.tools.SoftKeyBoardListener;
import com.johnny.livelayout.view.CustomRoundView;
import com.johnny.livelayout.view.GiftRootLayout;
import com.johnny.livelayout.view.IconFontTextView;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.utils.JsonUtil;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.event.ws.WsReceiveLiveMsgEvent;
import com.telritro.wsdj.event.ws.WsReceiveLiveUserEvent;
import com.telritro.wsdj.model.ws.UserListBody;
import com.telritro.wsdj.socket.MsgClient;
import com.telritro.wsdj.ui.live.adapter.MessageListAdapter;
import com.telritro.wsdj.ui.live.bean.LiveListInfo;
import com.telritro.wsdj.ui.live.bean.LiveSaveInfo;
import com.telritro.wsdj.ui.live.bean.MsgBean;
import com.telritro.wsdj.ui.live.bean.MsgList;
import com.telritro.wsdj.ui.live.bean.MsgSend;
import com.telritro.wsdj.ui.live.bean.SendResult;
import com.telritro.wsdj.ui.live.bean.UserList;
import com.telritro.wsdj.ui.live.popup.LiveFilePopup;
import com.telritro.wsdj.ui.live.popup.MessageBottomPopup;
import com.telritro.wsdj.ui.live.popup.OnlineBottomPopup;
import com.telritro.wsdj.ui.live.viewmodel.LiveWatchViewModel;
import com.telritro.wsdj.ui.netfile.kt.FileTypeKt;
import com.telritro.wsdj.ui.tabs.contact.personinfo.ChatPersonInfoActivity;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.telritro.wsdj.widget.chat.PageTransformer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.vanniktech.emoji.EmojiPopup;
import com.ralverex.base.global.ApiName;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Implements LiveFilePopup.FileOperation so the file popup can hand a downloaded file back through
 * downloadSuccess.
 */
public class LiveWatchActivity extends BaseNoTitleActivity implements LiveFilePopup.FileOperation {

    @BindView(R.id.rl_control)
    RelativeLayout rl_control;
    /**
     * The click listener on this root layout, set in onCreate, hides the keyboard on any tap
     * outside the input.
     */
    @BindView(R.id.ll_layout)
    RelativeLayout rl_root;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_like)
    IconFontTextView ivLike;
    @BindView(R.id.iv_collection)
    IconFontTextView ivCollection;
    /**
     * Holds the online viewer count; both the watch-list observer and onRefreshUserEvent write it.
     */
    @BindView(R.id.tv_sharecount)
    TextView tvUserCount;
    /**
     * msgCountRaise parses this text back into a number, so it must hold either digits or nothing.
     */
    @BindView(R.id.tv_commentcount)
    TextView tvMsgCount;
    @BindView(R.id.tv_file)
    TextView tvFile;
    @BindView(R.id.iv_send)
    ImageView ivSend;
    @BindView(R.id.iv_file)
    ImageView ivFile;

    @BindView(R.id.iv_publicchat)
    ImageView tvChat;
    @BindView(R.id.lvmessage)
    RecyclerView lvmessage;
    @BindView(R.id.llpicimage)
    LinearLayout llpicimage;
    @BindView(R.id.rlsentimenttime)
    RelativeLayout rlsentimenttime;
    @BindView(R.id.iv_emotion)
    ImageView ivEmotion;
    @BindView(R.id.et_message)
    EditText etInput;

    @BindView(R.id.iv_head)
    CustomRoundView ivHead;
    @BindView(com.zx.dmxd.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_focus)
    ImageView ivFocus;

    @BindView(R.id.iv_gift)
    ImageView tvSendtwo;

    @BindView(R.id.iv_share)
    ImageView tvSendthree;
    @BindView(R.id.iv_live_play)
    ImageView ivPlay;
    @BindView(R.id.lottie_anim)
    LottieAnimationView mAnimationView;
    @BindView(R.id.giftRoot)
    GiftRootLayout giftRoot;
    /**
     * Each keyboard change replaces this set with a new one, so these first instances are never
     * started.
     */
    private AnimatorSet animatorSetHide = new AnimatorSet();

    private AnimatorSet animatorSetShow = new AnimatorSet();
    /**
     * Backing list shared with messageAdapter; each addition is followed by notifyDataSetChanged
     * and a scroll to the end.
     */
    private ArrayList<MsgBean> messageData = new ArrayList<>();
    private LiveListInfo liveBean;
    private MessageListAdapter messageAdapter;
    private LiveWatchViewModel viewModel;
    private boolean isOpen;
    private SurfaceHolder holder;
    /**
     * Created in initVideView during onCreate and released in onDestroy; the lifecycle methods
     * call it without a null check.
     */
    private IjkMediaPlayer ijkMediaPlayer;

    private EmojiPopup emojiPopup;
    private boolean islike = false; //视频是否点赞
    private boolean isCollect = false;//视频是否收藏
    /**
     * Tracks the user's play or pause choice rather than the player's own state; onResume reads it
     * to decide whether to restart.
     */
    private boolean isPlaying = true;//视频播放状态
    /**
     * Set only by the comment button just before queryMessage and cleared by the message-list
     * observer after every emission, so the startup query never opens a popup.
     */
    private boolean isMsgList = false;//是否是请求聊天记录
    private boolean isUserList = false;//是否是请求在线用户列表

    @BindView(com.zx.dmxd.R.id.video_view)
    SurfaceView videoView;

    private BasePopupView xPopup;
    /**
     * Filled from liveBean's fileurl JSON in onCreate; while it stays empty, the file button stays
     * hidden.
     */
    private List<LiveSaveInfo.fileurl> fileurls = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play;
    }

    /**
     * Passes the bean as the "liveBean" extra, which initMessageView reads back with
     * getSerializableExtra and casts, so LiveListInfo has to be Serializable.
     */
    public static void launch(Activity context, LiveListInfo bean) {
        Intent intent = new Intent(context, LiveWatchActivity.class);
        intent.putExtra("liveBean", bean);
        context.startActivity(intent);
    }


    /**
     * Order matters: views are bound before they are used, and initMessageView must run before the
     * liveBean block because that is where the intent extra is loaded into liveBean.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_play);
        ButterKnife.bind(this);
        // Unregistered in onDestroy; the two @Subscribe handlers receive socket pushes while the
        // activity exists.
        EventBus.getDefault().register(this);
        viewModel = new ViewModelProvider(this).get(LiveWatchViewModel.class);
        rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
            }
        });
        softKeyboardListnenr();
        initVideView();
        // Loads the like animation from assets; setLikeAndCollection and like play it.
        mAnimationView.setAnimation("like.json");
        initMessageView();

        if (liveBean != null) {
            tvTitle.setText(liveBean.getTitle());
            tvName.setText(liveBean.getIusername());
            GlideUtils.setImage(this, liveBean.getHeadurl(), ivHead);
            // The length check skips short values such as "[]" that would parse to an empty list.
            if (!TextUtils.isEmpty(liveBean.getFileurl()) && liveBean.getFileurl().length() > 2) {
                Type type = new TypeToken<List<LiveSaveInfo.fileurl>>() {
                }.getType();
                Gson gson = new Gson();
                // Gson maps the JSON array to a list of fileurl entries; for example, a
                // three-entry array shows the file icon with the label "3".
                fileurls = gson.fromJson(liveBean.getFileurl(), type);
                if (fileurls.size() > 0) {
                    ivFile.setVisibility(View.VISIBLE);
                    tvFile.setText("" + fileurls.size());
                } else {
                    ivFile.setVisibility(View.GONE);
                }
            } else {
                ivFile.setVisibility(View.GONE);
            }
        }
        // From here on every call reads liveBean, so the activity expects the launch extra to be
        // present.
        initMsgClient(liveBean.getLivecode());
        initEmoji();
        // Sends the session id and the current user's image URL to the view model.
        viewModel.recordUser(liveBean.getId(), AccountUtil.getInstance().getUserInfo().getImgurl());
        // Both startup requests run with isMsgList and isUserList false, so their replies only
        // fill in the counters.
        queryMessage();
        online();
        // The observers attach after the requests are sent; LiveData still delivers its latest
        // value once observed.
        initObever();
    }

    private void initVideView() {
        // The stream URL comes from the value stored in MMKV under "live_number_watch", not from
        // liveBean.
        String videoPath = ApiName.General_Api.getRtmpUrl(MmkvUtil.getInstance().getString("live_number_watch", ""));
        LogUtils.d("串流地址-- " + videoPath);
        holder = videoView.getHolder();
        ijkMediaPlayer = new IjkMediaPlayer();
        playVideo(videoPath);
    }

    /**
     * Attaches the holder right away and again on every surfaceChanged, so the player follows the
     * surface when its size or format changes.
     */
    private void playVideo(String path) {
        try {
            ijkMediaPlayer.setDataSource(path);
            //给mediaplayer设置视图
            ijkMediaPlayer.setDisplay(holder);
            holder.addCallback(new SurfaceHolder.Callback() {
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    ijkMediaPlayer.setDisplay(holder);
                }

                public void surfaceCreated(SurfaceHolder holder) {
                }

                public void surfaceDestroyed(SurfaceHolder holder) {

                }
            });
            // prepareAsync prepares in the background and returns immediately, and start is called
            // right after it.
            ijkMediaPlayer.prepareAsync();
            ijkMediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs on both paths of the try, after setup succeeds or fails.
        ijkMediaPlayer.setKeepInBackground(false);
    }

    private void initEmoji() {
        setUpEmojiPopup();
        // The popup must be built before this listener can toggle it.
        ivEmotion.setOnClickListener(v -> emojiPopup.toggle());
    }

    /**
     * Besides wiring the adapter to messageData, this loads liveBean from the intent and posts it
     * to the view model, which feeds the liveBean observer once that observer is attached.
     */
    private void initMessageView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        messageAdapter = new MessageListAdapter(R.layout.item_live_message, messageData);
        lvmessage.setLayoutManager(manager);
        lvmessage.setAdapter(messageAdapter);
        Object object = getIntent().getSerializableExtra("liveBean");
        if (object != null) {
            liveBean = (LiveListInfo) object;
            LogUtils.d("fragment viewmodel " + JsonUtil.toJson(liveBean));
            // postValue delivers later on the main thread, so the observer added in initObever
            // still receives this bean and derives islike from it.
            viewModel.getLiveBean().postValue(liveBean);
        }
    }

    private void initObever() {
        viewModel.getWatchList().observe(this, new Observer<UserList>() {
            @Override
            public void onChanged(UserList userList) {
                // A non-empty list updates the count from total. An empty or null list clears the
                // count and shows a toast only when the user asked, so a startup reply leaves the
                // text unchanged.
                if (userList.getList() != null && userList.getList().size() > 0) {
                    tvUserCount.setText("" + userList.getTotal());
                    if (isUserList) {
                        new XPopup.Builder(LiveWatchActivity.this)
                                .enableDrag(true)
                                .isDestroyOnDismiss(true)
                                .asCustom(new OnlineBottomPopup(LiveWatchActivity.this, userList.getList()))
                                .show();
                    }
                } else {
                    if (isUserList) {
                        tvUserCount.setText("");
                        ToastUtils.showShort("暂无人观看");
                    }
                }
                // Reset after every emission, so only the reply that answers a click opens the
                // popup.
                isUserList = false;
            }
        });
        viewModel.getSendResult().observe(this, new Observer<SendResult>() {
            @Override
            public void onChanged(SendResult sendResult) {
                if (sendResult != null) {
                    msgCountRaise();
                    // Echoes the sent message locally by turning SendResult into MsgBean through a
                    // JSON round trip, so fields carry over only where the two classes share
                    // names.
                    messageData.add(JsonUtil.fromJson(JsonUtil.toJson(sendResult), MsgBean.class));
                    messageAdapter.notifyDataSetChanged();
                    // Scrolls to the last index, which is count minus one; with 5 items it scrolls
                    // to position 4.
                    lvmessage.scrollToPosition(messageAdapter.getItemCount() - 1);
                }
            }
        });
        viewModel.getMsgList().observe(this, new Observer<MsgList>() {
            @Override
            public void onChanged(MsgList msgList) {
                // Works the same way as the user-list observer: the counter is cleared and a toast
                // shown only for a click-driven request that finds no messages.
                if (msgList.getList() != null && msgList.getList().size() > 0) {
                    tvMsgCount.setText("" + msgList.getTotal());
                    if (isMsgList) {
                        new XPopup.Builder(LiveWatchActivity.this)
                                .enableDrag(true)
                                .isDestroyOnDismiss(true)
                                .asCustom(new MessageBottomPopup(LiveWatchActivity.this, msgList, liveBean.getId()))
                                .show();
                    }
                } else {
                    if (isMsgList) {
                        tvMsgCount.setText("");
                        ToastUtils.showShort("暂无聊天记录");
                    }
                }
                isMsgList = false;
            }
        });
        viewModel.getLiveBean().observe(this, new Observer<LiveListInfo>() {
            @Override
            public void onChanged(LiveListInfo bean) {
                liveBean = bean;
                // Only the string "1" counts as liked. isCollect is not taken from the bean, so
                // the collect icon starts white on every launch.
                islike = "1".equals(liveBean.getIslike());
                setLikeAndCollection();
            }
        });
    }

    /**
     * Increments the count kept in the TextView itself: empty becomes "1" and "9" becomes "10".
     * Text that is not a base-10 integer makes parseInt throw NumberFormatException.
     */
    private void msgCountRaise() {
        String count = tvMsgCount.getText().toString();
        if (TextUtils.isEmpty(count)) {
            tvMsgCount.setText("1");
        } else {
            tvMsgCount.setText(Integer.parseInt(count, 10) + 1 + "");
        }
    }

    /**
     * Matches the like and collect icons, and the like animation, to the current flags without
     * sending anything.
     */
    private void setLikeAndCollection() {
        if (islike) {
            mAnimationView.setVisibility(View.VISIBLE);
            mAnimationView.playAnimation();
            ivLike.setTextColor(ContextCompat.getColor(App.getApp(), R.color.red_e45f58));
        } else {
            mAnimationView.setVisibility(View.INVISIBLE);
            ivLike.setTextColor(ContextCompat.getColor(App.getApp(), R.color.white));
        }
        if (isCollect) {
            ivCollection.setTextColor(ContextCompat.getColor(App.getApp(), R.color.collection_color));
        } else {
            ivCollection.setTextColor(ContextCompat.getColor(App.getApp(), R.color.white));
        }
    }


    @OnClick(R.id.iv_publicchat)
    void clickChat() {
        showChat();
    }

    @OnClick(R.id.iv_send)
    void clickSendChat() {
        sendText();
    }

    /**
     * Closing only finishes the activity; onStop and onDestroy handle pausing, disconnecting and
     * releasing.
     */
    @OnClick(R.id.ll_back)
    void clickClose() {
        finish();
    }

    /**
     * Setting a flag before a request marks the next observer emission as user-initiated.
     */
    @OnClick({R.id.rl_like, R.id.iv_collection, R.id.iv_comment, R.id.iv_share, R.id.iv_live_play, R.id.iv_head, R.id.iv_file})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_like:
                like();
                break;
            case R.id.iv_collection:
                collect();
                break;
            case R.id.iv_comment:
                isMsgList = true;
                queryMessage();
                break;
            // The share icon opens the online viewer list, not a share action.
            case R.id.iv_share:
                isUserList = true;
                online();
                break;
            case R.id.iv_live_play:
                playOrPause();
                break;
            case R.id.iv_file:
                // Opens the file popup only when the parsed list holds at least one entry.
                if (fileurls != null && fileurls.size() > 0) {
                    showFileDialog(fileurls);
                }
                break;
            case R.id.iv_head:
                personDetail();
                break;
        }
    }

    /**
     * The activity is passed in as the FileOperation callback, so a download finished in the popup
     * ends in downloadSuccess.
     */
    private void showFileDialog(List<LiveSaveInfo.fileurl> fileurls) {
        xPopup = new XPopup.Builder(this)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(new LiveFilePopup(this, fileurls, LiveWatchActivity.this))
                .show();
    }

    private void personDetail() {
        // Opens the profile of the user whose id is stored in liveBean.
        ChatPersonInfoActivity.startActivity(this, liveBean.getIuserid());
    }

    private void queryMessage() {
        // Always asks for page 1 with 20 entries; the total shown on the counter comes from the
        // reply.
        viewModel.msgList(liveBean.getId(), 20, 1);
    }

    /**
     * isPlaying flips together with the player, so onResume respects a manual pause. The icon
     * shows the action that is available next.
     */
    private void playOrPause() {
        if (isPlaying) {
            isPlaying = false;
            ivPlay.setImageResource(R.drawable.vector_drawable_play);
            ijkMediaPlayer.pause();
        } else {
            isPlaying = true;
            ivPlay.setImageResource(R.drawable.ic_play_pause);
            ijkMediaPlayer.start();
        }
    }

    private void online() {
        // Same paging as queryMessage: page 1, 20 entries.
        viewModel.onlineUser(liveBean.getId(), 20, 1);
    }

    private void showChat() {
        // Hides the chat entry icon before raising the keyboard for etInput.
        tvChat.setVisibility(View.GONE);
        showKeyboard();

    }

    private void sendText() {
        // Trimmed text is used, so input that is only whitespace counts as empty and just hides
        // the keyboard.
        String input = etInput.getText().toString().trim();
        if (!input.isEmpty()) {
            // The field is cleared before sending. The message appears in the list only when the
            // sendResult observer receives the reply.
            etInput.setText("");
            hideKeyboard();
            viewModel.sendMsg(new MsgSend(input, liveBean.getId(),
                    AccountUtil.getInstance().getUserInfo().getImgurl(), liveBean.getLivecode()));
        } else {
            hideKeyboard();
        }
    }

    private void showKeyboard() {
        // Waits 100 ms on a single-use scheduler thread before asking for the keyboard. shutdown
        // still lets the already scheduled task run, then frees the thread.
        final ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        scheduledExecutor.schedule(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) LiveWatchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etInput, InputMethodManager.SHOW_FORCED);
            }
        }, 100, TimeUnit.MILLISECONDS);
        scheduledExecutor.shutdown();
    }


    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the input field's window token, so the keyboard for this window is hidden whichever
        // view has focus.
        imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
    }

    private void softKeyboardListnenr() {
        // When the keyboard shows, the panels hide and the list shrinks to 100 dp; when it hides,
        // the panels return and the list grows back to 150 dp.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                animateToHide();
                dynamicChangeListviewH(100);
            }

            @Override
            public void keyBoardHide(int height) {
                animateToShow();
                dynamicChangeListviewH(150);
            }
        });
    }

    private void dynamicChangeListviewH(int newHeight) {
        // The height is converted with DisplayUtil.dip2px, and setLayoutParams is needed so the
        // new height is laid out.
        ViewGroup.LayoutParams layoutParams = lvmessage.getLayoutParams();
        layoutParams.height = DisplayUtil.dip2px(this, newHeight);
        lvmessage.setLayoutParams(layoutParams);
    }

    private void animateToShow() {
        // Both panels move by their own size and end at offset 0; a side panel 200 px wide slides
        // from -200 to 0 over 300 ms.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(rlsentimenttime, "translationX", -rlsentimenttime.getWidth(), 0);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(llpicimage, "translationY", -llpicimage.getHeight(), 0);
        animatorSetShow = new AnimatorSet();
        animatorSetShow.playTogether(animator1, animator2);
        animatorSetShow.setDuration(300);
        animatorSetShow.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator arg0) {
                super.onAnimationStart(arg0);
                isOpen = true;
            }

            @Override
            public void onAnimationEnd(Animator arg0) {
                super.onAnimationEnd(arg0);
                isOpen = false;
            }
        });
        // isOpen is true while either the show or the hide set is running, so a keyboard change
        // during an animation starts nothing. Each call builds a fresh set with its own listener.
        if (!isOpen) {
            animatorSetShow.start();
        }
    }

    private void animateToHide() {
        // The reverse of animateToShow. Sizes are read at call time, so a view not yet laid out
        // has size 0 and does not move.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(rlsentimenttime, "translationX", 0, -rlsentimenttime.getWidth());
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(llpicimage, "translationY", 0, -llpicimage.getHeight());
        animatorSetHide = new AnimatorSet();
        animatorSetHide.playTogether(animator1, animator2);
        animatorSetHide.setDuration(300);
        animatorSetHide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator arg0) {
                super.onAnimationStart(arg0);
                isOpen = true;
            }

            @Override
            public void onAnimationEnd(Animator arg0) {
                super.onAnimationEnd(arg0);
                isOpen = false;
            }
        });
        if (!isOpen) {
            animatorSetHide.start();
        }
    }

    /**
     * Updates the icon and animation at once, then sends 1 for liked or 0 for unliked to the view
     * model.
     */
    public void like() {
        if (!islike) {
            mAnimationView.setVisibility(View.VISIBLE);
            mAnimationView.playAnimation();
            ivLike.setTextColor(ContextCompat.getColor(App.getApp(), R.color.red_e45f58));
            islike = true;
        } else {
            mAnimationView.setVisibility(View.INVISIBLE);
            ivLike.setTextColor(ContextCompat.getColor(App.getApp(), R.color.white));
            islike = false;
        }
        viewModel.liveLike(liveBean.getId(), islike ? 1 : 0);
    }

    /**
     * Toggles the collect state locally and calls collectLive or collectCancel to match.
     */
    public void collect() {
        if (!isCollect) {
            isCollect = true;
            ivCollection.setTextColor(ContextCompat.getColor(App.getApp(), R.color.collection_color));
            viewModel.collectLive(liveBean.getId());
        } else {
            ivCollection.setTextColor(ContextCompat.getColor(App.getApp(), R.color.white));
            isCollect = false;
            viewModel.collectCancel(liveBean.getId());
        }
    }

    private void initMsgClient(String liveCode) {
        String name = AccountUtil.getInstance().getUserInfo().getNickname();
        // The socket user id is the account id with "_app" appended, so 42 becomes "42_app".
        String userId = AccountUtil.getInstance().getUserInfo().getUserInfoId() + "_app";
        String token = MmkvUtil.getInstance().getToken();
        // Connects only when there is no client or the existing one is closed. An open client is
        // reused as it is, whatever liveCode it was opened with.
        if (MsgClient.getClient() != null) {
            if (MsgClient.getClient().isClosed()) {
                MsgClient.getInstance(getApplicationContext(), name, userId,
                        token, liveCode).toConnect();
            }
        } else {
            MsgClient.getInstance(getApplicationContext(), name, userId,
                    token, liveCode).toConnect();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Restarts playback on resume when the user has not paused it, including after the
        // pause in onStop. An IllegalStateException from start is only logged.
        if (isPlaying && !ijkMediaPlayer.isPlaying()) {
            try {
                if (ijkMediaPlayer != null) {
                    ijkMediaPlayer.start();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses only a playing player, and isPlaying is left as it is so onResume restarts
        // playback. native_profileEnd runs on every stop.
        if (ijkMediaPlayer.isPlaying()) {
            ijkMediaPlayer.pause();
        }
        IjkMediaPlayer.native_profileEnd();
    }

    @Override
    public void onDestroy() {
        // Closes the shared socket client, stops EventBus delivery and releases the native player;
        // the player must not be used after release.
        super.onDestroy();
        if (MsgClient.getClient() != null) {
            MsgClient.getClient().closeConnect();
        }
        EventBus.getDefault().unregister(LiveWatchActivity.this);
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.release();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshReadEvent(WsReceiveLiveMsgEvent event) {
        SendResult msgEvent = event.getImMessageModel();
        // Pushes arrive for every session, and only those whose session id equals this live id are
        // added. itime fills two MsgBean fields.
        if (msgEvent.getImsessionid().equals(liveBean.getId())) {
            messageData.add(new MsgBean(msgEvent.getId(), liveBean.getId(), msgEvent.getFromid(), msgEvent.getFromname(), msgEvent.getFromimgurl(), msgEvent.getStatus(), msgEvent.getContent(), msgEvent.getItime(), msgEvent.getItime(), msgEvent.getDeptid(), msgEvent.getDeptname()));
            messageAdapter.notifyDataSetChanged();
            lvmessage.scrollToPosition(messageAdapter.getItemCount() - 1);
            msgCountRaise();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserEvent(WsReceiveLiveUserEvent event) {
        UserListBody msgEvent = event.getImMessageModel();
        // Shows the pclist size minus one, so 4 entries show "3"; an empty or null list clears the
        // text.
        if (msgEvent.getMsg().getPclist() != null && msgEvent.getMsg().getPclist().size() > 0) {
            tvUserCount.setText("" + (msgEvent.getMsg().getPclist().size() - 1));
        } else {
            tvUserCount.setText("");
        }
    }


    private void setUpEmojiPopup() {
        // The popup is rooted at rl_control and types into etInput. Its shown and dismiss
        // listeners swap the button between a keyboard icon and the emoji icon, and the other
        // listeners only log.
        emojiPopup = EmojiPopup.Builder.fromRootView(rl_control).setOnEmojiBackspaceClickListener(v -> {
            LogUtils.d("Clicked on Backspace");
        }).setOnEmojiClickListener((view, emoji) -> {
            LogUtils.d("Clicked on emoji");
        })
                .setOnEmojiPopupShownListener(() -> ivEmotion.setImageResource(R.drawable.ic_keyboard))
                .setOnSoftKeyboardOpenListener(keyBoardHeight -> {
                    LogUtils.d("Opened soft keyboard");
                })
                .setOnEmojiPopupDismissListener(() -> ivEmotion.setImageResource(R.drawable.ic_live_emotion))
                .setOnSoftKeyboardCloseListener(() -> LogUtils.d("Closed soft keyboard"))
                .setPageTransformer(new PageTransformer())
                .build(etInput);
    }

    @Override
    public void downloadSuccess(File file, String url) {
        // The shown name is the last path segment of the URL, so ".../docs/a.pdf" gives "a.pdf"
        // and a URL with no "/" is used whole. The local file name and its size in bytes are
        // passed too.
        FileTypeKt.showFileView(this, file.getName(), url.substring(url.lastIndexOf("/") + 1),
                file.length());
    }
}
