package com.telritro.wsdj.utils.method;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * 聊天输入框的 @提及：newSpannable 生成带 User span 的 "@昵称 "；
 * init 之后，在一个提及的末尾按删除键会整段删掉这个提及。
 */
public class MethodContext {

    public void init(EditText editText) {
        editText.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            return deleteMention(editText.getText(), editText.getSelectionStart(), editText.getSelectionEnd());
        });
    }

    public Spannable newSpannable(User user) {
        SpannableString spannable = new SpannableString(user.getSpannedText());
        spannable.setSpan(user, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * 光标紧跟在一个提及后面（且没有选中文字）时删掉整个提及
     */
    private static boolean deleteMention(Editable text, int selectionStart, int selectionEnd) {
        if (selectionStart != selectionEnd || selectionStart <= 0) {
            return false;
        }
        for (User user : text.getSpans(selectionStart, selectionStart, User.class)) {
            int spanStart = text.getSpanStart(user);
            int spanEnd = text.getSpanEnd(user);
            if (spanEnd == selectionStart) {
                text.removeSpan(user);
                text.delete(spanStart, spanEnd);
                return true;
            }
        }
        return false;
    }
}
