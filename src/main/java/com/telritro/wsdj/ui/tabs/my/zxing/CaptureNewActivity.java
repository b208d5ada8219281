/*
 * Camera scanner built on CaptureImpl. The activity passes itself as the ZxingCallBack, through
 * which it supplies the preview SurfaceView and the scan-box view and receives decoded results in
 * scanResult. The title bar, the album pick through onActivityResult and openH5 work the same way
 * as the fragment-based scanner: decoded text opens TBSCaptureResultActivity and this screen
 * closes. A button switches the torch, and onDestroy closes the camera driver.
 */
package com.telritro.wsdj.ui.tabs.my.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.wsdj.R;
import com.telritro.wsdj.utils.ImageUtil;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zhouk.zxing.CaptureImpl;
import com.zhouk.zxing.Result;
import com.zhouk.zxing.callback.ZxingCallBack;

public class CaptureNewActivity extends AppCompatActivity implements ZxingCallBack {
    private static final int REQUEST_IMAGE = 101;
    /**
     * The title-bar ids come from com.zx.dmxd.R, while the scanner views and the layout come from
     * com.telritro.wsdj.R.
     */
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.zx.dmxd.R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.scanBox)
    ImageView scopIm;
    @BindView(R.id.preview_view)
    SurfaceView preview_view;
    @BindView(R.id.btn_flashlight)
    Button btnLight;
    private CaptureImpl captureImpl;
    /**
     * Mirrors the torch state so the button label and setTorch stay in step. It starts false, with
     * the torch off.
     */
    private boolean isOpenFlashlight = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_capture_new);
        ButterKnife.bind(this);
        init();
    }

    protected void init() {
        tvTitle.setText(getString(R.string.scan));
        ivBack.setVisibility(View.VISIBLE);
        tvRightTitle.setText(getString(R.string.tv_photo_album));
        tvRightTitle.setVisibility(View.VISIBLE);

        // captureImpl is read when the button is clicked, not here. It is assigned at the end of
        // init, before any click can be delivered on the main thread.
        btnLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: when the flag is false, a tap sets it to true, changes the label to
                // "轻触关闭" and calls setTorch(true). The next tap reverses all three.
                if (isOpenFlashlight){
                    isOpenFlashlight = false;
                    btnLight.setText("轻触照亮");
                } else{
                    isOpenFlashlight = true;
                    btnLight.setText("轻触关闭");
                }
                captureImpl.getCameraManager().setTorch(isOpenFlashlight);
            }
        });

        // Created after ButterKnife.bind, because the ZxingCallBack getters it is given return the
        // bound fields, and those fields are null before binding.
        captureImpl = new CaptureImpl(this);
    }

    private void openH5(String result) {
        Intent intent = new Intent();
        intent.putExtra("url", result);
        intent.setClass(this, TBSCaptureResultActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick({com.zx.dmxd.R.id.ll_back, com.zx.dmxd.R.id.tv_right_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.zx.dmxd.R.id.ll_back:
                finish();
                break;
            case com.zx.dmxd.R.id.tv_right_title:
                //相册选择图片进行扫描
                Intent innerIntent = new Intent(Intent.ACTION_GET_CONTENT); // "android.intent.action.GET_CONTENT"
                innerIntent.addCategory(Intent.CATEGORY_OPENABLE);
                innerIntent.setType("image/*");
                startActivityForResult(innerIntent, REQUEST_IMAGE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same album flow as the scanner fragment path. resultCode is not checked, and null data,
        // as from a cancelled pick, is skipped.
        if (requestCode == REQUEST_IMAGE && data != null) {
            Uri originalUri = data.getData(); //获得图片的uri

            String realPathFromURI = null;
            try {
                // The Uri is resolved to a file path for analyzeBitmap. Any exception here or in
                // decoding falls through to the failure toast.
                realPathFromURI = ImageUtil.getImageAbsolutePath(this, originalUri); //获取图片的真实路径
                CodeUtils.analyzeBitmap(realPathFromURI, new CodeUtils.AnalyzeCallback() {
                    @Override
                    public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                        ToastUtils.showShort("解析结果:" + result);
                        openH5(result);
                    }

                    @Override
                    public void onAnalyzeFailed() {
                        ToastUtils.showShort("解析二维码失败");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("解析二维码失败");
            }
        }
    }

    @Override
    public void scanResult(Result rawResult, Bitmap bundle) {
        LogUtils.d("二维码解析回调函数 result = " + rawResult.getText());
        openH5(rawResult.getText());
    }

    @Override
    public View getScopImage() {
        return scopIm;
    }

    @Override
    public SurfaceView getSurfaceView() {
        return preview_view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the camera when the screen is destroyed. The reference is cleared afterwards,
        // so nothing may use captureImpl after this point.
        captureImpl.getCameraManager().closeDriver();
        captureImpl = null;
    }

    @Override
    public Activity getContext() {
        return this;
    }
}
