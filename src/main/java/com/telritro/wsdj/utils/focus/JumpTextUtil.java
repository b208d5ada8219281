/*
 * TextWatcher that turns a line break typed into an EditText into a jump to the next view: the
 * break is stripped and focus moves on.
 */
package com.telritro.wsdj.utils.focus;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class JumpTextUtil implements TextWatcher {

    public JumpTextUtil(EditText thisView, View nextView) {
        mThisView = thisView;
        // With a null nextView, mNextView stays null and line breaks are only removed.
        if (nextView != null) {
            mNextView = nextView;
        }
    }

    private EditText mThisView = null;
    private View mNextView = null;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int i1, int count) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    /** 判断输入换行 */
    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        if (text.contains("\r") || text.contains("\n")) {
            // Removes every CR and LF, e.g. "ab\r\n" becomes "ab". If this watcher is registered
            // on mThisView, setText re-enters afterTextChanged; that pass finds no break, so the
            // recursion ends.
            mThisView.setText(text.replace("\r", "").replace("\n", ""));
            if (mNextView != null) {
                mNextView.requestFocus();
                if (mNextView instanceof EditText) {
                    EditText nextText = (EditText) mNextView;
                    // Puts the cursor after the existing text of the next field.
                    nextText.setSelection(nextText.getText().length());
                }
            }
        }
    }
}
