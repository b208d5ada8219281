/*
 * Runs the overlay shown over a live stream: it displays the stream's title, host, viewer and
 * message counts and attached files, and offers text, emoji and voice chat plus like, collect and
 * play/pause. User actions call methods on the activity-scoped LiveWatchViewModel, and the replies
 * come back through the LiveData observers set up in initObever. Socket pushes arrive as EventBus
 * events handled on the main thread. The flags isMsgList and isUserList decide whether the next
 * list reply opens a popup or only refreshes the screen, and each reply resets its flag. A voice
 * message goes through recording, then uploadFile, then the upload observer, then sendMsg, and
 * finally the send-result observer appends it to the list.
 */
package com.telritro.wsdj.ui.live.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.johnny.livelayout.tools.DisplayUtil;
import com.johnny.livelayout.tools.SoftKeyBoardListener;
import com.johnny.livelayout.view.CustomRoundView;
import com.johnny.livelayout.view.GiftRootLayout;
import com.johnny.livelayout.view.IconFontTextView;
import com.ralverex.base.global.ApiName;
import com.telritro.coremodule.utils.JsonUtil;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.chatui.util.AudioRecorderUtils;
import com.telritro.wsdj.chatui.util.PopupWindowFactory;
import com.telritro.wsdj.chatui.util.Utils;
import com.telritro.wsdj.event.chat.UploadEvent;
import com.telritro.wsdj.event.live.PlayEvent;
import com.telritro.wsdj.event.ws.WsReceiveLiveMsgEvent;
import com.telritro.wsdj.event.ws.WsReceiveLiveUserEvent;
import com.telritro.wsdj.model.file.AudioBean;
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
import com.telritro.wsdj.utils.audio.AudioUtils;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.telritro.wsdj.widget.chat.PageTransformer;
import com.library.audiorecord.audio.AudioRecorderButton;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.vanniktech.emoji.EmojiPopup;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements LiveFilePopup.FileOperation so the file popup it opens can hand a downloaded file
 * back through downloadSuccess.
 */
public class LayerFragment extends DialogFragment implements LiveFilePopup.FileOperation {
    @BindView(R.id.giftRoot)
    GiftRootLayout giftRoot;
    /**
     * Bound to the share icon; a click on it goes through onViewClicked, which requests the
     * online-user list and shows it in a popup.
     */
    @BindView(R.id.iv_share)
    ImageView tvSendthree;
    @BindView(R.id.iv_gift)
    ImageView tvSendtwo;
    /**
     * Hidden by showChat when the user opens the text input.
     */
    @BindView(R.id.iv_publicchat)
    ImageView tvChat;
    @BindView(R.id.iv_send)
    ImageView ivSend;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    CustomRoundView ivHead;
    @BindView(R.id.iv_like)
    IconFontTextView ivLike;
    @BindView(R.id.iv_collection)
    IconFontTextView ivCollection;
    @BindView(R.id.lvmessage)
    RecyclerView lvmessage;
    /**
     * Written by onViewCreated, by the watch-list observer and by the socket user event, so
     * whichever of these runs last sets the number shown.
     */
    @BindView(R.id.tv_sharecount)
    TextView tvUserCount;
    @BindView(R.id.iv_file)
    ImageView ivFile;
    @BindView(R.id.iv_focus)
    ImageView ivFocus;
    @BindView(R.id.tv_file)
    TextView tvFile;
    @BindView(R.id.lottie_anim)
    LottieAnimationView animationView;
    @BindView(R.id.et_message)
    EditText etInput;
    @BindView(R.id.emotion_voice)
    ImageView emotionVoice;
    @BindView(R.id.iv_emotion)
    ImageView ivEmotion;
    @BindView(R.id.rl_control)
    RelativeLayout rl_control;
    /**
     * Holds the message total as plain text, and msgCountRaise parses it back with
     * Integer.parseInt, so it must hold either nothing or a decimal integer.
     */
    @BindView(R.id.tv_commentcount)
    TextView tvMsgCount;
    @BindView(R.id.rlsentimenttime)
    RelativeLayout rlsentimenttime;
    @BindView(R.id.llpicimage)
    LinearLayout llpicimage;
    /**
     * Alternates with etInput: showVoice makes one of the two visible and the other gone.
     */
    @BindView(R.id.record_button)
    AudioRecorderButton audioRecorderButton;
    @BindView(R.id.iv_live_play)
    ImageView ivPlay;
    /**
     * Released in onDestroy.
     */
    private Unbinder unbinder;
    //控制键盘上方控件的动画
    private AnimatorSet animatorSetHide = new AnimatorSet();
    /**
     * Both sets are reused for every keyboard event; animateToShow and animateToHide give them new
     * child animators each time.
     */
    private AnimatorSet animatorSetShow = new AnimatorSet();
    private MessageListAdapter messageAdapter;
    /**
     * The list given to messageAdapter when it is built; the item-click handler looks up a message
     * by its position in this list.
     */
    private ArrayList<MsgBean> messageData = new ArrayList<>();
    /**
     * Both start false each time the overlay opens; like() and collect() flip them before sending
     * the matching request.
     */
    private boolean islike = false;
    private boolean isCollect = false;
    //播放暂停
    private boolean isPlaying = true;
    //获取消息列表
    private boolean isMsgList = false;
    //用户列表
    private boolean isUserList = false;
    /**
     * Read from the view model in initMessageView, and its id is passed with every request this
     * overlay makes.
     */
    private LiveListInfo liveBean;
    //文件列表
    private List<LiveSaveInfo.fileurl> fileurls = new ArrayList<>();
    /**
     * Holds the file popup opened by showFileDialog.
     */
    private BasePopupView xPopup;
    /**
     * Filled in onViewCreated and sent as the sender name inside every text message.
     */
    private String nickName = "";
    /**
     * True while a keyboard-driven slide animation is running; animateToShow and animateToHide do
     * not start a new animation while it is set.
     */
    private boolean isOpen;
    private LiveWatchViewModel viewModel;
    private AudioRecorderUtils mAudioRecoderUtils;

