package com.telritro.wsdj.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.LayoutDialogBinding;

/**
 * 询问对话框: 标题、内容和"确定"/"取消"两个按钮, 由 OnQueraConsentListener 处理用户的选择.
 */
public class QuireDialog extends Dialog {

    /**
     * 用户的选择
     */
    public interface OnQueraConsentListener {
        /** 点了确定 */
        void onConsent(QuireDialog dialog);

        /** 点了取消 */
        void onRefuse(QuireDialog dialog);
    }

    private LayoutDialogBinding binding;
    private CharSequence titleText;
    private CharSequence contentText;
    private CharSequence submitText;
    private CharSequence cancelText;
    private OnQueraConsentListener listener;

    private QuireDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    /**
     * @return 一个新的询问对话框, 设置好内容后 show()
     */
    public static QuireDialog getInstance(Context context) {
        return new QuireDialog(context);
    }

    public QuireDialog setTitleText(CharSequence text) {
        titleText = text;
        apply();
        return this;
    }

    public QuireDialog setContentText(CharSequence text) {
        contentText = text;
        apply();
        return this;
    }

    public QuireDialog setSubmitTitleText(CharSequence text) {
        submitText = text;
        apply();
        return this;
    }

    public QuireDialog setCancelTitleText(CharSequence text) {
        cancelText = text;
        apply();
        return this;
    }

    public QuireDialog setOnQueraConsentListener(OnQueraConsentListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = LayoutDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.icTop.setVisibility(View.GONE);
        binding.btnSubmit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConsent(this);
            } else {
                dismiss();
            }
        });
        binding.btnCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRefuse(this);
            } else {
                dismiss();
            }
        });
        apply();
    }

    private void apply() {
        if (binding == null) {
            return;
        }
        binding.tvTitle.setText(titleText);
        binding.tvTitle.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        binding.tvContent.setText(contentText);
        binding.btnSubmit.setText(TextUtils.isEmpty(submitText) ? "确定" : submitText);
        binding.btnCancel.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
    }
}
