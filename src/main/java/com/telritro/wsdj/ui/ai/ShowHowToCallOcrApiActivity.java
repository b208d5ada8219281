/*
 * Shows one Baidu OCR demo screen chosen by the launching intent's scanType, apiName and jsonData
 * extras, and runs the matching capture-and-recognize flow. onCreate displays the API name and
 * sample JSON, starts the AK/SK token request, and wires a floating button whose click picks a
 * scan method from scanType. Each scan method refuses to run until hasGotToken is set, then opens
 * CameraActivity with the shared output file and its own request code. onActivityResult maps that
 * request code to a RecognizeService call on the same file, and each callback opens
 * ShowRecognizeResult with the result text and picture path, then dismisses the progress dialog.
 * The voice and video types only start their own activities.
 */
package com.telritro.wsdj.ui.ai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.R;
import com.telritro.wsdj.chat.activity.video.VideoActivity;
import com.telritro.wsdj.ui.ai.asr.VoiceRecActivity;
import com.telritro.wsdj.ui.ai.ocr.CustomDialog;
import com.telritro.wsdj.ui.ai.ocr.FileUtil;
import com.telritro.wsdj.ui.ai.ocr.MyScrollView;
import com.telritro.wsdj.ui.ai.ocr.RecognizeService;
import com.telritro.wsdj.ui.ai.ocr.ShowRecognizeResult;
import com.ralverex.base.global.Constants;

/**
 * Each scan follows the same order: the token request from onCreate must succeed first, then a
 * scan method starts CameraActivity, then onActivityResult picks the recognizer by request code.
 * Every camera capture writes to the single file from FileUtil.getSaveFile, so a new capture
 * replaces the previous picture.
 */
public class ShowHowToCallOcrApiActivity extends BaseNoTitleActivity {

    // 识别身份证应用的东西------------------------------------------------------
    private static final int REQUEST_CODE_CAMERA = 102;// 识别身份证正面、反面

    // 代表所有的 百度ocr 的 最低接口的东西------------------------------------------------------
    private static final int REQUEST_CODE_GENERAL = 105;// 通用文字识别
    /**
     * Sent by scanContractCard; onActivityResult answers it with
     * RecognizeService.recAccurateBasic.
     */
    private static final int REQUEST_CODE_ACCURATE_BASIC = 107;// 高精度文字识别（不含位置）
    /**
     * Sent by scanTextCard; onActivityResult answers it with RecognizeService.recAccurate.
     */
    private static final int REQUEST_CODE_ACCURATE = 108;// 高精度文字识别

    // 百度ocr 的 高级接口的东西------------------------------------------------------
    private static final int REQUEST_CODE_BUSINESS_LICENSE = 123;// 识别营业执照
    /**
     * Sent by scanPassportCard, the only advanced launch that uses the passport content type;
     * answered by recPassport.
     */
    private static final int REQUEST_CODE_PASSPORT = 125;// 识别护照
    /**
     * Sent by scanBusniessCard, which frames the photo with the bank-card content type; answered
     * by recBusinessCard.
     */
    private static final int REQUEST_CODE_BUSINESSCARD = 128;//  识别名片
    /**
     * Sent by scanVatInvoiceCard and answered by recVatInvoice.
     */
    private static final int REQUEST_CODE_VATINVOICE = 131;//  增值税发票
    /**
     * Sent by scanTaxiReceiptCard and answered by recTaxiReceipt.
     */
    private static final int REQUEST_CODE_TAXIRECEIPT = 133;//  出租车票
    /**
     * Sent by scanTrainTicketCard and answered by recTrainTicket.
     */
    private static final int REQUEST_CODE_TRAINTICKET = 135;//  列车车票
    /**
     * Sent by scanMachineInvoiceCard and answered by recNormalMachineInvoice.
     */
    private static final int REQUEST_CODE_MACHINEInvoice = 136;//  机打发票
    /**
     * Sent by scanHouseholdRegister and answered by recHouseholdRegister.
     */
    private static final int REQUEST_CODE_HouseholdRegister = 137;//  户口本
    private static final int REQUEST_CODE_VoiceRecognize = 137;//  语音识别
    /**
     * Sent by scanBankCard, which frames the photo with the bank-card content type; answered by
     * recBankCard.
     */
    private static final int REQUEST_CODE_BANKCARD = 111;// 银行卡
    /**
     * Sent by scanDrivingLiceseCard and answered by recDrivingLicense.
     */
    private static final int REQUEST_CODE_DRIVING_LICENSE = 121;// 驾驶证证
    /**
     * Sent by scanVhicleLiceseCard and answered by recVehicleLicense.
     */
    private static final int REQUEST_CODE_VEHICLE_LICENSE = 120;// 行驶证
    /**
     * Sent by scanReceiptCard and answered by recReceipt.
     */
    private static final int REQUEST_CODE_RECEIPT = 124;// 识别小票

