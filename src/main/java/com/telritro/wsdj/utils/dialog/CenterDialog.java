package com.telritro.wsdj.utils.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.telritro.wsdj.R;

/**
 * 居中显示的对话框: 内容是给定的布局, 其中给定 id 的控件被点击时回调 OnCenterItemClickListener.
 */
public class CenterDialog extends AppCompatDialog implements View.OnClickListener {

    /**
     * 对话框里的控件被点击
     */
    public interface OnCenterItemClickListener {
        void OnCenterItemClick(CenterDialog dialog, View view);
    }

    private final int layoutResId;
    private final int[] listenedItems;
    private OnCenterItemClickListener listener;

    /**
     * @param layoutResId   对话框的布局
     * @param listenedItems 要监听点击的控件 id
     */
    public CenterDialog(Context context, int layoutResId, int[] listenedItems) {
        super(context, R.style.CustomDialog);
        this.layoutResId = layoutResId;
        this.listenedItems = listenedItems == null ? new int[0] : listenedItems;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(layoutResId);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5;
            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(true);
        for (int id : listenedItems) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.OnCenterItemClick(this, view);
        }
    }
}
