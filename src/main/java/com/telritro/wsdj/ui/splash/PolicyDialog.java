/*
 * A centered popup shows one of two privacy-policy prompts, chosen by the type given to the
 * constructor, and reports the user's choice through an OnResultClickListener. onCreate binds the
 * layout's buttons and fills the title, content and button texts for the welcome or tip variant.
 * It then turns two fixed character ranges of the policy line into clickable links. Each click is
 * forwarded only when a listener has been set, so clicks made before setOnResultClickListener do
 * nothing.
 */
package com.telritro.wsdj.ui.splash;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telritro.wsdj.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.ralverex.base.global.ApiName;

public class PolicyDialog extends CenterPopupView {
    /**
     * Holds SHOW_WELCOME or SHOW_TIP. Any value other than SHOW_WELCOME gets the tip texts.
     */
    private int type = 0;
    private OnResultClickListener mListener = null;

    public static final int SHOW_WELCOME = 0;
    public static final int SHOW_TIP = 1;

    public PolicyDialog(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_privacy_policy;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getPopupHeight() {
        // Returns the maximum height rather than a measured height, so the popup always takes the
        // full allowed height.
        return super.getMaxHeight();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Button btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // Passes the dialog type back, so one listener can tell whether the welcome or
                    // the tip variant was declined.
                    mListener.onDimiss(type);
                }
            }
        });

        Button btn_confirm = (Button) findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onConfirm();
                }
            }
        });

        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_content = findViewById(R.id.tv_content);

        // The welcome variant puts the app name into the formatted title and uses agree/disagree
        // labels. The tip variant uses fixed texts with enter/exit labels.
        if (type == SHOW_WELCOME) {
            String appTitleName = getContext().getString(R.string.app_name);
            tv_title.setText(String.format(getContext().getString(R.string.welcome_to_use_what), appTitleName));
            tv_content.setText(getContext().getString(R.string.policy_content));
            btn_confirm.setText(getContext().getString(R.string.agree));
            btn_cancel.setText(getContext().getString(R.string.disagree));
        } else {
            tv_title.setText(getContext().getString(R.string.warm_prompt));
            tv_content.setText(getContext().getString(R.string.policy_tip));
            btn_confirm.setText(getContext().getString(R.string.agreeAndEnter));
            btn_cancel.setText(getContext().getString(R.string.disagreeAndExit));
        }

        TextView tv_policy = findViewById(R.id.tv_policy);
        // Runs after the layout is inflated, because the spans are built from the text the layout
        // already put in tv_policy.
        setAgreementAndPolicyString(tv_policy);
    }

    /**
     * 协议与政策字符串
     */
    private void setAgreementAndPolicyString(TextView textView) {
        String str = textView.getText().toString();
        SpannableString spannableString = new SpannableString(str);
        // The first link spans indices 9 to 14, end exclusive, covering five characters. The
        // policy text must be at least 21 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        int startIndex = 9;
        int endIndex = 14;
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (mListener != null) {
                    mListener.onClickUrl(ApiName.General_Api.AGREEMENT_URL);
                }
                // A purple foreground span is added over the same range after each click. The text
                // is set again so the TextView shows the change.
                ForegroundColorSpan foregroundColorSpan =
                        new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.purple_800080));
                spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                textView.setText(spannableString);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Colors the link text while it is drawn. Because underline is not set here, the
                // default underline is not drawn.
                ds.setColor(ContextCompat.getColor(getContext(), R.color.blue_166de0));
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // The second link spans indices 16 to 21 and opens the privacy policy URL instead of the
        // agreement URL.
        int startIndex1 = 16;
        int endIndex1 = 21;
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (mListener != null) {
                    mListener.onClickUrl(ApiName.General_Api.getPrivacyPolicyUrl());
                }
                ForegroundColorSpan foregroundColorSpan =
                        new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.purple_800080));
                spannableString.setSpan(foregroundColorSpan, startIndex1, endIndex1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                textView.setText(spannableString);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.blue_166de0));
            }
        }, startIndex1, endIndex1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        textView.setText(spannableString);
        // Without LinkMovementMethod, the TextView does not deliver touches to ClickableSpan, and
        // neither link would respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns the popup so the call can be chained. The listener is only read at click time, so it
     * can be set at any point before the user clicks.
     */
    public BasePopupView setOnResultClickListener(OnResultClickListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnResultClickListener {
        void onDimiss(int type);

        void onClickUrl(String url);

        void onConfirm();
    }

}