    /**
     * Sent by scanQrcode, which uses the general content type; answered by recQrcode.
     */
    private static final int REQUEST_CODE_QRCODE = 140;// 识别二维码条形码

    /**
     * Log tag used by most of the log lines here; scanBankCard logs under a different tag and
     * scanQrcode goes through LogUtils.
     */
    private String TAG = "ShowHowToCallOcrApiActivity";

    /**
     * Starts false and is set only in the token onResult callback; checkTokenStatus reads it
     * before every camera launch. Nothing resets it, so once a token arrives scans stay enabled
     * for the life of this activity.
     */
    private boolean hasGotToken = false;


    /**
     * Returns the same layout that onCreate also sets directly with setContentView.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_how_to_call_ocr_api;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up right after this call; the ids below must exist in this layout or
        // findViewById returns null.
        setContentView(R.layout.activity_show_how_to_call_ocr_api);
        TextView tvScanTypeName = findViewById(R.id.tv_ocr_api_name);
        TextView tvJsonDataShow = findViewById(R.id.tv_ocr_show_json_data);
        FloatingActionButton btJsonDataShow = findViewById(R.id.bt_demonstration);

        FloatingActionButton btTop = findViewById(R.id.bt_go_to_top);

        MyScrollView sc = findViewById(R.id.sc_json_data_show);


        // The back view id comes from another module's R class, not com.telritro.wsdj.R.
        findViewById(com.zx.dmxd.R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Shows the back-to-top button only after the content has scrolled far enough, and hides
        // it again near the top.
        sc.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // The scroll offset goes through dip2px and then px2dp, which lands back near the
                // input. At density 3.0 a scrollY of 70 becomes 210 and then 70 again, so in
                // effect the threshold below is compared with scrollY itself.
                int px = dip2px(ShowHowToCallOcrApiActivity.this, scrollY);
                int dp = px2dp(ShowHowToCallOcrApiActivity.this, px);

                // Strictly greater than 200: at exactly 200 the button stays hidden. INVISIBLE
                // keeps the button's space in the layout, so the layout does not shift.
                if (dp > 200) {
                    btTop.setVisibility(View.VISIBLE);
                } else {
                    btTop.setVisibility(View.INVISIBLE);
                }
            }
        });

        // fullScroll with FOCUS_UP jumps the scroll view to its top; the scroll listener then
        // hides the button again.
        btTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sc.fullScroll(ScrollView.FOCUS_UP);
                Log.d(TAG, "onClick: 点击了top按钮");
            }
        });

        // All three extras come from the caller. scanType decides which scan runs, apiName is the
        // title shown, and jsonData is the sample response text shown under it.
        String getScanType = getIntent().getStringExtra("scanType");
        String getApiName = getIntent().getStringExtra("apiName");
        String getJsonData = getIntent().getStringExtra("jsonData");


        // Started on every onCreate so the token is usually ready before the user taps the demo
        // button; the request is asynchronous and completes through its callbacks.
        initAccessTokenWithAkSk();

        Log.d(TAG, "onCreate: " +
                "\ngetScanType = " + getScanType +
                "\ngetApiName = " + getApiName +
                "\ngetJsonData = " + getJsonData);
        // A missing apiName or jsonData extra reaches setText as null.
        tvScanTypeName.setText(getApiName);
        tvJsonDataShow.setText(getJsonData);

        // Precondition: the intent must carry scanType, since a null value throws here. The
        // location type has no camera demo, so its button is hidden.
        if (getScanType.equals("getLocation")) {
            btJsonDataShow.setVisibility(View.INVISIBLE);

        }

        // Dispatches on scanType with independent if tests; the strings are distinct, so at most
        // one branch runs, and an unknown value does nothing. The literals must match the caller's
        // spelling exactly, including forms such as scanBusniessCard and scanVhicleLiceseCard.
        btJsonDataShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 识别身份证正面
                if (getScanType.equals("scanIDCardFront")) {
                    scanIDCardFront();
                }
                // 识别身份证反面
                if (getScanType.equals("scanIDCardBack")) {
                    scanIDCardBack();
                }
                // 识别银行卡
                if (getScanType.equals("scanBankCard")) {
                    scanBankCard();
                }
                // 识别文本
                if (getScanType.equals("scanTextCard")) {
                    scanTextCard();
                }
                // 识别合同
                if (getScanType.equals("scanContractCard")) {
                    scanContractCard();
                }
                // 识别名片
                if (getScanType.equals("scanBusniessCard")) {
                    scanBusniessCard();
                }
                // 识别营业执照
                if (getScanType.equals("scanBusniessLiceseCard")) {
                    scanBusniessLiceseCard();
                }
                // 识别护照
                if (getScanType.equals("scanPassportCard")) {
                    scanPassportCard();
                }
                // 识别 行驶证
                if (getScanType.equals("scanVhicleLiceseCard")) {
                    scanVhicleLiceseCard();
                }
                // 识别驾驶证
                if (getScanType.equals("scanDrivingLiceseCard")) {
                    scanDrivingLiceseCard();
                }
                // 识别户口本
                if (getScanType.equals("scanHouseholdRegister")) {
                    scanHouseholdRegister();
                }
                // 识别增值税发票
                if (getScanType.equals("scanVatInvoiceCard")) {
                    scanVatInvoiceCard();
                }
                // 识别出租车票
                if (getScanType.equals("scanTaxiReceiptCard")) {
                    scanTaxiReceiptCard();
                }
                // 识别列车车票
                if (getScanType.equals("scanTrainTicketCard")) {
                    scanTrainTicketCard();
                }
                // 识别小票
                if (getScanType.equals("scanReceiptCard")) {
                    scanReceiptCard();
                }
                // 识别机打发票
                if (getScanType.equals("scanMachineInvoiceCard")) {
                    scanMachineInvoiceCard();
                }
                // Barcode and QR code scan.
                if (getScanType.equals("scanQrcode")) {
                    scanQrcode();
                }
                // 打开 语音识别
                if (getScanType.equals("VoiceRecognize")){
                    startVoiceRecognize();
                }
                // 打开视频拍照
                if (getScanType.equals("VideoAndPhoto")){
                    startVideoAndPhoto();

                }

            }
        });


    }

    //dip转像素
    public static int dip2px(Context context, float dipValue) {
        // density is the display's pixels-per-dip factor, such as 1.0, 2.0 or 3.0.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5F);
    }

    /**
     * 将px转为dp
     *
     * @param context context
     * @param dp      像素值
     */
    public static int px2dp(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp / scale + 0.5f);
    }

    /**
     * =============================拍照，翻译为文字 ============================
     **/

    /**
     * 点击开始拍照 识别 身份证正面信息，将正面正确信息 转为 字符串
     */
    public void scanIDCardFront() {
        if (!checkTokenStatus()) {
            return;
        }
        Intent intent = new Intent(ShowHowToCallOcrApiActivity.this, CameraActivity.class);
        // 照片保存路径
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        // 身份证 正面正确
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
        // Front and back share REQUEST_CODE_CAMERA; the content type put in the intent is what
        // onActivityResult reads back from the result data to choose the side.
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * 点击开始拍照 识别 身份证反面 信息，将正面正确信息 转为 字符串
     */
    public void scanIDCardBack() {
        if (!checkTokenStatus()) {
            return;
        }
        Intent intent = new Intent(ShowHowToCallOcrApiActivity.this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * 点击开始拍照 识别 银行卡 信息，将正面正确信息 转为 字符串
     */
    public void scanBankCard() {
        Log.d("OcrActivity", "startScanBankCard()方法被调用了");
        if (!checkTokenStatus()) {
            return;
        }
        Intent intent = new Intent(ShowHowToCallOcrApiActivity.this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_BANK_CARD);
        startActivityForResult(intent, REQUEST_CODE_BANKCARD);
    }

    /**
     * 点击开始拍照 识别文本 信息，将正面正确信息 转为 字符串
     */
    public void scanTextCard() {
        if (!checkTokenStatus()) {
            return;
        }
        Intent intent = new Intent(ShowHowToCallOcrApiActivity.this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_GENERAL);
        startActivityForResult(intent, REQUEST_CODE_ACCURATE);
    }

    /**
     * 点击开始拍照 识别合同 信息，将正面正确信息 转为 字符串
     */
    public void scanContractCard() {
        if (!checkTokenStatus()) {
            return;
        }
        Intent intent = new Intent(ShowHowToCallOcrApiActivity.this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_GENERAL);
        startActivityForResult(intent, REQUEST_CODE_ACCURATE_BASIC);
    }

    /**
     * 点击开始拍照 识别名片 信息，将正面正确信息 转为 字符串
     */
    public void scanBusniessCard() {
        if (!checkTokenStatus()) {
            return;
        }
        Intent intent = new Intent(ShowHowToCallOcrApiActivity.this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_BANK_CARD);
        startActivityForResult(intent, REQUEST_CODE_BUSINESSCARD);
    }

    /**
     * 点击开始拍照 识别营业执照 信息，将正面正确信息 转为 字符串
     */
    public void scanBusniessLiceseCard() {
        if (!checkTokenStatus()) {
            return;
        }
        Intent intent = new Intent(ShowHowToCallOcrApiActivity.this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_GENERAL);
        startActivityForResult(intent, REQUEST_CODE_BUSINESS_LICENSE);
    }

    /**
     * 点击开始拍照 识别护照 信息，将正面正确信息 转为 字符串
     */
    public void scanPassportCard() {
        if (!checkTokenStatus()) {
            return;
        }
        Intent intent = new Intent(ShowHowToCallOcrApiActivity.this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_PASSPORT);
        startActivityForResult(intent, REQUEST_CODE_PASSPORT);
    }

    /**
     * 点击开始拍照 识别 行驶证 信息，将正面正确信息 转为 字符串
     */
    public void scanVhicleLiceseCard() {
        if (!checkTokenStatus()) {
            return;
        }
        Intent intent = new Intent(ShowHowToCallOcrApiActivity.this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_GENERAL);
        startActivityForResult(intent, REQUEST_CODE_VEHICLE_LICENSE);
    }

    /**
     * 点击开始拍照 识别 驾驶证 信息，将正面正确信息 转为 字符串
     */
    public void scanDrivingLiceseCard() {
        if (!checkTokenStatus()) {
            return;
        }
        Intent intent = new Intent(ShowHowToCallOcrApiActivity.this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_GENERAL);
        startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE);
    }

    /**
     * 点击开始拍照 识别户口本 信息，将正面正确信息 转为 字符串
     */

    public void scanHouseholdRegister() {
        if (!checkTokenStatus()) {
            return;
        }
        Intent intent = new Intent(ShowHowToCallOcrApiActivity.this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_GENERAL);
        startActivityForResult(intent, REQUEST_CODE_HouseholdRegister);
    }


    /**
     * 增值税发票
     */

    public void scanVatInvoiceCard() {
        // Logged before the token check, so it also appears when the scan is refused.
        Log.d(TAG, "onClick: scanVatInvoiceCard");
        if (!checkTokenStatus()) {
            return;
        }
        Intent intent = new Intent(ShowHowToCallOcrApiActivity.this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_GENERAL);
        startActivityForResult(intent, REQUEST_CODE_VATINVOICE);

    }


    /**
     * 出租车票  识别 出租车票 信息，将正面正确信息 转为 字符串
     */
    public void scanTaxiReceiptCard() {
        if (!checkTokenStatus()) {
            return;
        }
        Intent intent = new Intent(ShowHowToCallOcrApiActivity.this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_GENERAL);
        startActivityForResult(intent, REQUEST_CODE_TAXIRECEIPT);
    }


    /**
     * 列车车票  识别 列车票 信息，将正面正确信息 转为 字符串
     */
    public void scanTrainTicketCard() {
        if (!checkTokenStatus()) {
            return;
        }
        Intent intent = new Intent(ShowHowToCallOcrApiActivity.this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_GENERAL);
        startActivityForResult(intent, REQUEST_CODE_TRAINTICKET);
    }


    /**
     * 小票   识别小票   ，将正面正确信息 转为 字符串
     */
    public void scanReceiptCard() {
        if (!checkTokenStatus()) {
            return;
        }
        Intent intent = new Intent(ShowHowToCallOcrApiActivity.this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_GENERAL);
        startActivityForResult(intent, REQUEST_CODE_RECEIPT);
    }


    /**
     * 机打发票  识别机打发票 信息，将正面正确信息 转为 字符串
     */
    public void scanMachineInvoiceCard() {
        if (!checkTokenStatus()) {
            return;
        }
        Intent intent = new Intent(ShowHowToCallOcrApiActivity.this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_GENERAL);
        startActivityForResult(intent, REQUEST_CODE_MACHINEInvoice);
    }

    /**
     * Takes a still photo with the general frame instead of a live scanner; recognition happens on
     * the saved file in onActivityResult.
     */
    public void scanQrcode() {
        LogUtils.d("识别二维码条形码： 跳转CameraActivity scanQrcode");
        if (!checkTokenStatus()) {
            return;
        }
        Intent intent = new Intent(ShowHowToCallOcrApiActivity.this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_GENERAL);
        startActivityForResult(intent, REQUEST_CODE_QRCODE);
    }


   /**
    * Needs no OCR token and starts VoiceRecActivity with no extras and no result code, so
    * onActivityResult takes no action for it.
    */
   public void startVoiceRecognize(){
       startActivity(new Intent(this, VoiceRecActivity.class));
   }

    /**
     * Needs no OCR token either; passes type "other" to VideoActivity and expects no result back.
     */
    public void startVideoAndPhoto(){
        Intent intent = new Intent(this, VideoActivity.class);
        intent.putExtra("type", "other");
        startActivity(intent);
    }

    /**
     * 使用AK，SK 初始化 获取 access token
     */
    public void initAccessTokenWithAkSk() {
        Log.d(TAG, "initAccessTokenWithAkSk: 准备开始获取AccessToken");
        OCR.getInstance(ShowHowToCallOcrApiActivity.this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                result.getAccessToken();
                // This flag is what checkTokenStatus returns; it is the only place it becomes
                // true.
                hasGotToken = true;
                Log.d(TAG, " AK，SK方式获取token成功！！！！！！！");
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                Log.d(TAG, "onError: AK，SK方式获取token失败" + error.getMessage());
            }
        }, getApplicationContext(), Constants.BaiduConstant.getApiKey(), Constants.BaiduConstant.getSecretKey());
    }

    /**
     * 使用toast弹出消息
     */
    private void infoPopText(String result) {
        Log.d(TAG, "infoPopText: \n" + result);
        Toast.makeText(this, result, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initAccessTokenWithAkSk();
        } else {
            Toast.makeText(getApplicationContext(), "需要android.permission.READ_PHONE_STATE", Toast.LENGTH_LONG).show();
        }
    }

    // 判断 token 状态 ，是否获取到百度 ocr 的 token 了
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            Toast.makeText(getApplicationContext(), "请稍等，token还未成功获取", Toast.LENGTH_LONG).show();
        }
        return hasGotToken;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new dialog is built for every result; the recognition callbacks capture this instance
        // so they can dismiss it.
        CustomDialog customDialog = new CustomDialog(ShowHowToCallOcrApiActivity.this, "识别中...");
        // 拍照返回后显示识别中对话框
        if (resultCode == Activity.RESULT_OK || data != null) {
            customDialog.show();
        }

        // 身份证正面、反面识别回调
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            // The ID-card path is the only branch that needs the returned intent, because the side
            // comes from its content-type extra.
            if (data != null) {
                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                // Same shared file the camera was told to write to in scanIDCardFront and
                // scanIDCardBack.
                String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                // An empty or missing content type matches neither side, so no recognition starts.
                if (!TextUtils.isEmpty(contentType)) {
                    if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                        // The lambda receives the recognizer's result string; the display screen
                        // is started before the dialog is dismissed.
                        RecognizeService.recIDCard(ShowHowToCallOcrApiActivity.this, IDCardParams.ID_CARD_SIDE_FRONT, filePath, result -> {
                            Intent intentResult = new Intent(ShowHowToCallOcrApiActivity.this, ShowRecognizeResult.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("data", result);
                            bundle.putString("picFile", filePath);
                            intentResult.putExtra("bun", bundle);
                            startActivity(intentResult);
                            customDialog.dismiss();

                        });
                    } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                        RecognizeService.recIDCard(ShowHowToCallOcrApiActivity.this, IDCardParams.ID_CARD_SIDE_BACK, filePath, result -> {
                            Intent intentResult = new Intent(ShowHowToCallOcrApiActivity.this, ShowRecognizeResult.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("data", result);
                            bundle.putString("picFile", filePath);
                            intentResult.putExtra("bun", bundle);
                            startActivity(intentResult);
                            customDialog.dismiss();
                        });
                    }
                }
            }
        }


        // 识别银行卡回调
        if (requestCode == REQUEST_CODE_BANKCARD && resultCode == Activity.RESULT_OK) {
            // Each branch below re-derives the path from FileUtil.getSaveFile rather than reading
            // it from data, relying on the camera having written to that same file.
            String imgPath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            // 拍照识别，拍照保存路径为：filePath（本地路径）
            RecognizeService.recBankCard(ShowHowToCallOcrApiActivity.this, imgPath, result -> {
                Intent intentResult = new Intent(ShowHowToCallOcrApiActivity.this, ShowRecognizeResult.class);
                Bundle bundle = new Bundle();
                bundle.putString("data", result);
                // Recomputed here but it is the same path as imgPath above, so the display screen
                // shows the picture that was recognized.
                bundle.putString("picFile", FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath());
                intentResult.putExtra("bun", bundle);
                startActivity(intentResult);
                customDialog.dismiss();
            });
        }


        // 拍照回来识别 文本
        if (requestCode == REQUEST_CODE_ACCURATE && resultCode == Activity.RESULT_OK) {
            // Result of scanTextCard: high-accuracy recognition with location data.
            String imgPath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            // 拍照识别，拍照保存路径为：filePath（本地路径）
            RecognizeService.recAccurate(ShowHowToCallOcrApiActivity.this, imgPath, result -> {
                Intent intentResult = new Intent(ShowHowToCallOcrApiActivity.this, ShowRecognizeResult.class);
                Bundle bundle = new Bundle();
                bundle.putString("data", result);
                bundle.putString("picFile", FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath());
                intentResult.putExtra("bun", bundle);
                startActivity(intentResult);
                customDialog.dismiss();
            });
        }


        // Result of scanContractCard: the basic high-accuracy recognizer without location data.
        if (requestCode == REQUEST_CODE_ACCURATE_BASIC
                && resultCode == Activity.RESULT_OK) {
            String imgPath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            // 拍照识别，拍照保存路径为：filePath（本地路径）
            RecognizeService.recAccurateBasic(ShowHowToCallOcrApiActivity.this, imgPath, result -> {
                Intent intentResult = new Intent(ShowHowToCallOcrApiActivity.this, ShowRecognizeResult.class);
                Bundle bundle = new Bundle();
                bundle.putString("data", result);
                bundle.putString("picFile", FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath());
                intentResult.putExtra("bun", bundle);
                startActivity(intentResult);
                customDialog.dismiss();
            });
        }


        // 拍照回来 名片
        if (requestCode == REQUEST_CODE_BUSINESSCARD && resultCode == Activity.RESULT_OK) {
            // Business card: recognized with recBusinessCard even though the camera frame was the
            // bank-card type.
            String imgPath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            // 拍照识别，拍照保存路径为：filePath（本地路径）
            RecognizeService.recBusinessCard(ShowHowToCallOcrApiActivity.this, imgPath, result -> {
                Intent intentResult = new Intent(ShowHowToCallOcrApiActivity.this, ShowRecognizeResult.class);
                Bundle bundle = new Bundle();
                bundle.putString("data", result);
                bundle.putString("picFile", FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath());
                intentResult.putExtra("bun", bundle);
                startActivity(intentResult);
                customDialog.dismiss();
            });
        }

        // 拍照回来 营业执照
        if (requestCode == REQUEST_CODE_BUSINESS_LICENSE && resultCode == Activity.RESULT_OK) {
            // From this branch on, the callbacks are anonymous ServiceListener classes instead of
            // lambdas; the steps inside match the earlier branches.
            String imgPath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            // 拍照识别，拍照保存路径为：filePath（本地路径
            RecognizeService.recBusinessLicense(ShowHowToCallOcrApiActivity.this, imgPath, new RecognizeService.ServiceListener() {
                @Override
                public void onResult(String result) {
                    Intent intentResult = new Intent(ShowHowToCallOcrApiActivity.this, ShowRecognizeResult.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("data", result);
                    bundle.putString("picFile", FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath());
                    intentResult.putExtra("bun", bundle);
                    startActivity(intentResult);
                    customDialog.dismiss();
                }
            });
        }


        // 拍照回来 护照
        if (requestCode == REQUEST_CODE_PASSPORT && resultCode == Activity.RESULT_OK) {
            // Passport result, recognized by recPassport on the shared file.
            String imgPath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            // 拍照识别，拍照保存路径为：filePath（本地路径）
            RecognizeService.recPassport(ShowHowToCallOcrApiActivity.this, imgPath, new RecognizeService.ServiceListener() {
                @Override
                public void onResult(String result) {
                    Intent intentResult = new Intent(ShowHowToCallOcrApiActivity.this, ShowRecognizeResult.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("data", result);
                    bundle.putString("picFile", FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath());
                    intentResult.putExtra("bun", bundle);
                    startActivity(intentResult);
                    customDialog.dismiss();
                }
            });
        }


        // 拍照回来 行驶证
        if (requestCode == REQUEST_CODE_VEHICLE_LICENSE && resultCode == Activity.RESULT_OK) {
            // Vehicle licence result, recognized by recVehicleLicense.
            String imgPath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            // 拍照识别，拍照保存路径为：filePath（本地路径）
            RecognizeService.recVehicleLicense(ShowHowToCallOcrApiActivity.this, imgPath, new RecognizeService.ServiceListener() {
                @Override
                public void onResult(String result) {
                    Intent intentResult = new Intent(ShowHowToCallOcrApiActivity.this, ShowRecognizeResult.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("data", result);
                    bundle.putString("picFile", FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath());
                    intentResult.putExtra("bun", bundle);
                    startActivity(intentResult);
                    customDialog.dismiss();
                }
            });
        }


        // 拍照回来 驾驶证
        if (requestCode == REQUEST_CODE_DRIVING_LICENSE && resultCode == Activity.RESULT_OK) {
            // Driving licence result, recognized by recDrivingLicense.
            String imgPath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            // 拍照识别，拍照保存路径为：filePath（本地路径）
            RecognizeService.recDrivingLicense(ShowHowToCallOcrApiActivity.this, imgPath, new RecognizeService.ServiceListener() {
                @Override
                public void onResult(String result) {
                    Intent intentResult = new Intent(ShowHowToCallOcrApiActivity.this, ShowRecognizeResult.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("data", result);
                    bundle.putString("picFile", FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath());
                    intentResult.putExtra("bun", bundle);
                    startActivity(intentResult);
                    customDialog.dismiss();
                }
            });
        }


        // 户口本 识别
        if (requestCode == REQUEST_CODE_HouseholdRegister && resultCode == Activity.RESULT_OK) {
            // Household register result, recognized by recHouseholdRegister.
            String imgPath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            // 拍照识别，拍照保存路径为：filePath（本地路径）
            RecognizeService.recHouseholdRegister(ShowHowToCallOcrApiActivity.this, imgPath, new RecognizeService.ServiceListener() {
                @Override
                public void onResult(String result) {
                    Intent intentResult = new Intent(ShowHowToCallOcrApiActivity.this, ShowRecognizeResult.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("data", result);
                    bundle.putString("picFile", FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath());
                    intentResult.putExtra("bun", bundle);
                    startActivity(intentResult);
                    customDialog.dismiss();
                }
            });
        }


        // 拍照回来 增值税发票
        if (requestCode == REQUEST_CODE_VATINVOICE && resultCode == Activity.RESULT_OK) {
            // VAT invoice result, recognized by recVatInvoice.
            String imgPath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            // 拍照识别，拍照保存路径为：filePath（本地路径）
            RecognizeService.recVatInvoice(ShowHowToCallOcrApiActivity.this, imgPath, new RecognizeService.ServiceListener() {
                @Override
                public void onResult(String result) {
                    Intent intentResult = new Intent(ShowHowToCallOcrApiActivity.this, ShowRecognizeResult.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("data", result);
                    bundle.putString("picFile", FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath());
                    intentResult.putExtra("bun", bundle);
                    startActivity(intentResult);
                    customDialog.dismiss();
                }
            });
        }


        // 拍照回来 出租车票
        if (requestCode == REQUEST_CODE_TAXIRECEIPT && resultCode == Activity.RESULT_OK) {
            // Taxi receipt result, recognized by recTaxiReceipt.
            String imgPath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            // 拍照识别，拍照保存路径为：filePath（本地路径）
            RecognizeService.recTaxiReceipt(ShowHowToCallOcrApiActivity.this, imgPath, new RecognizeService.ServiceListener() {
                @Override
                public void onResult(String result) {
                    Intent intentResult = new Intent(ShowHowToCallOcrApiActivity.this, ShowRecognizeResult.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("data", result);
                    bundle.putString("picFile", FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath());
                    intentResult.putExtra("bun", bundle);
                    startActivity(intentResult);
                    customDialog.dismiss();
                }
            });
        }

        // 拍照回来 列车票
        if (requestCode == REQUEST_CODE_TRAINTICKET && resultCode == Activity.RESULT_OK) {
            // Train ticket result, recognized by recTrainTicket.
            String imgPath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            // 拍照识别，拍照保存路径为：filePath（本地路径）
            RecognizeService.recTrainTicket(ShowHowToCallOcrApiActivity.this, imgPath, new RecognizeService.ServiceListener() {
                @Override
                public void onResult(String result) {
                    Intent intentResult = new Intent(ShowHowToCallOcrApiActivity.this, ShowRecognizeResult.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("data", result);
                    bundle.putString("picFile", FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath());
                    intentResult.putExtra("bun", bundle);
                    startActivity(intentResult);
                    customDialog.dismiss();
                }
            });
        }

        // 拍照回来 机打发票
        if (requestCode == REQUEST_CODE_MACHINEInvoice && resultCode == Activity.RESULT_OK) {
            // Machine-printed invoice result, recognized by recNormalMachineInvoice.
            String imgPath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            // 拍照识别，拍照保存路径为：filePath（本地路径）
            RecognizeService.recNormalMachineInvoice(ShowHowToCallOcrApiActivity.this, imgPath, new RecognizeService.ServiceListener() {
                @Override
                public void onResult(String result) {
                    Intent intentResult = new Intent(ShowHowToCallOcrApiActivity.this, ShowRecognizeResult.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("data", result);
                    bundle.putString("picFile", FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath());
                    intentResult.putExtra("bun", bundle);
                    startActivity(intentResult);
                    customDialog.dismiss();
                }
            });
        }

        // 拍照回来 小票 回来识别
        if (requestCode == REQUEST_CODE_RECEIPT && resultCode == Activity.RESULT_OK) {
            // Receipt result, recognized by recReceipt.
            String imgPath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            // 拍照识别，拍照保存路径为：filePath（本地路径）
            RecognizeService.recReceipt(ShowHowToCallOcrApiActivity.this, imgPath, new RecognizeService.ServiceListener() {
                @Override
                public void onResult(String result) {
                    Intent intentResult = new Intent(ShowHowToCallOcrApiActivity.this, ShowRecognizeResult.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("data", result);
                    bundle.putString("picFile", FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath());
                    intentResult.putExtra("bun", bundle);
                    startActivity(intentResult);
                    customDialog.dismiss();
                }
            });
        }


        // 拍照回来 识别条形码二维码
        if (requestCode == REQUEST_CODE_QRCODE && resultCode == Activity.RESULT_OK) {
            // Logged as soon as the camera returns OK, before recognition runs; the recognized
            // text only arrives later in onResult.
            LogUtils.d("识别二维码条形码： 识别成功回调");
            String imgPath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            // 拍照识别，拍照保存路径为：filePath（本地路径）
            RecognizeService.recQrcode(ShowHowToCallOcrApiActivity.this, imgPath, new RecognizeService.ServiceListener() {
                @Override
                public void onResult(String result) {
                    Intent intentResult = new Intent(ShowHowToCallOcrApiActivity.this, ShowRecognizeResult.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("data", result);
                    bundle.putString("picFile", FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath());
                    intentResult.putExtra("bun", bundle);
                    startActivity(intentResult);
                    customDialog.dismiss();
                }
            });
        }


    }
}