    /**
     * The dialog's back handler first does the normal dismiss and then finishes the host activity,
     * so pressing back leaves the whole live screen, not just the overlay.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), R.style.MainDialog) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                getActivity().finish();
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_layer, container, false);
        // Binds every @BindView field and @OnClick method to the inflated layout; the returned
        // Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the fragment and its activity share one view model, including
        // the live info set there.
        viewModel = new ViewModelProvider(getActivity()).get(LiveWatchViewModel.class);
        // Installs the keyboard listener, then registers this fragment with EventBus so the
        // @Subscribe methods receive socket events until onDestroy unregisters it.
        softKeyboardListnenr();
        //注册广播
        EventBus.getDefault().register(this);

        // Loads the Lottie animation that like() plays.
        animationView.setAnimation("like.json");
        // Must run before liveBean is used below, because initMessageView is where liveBean is
        // read from the view model.
        initMessageView();

        LogUtils.d("fragment viewmodel "+liveBean.toString());
        nickName = AccountUtil.getInstance().getUserInfo().getNickname();

        if(liveBean!=null){
            tvTitle.setText(liveBean.getTitle());
            tvName.setText(liveBean.getIusername());
            // Shows the stored watch count plus one, so 5 becomes "6"; a count of zero or less
            // shows "1". The online() reply can overwrite this later.
            if(liveBean.getWatchnum()>0){
                tvUserCount.setText(""+(liveBean.getWatchnum()+1));
            }else{
                tvUserCount.setText("1");
            }
            GlideUtils.setImage(getContext(),liveBean.getHeadurl(),ivHead);
            // fileurl holds a JSON array of files; an empty string or one of at most two
            // characters, such as "[]", is treated as no files and hides the icon.
            if(TextUtils.isEmpty(liveBean.getFileurl())||liveBean.getFileurl().length()<=2){
                ivFile.setVisibility(View.GONE);
            }else{
                // The TypeToken supplies the generic List type that Gson needs to build
                // LiveSaveInfo.fileurl elements instead of plain maps.
                Type listType = new TypeToken<List<LiveSaveInfo.fileurl>>() {}.getType();
                fileurls = new Gson().fromJson(liveBean.getFileurl(),listType);
                // The badge shows how many files were parsed; a parsed empty list also hides the
                // icon.
                if(fileurls.size()>0){
                    ivFile.setVisibility(View.VISIBLE);
                    tvFile.setText(""+fileurls.size());
                } else{
                    ivFile.setVisibility(View.GONE);
                }
            }
        }

        // Sets up the voice recorder callbacks and the emoji popup; both need the bound views and
        // the view model that already exist at this point.
        initEmoji();

        // Reports this viewer to the view model with the live id and the user's avatar URL.
        viewModel.recordUser(liveBean.getId(), AccountUtil.getInstance().getUserInfo().getImgurl());
        // Runs while isMsgList is false, so the reply fills the inline message list instead of
        // opening a popup.
        queryMessage(5);
        // Runs while isUserList is false, so the reply only updates the viewer count.
        online();
        // The observers are registered after the requests above. LiveData still hands an observer
        // the latest value once its owner is active, so replies that came back earlier are not
        // lost.
        initObever();
    }
    /**
     * Shared voice player used by the message list's voice rows; onDestroyView stops it.
     */
    AudioUtils audioUtils = AudioUtils.getInstance();

