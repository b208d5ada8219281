/*
 * Hosts a web page in an AgentWeb view and acts as its native bridge for device features:
 * location, fingerprint, ID card and face results, voice and video uploads, device and Wi-Fi
 * details, and GPS and Wi-Fi prompts. init checks the stored token, refreshing it first when
 * needed, and only then does setWebView build the web view. setWebView also starts location
 * updates and registers JsAction under the name "action". Native results reach the page through
 * EventBus subscribers and listener callbacks, each of which calls a named JavaScript function
 * through quickCallJs. Wi-Fi and GPS state is checked on resume, on a providers-changed broadcast,
 * and when requestWifiAndDevice is called. Each check can show a confirm popup that leads to
 * system settings.
 */
package com.telritro.wsdj.ui.tabs.workspace;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.iflytek.cloud.SpeechUtility;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.android_js.JsAction;
import com.telritro.wsdj.android_js.device.bean.DeviceInfo;
import com.telritro.wsdj.android_js.utils.deviceInfoUtil;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.chat.activity.ChatActivity;
import com.telritro.wsdj.event.FaceEvent;
import com.telritro.wsdj.event.FingerEvent;
import com.telritro.wsdj.event.FinishActivityEvent;
import com.telritro.wsdj.event.H5Event;
import com.telritro.wsdj.event.IdCardEvent;
import com.telritro.wsdj.event.MapEvent;
import com.telritro.wsdj.event.chat.H5UploadEvent;
import com.telritro.wsdj.event.chat.H5UploadVideoEvent;
import com.telritro.wsdj.event.chat.SmallVideoEvent;
import com.telritro.wsdj.event.gps.GpsEvent;
import com.telritro.wsdj.map.MapUtils;
import com.telritro.wsdj.model.VoiceFileBean;
import com.telritro.wsdj.model.conversation.session.ImMessageModel;
import com.telritro.wsdj.model.map.LocationBean;
import com.telritro.wsdj.record_new.util.RecordUtil;
import com.telritro.wsdj.utils.DataFormatUtils;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.file.FileBase;
import com.telritro.wsdj.utils.file.UploadResult;
import com.telritro.wsdj.utils.listener.OnVoiceListener;
import com.telritro.wsdj.utils.message.MessageUtils;
import com.telritro.wsdj.utils.net.WifiAndGpsUtil;
import com.telritro.wsdj.utils.record.RecordUtils;
import com.telritro.wsdj.utils.token.TokenUtils;
import com.telritro.wsdj.utils.upload.ClientUploadUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.mobile.mobilehardware.build.BuildBean;
import com.mobile.mobilehardware.build.BuildHelper;
import com.mobile.mobilehardware.signal.SignalBean;
import com.mobile.mobilehardware.signal.SignalHelper;
import com.mobile.mobilehardware.simcard.SimCardBean;
import com.mobile.mobilehardware.simcard.SimCardHelper;
import com.nestia.biometriclib.BiometricPromptManager;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.MaterialDialogUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Activity that owns the web view, the location helper, the voice recorder and the permission
 * flows. Most handlers dereference mAgentWeb without a null check, so they rely on setWebView
 * having run first.
 */
@SuppressLint("CheckResult")
public class WkAccessActivity extends BaseNoTitleActivity implements EasyPermissions.PermissionCallbacks, OnVoiceListener, MapUtils.LonLatListener {

    /**
     * Container that AgentWeb fills with its web view, using match-parent width and height (-1,
     * -1).
     */
    @BindView(R.id.ll_layout)
    LinearLayout linearLayout;
    /**
     * Stays null until setWebView runs. If no token is stored, or the token refresh fails, it is
     * never created.
     */
    private AgentWeb mAgentWeb;
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_wk_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    private PopupMenu mPopupMenu;
    private BiometricPromptManager mManager;
    /**
     * Last face image string received in onFaceEvent. It is kept after being forwarded to the
     * page.
     */
    public String imgData;
    private MapUtils mapUtils;
    public RecordUtils recordUtils;
    /**
     * Public flag that onGetLocation resets to false once a location result has been delivered.
     */
    public boolean selectLoc = false;
    /**
     * Message model built from the latest upload event. onUpload reads its message id for the
     * upload call.
     */
    private ImMessageModel sendImMessageModel;
    private SmallVideoEvent videoEvent;

