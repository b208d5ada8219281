package com.ralverex.base.viewadapter.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ralverex.base.viewadapter.command.BindingCommand;

/**
 * Binding adapters of EditText (used by the generated binding classes).
 */
public class ViewAdapter {

    /**
     * EditText输入文字改变的监听：每次改变把新内容交给命令
     */
    public static void addTextChangedListener(EditText editText, final BindingCommand<String> textChanged) {
        if (textChanged == null) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int i, int i1, int i2) {
                textChanged.execute(text.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * 软键盘的搜索键：按下时执行命令
     */
    public static void addSearchActionListener(EditText editText, final BindingCommand clickSearch) {
        if (clickSearch == null) {
            return;
        }
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    clickSearch.execute();
                    return true;
                }
                return false;
            }
        });
    }
}
