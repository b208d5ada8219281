package com.telritro.wsdj.ui.ai.ocr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.GeneralParams;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.ResponseResult;
import com.baidu.ocr.ui.camera.CameraActivity;

import java.io.File;

/**
 * 票证识别的拍照页：拍一张照片存到 "outputFilePath"，再按 "type" 识别（BANK_CARD 银行卡、ID_CARD_FRONT/
 * ID_CARD_BACK 身份证、PASSPORT 护照、VAT_INVOICE 增值税发票……）。
 * 识别成功返回 RESULT_OK，"result" 是识别结果的 json；拍照取消或识别失败返回 RESULT_CANCELED。
 */
public class Camera2Activity extends Activity {

    private static final int REQUEST_CAMERA = 1;

    private String outputFilePath;
    private String contentType;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        outputFilePath = getIntent().getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH);
        contentType = getIntent().getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
        type = getIntent().getStringExtra("type");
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
        recognize(new File(outputFilePath));
    }

    private <T extends ResponseResult> OnResultListener<T> listener() {
        return new OnResultListener<T>() {
            @Override
            public void onResult(T result) {
                Intent intent = new Intent()
                        .putExtra(CameraActivity.KEY_CONTENT_TYPE, contentType)
                        .putExtra("type", type)
                        .putExtra("result", result.getJsonRes());
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(OCRError error) {
                setResult(RESULT_CANCELED, new Intent().putExtra("error", error.getMessage()));
                finish();
            }
        };
    }

    private void recognize(File file) {
        OCR ocr = OCR.getInstance(this);
        String t = type == null ? "" : type;
        switch (t) {
            case "BANK_CARD": {
                BankCardParams params = new BankCardParams();
                params.setImageFile(file);
                ocr.recognizeBankCard(params, listener());
                return;
            }
            case "ID_CARD_FRONT":
            case "ID_CARD_BACK": {
                IDCardParams params = new IDCardParams();
                params.setImageFile(file);
                params.setIdCardSide("ID_CARD_BACK".equals(t) ? IDCardParams.ID_CARD_SIDE_BACK : IDCardParams.ID_CARD_SIDE_FRONT);
                params.setDetectDirection(true);
                ocr.recognizeIDCard(params, listener());
                return;
            }
            case "TEXT_CARD": {
                GeneralParams params = new GeneralParams();
                params.setImageFile(file);
                params.setDetectDirection(true);
                ocr.recognizeAccurateBasic(params, listener());
                return;
            }
            default:
                break;
        }
        OcrRequestParams params = new OcrRequestParams();
        params.setImageFile(file);
        OnResultListener<com.baidu.ocr.sdk.model.OcrResponseResult> l = listener();
        switch (t) {
            case "BUSNIESS_CARD":
                ocr.recognizeBusinessCard(params, l);
                break;
            case "PASSPORT":
                ocr.recognizePassport(params, l);
                break;
            case "DRIVING_LICENSE":
                ocr.recognizeDrivingLicense(params, l);
                break;
            case "VEHICLE_LICENSE":
                ocr.recognizeVehicleLicense(params, l);
                break;
            case "HOUSEHOLDREGISTER":
                ocr.recoginzeHuKouPage(params, l);
                break;
            case "VAT_INVOICE":
                ocr.recognizeVatInvoice(params, l);
                break;
            case "RECEIPT":
                ocr.recognizeReceipt(params, l);
                break;
            case "MACHINEINVOICE":
                ocr.recoginzeNormalMachineInvoice(params, l);
                break;
            case "TAXIRECEIPT":
                ocr.recognizeTaxireceipt(params, l);
                break;
            case "BUSINESSLICENSE":
                ocr.recognizeBusinessLicense(params, l);
                break;
            case "QRCODE":
                ocr.recognizeQrcode(params, l);
                break;
            default:
                // 火车票、合同等没有专门接口的，按通用文字识别
                ocr.recognizeCommon(params, l);
                break;
        }
    }
}
