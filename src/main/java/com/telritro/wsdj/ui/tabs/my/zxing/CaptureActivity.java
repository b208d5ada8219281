/*
 * Hosts a camera QR scanner fragment with a photo-album scan as a second way in. Text decoded by
 * either path goes to openH5, which starts TBSCaptureResultActivity with the text as the "url"
 * extra and closes this screen. A failed camera decode instead returns a failed result bundle to
 * the caller and closes. onCreate sets the content view, then binds views through ButterKnife,
 * then calls init, and init relies on that order because it uses the bound views.
 */
package com.telritro.wsdj.ui.tabs.my.zxing;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.wsdj.utils.ImageUtil;
import com.telritro.wsdj.zxing.CaptureFragment;
import com.orhanobut.logger.Logger;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zx.dmxd.R;

public class CaptureActivity extends BaseNoTitleActivity {

    /**
     * Request code that lets onActivityResult tell the album pick apart from other results.
     */
    private static final int REQUEST_IMAGE = 101;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Callback handed to the CaptureFragment. On success the decoded text is forwarded to openH5.
     * On failure an empty RESULT_FAILED bundle goes back to the caller and the screen closes.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Logger.d("二维码解析回调函数 result = " + result);
            openH5(result);
        }

        @Override
        public void onAnalyzeFailed() {
            Logger.d("二维码解析回调函数 Failed = ");
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED);
            bundle.putString(CodeUtils.RESULT_STRING, "");
            resultIntent.putExtras(bundle);
            // The result code is RESULT_OK even on failure, so a caller must read
            // CodeUtils.RESULT_TYPE from the extras to tell a failed scan from a good one.
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is inflated by hand from the same layout that getLayoutId reports.
        // ButterKnife.bind must follow setContentView, or tv_title and the other required views
        // are not found and binding throws.
        View view = LayoutInflater.from(this).inflate(com.telritro.wsdj.R.layout.activity_capture, null);
        setContentView(view);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected int getLayoutId() {
        // Layout id reported to the BaseNoTitleActivity base; it must match the layout inflated in
        // onCreate.
        return com.telritro.wsdj.R.layout.activity_capture;
    }

    @Override
    protected void init() {
        tvTitle.setText(getString(com.telritro.wsdj.R.string.scan));
        ivBack.setVisibility(View.VISIBLE);
        tvRightTitle.setText(getString(com.telritro.wsdj.R.string.tv_photo_album));
        tvRightTitle.setVisibility(View.VISIBLE);

        // The analyze callback is set before the transaction is committed. commit only schedules
        // the change on the main thread, so the fragment does not start until init returns, and by
        // then the camera-init callback below is also in place.
        CaptureFragment captureFragment = new CaptureFragment();
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(com.telritro.wsdj.R.id.fl_zxing_container, captureFragment).commit();

        captureFragment.setCameraInitCallBack(new CaptureFragment.CameraInitCallBack() {
            @Override
            public void callBack(Exception e) {
                // Camera start-up errors are only logged; the screen stays open with no preview
                // and no message to the user.
                if (e != null) {
                    Log.e("TAG", "callBack: ", e);
                }
            }
        });
    }

    /**
     * Both scan paths end here. Because finish follows startActivity, pressing back on the result
     * page skips this scanner.
     */
    private void openH5(String result) {
        Intent intent = new Intent();
        intent.putExtra("url", result);
        intent.setClass(this, TBSCaptureResultActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.ll_back, R.id.tv_right_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right_title:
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
        // resultCode is not checked. A cancelled pick normally returns null data and is skipped
        // here, but any pick that does return data is decoded.
        if (requestCode == REQUEST_IMAGE && data != null) {
            Uri originalUri = data.getData(); //获得图片的uri

            String realPathFromURI = null;
            try {
                // analyzeBitmap takes a file path, not a Uri, so the content Uri is first resolved
                // to a path. Any exception thrown while resolving or decoding ends in the same
                // failure toast that a failed decode gives.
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

    /**
     * Looks up the MediaStore DATA column for the Uri and returns the first row's value. It
     * returns null when the query yields no rows.
     */
    public String getImageRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        String realPath = null;
        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            realPath = cursor.getString(column_index);
        }
        cursor.close();
        return realPath;
    }

}
