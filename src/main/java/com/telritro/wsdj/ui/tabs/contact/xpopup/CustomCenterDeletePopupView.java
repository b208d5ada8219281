/*
 * Shows a centered XPopup dialog that asks the user to confirm a delete and can offer two extra
 * option rows, one for the department and one for the enterprise. Callers chain setTitleContent,
 * setListener and setSelectListener before the popup is shown. When XPopup inflates
 * getImplLayoutId, onCreate binds the views, applies the stored texts and hides every control
 * whose text is empty. Because onCreate reads the text fields only once, setter calls made after
 * it has run do not change the views. Taps are routed in onClick to the cancel and confirm
 * listeners or to the OnSelectListener.
 */
package com.telritro.wsdj.ui.tabs.contact.xpopup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zx.dmxd.R;

/**
 * 自定义居中确定和取消的XPopup弹窗
 */
public class CustomCenterDeletePopupView extends CenterPopupView implements View.OnClickListener {
    OnCancelListener cancelListener;
    OnConfirmListener confirmListener;
    OnSelectListener onSelectListener;

    /**
     * If one of these texts is null or empty, onCreate hides the matching view instead of showing
     * blank text.
     */
    CharSequence title,tip, cancelText, deleteText,delFromDept,delFromEnt;
    TextView tv_tip;
    TextView tv_cancel, tv_delete, tv_title;

    LinearLayout ln_select,ln_select_del_from_dept,ln_select_del_from_ent;

    ImageView iv_select_del_from_dept,iv_select_del_from_ent;

    TextView tv_select_del_from_dept,tv_select_del_from_ent;

    public CustomCenterDeletePopupView(Context context) {
        super(context);
    }

    /**
     * Either listener may be null, because onClick checks each one before calling it.
     */
    public CustomCenterDeletePopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
        return this;
    }

    public CustomCenterDeletePopupView setSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
        return this;
    }

    /**
     * Passing null or empty for delFromDept and for delFromEnt hides both option rows, and then
     * hides their container ln_select as well.
     */
    public CustomCenterDeletePopupView setTitleContent(CharSequence title,CharSequence tip, CharSequence cancelText,
                                         CharSequence deleteText,CharSequence delFromDept,CharSequence delFromEnt) {
        this.title = title;
        this.tip = tip;
        this.cancelText = cancelText;
        this.deleteText = deleteText;
        this.delFromDept = delFromDept;
        this.delFromEnt = delFromEnt;
        return this;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        tv_title = findViewById(R.id.tv_title);
        tv_tip = findViewById(com.telritro.wsdj.R.id.tv_tip);
        tv_cancel = findViewById(com.telritro.wsdj.R.id.tv_cancel);
        tv_delete = findViewById(com.telritro.wsdj.R.id.tv_delete);

        iv_select_del_from_dept = findViewById(com.telritro.wsdj.R.id.iv_select_del_from_dept);
        iv_select_del_from_ent = findViewById(com.telritro.wsdj.R.id.iv_select_del_from_ent);
        tv_select_del_from_dept = findViewById(com.telritro.wsdj.R.id.tv_select_del_from_dept);
        tv_select_del_from_ent = findViewById(com.telritro.wsdj.R.id.tv_select_del_from_ent);

        ln_select = findViewById(com.telritro.wsdj.R.id.ln_select);
        ln_select_del_from_dept = findViewById(com.telritro.wsdj.R.id.ln_select_del_from_dept);
        ln_select_del_from_ent = findViewById(com.telritro.wsdj.R.id.ln_select_del_from_ent);

        // This sets the starting selection, with the department option selected and the enterprise
        // option not. onClick never changes this state, so callers use the image getters below to
        // toggle it.
        iv_select_del_from_dept.setSelected(true);
        iv_select_del_from_ent.setSelected(false);

        // Each of these four views uses this popup as its click listener. onClick tells them apart
        // by comparing references.
        tv_cancel.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        ln_select_del_from_dept.setOnClickListener(this);
        ln_select_del_from_ent.setOnClickListener(this);


        // TextUtils.isEmpty treats null and "" the same way. GONE also frees the view's layout
        // space, which INVISIBLE would not.
        if (!TextUtils.isEmpty(title)) tv_title.setText(title);
        else tv_title.setVisibility(GONE);
        if (!TextUtils.isEmpty(tip)) tv_tip.setText(tip);
        else tv_tip.setVisibility(GONE);
        if (!TextUtils.isEmpty(cancelText)) tv_cancel.setText(cancelText);
        else tv_cancel.setVisibility(GONE);
        if (!TextUtils.isEmpty(deleteText)) tv_delete.setText(deleteText);
        else tv_delete.setVisibility(GONE);

        // For the options, the whole row LinearLayout is hidden rather than only its label, so the
        // icon disappears too.
        if (!TextUtils.isEmpty(delFromDept)) tv_select_del_from_dept.setText(delFromDept);
        else ln_select_del_from_dept.setVisibility(GONE);

        if (!TextUtils.isEmpty(delFromEnt)) tv_select_del_from_ent.setText(delFromEnt);
        else ln_select_del_from_ent.setVisibility(GONE);

        // When both rows are gone, the empty container is removed too, so no blank gap is left
        // under the tip.
        if (ln_select_del_from_dept.getVisibility() == GONE && ln_select_del_from_ent.getVisibility() == GONE) {
            ln_select.setVisibility(GONE);
        }
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain every id that onCreate looks up. A missing one gives null, and
        // onCreate then throws on setSelected or setOnClickListener.
        return com.telritro.wsdj.R.layout.xpopup_custom_center_delete;
    }




    /**
     * These getters look the view up again on each call. They let callers, such as an
     * OnSelectListener, change title, tip or selection images after onCreate.
     */
    public TextView getTitleTextView() {
        return (TextView)findViewById(R.id.tv_title);
    }

    public TextView getTipTextView() {
        return (TextView)findViewById(com.telritro.wsdj.R.id.tv_tip);
    }
    public ImageView getDelFromDeptImageView() {
        return (ImageView)findViewById(com.telritro.wsdj.R.id.iv_select_del_from_dept);
    }
    public ImageView getDelFromEntImageView() {
        return (ImageView)findViewById(com.telritro.wsdj.R.id.iv_select_del_from_ent);
    }

    @Override
    public void onClick(View v) {
        // Cancel always dismisses. Confirm dismisses only when popupInfo.autoDismiss is set, and
        // otherwise the caller must dismiss. The option rows never dismiss.
        if (v == tv_cancel) {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        } else if (v == tv_delete) {
            if (confirmListener != null) confirmListener.onConfirm();
            if (popupInfo.autoDismiss) dismiss();
        }else if (v == ln_select_del_from_dept){
            if (onSelectListener != null) onSelectListener.deleteFromDept();
        }else if (v == ln_select_del_from_ent){
            if (onSelectListener != null) onSelectListener.deleteFromEnt();
        }
    }

    /**
     * These callbacks run when one of the two option rows is tapped, and only if a listener was
     * set.
     */
    public interface OnSelectListener {
        void deleteFromDept();
        void deleteFromEnt();
    }


}
