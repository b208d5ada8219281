package com.telritro.coremodule.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog showing a layout of the caller, built with {@link Builder}: theme, size from dimension
 * resources, whether a touch outside closes it, and click listeners on views of the layout.
 */
public class CustomDialog extends Dialog {

    private final int width;
    private final int height;

    private CustomDialog(Builder builder) {
        super(builder.context, builder.styleRes);
        this.width = builder.width;
        this.height = builder.height;
        setContentView(builder.view);
        setCanceledOnTouchOutside(builder.cancelTouchOutside);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null && (width > 0 || height > 0)) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (width > 0) {
                params.width = width;
            }
            if (height > 0) {
                params.height = height;
            }
            window.setAttributes(params);
        }
    }

    public static final class Builder {
        private final Context context;
        private int styleRes;
        private int width;
        private int height;
        private boolean cancelTouchOutside = true;
        private View view;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder style(int styleRes) {
            this.styleRes = styleRes;
            return this;
        }

        public Builder widthDimenRes(int dimenRes) {
            this.width = context.getResources().getDimensionPixelOffset(dimenRes);
            return this;
        }

        public Builder heightDimenRes(int dimenRes) {
            this.height = context.getResources().getDimensionPixelOffset(dimenRes);
            return this;
        }

        public Builder cancelTouchout(boolean cancel) {
            this.cancelTouchOutside = cancel;
            return this;
        }

        public Builder view(int layoutRes) {
            this.view = LayoutInflater.from(context).inflate(layoutRes, null);
            return this;
        }

        /**
         * 给布局中的控件设置点击事件，需在view之后调用
         */
        public Builder addViewOnclick(int viewId, View.OnClickListener listener) {
            view.findViewById(viewId).setOnClickListener(listener);
            return this;
        }

        public CustomDialog build() {
            return new CustomDialog(this);
        }
    }
}
