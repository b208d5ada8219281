package com.telritro.wsdj.chatui.util;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * 表情面板与输入框之间的桥：面板里点的表情插入到当前绑定的输入框光标处，删除键删掉光标前一个字符（整个表情）。
 */
public class GlobalOnItemClickManagerUtils {

    private static volatile GlobalOnItemClickManagerUtils instance;
    private final Context context;
    private EditText editText;

    private GlobalOnItemClickManagerUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static GlobalOnItemClickManagerUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (GlobalOnItemClickManagerUtils.class) {
                if (instance == null) {
                    instance = new GlobalOnItemClickManagerUtils(context);
                }
            }
        }
        return instance;
    }

    public void attachToEditText(EditText editText) {
        this.editText = editText;
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * 在光标处插入表情（替换选中的文字）
     */
    public void insertEmotion(String emotion) {
        if (editText == null || emotion == null) {
            return;
        }
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        editText.getText().replace(Math.min(start, end), Math.max(start, end), emotion);
    }

    /**
     * 删除键：和软键盘的删除键一样，一次删掉光标前的一个字符或一个完整的表情
     */
    public void deleteEmotion() {
        if (editText == null) {
            return;
        }
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }
}
