/*
 * Shows the bundled idcard.html in an AgentWeb view and gives the page a JsAction bridge named
 * action, which also gets the AgentWeb instance. If it is launched with type scanFront or
 * scanBack, it opens IDCardCameraActivity for that side of the ID card. The result handler reads
 * the saved photo, Base64-encodes and then URL-encodes it, and stores it in a public static
 * string. If the screen was launched for that side, it posts an H5Event and finishes. Otherwise it
 * calls the page's get_cert_1 or get_cert_2. openFace checks the storage and camera permissions at
 * runtime before the face step.
 */
package com.telritro.wsdj.android_js.identity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.telritro.coremodule.base.BaseActivity;
import com.telritro.wsdj.android_js.JsAction;
import com.telritro.wsdj.event.H5Event;
import com.telritro.wsdj.event.IdCardEvent;
import com.telritro.wsdj.utils.ConvertUtil;
import com.telritro.wsdj.utils.FileUtils;
import com.telritro.wsdj.utils.GetAssetsFilesUtil;
import com.telritro.wsdj.utils.permiss.AppPermissionUtils;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class H5CertificateActivity extends BaseActivity {
    @BindView(com.telritro.wsdj.R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    private AgentWeb mAgentWeb;
    private String url = GetAssetsFilesUtil.getFilePathFromAssets("idcard.html");
    private String resultFile;

    /**
     * Both sides use the same request code; onActivityResult tells them apart by the contentType
     * extra.
     */
    private static final int REQUEST_CODE_CAMERA = 102;

    /**
     * Used as launch type values and compared again in onActivityResult to choose between
     * finishing and calling the page.
     */
    public static final String scanFront = "scanFront";
    public static final String scanBack = "scanBack";
    private String type;

    public static Intent newsInstance(Context context, String type) {
        Intent intent = new Intent(context, H5CertificateActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void init() {
        super.init();
        // The camera starts before the web view exists. Its result arrives in a later callback, by
        // which time mAgentWeb has been set.
        type = getIntent().getStringExtra("type");
        if (type != null) {
            switch (type) {
                case scanFront:
                    scanFront();
                    break;
                case scanBack:
                    scanBack();
                    break;
            }
        }
        setTitleVisibility(false);
        mAgentWeb = AgentWeb.with(this).setAgentWebParent(
                llLayout,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT)
        ).useDefaultIndicator().createAgentWeb().ready().go(url);
        // This bridge also receives the AgentWeb instance, unlike the one-argument JsAction used
        // elsewhere.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("action", new JsAction(mAgentWeb, this));
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_h5_register;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                mAgentWeb.back();
            } else {
                this.finish();
            }
        }
    }


    /**
     * 拍摄身份证正面照片
     */
    public void scanFront() {
        // 打开我们自己定义的Camera类,通过Camera类里面的扫一扫,启动摄像头
        Intent intent = new Intent(H5CertificateActivity.this, IDCardCameraActivity.class);
        // onActivityResult rebuilds this path with the same name "IDCardFront", so the two names
        // must stay equal.
        File file = FileUtils.getFile(getApplicationContext(), "IDCardFront");
        intent.putExtra("outputFilePath", file.getAbsolutePath());
        // onActivityResult branches on the contentType in the returned data, so the camera screen
        // has to send this value back.
        intent.putExtra("contentType", "IDCardFront");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }


    /**
     * 拍摄身份证反面照片
     */
    public void scanBack() {
        // 打开我们自己定义的Camera类,通过Camera类里面的扫一扫,启动摄像头
        Intent intent = new Intent(H5CertificateActivity.this, IDCardCameraActivity.class);
        File file = FileUtils.getFile(getApplicationContext(), "IDCardBack");
        intent.putExtra("outputFilePath", file.getAbsolutePath());
        intent.putExtra("contentType", "IDCardBack");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }


    /**
     * URL-encoded Base64 of the latest front and back photos. They are public static, so they
     * remain readable after this screen finishes.
     */
    public static String idCardFront_str;
    public static String idCardBack_str;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored, as are null data and an empty
        // contentType.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        // 返回身份证正面照path
                        String path = FileUtils.getFile(getApplicationContext(), "IDCardFront").getAbsolutePath();
                        Logger.d("返回的图片信息 front = " + path);
                        idCardFront_str = EncodeUtils.base64Encode2String(ConvertUtil.image2Bytes(path));
                        // URL encoding escapes Base64's special characters; for example "ab+/="
                        // becomes "ab%2B%2F%3D".
                        idCardFront_str = EncodeUtils.urlEncode(idCardFront_str);
                        // Launched just for the front, it reports "front" over EventBus and
                        // closes. Launched any other way, it tells the page to pick up the image.
                        if (scanFront.equals(type)) {
                            EventBus.getDefault().post(new H5Event("front"));
                            this.finish();
                        } else
                            mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:get_cert_1()");
                    } else if ("IDCardBack".equals(contentType)) {
                        // 返回身份证反面照path
                        String path = FileUtils.getFile(getApplicationContext(), "IDCardBack").getAbsolutePath();
                        Logger.d("返回的图片信息 back = " + path);
                        idCardBack_str = EncodeUtils.base64Encode2String(ConvertUtil.image2Bytes(path));
                        idCardBack_str = EncodeUtils.urlEncode(idCardBack_str);
                        // Same rule for the back: report "back" and close, or call get_cert_2 on
                        // the page.
                        if (scanBack.equals(type)) {
                            EventBus.getDefault().post(new H5Event("back"));
                            this.finish();
                        } else
                            mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:get_cert_2()");
                    }
                }
            }
        }
    }


    /**
     * Below API 23 permissions are granted at install time, so the screen proceeds at once.
     * Otherwise it gathers whichever of storage and camera are missing and requests them with code
     * 0.
     */
    public void openFace() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            goSilentLiveActivity();
            return;
        }

        // Stays null when nothing is missing; the list is created only on the first missing
        // permission.
        List<String> permissionList = null;
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (permissionList == null) {
                permissionList = new ArrayList<>();
            }
            permissionList.add(Manifest.permission.CAMERA);
        }
        if (permissionList == null) {
            goSilentLiveActivity();
        } else {
            String[] permissions = new String[permissionList.size()];
            permissionList.toArray(permissions);
            requestPermissions(permissions, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 0 answers openFace's request. Code 1 looks only at the first result.
        switch (requestCode) {
            case 0:
                // Every requested permission must be granted; an empty result counts as denied.
                if (AppPermissionUtils.isPermissionRequestSuccess(grantResults)) {
                    goSilentLiveActivity();
                } else {
                    ToastUtils.showShort(com.telritro.wsdj.R.string.txt_error_permission);
                }
                break;
            case 1:
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showShort(com.telritro.wsdj.R.string.txt_error_permission);
                }
                break;
        }
    }


    /**
     * Logs a timestamp, asks the page to run getfaceResult, then logs how many milliseconds the
     * loadUrl call took.
     */
    private void reloadJs() {
        Logger.e("reloadJs ->time " + System.currentTimeMillis());

        long time = System.currentTimeMillis();

        mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:getfaceResult()");

        long currentTime = System.currentTimeMillis();
        Logger.e("reloadJs ->time 1 " + (currentTime - time));
    }

    private void goSilentLiveActivity() {
    }


    /**
     * Delivered on the main thread; it shows the event's result message as a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIdCardEvent(IdCardEvent event) {
        ToastUtils.showShort(event.getResultMsg());
    }
}