    private void initEmoji() {
        voiceBuild();
        setUpEmojiPopup();
        // The emoji button toggles the popup, and the popup's show and dismiss callbacks swap this
        // button's icon.
        ivEmotion.setOnClickListener(view -> emojiPopup.toggle());

    }

    private void initMessageView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        messageAdapter = new MessageListAdapter(R.layout.item_live_message, messageData);
        // Only taps on a row's ll_voice child reach the listener below, and the listener always
        // treats the tap as voice playback.
        messageAdapter.addChildClickViewIds(R.id.ll_voice);
        messageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                MsgBean msgBean = messageData.get(position);
                // A message's content is an UploadEvent stored as JSON, which is why its file path
                // can be read back from it here.
                UploadEvent uploadEvent = new Gson().fromJson(msgBean.getContent(), UploadEvent.class);
                // For paths that ApiName.isServerUrl accepts, the stored token is appended as an
                // access_token query parameter; other paths are played as they are. The row's
                // voice icon goes to AudioUtils along with the address.
                audioUtils.clickPlayVoice(uploadEvent.getFilePath() + (ApiName.isServerUrl(uploadEvent.getFilePath()) ? "?access_token="+ MmkvUtil.getInstance().getToken() : ""), view.findViewById(R.id.iv_voice));
            }

        });
        lvmessage.setLayoutManager(linearLayoutManager);
        lvmessage.setAdapter(messageAdapter);
        // Takes the value the LiveData holds right now; if the activity has not set it yet,
        // liveBean stays null.
        liveBean = viewModel.getLiveBean().getValue();
    }

    private void initObever() {
        // Observed with the activity as lifecycle owner, so the callback follows the activity's
        // lifecycle rather than this fragment's.
        viewModel.getWatchList().observe(getActivity(), new Observer<UserList>() {
            @Override
            public void onChanged(UserList watchResult) {
                LogUtils.d("在线人员" + watchResult.getTotal());
                // A non-empty list updates the viewer total, and the popup opens only when the
                // user asked for it by tapping the share icon.
                if (watchResult.getList() != null && watchResult.getList().size() > 0) {
                    tvUserCount.setText(""+watchResult.getTotal());
                    if (isUserList) {
                        new XPopup.Builder(getContext())
                                .enableDrag(true)
                                .isDestroyOnDismiss(true)
                                .asCustom(new OnlineBottomPopup(getContext(), watchResult.getList())).show();
                    }
                } else {
                    // An empty reply clears the count and shows a toast only when the user asked;
                    // an empty automatic refresh leaves the count unchanged.
                    if (isUserList) {
                        tvUserCount.setText("");
                        ToastUtils.showShort("暂无人观看");
                    }
                }
                // Reset after every reply so later automatic refreshes do not open the popup.
                isUserList = false;
            }
        });

        viewModel.getSendResult().observe(getActivity(), new Observer<SendResult>() {
            @Override
            public void onChanged(SendResult sendResult) {
                // Skips null values, so an empty LiveData value adds nothing.
                if (sendResult == null) return;
                msgCountRaise();
                // Turns the SendResult into a MsgBean through a JSON round trip, so fields carry
                // over wherever their JSON names match.
                messageData.add(JsonUtil.fromJson(JsonUtil.toJson(sendResult), MsgBean.class));
                messageAdapter.notifyDataSetChanged();
                lvmessage.scrollToPosition(messageAdapter.getItemCount() - 1);
            }
        });
        viewModel.getMsgList().observe(getActivity(), new Observer<MsgList>() {
            @Override
            public void onChanged(MsgList resultMsg) {
                LogUtils.d("消息列表 " + resultMsg.toString());
                if (resultMsg.getList() != null && resultMsg.getList().size() > 0) {
                    tvMsgCount.setText(""+ resultMsg.getTotal());
                    // A reply the user asked for opens a popup and leaves the inline list alone;
                    // otherwise the list is sorted by MsgBean's own ordering, replaces the inline
                    // list, and the view scrolls to the last item.
                    if (isMsgList) {
                        new XPopup.Builder(getContext())
                                .enableDrag(true)
                                .isDestroyOnDismiss(true)
                                .asCustom(new MessageBottomPopup(getContext(),resultMsg, liveBean.getId())).show();
                    } else {
                        Collections.sort(resultMsg.getList());
                        messageAdapter.setList(resultMsg.getList());
                        messageAdapter.notifyDataSetChanged();
                        lvmessage.scrollToPosition(messageAdapter.getItemCount() - 1);
                    }
                } else {
                    // Same rule as the user list: only a reply the user asked for clears the count
                    // and shows a toast.
                    if (isMsgList) {
                        tvMsgCount.setText("");
                        ToastUtils.showShort("暂无聊天记录");
                    }
                }
                // Reset after every reply, whatever it contained.
                isMsgList = false;
            }
        });

        // Fires when a voice upload finishes: the UploadEvent, as JSON, becomes the message
        // content, and the send reply comes back through the getSendResult observer.
        viewModel.getUploadResult().observe(getActivity(), new Observer<UploadEvent>() {
            @Override
            public void onChanged(UploadEvent uploadEvent) {
                LogUtils.d("上传消息 " + JsonUtil.toJson(uploadEvent));
                viewModel.sendMsg(new MsgSend(JsonUtil.toJson(uploadEvent), liveBean.getId(),
                        AccountUtil.getInstance().getUserInfo().getImgurl(), liveBean.getLivecode()));
            }
        });

    }

    /**
     * Adds one to the displayed message total, so "7" becomes "8" and an empty label becomes "1";
     * text that is not an integer makes Integer.parseInt throw NumberFormatException.
     */
    private void msgCountRaise(){
        String count = tvMsgCount.getText().toString();
        if(TextUtils.isEmpty(count)){
            tvMsgCount.setText("1");
        }else{
            int msgCount = Integer.parseInt(count);
            tvMsgCount.setText(""+(msgCount+1));
        }
    }

    /**
     * Sets the like animation and both icon colours from islike and isCollect, using the same
     * colours as like() and collect().
     */
    private void setLikeAndCollection() {
        if (islike) {
            animationView.setVisibility(View.VISIBLE);
            animationView.playAnimation();
            ivLike.setTextColor(ContextCompat.getColor(App.getApp(), R.color.red_e45f58));
        } else {
            animationView.setVisibility(View.INVISIBLE);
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

    @OnClick(R.id.iv_close)
    void clickClose() {
        // Finishes the whole host activity, not just this dialog.
        getActivity().finish();
    }


    /**
     * One handler for several buttons. For comments and share it sets the matching flag before the
     * request, so the observer knows to show a popup.
     */
    @OnClick({R.id.rl_like, R.id.iv_collection, R.id.iv_comment, R.id.iv_share, R.id.iv_head,
              R.id.iv_live_play, R.id.emotion_voice, R.id.iv_file})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_like:
                like();
                break;
            case R.id.iv_collection:
                collect();
                break;
            case R.id.iv_comment://获取消息
                isMsgList = true;
                queryMessage(20);
                break;
            case R.id.iv_share://在线用户
                isUserList = true;
                online();
                break;
            case R.id.iv_head://详情
                personDetail();
                break;
            case R.id.iv_live_play://播放暂停
                playOrPause();
                break;
            case R.id.emotion_voice://切换语音输入文字输入
                showVoice();
                break;
            case R.id.iv_file://文件列表
                // Does nothing when no files were parsed.
                if (fileurls != null && fileurls.size() > 0) {
                    showFileDialog(fileurls);
                }
                break;
        }
    }

    /**
     * Flips the recorder button, then derives the text box from it so exactly one of the two is
     * visible. Text mode opens the keyboard and scrolls to the newest message; voice mode closes
     * the keyboard. The emoji popup is closed in both cases.
     */
    private void showVoice() {
        if(audioRecorderButton.getVisibility() == View.GONE){
            audioRecorderButton.setVisibility(View.VISIBLE);
        }else{
            audioRecorderButton.setVisibility(View.GONE);
        }
        if(audioRecorderButton.getVisibility() == View.GONE){
            etInput.setVisibility(View.VISIBLE);
        }else{
            etInput.setVisibility(View.GONE);
        }
        if(etInput.getVisibility() == View.VISIBLE){
            showKeyboard();
            lvmessage.scrollToPosition(messageAdapter.getItemCount() - 1);
        }else{
            hideKeyboard();
        }
        emojiPopup.dismiss();
    }

    /**
     * The popup is destroyed when dismissed, so each tap builds a new one; this fragment is passed
     * in as its FileOperation callback.
     */
    private void showFileDialog(List<LiveSaveInfo.fileurl> fileurls1) {
        xPopup = new XPopup.Builder(getContext())
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(new LiveFilePopup(getContext(), fileurls1, this));
        xPopup.show();
    }

    private void personDetail() {
        // Opens the host's profile using the live's host user id.
        ChatPersonInfoActivity.startActivity(getContext(), liveBean.getIuserid());
    }

    /**
     * Always asks for page 1; the startup call passes 5 as the type and the comment button passes
     * 20.
     */
    private void queryMessage(int type) {
        viewModel.msgList(liveBean.getId(), type, 1);
    }

    /**
     * Flips the play state, swaps the icon and posts a PlayEvent carrying the new state to
     * EventBus subscribers; no playback happens here.
     */
    private void playOrPause() {
        if(isPlaying){
            isPlaying = false;
            ivPlay.setImageResource(R.drawable.vector_drawable_play);
        }else{
            isPlaying = true;
            ivPlay.setImageResource(R.drawable.ic_play_pause);
        }
        EventBus.getDefault().post(new PlayEvent(isPlaying));
    }

    private void online() {
        // Asks for the live's online users, passing 20 and page 1.
        viewModel.onlineUser(liveBean.getId(), 20, 1);
    }

    private void showChat() {
        tvChat.setVisibility(View.GONE);
        showKeyboard();
    }

    /**
     * The text is trimmed, so input made only of spaces just closes the keyboard. Text is wrapped
     * in an UploadEvent with the sender's nickname, the same JSON envelope voice messages use.
     */
    private void sendText() {
        String text = etInput.getText().toString().trim();
        if (!text.isEmpty()) {
            etInput.setText("");
            hideKeyboard();
            viewModel.sendMsg(new MsgSend(JsonUtil.toJson(new UploadEvent(text, nickName)), liveBean.getId(), AccountUtil.getInstance().getUserInfo().getImgurl(), liveBean.getLivecode()));
        } else {
            hideKeyboard();
        }
    }

    /**
     * Opens the keyboard after 100 ms on a one-off scheduler thread. Calling shutdown right after
     * schedule still lets the delayed task run, because by default a ScheduledThreadPoolExecutor
     * runs delayed tasks that were queued before shutdown. The focus and IME calls are sent back
     * to the UI thread.
     */
    private void showKeyboard() {
        ScheduledExecutorService singleExecutor = Executors.newSingleThreadScheduledExecutor();
        singleExecutor.schedule(new Runnable() {
            @Override
            public void run() {
                InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                getActivity().runOnUiThread(() -> {
                    etInput.requestFocus();
                    manager.showSoftInput(etInput, InputMethodManager.SHOW_IMPLICIT);
                });
            }
        }, 100, TimeUnit.MILLISECONDS);
        singleExecutor.shutdown();
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE); // 隐藏键盘
        // Uses etInput's window token, which is why it works no matter which view holds focus.
        imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
    }

    /**
     * When the keyboard opens, the top controls slide away and the list shrinks to 100dp; when it
     * closes, they slide back and the list grows to 150dp.
     */
    private void softKeyboardListnenr() {
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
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

    private void dynamicChangeListviewH(int height) {
        ViewGroup.LayoutParams layoutParams = lvmessage.getLayoutParams();
        // Converts the dp value to pixels for this device's density before it is applied as the
        // list height.
        layoutParams.height = DisplayUtil.dip2px(getActivity(), height);
        lvmessage.setLayoutParams(layoutParams);
    }

    //键盘收起时移回上方控件
    private void animateToShow() {
        // Slides the panels from one full width or height off screen back to 0; a 200px wide panel
        // moves from -200 to 0 on X.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(rlsentimenttime, "translationX", -rlsentimenttime.getWidth(), 0);
        ObjectAnimator anim4 = ObjectAnimator.ofFloat(llpicimage, "translationY", -llpicimage.getHeight(), 0);
        animatorSetShow.playTogether(anim1, anim4);
        animatorSetShow.setDuration(300);
        animatorSetShow.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isOpen = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isOpen = true;
            }
        });
        // Skipped while isOpen is set, so a keyboard event that arrives during a running slide has
        // no animation.
        if (!isOpen) {
            animatorSetShow.start();
        }
    }

    private void animateToHide() {
        // The reverse of animateToShow: the panels move from 0 to minus their own width or height,
        // off the top-left edge.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(rlsentimenttime, "translationX", 0, -rlsentimenttime.getWidth());
        ObjectAnimator anim4 = ObjectAnimator.ofFloat(llpicimage, "translationY", 0, -llpicimage.getHeight());
        animatorSetHide.playTogether(anim1, anim4);
        animatorSetHide.setDuration(300);
        animatorSetHide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isOpen = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isOpen = true;
            }
        });
        if (!isOpen) {
            animatorSetHide.start();
        }

    }

    /**
     * Flips the like state locally, playing the Lottie animation only when liking, then reports 1
     * for liked or 0 for not liked; the screen changes before any reply arrives.
     */
    public void like() {
        if (!islike) {
            animationView.setVisibility(View.VISIBLE);
            animationView.playAnimation();
            ivLike.setTextColor(ContextCompat.getColor(App.getApp(), R.color.red_e45f58));
            islike = true;
        } else {
            animationView.setVisibility(View.INVISIBLE);
            ivLike.setTextColor(ContextCompat.getColor(App.getApp(), R.color.white));
            islike = false;
        }
        viewModel.liveLike(liveBean.getId(), islike ? 1 : 0);
    }

    /**
     * Adding and removing a collection are separate view-model calls; the icon colour changes
     * before any reply arrives.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings, closes the shared socket client if one exists, and
        // ends EventBus delivery to this fragment.
        unbinder.unbind();
        if (MsgClient.getClient() != null) {
            MsgClient.getClient().closeConnect();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops voice playback when the view goes away, before the fragment itself is destroyed.
        if(audioUtils!=null){
            audioUtils.stop();
        }
    }

    @Override
    public void downloadSuccess(File file, String url) {
        // The second argument is the URL text after its last slash, so ".../docs/report.pdf" gives
        // "report.pdf".
        FileTypeKt.showFileView(getContext(),file.getName(),url.substring(url.lastIndexOf("/")+1),file.length());
    }

    /**
     * 接收消息广播
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshReadEvent(WsReceiveLiveMsgEvent event) {
        SendResult imMessageModel = event.getImMessageModel();
        LogUtils.d("观看页面-- " + imMessageModel.toString());
        // Only messages whose session id equals this live's id are added; pushes for other
        // sessions are ignored.
        if (imMessageModel.getImsessionid().equals(liveBean.getId())) {
            // The message's itime is passed for both time arguments of MsgBean.
            messageData.add(new MsgBean(imMessageModel.getId(), liveBean.getId(), imMessageModel.getFromid(),imMessageModel.getFromname(),imMessageModel.getFromimgurl(),
                    imMessageModel.getStatus(), imMessageModel.getContent(), imMessageModel.getItime(), imMessageModel.getItime(),imMessageModel.getDeptid(),imMessageModel.getDeptname()));
            messageAdapter.notifyDataSetChanged();
            lvmessage.scrollToPosition(messageAdapter.getItemCount() - 1);

            msgCountRaise();
        }
    }

    /**
     * 接收在线信息广播
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserEvent(WsReceiveLiveUserEvent event) {
        UserListBody imMessageModel = event.getImMessageModel();
        LogUtils.d("观看人数-- " + imMessageModel.toString());
        // A null list counts as zero on each side.
        int pcCount = imMessageModel.getMsg().getPclist() == null ? 0 : imMessageModel.getMsg().getPclist().size();
        int appCount = imMessageModel.getMsg().getApplist() == null ? 0 : imMessageModel.getMsg().getApplist().size();
        if (pcCount > 0 || appCount > 0) {
            // Shows the PC and app totals combined minus one, so 3 and 2 show "4" and a single
            // entry shows "0"; when both are empty the label is cleared.
            tvUserCount.setText(""+((pcCount+appCount)-1));
        } else {
            tvUserCount.setText("");
        }
    }


    /**
     * Built in setUpEmojiPopup; toggled by the emoji button and dismissed by showVoice.
     */
    EmojiPopup emojiPopup;

    //自定义表情
    private void setUpEmojiPopup() {
        // Anchored to rl_control and attached to etInput. Only the shown and dismissed callbacks
        // change anything; the other callbacks only log.
        emojiPopup = EmojiPopup.Builder.fromRootView(rl_control)
                .setOnEmojiBackspaceClickListener(v -> {
                    LogUtils.d("Clicked on Backspace");
                })
                .setOnEmojiClickListener((view, emoji) -> {
                    LogUtils.d("Clicked on emoji");
                })
                .setOnEmojiPopupShownListener(() -> {
                    emojiShow();
                })
                .setOnSoftKeyboardOpenListener(keyBoardHeight -> {
                    LogUtils.d("Opened soft keyboard");
                })
                .setOnEmojiPopupDismissListener(() -> {
                    emojiHide();
                })
                .setOnSoftKeyboardCloseListener(() -> {
                    LogUtils.d("Closed soft keyboard");
                })
                .setPageTransformer(new PageTransformer())
                .build(etInput);
    }

    //表情显示
    private void emojiShow() {
        // Shows the keyboard icon while emojis are open and hides the recorder, so text input is
        // the active mode.
        ivEmotion.setImageResource(R.drawable.ic_keyboard);
        audioRecorderButton.setVisibility(View.GONE);
    }

    //表情隐藏
    private void emojiHide() {
        // Restores the emoji icon; the recorder stays hidden here as well.
        ivEmotion.setImageResource(R.drawable.ic_live_emotion);
        audioRecorderButton.setVisibility(View.GONE);
    }

    /**
     * Sets up two recording paths, the AudioRecorderUtils status listener and the
     * AudioRecorderButton finish listener; both call uploadFile with type 5, and the upload
     * observer then sends the result as a message.
     */
    private void voiceBuild(){
        mAudioRecoderUtils = new AudioRecorderUtils();
        View layout = View.inflate(getContext(), R.layout.layout_microphone, null);
        final PopupWindowFactory mPop = new PopupWindowFactory(getContext(), layout);
        final ImageView mImageView = (ImageView) layout.findViewById(R.id.iv_recording_icon);
        final TextView mTextView = (TextView) layout.findViewById(R.id.tv_recording_time);
        //录音回调
        mAudioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecorderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {
                //根据分贝值来设置录音时话筒图标的上下波动
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                mTextView.setText(Utils.long2String(time));
            }

            @Override
            public void onStop(long time, String filePath) {
                mTextView.setText(Utils.long2String(0));
                LogUtils.d("录音文件--" + time + " filePath= " + filePath);
                // Uploads the recording with its duration, the same call the button's finish
                // listener makes.
                viewModel.uploadFile(filePath,5,time);
            }

            @Override
            public void onError() {
                //失败的回调
                audioRecorderButton.setVisibility(View.GONE);
                etInput.setVisibility(View.VISIBLE);
            }
        });

        //录音完成
        audioRecorderButton.setAudioFinishRecorderListener(new AudioRecorderButton.AudioFinishRecorderListener() {
            @Override
            public void onFinish(float seconds, String filePath) {
                // The float seconds are cut down to a whole number, so 3.8 becomes 3; this
                // AudioBean is only logged, and the upload gets the same cut-down value.
                AudioBean audioBean = new AudioBean(filePath, (long) seconds);
                LogUtils.d("录音文件 = " + audioBean.toString());
                viewModel.uploadFile(filePath,5,(long)seconds);
            }
        });
    }

}
