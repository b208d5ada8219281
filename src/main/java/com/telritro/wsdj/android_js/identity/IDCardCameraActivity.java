package com.telritro.wsdj.android_js.identity;

import com.baidu.ocr.ui.camera.CameraActivity;

/**
 * 我们自己的身份证拍照页：按 "contentType"（IDCardFront 正面 / IDCardBack 反面）拍一张身份证照片，
 * 存到 "outputFilePath" 指定的文件，成功时带着 contentType 返回 RESULT_OK，取消或失败返回 RESULT_CANCELED。
 * 拍照和存图沿用百度 OCR 的 CameraActivity。
 */
public class IDCardCameraActivity extends CameraActivity {
}
