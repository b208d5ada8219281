/*
 * A modal loading dialog that shows a hint message and cannot be closed by touching outside it.
 * The two shorter constructors only choose a theme, and in one case a default hint, then delegate
 * to the three-argument constructor, which inflates the fixed layout and writes the hint into its
 * text view.
 */
package com.telritro.wsdj.ui.ai.ocr;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.telritro.wsdj.R;

public class CustomDialog extends Dialog {
    ImageView ivLoading;
    TextView tvLoadingTx;

    public CustomDialog(Context context) {
        // The one-argument form uses the loading_dialog theme, while the two-argument form uses
        // DialogTheme with the caller's hint.
        this(context, R.style.loading_dialog, "识别中...");
    }

    public CustomDialog(Context context,  String hintMessage) {
        this(context, R.style.DialogTheme, hintMessage);
    }


    public CustomDialog(Context context, int themeResId, String hintMessage) {
        super(context, themeResId);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.pos_loading_dialog);
        tvLoadingTx = findViewById(R.id.id_tv_loadingmsg);
        tvLoadingTx.setText(hintMessage);

        // Centring and a half-strength dim are set on the attributes object read from this
        // dialog's window.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;

        params.dimAmount = 0.5f;

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
