/*
 * Shows a centred XPopup dialog with an optional title, tip text, a confirm button and a cancel
 * button, and reports which button was tapped through its own OnClickListener interface. Callers
 * configure it with the chained setters before it is shown, because onCreate reads the stored
 * title, tip and button texts once, when the dialog's layout is built. onClick passes a tap to the
 * listener first. It then closes the dialog when the popup's autoDismiss setting is on.
 */
package com.telritro.wsdj.ui.tabs.my.pwd;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.zx.dmxd.R;

import java.util.ArrayList;
import java.util.List;

public class CustomCenterSendMsgPopupView extends CenterPopupView implements View.OnClickListener {
    TextView tv_title, tv_tip, tv_confirm, tv_cancel;
    RecyclerView rv_phone_or_email;
    /**
     * onCreate applies these texts. An empty or null value hides the matching view, except
     * confirm, which then keeps the layout's own text.
     */
    CharSequence title, tip, cancel, confirm;
    OnClickListener onClickListener;
    List<String> list = new ArrayList<>();

    public CustomCenterSendMsgPopupView(Context context) {
        super(context);
    }

    public CustomCenterSendMsgPopupView setListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public CustomCenterSendMsgPopupView setContent(CharSequence title, CharSequence tip, CharSequence confirm, CharSequence cancel) {
        this.title = title;
        this.tip = tip;
        this.confirm = confirm;
        this.cancel = cancel;
        return this;
    }

    public CustomCenterSendMsgPopupView setList(List<String> list) {
        this.list = list;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_title = findViewById(R.id.tv_title);
        tv_tip = findViewById(com.telritro.wsdj.R.id.tv_tip);
        tv_confirm = findViewById(com.telritro.wsdj.R.id.tv_confirm);
        tv_cancel = findViewById(com.telritro.wsdj.R.id.tv_cancel);
        rv_phone_or_email = findViewById(com.telritro.wsdj.R.id.rv_phone_or_email);
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else tv_title.setVisibility(GONE);
        if (!TextUtils.isEmpty(tip)) {
            tv_tip.setText(tip);
        } else tv_tip.setVisibility(GONE);
        if (!TextUtils.isEmpty(cancel)) {
            tv_cancel.setText(cancel);
        } else tv_cancel.setVisibility(GONE);
        if (!TextUtils.isEmpty(confirm)) {
            tv_confirm.setText(confirm);
        }
    }

    /**
     * Each getter looks the view up again on every call instead of returning the field that
     * onCreate cached.
     */
    public TextView getTitleTextView() {
        return findViewById(R.id.tv_title);
    }

    public TextView getTipTextView() {
        return findViewById(com.telritro.wsdj.R.id.tv_tip);
    }

    public EditText getCodeEditText() {
        return findViewById(com.telritro.wsdj.R.id.et_code);
    }

    public RecyclerView getPhoneOrEmailRecycle() {
        return findViewById(com.telritro.wsdj.R.id.rv_phone_or_email);
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss, so it still sees the dialog open. With no listener
        // set, a tap only dismisses, and only when autoDismiss is on.
        if (v == tv_confirm) {
            if (onClickListener != null) {
                onClickListener.OnClickComfirm();
            }
            if (popupInfo.autoDismiss) dismiss();
        }
        if (v == tv_cancel) {
            if (onClickListener != null) {
                onClickListener.OnClickCancel();
            }
            if (popupInfo.autoDismiss) dismiss();
        }
    }

    /**
     * The popup inflates this layout as its content. It must contain every id that onCreate looks
     * up, and tv_confirm and tv_cancel must be present because onCreate sets click listeners on
     * them without a null check.
     */
    @Override
    protected int getImplLayoutId() {
        return com.telritro.wsdj.R.layout.xpopup_custom_center_send_msg;
    }

    public interface OnClickListener {
        void OnClickComfirm();

        void OnClickCancel();
    }
}
