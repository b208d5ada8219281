package com.telritro.wsdj.android_js.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;

import java.io.File;

/**
 * 我们自己的身份证拍照页：按 "contentType"（IDCardFront 正面 / IDCardBack 反面）拍一张身份证照片，
 * 存到 "outputFilePath" 指定的文件，再识别这一面。
 * 拍到照片时返回 RESULT_OK，带 "contentType"，识别成功时还带识别结果的 json（"result"）；
 * 取消或拍照失败返回 RESULT_CANCELED。
 */
public class IDCardCameraActivity extends Activity {

    private static final int REQUEST_CAMERA = 1;

    private String outputFilePath;
    private String contentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        outputFilePath = getIntent().getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH);
        contentType = getIntent().getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, outputFilePath);
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, contentType);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        IDCardParams params = new IDCardParams();
        params.setImageFile(new File(outputFilePath));
        params.setIdCardSide(CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)
                ? IDCardParams.ID_CARD_SIDE_BACK : IDCardParams.ID_CARD_SIDE_FRONT);
        params.setDetectDirection(true);
        OCR.getInstance(this).recognizeIDCard(params, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                done(result == null ? null : result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                // 照片已经拍好，识别失败时只交回照片
                done(null);
            }
        });
    }

    private void done(String json) {
        Intent result = new Intent().putExtra(CameraActivity.KEY_CONTENT_TYPE, contentType);
        if (json != null) {
            result.putExtra("result", json);
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
