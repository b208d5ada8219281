package com.telritro.wsdj.widget.chat;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.telritro.coremodule.utils.JsonUtil;
import com.telritro.wsdj.event.ImSendMessageEvent;
import com.telritro.wsdj.event.chat.UploadEvent;
import com.telritro.wsdj.model.conversation.session.ImMessageModelData;
import com.telritro.wsdj.model.conversation.session.ReplyContentModel;
import com.telritro.wsdj.utils.message.MessageUtils;
import com.ralverex.base.utils.AccountUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天输入栏的控制：表情面板（ViewPager 第 0 页）、"+"功能面板（第 1 页）、软键盘、语音/文字切换、
 * 发送按钮。发送时把输入框文字做成消息，以 ImSendMessageEvent 交给 ChatActivity；
 * bindToSendButton(button, "8", data) 之后发送的是对 data 的回复。
 */
public class EmotionInputDetector {
    private static final int PAGE_EMOTION = 0;
    private static final int PAGE_FUNCTION = 1;

    private final Activity activity;
    private final InputMethodManager inputManager;
    private View emotionLayout;
    private ViewPager viewPager;
    private View contentView;
    private EditText editText;
    private View llInput;
    private View replyDisplay;
    private View emotionButton;
    private View addButton;
    private View sendButton;
    private View voiceButton;
    private View audioButton;

    /** "1" 普通文字，"8" 回复 */
    private String sendType = "1";
    private ImMessageModelData replyData;

    private EmotionInputDetector(Activity activity) {
        this.activity = activity;
        this.inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static EmotionInputDetector with(Activity activity) {
        return new EmotionInputDetector(activity);
    }

    public EmotionInputDetector setEmotionView(View emotionView) {
        this.emotionLayout = emotionView;
        return this;
    }

    public EmotionInputDetector setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        return this;
    }

