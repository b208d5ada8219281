/*
 * Shows the user's business card: the stored user name and a QR code built from textContent, with
 * the launcher icon as its logo. The activity is the card view's drag listener. Dragging the card
 * fades the whole window through setAlpha and hides the title bar. Letting go either finishes the
 * activity or restores full opacity and the title bar. The top-right icon opens a dialog that is
 * built on first use and then reused. window and windowLayoutParams are filled in init, which must
 * run before any drag callback.
 */
package com.telritro.wsdj.ui.tabs.my.card;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telritro.coremodule.base.BaseActivity;
import com.telritro.coremodule.utils.CustomDialog;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.model.Enterprise;
import com.telritro.wsdj.ui.scan.ScanUtil;
import com.telritro.wsdj.ui.tabs.my.card.listener.OnDownListener;
import com.telritro.wsdj.utils.permiss.CheckPermissionUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 我的名片
 */
public class BusinessCardActivity extends BaseActivity implements OnDownListener {
    @BindView(R.id.cv_card)
    MyCardView cvCard;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.tv_qy_name)
    TextView tvQyName;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    /**
     * QR code bitmap, 400 by 400 pixels, created in init and shown in ivCard.
     */
    public Bitmap mBitmap = null;
    RelativeLayout rlTitle;
    /**
     * Text encoded into the QR code.
     */
    String textContent = "www://baidu.com";
    CustomDialog dialog;
    Window window;
    /**
     * The window's own attribute object; setAlpha edits it and hands it back through
     * setAttributes.
     */
    WindowManager.LayoutParams windowLayoutParams;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_card;
    }

    @Override
    protected void init() {
       Enterprise enterprise= new Gson().fromJson(MmkvUtil.getInstance().getString("emailDefaultInfo",""),Enterprise.class);
       // Falls back to an empty name when no user name is stored.
       tvUserName.setText(MmkvUtil.getInstance().getString("userName",""));
        setTopTitle(R.string.card);
        rlTitle = getRlTitle();
        setImageTopRight(R.mipmap.bvx);
        rlTitle.setBackgroundColor(ContextCompat.getColor(App.getApp(), R.color.color_bg));
        // MyCardView calls its listener on every move and release without a null check, so it must
        // be set before the card can be touched.
        cvCard.setDownListener(this);
        // The title view is looked up with an id from another module's R class.
        TextView tvTitle = rlTitle.findViewById(com.zx.dmxd.R.id.tv_title);
        tvTitle.setTextColor(ContextCompat.getColor(App.getApp(), R.color.black41));
        window = getWindow();
        windowLayoutParams = window.getAttributes();
        // Asks for any permissions still missing, with request code 100.
        initPermission();
        //生成二维码
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // Encodes textContent at 400 by 400 pixels with the launcher icon drawn in as a logo.
        mBitmap = CodeUtils.createImage(textContent, 400, 400, logo);
        ivCard.setImageBitmap(mBitmap);
    }

    /**
     * 右上角图标监听
     */
    @Override
    public void onImageTopRightClick(View view) {
        // The dialog is built on the first tap; later taps show the same instance again.
        if (dialog == null) {
            showDialog();
        } else {
            dialog.show();
        }
    }

    @Override
    public void getDown(int excursion) {
        // excursion is the card's pixel distance from its starting top, passed straight on to
        // drive the fade.
        setAlpha(excursion);
    }


    @Override
    public void getUp(boolean isFinished) {
        // True when the card was let go 600 pixels or more from its start, which ends the screen;
        // otherwise the card has already been snapped back.
        if (isFinished) {
            finish();
        } else {
            // setAlpha(0) gives exactly 1. It also hides the title bar,
            // which is why visibility is restored right after.
            setAlpha(0);
            if (rlTitle.getVisibility() == View.INVISIBLE){
                rlTitle.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shared by both dialog buttons; each case dismisses the dialog first, and the scan case then
     * opens the scanner with this activity.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.bt_close:
                    dialog.dismiss();
                    break;
                case R.id.bt_scan:
                    dialog.dismiss();
                    ScanUtil.openScan(BusinessCardActivity.this);
                    break;
                default:
                    break;
            }
        }
    };

    private void showDialog() {
        // Width and height come from dimension resources, and the two buttons in dialog_card are
        // wired to listener.
        dialog = new CustomDialog.Builder(this)
                .style(R.style.dialog)
                .heightDimenRes(R.dimen.dilog_h)
                .widthDimenRes(R.dimen.dilog_w)
                .cancelTouchout(false)
                .view(R.layout.dialog_card)
                .addViewOnclick(R.id.bt_scan, listener)
                .addViewOnclick(R.id.bt_close, listener)
                .build();
        dialog.show();
    }


    private void initPermission() {
        // Returns the permissions still to request; an empty array means nothing is asked.
        String permissions[] = CheckPermissionUtils.checkPermission(this);
        if (permissions.length != 0) {
            ActivityCompat.requestPermissions(this, permissions, 100);
        }
    }

    /**
     * 调节透明度
     *
     * @param abs 移动拖布的距离
     */
    private void setAlpha(int abs) {
        if (rlTitle.getVisibility() == View.VISIBLE){
            rlTitle.setVisibility(View.INVISIBLE);
        }
        // Opacity falls linearly with distance: 160 pixels gives 1 - 160/320 = 0.5, and at 256
        // pixels it reaches 0.2.
        float alpha = 1 - (float) abs / 320f;
        // Anything past 256 pixels is held at 0.2, so the window never fades out completely.
        if (alpha < 0.2) {
            alpha = 0.2f;
        }
        windowLayoutParams.alpha = alpha;
        // FLAG_KEEP_SCREEN_ON is added to the existing flags in
        // these params on every drag step.
        windowLayoutParams.flags |= (WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.setAttributes(windowLayoutParams);   //必须有，否则没有效果

    }


}