    /**
     * Starts as the "url" intent extra. setWebView replaces it with the token-augmented form
     * before loading.
     */
    private String url;
    /**
     * Latest Wi-Fi popup. requestWifiAndDevice checks whether it is still showing, to avoid
     * opening a second one.
     */
    private BasePopupView circleDialog;
    private RxPermissions rxPermissions;
    /**
     * Created and registered once in onResume, and unregistered in onDestroy.
     */
    private GpsReceiver gpsReceiver;
    private final String titleName = "打卡管理";
    /**
     * Same action string as the system location-providers-changed broadcast. It is used both for
     * the receiver's filter and for its action check.
     */
    private String GPS_ACTION = "android.location.PROVIDERS_CHANGED";
    /**
     * Latest GPS popup. GpsReceiver checks whether it is showing before opening another.
     */
    private BasePopupView gpsDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wk_access;
    }

    /**
     * Reads the extras, then builds the web view only when a token is stored. If
     * DataFormatUtils.judgeTokenIn() returns true, the token is refreshed first and the view is
     * built in the success callback. On refresh error the activity shows a toast and finishes. The
     * rest of init still runs in every case.
     */
    @Override
    public void init() {
        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
            tvTitle.setText(getIntent().getStringExtra("titleName"));
        }
        // Created here because setWebView uses it to ask for location permissions, and it may run
        // later from the asynchronous refresh callback.
        rxPermissions = new RxPermissions(this);
        ivMore.setVisibility(View.VISIBLE);
        if (StringUtil.isNotEmpty(MmkvUtil.getInstance().getToken())) {
            if (!DataFormatUtils.judgeTokenIn()) {
                setWebView();
            } else {
                TokenUtils.refreshToken(new TokenUtils.TokenCallBack() {
                    @Override
                    public void onSuccess() {
                        setWebView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(R.string.token_error);
                        finish();
                    }
                });
            }
        }
        // The fingerprint manager is needed before setFinger can be called.
        mManager = BiometricPromptManager.from(getApplicationContext());
        //科大讯飞语音引擎注册
        SpeechUtility.createUtility(this, "appid=YOUR_APP_ID");
        recordUtils = RecordUtils.getInstance();
        recordUtils.init(this);
        // Requests the storage/location/audio permission group under request code 5.
        requiresPermission();
        RecordUtil.getInstance().createDataBase();
    }

    /**
     * When code 5 finishes with everything granted, EasyPermissions calls this method again.
     * hasPermission then returns true, so nothing more is requested.
     */
    @AfterPermissionGranted(5)
    private void requiresPermission() {
        if (!hasPermission()) {
            requestPermission();
        }
    }

    private void requestPermission() {
        EasyPermissions.requestPermissions(this, getResources().getString(R.string.request_permissions), 5, Constants.Permission.PERMS_STORE_LOCATION_AUDIO);
    }

    private boolean hasPermission() {
        return EasyPermissions.hasPermissions(this, Constants.Permission.PERMS_STORE_LOCATION_AUDIO);
    }

    /**
     * These take a View, so they are not the activity lifecycle callbacks. They only start and
     * stop speech recognition on the shared RecordUtils.
     */
    public void onStart(View view) {
        recordUtils.startRecgonition();
    }

    public void onStop(View view) {
        recordUtils.stopRecgonition();
    }

    /**
     * On success the page receives fingerResult("true"). A failed match only shows a toast.
     * Password, error and cancel outcomes send nothing to the page.
     */
    public void setFinger() {
        if (mManager.isBiometricPromptEnable()) {
            mManager.authenticate(new BiometricPromptManager.OnBiometricIdentifyCallback() {
                @Override
                public void onUsePassword() {

                }

                @Override
                public void onSucceeded() {
                    mAgentWeb.getJsAccessEntrace().quickCallJs("fingerResult", "true");
                }

                @Override
                public void onFailed() {
                    ToastUtils.showShort("指纹认证失败");
                }

                @Override
                public void onError(int code, String reason) {

                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            ToastUtils.showShort("当前设备不支持指纹");
        }
    }

    /**
     * Builds the web view and starts location. Order matters: the token is appended to url before
     * go(url) loads it, and the location listener is set before startLocation can deliver fixes.
     */
    private void setWebView() {
        url = StringUtil.addZxToken(url);
        Logger.d("打开的url = " + url);
        mapUtils = MapUtils.getInstance();
        mapUtils.setOnLonLatListener(this);
        // Only API 22 and above take the runtime-permission path here. API 21 and below start
        // location directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            rxPermissions.requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    // requestEachCombined emits one Permission for both location permissions.
                    // granted means both were granted. shouldShowRequestPermissionRationale means
                    // one was denied but can still be asked again. Otherwise the user chose not to
                    // be asked again, and the settings dialog is offered.
                    if (permission.granted) {
                        //去定位
                        mapUtils.startLocation();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        //上次拒绝了权限
                        com.ralverex.base.utils.ToastUtils.showShort("权限被拒绝，录制音频需要您授予权限才能使用");
                    } else {
                        DeniedPermissionWithAskNeverAgain();
                    }
                }
            });
        }else {
            //去定位
            mapUtils.startLocation();
        }
        // Lets MapUtils follow this activity's lifecycle events.
        getLifecycle().addObserver(mapUtils);
        // Strict security checks, a confirmation prompt before opening another app, and
        // interception of unknown URL schemes. A main-frame load error shows the
        // agentweb_error_page layout.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(linearLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
        // Page scripts reach native code through the object registered as "action". JsAction
        // receives both the web view and this activity.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("action", new JsAction(mAgentWeb, this));
    }

    /**
     * Overwrites the shared static ConstantUtil.mlocationBean with each fix. The order is
     * longitude, latitude, POI name and address, with an empty last field.
     */
    @Override
    public void getLogLatListener(AMapLocation location) {
        ConstantUtil.mlocationBean = new LocationBean(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()), location.getPoiName(), location.getAddress(), "");
    }

    /**
     * Pauses the web view before the activity's own pause.
     */
    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    /**
     * Clears the web cache, destroys the web view, and resets the Wi-Fi request state. It then
     * releases the GPS receiver, location client, recorder and speech engine. recordUtils is
     * always created in init, so it is released without a null check.
     */
    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.clearWebCache();
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        // Both fields are reset together so requestWifiAndDevice and onResume start from their
        // initial state.
        isRequestWifiAndGps = false;
        count = 0;
        if (gpsReceiver != null) {
            unregisterReceiver(gpsReceiver);
        }
        if (mapUtils != null) {
            mapUtils.destroyLocation();
        }
        recordUtils.release();
        if (SpeechUtility.getUtility() != null) {
            SpeechUtility.getUtility().destroy();
        }
        super.onDestroy();
    }

    /**
     * Back is consumed only when the web view exists. Before that, the default handling applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mAgentWeb != null) {
            exitActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Walks back through the web history before leaving the activity. Any voice recognition still
     * running is stopped on each back step so it does not continue on the previous page.
     */
    private void exitActivity() {
        if (mAgentWeb != null) {
            if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                mAgentWeb.back();
                // voiceStart is read from RecordUtils to tell whether recognition is active.
                if (recordUtils.voiceStart) {
                    recordUtils.stopRecgonition();
                }
            } else {
                finish();
            }
        }
    }

    @OnClick({com.zx.dmxd.R.id.ll_back, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zx.dmxd.R.id.ll_back:
                exitActivity();
                break;
            case R.id.iv_more:
                showPoPup(view);
                break;
        }
    }

    /**
     * The menu is created once, anchored to the first view passed in, and reused on later clicks.
     */
    private void showPoPup(View view) {
        if (mPopupMenu == null) {
            mPopupMenu = new PopupMenu(mContext, view);
            mPopupMenu.inflate(R.menu.toolbar_menu);
            mPopupMenu.setOnMenuItemClickListener(mOnMenuItemClickListener);
        }
        mPopupMenu.show();
    }

    private void openBrowser(String targetUrl) {
        if (TextUtils.isEmpty(targetUrl) || targetUrl.startsWith("file://")) {
            ToastUtils.showShort("该链接无法使用浏览器打开。");
            return;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(targetUrl);
        intent.setData(content_url);
        startActivity(intent);
    }

    private void toCleanWebCache() {
        if (mAgentWeb != null) {
            mAgentWeb.clearWebCache();
            ToastUtils.showShort("已清理缓存");
        }
    }

    /**
     * Copies the text as a plain-text clip with no label, then confirms with a toast.
     */
    private void toCopy(Context context, String text) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, text));
        ToastUtils.showShort("复制成功");
    }

    /**
     * Both shouldOverrideUrlLoading overloads defer to the default behaviour, so navigation is
     * decided by AgentWeb's own client. The hooks here only add logging.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.d("拦截到的url = " + url);
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Logger.d("onPageStarted url = " + url);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            Logger.d("历史记录url = " + url);
        }
    };

    /**
     * Page titles replace the header text that init set from the "titleName" extra.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Logger.d("onProgress:" + newProgress);
        }

        // A null title is ignored, which keeps the previous header.
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (title != null) {
                tvTitle.setText(title);
            }
        }
    };

    /**
     * Every item acts on the URL currently shown in the web view, not the URL first loaded.
     */
    private PopupMenu.OnMenuItemClickListener mOnMenuItemClickListener = new PopupMenu.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            int id = item.getItemId();
            switch (id) {
                case R.id.copy:
                    if (mAgentWeb != null) {
                        toCopy(mContext, mAgentWeb.getWebCreator().getWebView().getUrl());
                    }
                    break;
                case R.id.default_browser:
                    if (mAgentWeb != null) {
                        openBrowser(mAgentWeb.getWebCreator().getWebView().getUrl());
                    }
                    break;
                // Reload is issued first and the cache is cleared afterwards, followed by a
                // confirmation toast.
                case R.id.refresh:
                    if (mAgentWeb != null) {
                        mAgentWeb.getUrlLoader().reload();
                        toCleanWebCache();
                    }
                    break;
                // Returning false for unknown ids leaves the click unhandled, so other handlers
                // can still receive it.
                default:
                    return false;
            }
            return true;
        }
    };

    /**
     * 根据H5事件类型调用页面中的身份证、人脸回调或返回上一页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void H5Event(H5Event h5Event) {
        // These calls run the page functions with no arguments. The data versions are sent by
        // onIdCardEvent and onFaceEvent. Unknown types are ignored, and "fail" does nothing when
        // there is no history to go back to.
        switch (h5Event.getType()) {
            case "front":
                mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:get_cert_1()");
                break;
            case "back":
                mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:get_cert_2()");
                break;
            case "face":
                mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:getfaceResult()");
                break;
            case "fail":
                if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                    mAgentWeb.back();
                }
                break;
        }
    }

    /**
     * 人脸返回图片及信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFaceEvent(FaceEvent event) {
        // resultFile is only logged. Only the image string is passed to the page.
        imgData = event.getImgData();
        String resultFile = event.getResultFile();
        Logger.e("接收人脸返回参数 图片 = " + imgData);
        Logger.e("接收人脸返回参数 文件 = " + resultFile);
        mAgentWeb.getJsAccessEntrace().quickCallJs("getfaceResult", imgData);
    }

    /**
     * 身份证信息返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIdCardEvent(IdCardEvent event) {
        // This local imgData is separate from the imgData field, which keeps the face image.
        String imgData = event.getImgData();
        String resultMsg = event.getResultMsg();
        String contentType = event.getContentType();
        // contentType picks the page callback: "IDCardFront" goes to get_cert_1 and "IDCardBack"
        // to get_cert_2, each with the image and result message. Any other value sends nothing.
        if ("IDCardFront".equals(contentType)) {
            mAgentWeb.getJsAccessEntrace().quickCallJs("get_cert_1", imgData, resultMsg);
        } else if ("IDCardBack".equals(contentType)) {
            mAgentWeb.getJsAccessEntrace().quickCallJs("get_cert_2", imgData, resultMsg);
        }
    }

    /**
     * 指纹返回信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFingerEvent(FingerEvent event) {
        // The state string is forwarded unchanged, unlike setFinger, which always sends "true".
        String isState = event.getIsState();
        mAgentWeb.getJsAccessEntrace().quickCallJs("fingerResult", isState);
    }

    /**
     * 获取位置信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetLocation(MapEvent event) {
        // The whole event is serialised with Gson and passed to locationResult as one JSON string.
        selectLoc = false;
        mAgentWeb.getJsAccessEntrace().quickCallJs("locationResult", GsonUtils.toJson(event));
    }

    /**
     * 保存H5上传事件对应的视频信息与消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getImage(H5UploadEvent event) {
        // Only stores the video and message for later use. No upload starts here.
        videoEvent = event.getVideoEvent();
        sendImMessageModel = MessageUtils.setMessage("3", 2, 3, new Gson().toJson(event));
    }


    /**
     * Uploads the event's video file to the URL carried by the event, tagged with the message id
     * from the freshly built message. On success the returned file id goes to videoResult. Upload
     * errors are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpload(H5UploadVideoEvent event) {
        videoEvent = event.getVideoEvent();
        sendImMessageModel = MessageUtils.setMessage("3", 2, 3, new Gson().toJson(event));
        // Exceptions thrown while starting the upload are printed and swallowed, so the page gets
        // no result.
        try {
            ClientUploadUtils.upload(event.getUrl(),
                    event.getVideoEvent().getUrl(), "video", event.getFileType(), sendImMessageModel.getBody().getMessageid(), ChatActivity.members, new ClientUploadUtils.UploadCallBack() {
                        @Override
                        public void onCall(String result, String md5, String messageId) {
                            // The response is parsed as FileBase. When its data part is null,
                            // nothing is sent to the page.
                            FileBase fileBase = new Gson().fromJson(result, FileBase.class);
                            UploadResult uploadResult = fileBase.getData();
                            if (uploadResult != null) {
                                mAgentWeb.getJsAccessEntrace().quickCallJs("videoResult", uploadResult.getFid());
                            }
                        }

                        @Override
                        public void error(String result, String messageId) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传录音文件并把文件id回传给页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRecgnition(String event) {
        // Every String posted on the event bus arrives here and is parsed as a VoiceFileBean. A
        // null result skips the upload.
        VoiceFileBean fileBean = GsonUtils.fromJson(event, VoiceFileBean.class);
        if (fileBean != null) {
            try {
                // The local file path is the stored path followed directly by the voice name, so
                // the path must already end with a separator. On success the file id goes to
                // voiceResult.
                ClientUploadUtils.upload(ApiName.General_Api.getUploadUrl(),
                        fileBean.getPath() + fileBean.getVoiceName(), fileBean.getVoiceName(), "voice", "1", ChatActivity.members, new ClientUploadUtils.UploadCallBack() {
                            @Override
                            public void onCall(String result, String arg1, String arg2) {
                                FileBase fileBase = new Gson().fromJson(result, FileBase.class);
                                UploadResult uploadResult = fileBase.getData();
                                if (uploadResult != null) {
                                    mAgentWeb.getJsAccessEntrace().quickCallJs("voiceResult", uploadResult.getFid());
                                }
                            }

                            @Override
                            public void error(String arg0, String arg1) {

                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 结束当前界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishActivityEvent event) {
        // Only finishes when the event says so. Otherwise the event is ignored.
        if (event.isFinish()) {
            finish();
        }
    }

    /**
     * 获取设备信息
     */
    public void getDeviceInfo() {
        // Builds a DeviceInfo from three helper reports (SIM, signal and build) and sends it as
        // JSON to the page's getDeviceInfo. Each report is a JSONObject re-parsed with Gson into a
        // bean. Fields whose bean is null stay unset. This reads phone state, so it is reached
        // through requestReadPhoneStatePermission or after that permission is granted.
        DeviceInfo deviceInfo = new DeviceInfo();
        // SIM flags are compared as the string "true", so any other value, including null, counts
        // as false.
        JSONObject simCardInfo = SimCardHelper.mobileSimInfo(getApplicationContext());
        Logger.d("手机卡数据获取: " + simCardInfo.toString());
        SimCardBean simCardBean = new Gson().fromJson(simCardInfo.toString(), SimCardBean.class);
        if (simCardBean != null) {
            deviceInfo.setMeid(simCardBean.getMeid());
            String haveCard = simCardBean.getIsHaveCard();
            //是否有卡
            if ("true".equals(haveCard)) {
                Logger.d("有卡");
                //是否是双卡
                String isTwoCard = simCardBean.getIsTwoCard();
                // With two cards, both slots are copied without checking their ready flags.
                if ("true".equals(isTwoCard)) {
                    String sim1ImsiOperator = simCardBean.getSim1ImsiOperator();
                    deviceInfo.setSim1ImsiOperator(deviceInfoUtil.operatorName(sim1ImsiOperator));
                    deviceInfo.setSim1Imei(simCardBean.getSim1Imei());

                    String sim2ImsiOperator = simCardBean.getSim2ImsiOperator();
                    deviceInfo.setSim2ImsiOperator(deviceInfoUtil.operatorName(sim2ImsiOperator));
                    deviceInfo.setSim2Imei(simCardBean.getSim2Imei());
                } else {
                    // With one card, each slot is copied only when its own ready flag is "true".
                    // For example, sim1Ready "false" and sim2Ready "true" fill only the sim2
                    // fields.
                    if ("true".equals(simCardBean.getSim1Ready())) {
                        Logger.d("移动卡");
                        deviceInfo.setSim1ImsiOperator(deviceInfoUtil.operatorName(simCardBean.getSim1ImsiOperator()));
                        deviceInfo.setSim1Imei(simCardBean.getSim1Imei());
                    } else {
                        Logger.d("没有移动卡");
                    }
                    if ("true".equals(simCardBean.getSim2Ready())) {
                        Logger.d("联通卡");
                        deviceInfo.setSim2ImsiOperator(deviceInfoUtil.operatorName(simCardBean.getSim2ImsiOperator()));
                        deviceInfo.setSim2Imei(simCardBean.getSim2Imei());
                    } else {
                        Logger.d("没有联通卡");
                    }
                }
            } else {
                Logger.d("没有卡");
            }
        }
        // The network type, BSSID and SSID come from the signal report and are the same fields
        // getWifiInfo fills.
        JSONObject netRssiInfo = SignalHelper.mobGetNetRssi(getApplicationContext());
        Logger.d("信号数据获取: " + netRssiInfo.toString());
        SignalBean signalBean = new Gson().fromJson(netRssiInfo.toString(), SignalBean.class);
        if (signalBean != null) {
            deviceInfo.setType(signalBean.getType());
            deviceInfo.setBssid(signalBean.getBssid());
            deviceInfo.setSsid(signalBean.getSsid());
        }
        JSONObject buildInfo = BuildHelper.mobGetBuildInfo();
        Logger.d("系统Build数据获取 : " + buildInfo.toString());
        BuildBean buildBean = new Gson().fromJson(buildInfo.toString(), BuildBean.class);
        if (buildBean != null) {
            deviceInfo.setModel(buildBean.getModel());
            deviceInfo.setReleaseVersion(buildBean.getReleaseVersion());
            deviceInfo.setSecurityPatch(buildBean.getSecurityPatch());
        }
        Logger.d("获取到的设备信息 = " + deviceInfo.toString());
        // The operator fields hold the names returned by deviceInfoUtil.operatorName, not the raw
        // operator codes.
        String json = new Gson().toJson(deviceInfo);
        mAgentWeb.getJsAccessEntrace().quickCallJs("getDeviceInfo", json);
    }

    /**
     * 请求读取手机状态权限
     */
    @AfterPermissionGranted(1)
    public void requestReadPhoneStatePermission() {
        // Uses request code 1, which onPermissionsGranted and onActivityResult both treat as the
        // device-info flow.
        if (hasReadPhoneStatePermission()) {
            // 已经有权限了，开始处理业务
            getDeviceInfo();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.perms_call_phone),
                    1, Manifest.permission.READ_PHONE_STATE);
        }
    }

    private boolean hasReadPhoneStatePermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.READ_PHONE_STATE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Only code 1 triggers work here. A code 5 grant is handled by the annotation on
     * requiresPermission.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Log.d("tag", "onPermissionsGranted:" + requestCode + ":" + perms.size());
        if (requestCode == 1) {
            getDeviceInfo();
        }
    }

    /**
     * Shown for any denied request code, and it opens app settings. The return from settings is
     * handled in onActivityResult.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        new AppSettingsDialog.Builder(this)
                .setThemeResId(R.style.permissionThemeDialog)
                .setRationale("没有该权限，此应用程序可能无法正常工作。打开应用设置以修改应用权限")
                .setTitle("App需要该权限")
                .build()
                .show();
    }

    /**
     * After returning from app settings, only READ_PHONE_STATE is checked, whichever request led
     * there. If it is granted, device info is sent. Otherwise the activity finishes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            // 从应用设置界面回来
            if (hasReadPhoneStatePermission()) {
                // 有权限了，开始做事
                getDeviceInfo();
            } else {
                // 还是没有权限，关闭页面
                finish();
            }
        }
    }

    /**
     * Recognised speech text goes straight to the page's getVoiceText.
     */
    @Override
    public void onGetVoiceText(String content) {
        mAgentWeb.getJsAccessEntrace().quickCallJs("getVoiceText", content);
    }

    /**
     * Recognition errors are not passed to the page.
     */
    @Override
    public void getErrorListener(String errorMsg) {

    }

    /**
     * Only logs Wi-Fi state changes and connection states. It changes no fields and calls nothing
     * on the page.
     */
    private class WifiBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 系统发出广播时回调此方法
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                // A missing state extra is read as 0.
                int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                switch (wifiState) {
                    case WifiManager.WIFI_STATE_DISABLING:
                        Logger.d("正在关闭");
                        break;
                    case WifiManager.WIFI_STATE_DISABLED:
                        Logger.d("已经关闭");
                        break;
                    case WifiManager.WIFI_STATE_ENABLING:
                        Logger.d("正在打开");
                        break;
                    case WifiManager.WIFI_STATE_ENABLED:
                        Logger.d("已经打开");
                        break;
                    case WifiManager.WIFI_STATE_UNKNOWN:
                        Logger.d("未知状态");
                        break;
                }
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                // Only the disconnected, connected and connecting states are logged. Other states
                // fall through silently.
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (NetworkInfo.State.DISCONNECTED == info.getState()) {
                    // wifi连接上与否
                    Logger.d("wifi没连接上");
                } else if (NetworkInfo.State.CONNECTED == info.getState()) {
                    Logger.d("wifi连接上了");
                } else if (NetworkInfo.State.CONNECTING == info.getState()) {
                    Logger.d("正在连接");
                }
            }
        }
    }

    /**
     * Listens for location-provider changes while the activity is alive, and asks the user to
     * enable GPS when it has been turned off.
     */
    private class GpsReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // 系统发出广播时回调此方法
            if (GPS_ACTION.equals(intent.getAction())) {
                // The current GPS state is queried, because the broadcast itself does not say
                // whether GPS was turned on or off.
                boolean gpsOpen = WifiAndGpsUtil.getInstance().isGpsOpen(context);
                if (gpsOpen) {
                    Logger.d("gps打开了，不处理");
                } else {
                    // Skips showing a popup when one is already visible, so repeated broadcasts do
                    // not stack dialogs.
                    if (gpsDialog != null && gpsDialog.isShow()) {
                        Logger.d("不处理");
                    } else {
                        showGpsDialog();
                    }
                }
            }
        }
    }


    /***************************Wifi 权限 *********************************/
    private boolean isRequestWifiAndGps = false;

    /**
     * Checks Wi-Fi and GPS each time the activity returns to the foreground, for example after
     * coming back from the Wi-Fi settings opened by showWifiDialog.
     */
    @Override
    protected void onResume() {
        boolean wifiOpened = WifiAndGpsUtil.getInstance().isWifiOpened(App.getApp()); //是否打开wifi
        Logger.d("isWifiOpen = " + wifiOpened);
        // Once requestWifiAndDevice has found Wi-Fi off, every resume with Wi-Fi on steps the web
        // view back one page. The flag is cleared only in onDestroy.
        if (wifiOpened && isRequestWifiAndGps) {
            mAgentWeb.back();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(GPS_ACTION);
        // The null check keeps the receiver from being registered twice across repeated resumes.
        if (gpsReceiver == null) {
            gpsReceiver = new GpsReceiver();
            registerReceiver(gpsReceiver, filter);
        }

        // Unlike GpsReceiver, this path does not check whether a GPS popup is already showing.
        boolean gpsOpen = WifiAndGpsUtil.getInstance().isGpsOpen(App.getApp());
        if (!gpsOpen) {
            showGpsDialog();
        }
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    /**
     * Counts whether requestWifiAndDevice has already found Wi-Fi off. It is 0 before the first
     * such call and 1 after it, until onDestroy resets it.
     */
    private int count = 0;

    /**
     * Returns the Wi-Fi and build details as JSON when Wi-Fi is on, and also stores them in the
     * shared ConstantUtil.deviceinfo. When Wi-Fi is off it returns null and prompts the user.
     */
    public String requestWifiAndDevice() {
        boolean wifiOpened = WifiAndGpsUtil.getInstance().isWifiOpened(App.getApp()); //是否打开wifi
        if (wifiOpened) {
            //Wifi已打开
            ConstantUtil.deviceinfo = getWifiInfo();
            // The JSON is made from the same object just stored in ConstantUtil.deviceinfo.
            return GsonUtils.toJson(ConstantUtil.deviceinfo);
        } else {
            // Arms the onResume check that steps the page back once Wi-Fi is on.
            isRequestWifiAndGps = true;
            // The first off-Wi-Fi call (count 0) always shows the popup. Later calls (count 1)
            // show it only if the previous one is no longer visible. For example, two quick calls
            // produce one popup.
            if (count == 1) {
                if (circleDialog != null && circleDialog.isShow()) {
                    // 不处理
                    Logger.d("不处理");
                } else {
                    //Wifi未打开，请求打开Wifi
                    showWifiDialog();
                }
            } else {
                //Wifi未打开，请求打开Wifi
                showWifiDialog();
            }
            // Set after the dialog decision, so only the first call takes the unconditional path.
            count = 1;
            return null;
        }
    }

    /**
     * Confirm opens the system Wi-Fi settings, and onResume handles the return. Cancel steps the
     * web view back instead.
     */
    private void showWifiDialog() {
        circleDialog = new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗对象，建议设置为true
                .asConfirm("打卡需要连接WIFI，是否前往连接WIFI?", "",
                        "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                circleDialog.dismiss();
                                // 跳转到无线网设置界面
                                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                            }
                        }, new OnCancelListener() {
                            // mAgentWeb must exist here, which holds when the popup comes from
                            // requestWifiAndDevice after the page loaded.
                            @Override
                            public void onCancel() {
                                circleDialog.dismiss();
                                mAgentWeb.back();
                            }
                        }, false, R.layout.xpopup_center_confirm)
                .show();
    }

    /**
     * Both buttons finish the activity. Confirm also opens the system location settings, so the
     * user does not come back to this page from there.
     */
    private void showGpsDialog() {
        gpsDialog = new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗对象，建议设置为true
                .asConfirm("", "使用此功能需要获取您的位置信息，是否前往打开定位服务?",
                        "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // finish() is called before startActivity. The activity is still
                                // able to launch the settings screen at that point.
                                gpsDialog.dismiss();
                                finish();
                                // 跳转到定位服务设置界面
                                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));

                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                gpsDialog.dismiss();
                                finish();
                            }
                        }, false, R.layout.xpopup_center_confirm)
                .show();
    }

    /**
     * Collects the signal and build fields without SIM data. Unlike getDeviceInfo, it also sets
     * the manufacturer and leaves out the security patch.
     */
    private DeviceInfo getWifiInfo() {
        DeviceInfo deviceInfo = new DeviceInfo();
        JSONObject netRssiInfo = SignalHelper.mobGetNetRssi(getApplicationContext());
        Logger.d("信号数据获取: " + netRssiInfo.toString());
        SignalBean signalBean = new Gson().fromJson(netRssiInfo.toString(), SignalBean.class);
        if (signalBean != null) {
            deviceInfo.setType(signalBean.getType());
            deviceInfo.setBssid(signalBean.getBssid());
            deviceInfo.setSsid(signalBean.getSsid());
        }
        JSONObject buildInfo = BuildHelper.mobGetBuildInfo();
        Logger.d("系统Build数据获取 : " + buildInfo.toString());
        BuildBean buildBean = new Gson().fromJson(buildInfo.toString(), BuildBean.class);
        if (buildBean != null) {
            deviceInfo.setModel(buildBean.getModel());
            deviceInfo.setManufacturer(buildBean.getManufacturer());
            deviceInfo.setReleaseVersion(buildBean.getReleaseVersion());
        }
        return deviceInfo;
    }

    /**
     * Shows a new GPS popup every time the event arrives, without checking for one already
     * showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowGpsEvent(GpsEvent event) {
        showGpsDialog();
    }

    /***************************** 权限 *****************************************/
    private void DeniedPermissionWithAskNeverAgain() {
        // Used when location permission is denied with "don't ask again". The positive button
        // opens this app's details page in system settings, where the permission can be granted by
        // hand.
        MaterialDialogUtils.showBasicDialog(this, "由于您勾选了不再提示，如需使用该功能，请到设置里授予相关权限").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // The settings intent targets this app by building a package: URI from
                // getPackageName().
                if (which == DialogAction.POSITIVE) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    dialog.dismiss();
                }
            }
        }).show();
    }
}