    /**
     * 消息列表：点它收起表情面板和软键盘
     */
    public EmotionInputDetector bindToContent(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public EmotionInputDetector bindToEditText(EditText editText) {
        this.editText = editText;
        editText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && isEmotionShown()) {
                hideEmotionLayout(true);
            }
            return false;
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendButton();
            }
        });
        return this;
    }

    public EmotionInputDetector bindToLlInput(View llInput) {
        this.llInput = llInput;
        return this;
    }

    /**
     * 输入栏上方"回复 xx"的那一条
     */
    public EmotionInputDetector bindToReplyDisplay(View replyDisplay) {
        this.replyDisplay = replyDisplay;
        return this;
    }

    public EmotionInputDetector bindToEmotionButton(View emotionButton) {
        this.emotionButton = emotionButton;
        emotionButton.setOnClickListener(v -> togglePanel(PAGE_EMOTION));
        return this;
    }

    public EmotionInputDetector bindToAddButton(View addButton) {
        this.addButton = addButton;
        addButton.setOnClickListener(v -> togglePanel(PAGE_FUNCTION));
        return this;
    }

    /**
     * 普通发送（也用于取消回复）
     */
    public EmotionInputDetector bindToSendButton(View sendButton) {
        return bindToSendButton(sendButton, "1", null);
    }

    public EmotionInputDetector bindToSendButton(View sendButton, String type, ImMessageModelData data) {
        this.sendButton = sendButton;
        this.sendType = type;
        this.replyData = data;
        sendButton.setOnClickListener(v -> send());
        updateSendButton();
        return this;
    }

    public EmotionInputDetector bindToVoiceButton(View voiceButton) {
        this.voiceButton = voiceButton;
        voiceButton.setOnClickListener(v -> toggleVoice());
        return this;
    }

    /**
     * 按住说话的按钮，和文字输入框二选一显示
     */
    public EmotionInputDetector bindToAudioButton(View audioButton) {
        this.audioButton = audioButton;
        return this;
    }

    public EmotionInputDetector build() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (contentView != null) {
            contentView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hideEmotionLayout(false);
                    hideSoftInput();
                }
                return false;
            });
        }
        hideSoftInput();
        updateSendButton();
        return this;
    }

    public boolean isEmotionShown() {
        return emotionLayout != null && emotionLayout.isShown();
    }

    /**
     * 收起表情/功能面板；showSoftInput 为 true 时随后弹出软键盘
     */
    public void hideEmotionLayout(boolean showSoftInput) {
        if (emotionLayout != null && emotionLayout.getVisibility() == View.VISIBLE) {
            emotionLayout.setVisibility(View.GONE);
        }
        if (showSoftInput) {
            showSoftInput();
        }
    }

    public void hideSoftInput() {
        View focus = editText != null ? editText : activity.getCurrentFocus();
        if (focus != null) {
            inputManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void showSoftInput() {
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        editText.post(() -> inputManager.showSoftInput(editText, 0));
    }

    private void togglePanel(int page) {
        if (emotionLayout == null) {
            return;
        }
        boolean samePage = viewPager != null && viewPager.getCurrentItem() == page;
        if (emotionLayout.getVisibility() == View.VISIBLE && samePage) {
            hideEmotionLayout(true);
            return;
        }
        showTextInput();
        if (viewPager != null) {
            viewPager.setCurrentItem(page);
        }
        hideSoftInput();
        emotionLayout.setVisibility(View.VISIBLE);
    }

    private void toggleVoice() {
        if (audioButton == null) {
            return;
        }
        if (audioButton.getVisibility() == View.VISIBLE) {
            showTextInput();
            showSoftInput();
        } else {
            hideEmotionLayout(false);
            hideSoftInput();
            audioButton.setVisibility(View.VISIBLE);
            if (llInput != null) {
                llInput.setVisibility(View.GONE);
            } else if (editText != null) {
                editText.setVisibility(View.GONE);
            }
            if (sendButton != null) {
                sendButton.setVisibility(View.GONE);
            }
            if (addButton != null) {
                addButton.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showTextInput() {
        if (audioButton != null) {
            audioButton.setVisibility(View.GONE);
        }
        if (llInput != null) {
            llInput.setVisibility(View.VISIBLE);
        }
        if (editText != null) {
            editText.setVisibility(View.VISIBLE);
        }
        updateSendButton();
    }

    /**
     * 有文字时显示"发送"，没有时显示"+"
     */
    private void updateSendButton() {
        if (editText == null || sendButton == null || (audioButton != null && audioButton.getVisibility() == View.VISIBLE)) {
            return;
        }
        boolean hasText = editText.getText().length() > 0;
        sendButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
        if (addButton != null) {
            addButton.setVisibility(hasText ? View.GONE : View.VISIBLE);
        }
    }

    private void send() {
        if (editText == null) {
            return;
        }
        String text = editText.getText().toString();
        String nickName = AccountUtil.getInstance().getUserInfo() != null ? AccountUtil.getInstance().getUserInfo().getNickname() : "";
        UploadEvent uploadEvent;
        if ("8".equals(sendType) && replyData != null) {
            uploadEvent = new UploadEvent(text, nickName, replyContent(replyData), true);
        } else {
            uploadEvent = new UploadEvent(text, nickName);
        }
        EventBus.getDefault().post(new ImSendMessageEvent(
                MessageUtils.setMessage(uploadEvent.getMsgType() + "", 2, 3, JsonUtil.toJson(uploadEvent)), editText));
        if (!TextUtils.isEmpty(text) && "8".equals(sendType)) {
            // 回复发出后回到普通发送
            sendType = "1";
            replyData = null;
            if (replyDisplay != null) {
                replyDisplay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 被回复的消息：content 是它原来的消息内容（JSON）
     */
    private static ReplyContentModel replyContent(ImMessageModelData data) {
        ReplyContentModel reply = new ReplyContentModel();
        reply.setMessageid(data.getMessageid());
        reply.setFromid(data.getFromid());
        reply.setFromname(data.getFromname());
        reply.setMsgtype(data.getMsgtype());
        reply.setContent(data.getContent());
        return reply;
    }
}
