/*
 * Centered confirmation popup with a checkbox: confirm passes the checkbox state to the listener
 * and closes, cancel just closes. Set the listener, which returns this popup for chaining, before
 * showing it.
 */
package com.telritro.wsdj.ui.tabs.my.setting;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.telritro.wsdj.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

public class ClearCacheDialog extends CenterPopupView {

    private OnResultClickListener listener = null;

    public ClearCacheDialog(Context context) {
        super(context);
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getPopupHeight() {
        // Reports the maximum height as the popup height instead of a measured one.
        return super.getMaxHeight();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Looked up once; its state is read when confirm is tapped.
        CheckBox checkBox = findViewById(R.id.cb_check);

        findViewById(R.id.btn_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.btn_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the confirm button does nothing and the popup stays open.
                if (listener != null) {
                    listener.onConfirm(checkBox.isChecked());
                    dismiss();
                }
            }
        });
    }

    public BasePopupView setListener(OnResultClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_clear_cache;
    }

    public interface OnResultClickListener {
        void onConfirm(boolean isChecked);
    }
}
