/*
 * Collects the current password, a new password and its confirmation in a centred popup, and
 * passes the pair to a caller-supplied callback. onCreate wires the cancel and confirm buttons to
 * this listener and looks up the three fields. Confirm runs isPwd, which checks the fields in
 * order and stops at the first failure with a toast. Cancel dismisses the popup. A successful
 * check only invokes the callback; the popup stays open, so closing it is left to the callback.
 */
package com.telritro.wsdj.utils.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.wsdj.R;
import com.telritro.wsdj.utils.StringUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class UpdatePwdPopup extends CenterPopupView implements View.OnClickListener {
    EditText etOriginalPwd;
    EditText etNewPwd;
    EditText etAffirmNewPwd;
    /**
     * Supplied at construction and called only when every check in isPwd passes.
     */
    OnClickUpdatePwd onClickUpdatePwd;
    public UpdatePwdPopup(Context context, OnClickUpdatePwd onClickUpdatePwd) {
        super(context);
        this.onClickUpdatePwd = onClickUpdatePwd;
    }

    @Override
    protected int getImplLayoutId() {
        return  R.layout.update_pwd_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        this.findViewById(R.id.bt_no).setOnClickListener(this);
        this.findViewById(R.id.bt_yes).setOnClickListener(this);
        // The fields are looked up here, so they are null until onCreate has run.
        etOriginalPwd = (EditText)this.findViewById(R.id.et_original_pwd);
        etNewPwd = (EditText)this.findViewById(R.id.et_new_pwd);
        etAffirmNewPwd = (EditText)this.findViewById(R.id.et_affirm_new_pwd);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_no:
                dismiss();
                break;
            case R.id.bt_yes:
                isPwd();
                break;
        }
    }

    /**
     * Checks run in order: empty current password, empty new password, empty confirmation, then a
     * mismatch. For example, a new password of "abc" with confirmation "abd" passes the three
     * emptiness checks and shows the pwd_same toast.
     */
    private void isPwd() {
        String originlPwd = etOriginalPwd.getText().toString();
        String newPwd = etNewPwd.getText().toString();
        String affirmNewPwd = etAffirmNewPwd.getText().toString();
        if(!StringUtil.isNotEmpty(originlPwd)) {
            ToastUtils.showShort(R.string.input_original_pwd);
        }else if(!StringUtil.isNotEmpty(newPwd)) {
            ToastUtils.showShort(R.string.input_new_pwd);
        }else if(!StringUtil.isNotEmpty(affirmNewPwd)) {
            ToastUtils.showShort(R.string.afaffirm_new_pwd);
        }else if(!newPwd.equals(affirmNewPwd)) {
            ToastUtils.showShort(R.string.pwd_same);
        }else {
            // Passes the current and new passwords; the confirmation has already been compared
            // with the new one.
            onClickUpdatePwd.updatePwd(originlPwd, newPwd);

        }
    }

    public interface OnClickUpdatePwd {
        void updatePwd(String oldPwd, String NewPwd);
    }
}
