/*
 * Hosts an H5 page in an X5 WebView and connects it to native features: location, Wi-Fi and device
 * info, fingerprint, camera with crop, file uploads and speech. The startActivity helpers put url,
 * titleName, qyToken and clientid extras. init reads them, sets up native services unless the
 * title matches ChatPersonInfoActivity's simple name, then setWebView adds a token to the url,
 * syncs cookies, loads it and installs the clients and the "action" JavaScript bridge. Results
 * reach the page through EventBus subscribers and onActivityResult, which call JS functions with
 * WebViewUtil.quickCallJs or loadUrl("javascript:..."). GPS and Wi-Fi receivers are re-registered
 * in every onResume and released in onDestroy, together with the WebView, location, recorder and
 * dialogs.
 */
package com.telritro.wsdj.android_js.tbs;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.iflytek.cloud.SpeechUtility;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.utils.ConstantUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.coremodule.utils.webview.WebViewUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.android_js.device.bean.DeviceInfo;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.chat.activity.ChatActivity;
import com.telritro.wsdj.event.CancelWifiDialogEvent;
import com.telritro.wsdj.event.FaceEvent;
import com.telritro.wsdj.event.FingerEvent;
import com.telritro.wsdj.event.FinishActivityEvent;
import com.telritro.wsdj.event.H5Event;
import com.telritro.wsdj.event.IdCardEvent;
import com.telritro.wsdj.event.MapEvent;
import com.telritro.wsdj.event.RefreshCommissionListEvent;
import com.telritro.wsdj.event.chat.H5UploadEvent;
import com.telritro.wsdj.event.chat.H5UploadVideoEvent;
import com.telritro.wsdj.event.chat.SmallVideoEvent;
import com.telritro.wsdj.event.gps.GpsEvent;
import com.telritro.wsdj.event.home.RefreshCommissionEvent;
import com.telritro.wsdj.map.MapUtils;
import com.telritro.wsdj.model.VoiceFileBean;
import com.telritro.wsdj.model.conversation.session.ImMessageModel;
import com.telritro.wsdj.model.map.LocationBean;
import com.telritro.wsdj.model.workspace.WkChild;
import com.telritro.wsdj.receiver.WifiBroadcastReceiver;
import com.telritro.wsdj.record_new.util.RecordUtil;
import com.telritro.wsdj.ui.ai.ocr.FileUtil;
import com.telritro.wsdj.ui.tabs.contact.personinfo.ChatPersonInfoActivity;
import com.telritro.wsdj.ui.tabs.workspace.model.ApplicationBean;
import com.telritro.wsdj.utils.PhotoUtils;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.file.FileBase;
import com.telritro.wsdj.utils.file.UploadResult;
import com.telritro.wsdj.utils.listener.OnVoiceListener;
import com.telritro.wsdj.utils.message.MessageUtils;
import com.telritro.wsdj.utils.net.WifiAndGpsUtil;
import com.telritro.wsdj.utils.permiss.AppPermissionUtils;
import com.telritro.wsdj.utils.record.RecordUtils;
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
import com.tencent.smtt.sdk.WebView;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.ycbjie.webviewlib.base.X5WebChromeClient;
import com.ycbjie.webviewlib.client.JsX5WebViewClient;
import com.ycbjie.webviewlib.inter.InterWebListener;
import com.ycbjie.webviewlib.inter.VideoWebListener;
import com.ycbjie.webviewlib.utils.WebkitCookieUtils;
import com.ycbjie.webviewlib.view.X5WebView;
import com.ycbjie.webviewlib.widget.WebProgress;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.ImageUtil;
import com.ralverex.base.utils.MaterialDialogUtils;
import com.ralverex.base.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class TBSActivity extends BaseNoTitleActivity implements OnVoiceListener, MapUtils.LonLatListener {

    /**
     * Image data from the most recent FaceEvent; the same string is forwarded to the page's
     * getfaceResult.
     */
    public String imgData;
    private String url;
    private String qyToken;
    private String appName;
    /**
     * Set only on the non-chat-profile path of init, so it stays null when the title is
     * ChatPersonInfoActivity's simple name; onDestroy checks for null before release.
     */
    public RecordUtils recordUtils;
    /**
     * Both of these are overwritten by every H5UploadEvent and H5UploadVideoEvent; onUpload takes
     * the message id for the upload from sendImMessageModel.
     */
    private SmallVideoEvent videoEvent;
    private ImMessageModel sendImMessageModel;
    private MapUtils mapUtils;
    /**
     * Cleared in onGetLocation before each location result goes to the page, so one request is not
     * answered more than once.
     */
    public boolean selectLoc = false;
    private String clientid;
    /**
     * Camera capture target set in autoObtainCameraPermission; fileUri must still hold the same
     * file when the CODE_TAKE_PHOTO result arrives, because onActivityResult crops from its path.
     */
    private Uri imageUri;
    private File fileUri;
    private String localityImage;
    /**
     * Request code passed to PhotoUtils.takePicture and matched in onActivityResult to start the
     * square crop.
     */
    private final static int CODE_TAKE_PHOTO = 273;
    private RxPermissions rxPermissions;
    @BindView(R.id.tbs_webView)
    X5WebView tbsWebView;
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_wk_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.web_progress)
    WebProgress progress;
    @BindView(R.id.tv_close)
    TextView tvClose;
    /**
     * Created on the first tap of the more icon and reused after that, anchored to that first
     * view.
     */
    private PopupMenu mPopupMenu;
    private MyX5WebChromeClient myX5WebChromeClient;
    private BiometricPromptManager mManager;
    private GpsReceiver gpsReceiver;
    private BasePopupView gpsDialog;
    private BasePopupView wifiDialog;
    private BasePopupView commonDialog;
    private BasePopupView closeDialog;
    private WifiBroadcastReceiver wifiReceiver;
    /**
     * Platform broadcast sent when location providers are enabled or disabled; used both for the
     * receiver's IntentFilter and for the action check inside GpsReceiver.
     */
    private String GPS_ACTION = "android.location.PROVIDERS_CHANGED";
    /**
     * Set when the user cancels the Wi-Fi prompt; from then on showWifiDialog does nothing until
     * onDestroy resets it.
     */
    private boolean isCancelWifi = false;
    /**
     * Set once the Wi-Fi prompt has been shown and cleared only in onDestroy, so
     * requestWifiAndDevice opens the prompt at most once per activity instance.
     */
    private boolean isShowWifiDialog = false;
    /**
     * True after the intent extras are read; toCleanWebCache clears it the first time the page is
     * refreshed from the menu.
     */
    private boolean isFirstEnterH5app = false;

    /**
     * Check-in entry point: the title is fixed, no qyToken is passed, so setWebView uses the
     * stored token or the package-specific branch.
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, TBSActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("titleName", "打卡");
        context.startActivity(intent);
    }

    /**
     * Without qyToken, setWebView falls back to the token from MmkvUtil on the multi-app branch.
     */
    public static void startActivity(Context context, String url, String appName) {
        Intent intent = new Intent(context, TBSActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("titleName", appName);
        context.startActivity(intent);
    }

    /**
     * qyToken, when not empty, replaces the stored token in the url built by setWebView.
     */
    public static void startActivity(Context context, String url, String appName, String qyToken) {
        Intent intent = new Intent(context, TBSActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("titleName", appName);
        intent.putExtra("qyToken", qyToken);
        context.startActivity(intent);
    }

    /**
     *
     * @desc 跳转WkChild
     * @param context
     * @param wkChild
     *
     */
    public static void startActivity(Context context, WkChild wkChild) {
        // Also passes clientid, which init stores but nothing shown here reads.
        Intent intent = new Intent(context, TBSActivity.class);
        intent.putExtra("url", wkChild.getHomepage());
        intent.putExtra("titleName", wkChild.getH5appname());
        intent.putExtra("clientid", wkChild.getClientid());
        context.startActivity(intent);
    }

    /**
     * Sets clientid to an empty string and uses the bean's appname as the title, which also
     * becomes the name in the exit confirmation.
     */
    public static void startActivity(Context context, ApplicationBean applicationBean) {
        LogUtils.d("TabActivity startActivity applicationBean");
        Intent intent = new Intent(context, TBSActivity.class);
        intent.putExtra("url", applicationBean.getXpurl());
        intent.putExtra("titleName", applicationBean.getAppname());
        intent.putExtra("clientid", "");
        context.startActivity(intent);
    }

    /**
     * Pull-style location for the page: sends the static ConstantUtil.mlocationBean last filled by
     * getLogLatListener, so before the first fix the page gets whatever that static held.
     */
    public void getLocationResult() {
        LogUtils.d("2--js获取位置方法 ->getLocation:"+GsonUtils.toJson(ConstantUtil.mlocationBean));
        WebViewUtil.getInstance().quickCallJs("locationResult",GsonUtils.toJson(ConstantUtil.mlocationBean));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tbs;
    }
    @Override
    protected void init() {
        // The extras must be read before the appName check and before setWebView, which reads url
        // and qyToken.
        super.init();
        llBack.setVisibility(View.VISIBLE);
        ivMore.setVisibility(View.VISIBLE);
        rxPermissions = new RxPermissions(this);
        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
            qyToken = getIntent().getStringExtra("qyToken");
            appName = getIntent().getStringExtra("titleName");
            clientid = getIntent().getStringExtra("clientid");
            isFirstEnterH5app = true;//是否第一次进入h5 页面
        }

        // When opened under ChatPersonInfoActivity's simple name the more menu is hidden and no
        // native services start, so mManager, recordUtils and mapUtils stay null and showClose
        // finishes without a confirmation dialog.
        if(ChatPersonInfoActivity.class.getSimpleName().equals(appName)){
            ivMore.setVisibility(View.INVISIBLE);
        }else {
            mManager = BiometricPromptManager.from(getApplicationContext());
            SpeechUtility.createUtility(TBSActivity.this, "appid=YOUR_APP_ID");
            recordUtils = RecordUtils.getInstance();
            recordUtils.init(this);
            requestMorePermissions();
            RecordUtil.getInstance().createDataBase();
            // If GPS is off, checkGps shows a dialog whose two buttons both finish this activity.
            checkGps();
            getLocation();
        }
        // Runs on both paths, so the page loads even in the chat-profile case.
        setWebView();
    }

    private void checkGps() {
        // Checks only whether GPS is on; location permission is handled separately in getLocation.
        boolean gpsEnable = WifiAndGpsUtil.getInstance().isGpsOpen(App.getApp());
        if (!gpsEnable) {
            showGpsDialog();
        }
    }

    /**
     * Registers this activity as the listener before starting location, so the first fix reaches
     * getLogLatListener. Above Lollipop both location permissions are requested as one combined
     * result: granted starts location, a refusal that can still be asked again only shows a toast,
     * and a permanent refusal opens the settings dialog.
     */
    public void getLocation(){
        //获取位置权限
        mapUtils = MapUtils.getInstance();
        mapUtils.setOnLonLatListener(this);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            rxPermissions.requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION
                    , Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                mapUtils.startLocation();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                ToastUtils.showShort("权限被拒绝，录制音频需要您授予权限才能使用");
                            } else {
                                DeniedPermissionWithAskNeverAgain();
                            }
                        }
                    });
        } else {
            mapUtils.startLocation();
        }
        // Runs even when permission was refused, so mapUtils follows the activity lifecycle either
        // way.
        getLifecycle().addObserver(mapUtils);
    }

    private void requestMorePermissions() {
        // Request code 5 ties this request to case 5 in onRequestPermissionsResult.
        AppPermissionUtils.checkAndRequestMorePermissions(this, Constants.Permission.PERMS_STORE_LOCATION_AUDIO, 5,new AppPermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                LogUtils.d("权限被授予");
            }
        });
    }

    /**
     * Builds the final url and wires the WebView. The token is added first, then cookies for that
     * exact url are synced and the page is loaded. After that, the chrome client, web client and
     * the "action" bridge are attached.
     */
    private void setWebView() {
        // Covers the case where binding left no progress view, so later progress calls have an
        // object to update.
        if (progress == null) {
            progress = new WebProgress(this);
        }
        progress.show();
        progress.setColor(ContextCompat.getColor(App.getApp(), R.color.blue_1ca8f4), ContextCompat.getColor(App.getApp(), R.color.main_color_blue));
        //工作台h5 url拼接zxToken
        if(ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxt") ||
                ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxtt")){
            url = StringUtil.addZxToken(url);
            LogUtils.d("工作台url = "+url);
        }else{
            //多应用url 拼接token
            if (TextUtils.isEmpty(qyToken)) {
                url = StringUtil.addZxToken(url, MmkvUtil.getInstance().getToken());
                LogUtils.d("工作台url qyToken为空= "+url);

            } else {
                url = StringUtil.addZxToken(url, qyToken);
                LogUtils.d("工作台url = "+url);
            }
        }

        //X5AndroidWebView内核
        String cookie = WebkitCookieUtils.getCookie(this, url);
        // An existing cookie for the url is written back as a one-element list; with no cookie the
        // sync gets null.
        if (TextUtils.isEmpty(cookie)) {
            WebkitCookieUtils.syncCookie(this, url, null);
        } else {
            ArrayList<String> strings = new ArrayList<>();
            strings.add(cookie);
            WebkitCookieUtils.syncCookie(this, url, strings);
        }
        tbsWebView.loadUrl(url);


        // Kept in a field because onActivityResult passes file chooser results back through this
        // client.
        myX5WebChromeClient = new MyX5WebChromeClient(tbsWebView, this, this);
        myX5WebChromeClient.setWebListener(interWebListener);
        // Entering full-screen video unlocks rotation and hides the system bars; leaving it forces
        // portrait and restores the status bar.
        myX5WebChromeClient.setVideoListener(new VideoWebListener() {
            @Override
            public void showVideoFullView() {
                //显示全屏
                LogUtils.d("MyX5WebChromeClient--Video--VideoWebListener--showVideoFullView--视频全屏");
                if (mActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR) {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                }
                hideNavigationBar();
            }

            @Override
            public void hindVideoFullView() {
                //取消全屏
                LogUtils.d("MyX5WebChromeClient--Video--VideoWebListener--hindVideoFullView--视频取消全屏");
                if (mActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                showNavigationBar();
            }

            @Override
            public void showWebView() {
                LogUtils.d("MyX5WebChromeClient--Video--VideoWebListener--showWebView--网页显示");
            }

            @Override
            public void hindWebView() {
                LogUtils.d("MyX5WebChromeClient--Video--VideoWebListener--hindWebView--网页隐藏");
            }
        });
        tbsWebView.setWebChromeClient(myX5WebChromeClient);
        // Both the chrome client and the X5 web client report to interWebListener, which drives
        // the progress bar and the title.
        tbsWebView.getX5WebViewClient().setWebListener(interWebListener);
        WebViewUtil.getInstance().initWebView(this, tbsWebView).setWebSetting(tbsWebView);
        //电话、短信、邮件链接交给系统处理
        tbsWebView.setWebViewClient(new JsX5WebViewClient(tbsWebView, this) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.d("拦截的链接--"+url+"  uri= "+ Uri.parse(url));
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    return true;
                }else if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse(url));
                    startActivity(intent);
                    return true;
                }else if (url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith("mms:") || url.startsWith("mmsto:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                    startActivity(intent);
                    return true;
                }else if (url.startsWith("mailto:")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO,Uri.parse(url));
                    startActivity(intent);
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Page scripts reach native code through window.action, backed by a JsAction_new that
        // holds this activity.
        tbsWebView.addJavascriptInterface(new JsAction_new(this), "action");
    }

    /**
     * Needs both CAMERA and READ_EXTERNAL_STORAGE. With both granted, it writes to <external
     * storage>/<package>/photo/ with a random name from 0 to 999, for example 417.png. From
     * Android N on, a FileProvider content uri is used instead of a file uri. Without them, it
     * asks for both under code 168 and takes no photo in this call.
     */
    public void autoObtainCameraPermission() {
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            //有调用相机内存卡读写权限,有拍照权限
            File f = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + mActivity.getPackageName() + "/photo/");
            if (!f.exists()) {
                f.mkdirs();
            }
            fileUri = new File(f, new Random().nextInt(1000) + ".png");
            imageUri = Uri.fromFile(fileUri);//获取文件的Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(mActivity, Constants.getFileProviderName(), fileUri);
            }
            PhotoUtils.takePicture(TBSActivity.this, imageUri, CODE_TAKE_PHOTO);
        } else {
            //没有调用相机打开相机内存卡读写权限
            final int MY_PERMISSIONS_REQUEST_CAMERACODE = 168;
            // The toast is extra to the request, which is made whether or not a rationale applies.
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.CAMERA)) {
                Toast.makeText(mActivity, "您已拒绝过一次", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERACODE);
        }
    }

    /**
     * From Android N on, returns a content uri whose FileProvider authority is the package name;
     * on older versions it returns a plain file uri.
     */
    public static Uri toUri(Context context, String localImgPath) {
        Uri origUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            origUri = FileProvider.getUriForFile(context, context.getApplicationInfo().packageName, new File(localImgPath));
        } else {
            origUri = Uri.fromFile(new File(localImgPath));
        }
        return origUri;
    }

    /**
     * Crops the captured photo to a square, at most 2500 by 2500 pixels, with the bottom controls
     * hidden and rotation, free-style crop and grid turned off. The output goes to the cache
     * directory with a timestamp in its name and returns under UCrop.REQUEST_CROP.
     */
    private void startCrop(Context context, String origImage) {
        Uri origUri = toUri(context, origImage);
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "门禁照片_" + FileUtil.getTime() + ".jpg"));

        UCrop uCrop = UCrop.of(origUri, destinationUri);
        //修改剪切界面主题
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setHideBottomControls(true);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.gray_light));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.gray));
        options.setFreeStyleCropEnabled(false);
        options.setShowCropGrid(false);
        options.setRotateEnabled(false);
        uCrop = uCrop.withOptions(options);
        uCrop = uCrop.withAspectRatio(1, 1);
        uCrop = uCrop.withMaxResultSize(2500, 2500);
        uCrop.start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code below has its own independent if, so more than one block can run for
        // one result only when codes coincide. A JSON parse failure in any block is printed and
        // leaves the page without a callback.
        super.onActivityResult(requestCode, resultCode, data);

        // File chooser results are passed on whatever the resultCode, so the chrome client can
        // also report a cancelled pick.
        if (requestCode == X5WebChromeClient.FILE_CHOOSER_RESULT_CODE) {
            if (myX5WebChromeClient != null) {
                myX5WebChromeClient.uploadMessage(data, resultCode);
            }
        } else if (requestCode == X5WebChromeClient.FILE_CHOOSER_RESULT_CODE_5) {
            if (myX5WebChromeClient != null) {
                myX5WebChromeClient.uploadMessageForAndroid5(data, resultCode);
            }
        }

        //读取身份证正反面
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            if (data != null) {
                String result = data.getStringExtra("result");
                try {
                    JSONObject jsonobject = new JSONObject(result);
                    LogUtils.d("拿到的数据json：" + jsonobject.toString());
                    tbsWebView.loadUrl("javascript:getIDCardFront( " + jsonobject + ")");
                    tbsWebView.loadUrl("javascript:getIDCardBack( " + jsonobject + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The JSON goes to getVideo, and its img field is also saved as a timestamped text file
        // under <external storage>/<package>/门禁照片/.
        if (resultCode == Activity.RESULT_OK && requestCode == 139) {
            if (data != null) {
                String result = data.getStringExtra("result");
                LogUtils.d("拿到的数据result：" + result);
                try {
                    JSONObject jsonobject = new JSONObject(result);
                    LogUtils.d("拿到的数据json：" + jsonobject.getString("img"));
                    tbsWebView.loadUrl("javascript:getVideo( " + jsonobject + ")");
                    String textPath = Environment.getExternalStorageDirectory() + "/" + getPackageName() + "/门禁照片/";
                    String metename = "门禁照片base64_" + FileUtil.getTime() + ".txt";
                    FileUtil.makeRootDirectory(Environment.getExternalStorageDirectory() + "/" + getPackageName() + "/");
                    FileUtil.writeTxtToFile(jsonobject.getString("img"), textPath, metename);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //票据识别
        if (resultCode == Activity.RESULT_OK && requestCode == 131) {
            if (data != null) {
                String result = data.getStringExtra("result");
                try {
                    JSONObject jsonobject = new JSONObject(result);
                    LogUtils.d("拿到的数据json：" + jsonobject.toString());
                    tbsWebView.loadUrl("javascript:getVATINVOICE( " + jsonobject + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //智能回执识别
        if (resultCode == Activity.RESULT_OK && requestCode == 124) {
            if (data != null) {
                String result = data.getStringExtra("result");
                try {
                    JSONObject jsonobject = new JSONObject(result);
                    LogUtils.d("拿到的数据json：" + jsonobject.toString());
                    tbsWebView.loadUrl("javascript:getReceipt( " + jsonobject + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //机动车销货单
        if (resultCode == Activity.RESULT_OK && requestCode == 136) {
            if (data != null) {
                String result = data.getStringExtra("result");
                try {
                    JSONObject jsonobject = new JSONObject(result);
                    LogUtils.d("拿到的数据json：" + jsonobject.toString());
                    tbsWebView.loadUrl("javascript:getMachiInvoice( " + jsonobject + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //二维码识别
        if (resultCode == Activity.RESULT_OK && requestCode == 140) {
            if (data != null) {
                String result = data.getStringExtra("result");
                try {
                    JSONObject jsonobject = new JSONObject(result);
                    LogUtils.d("拿到的数据json：" + jsonobject.toString());
                    tbsWebView.loadUrl("javascript:getQrcode( " + jsonobject + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The camera result carries no path of its own, so the file chosen in
        // autoObtainCameraPermission is the crop source.
        if (requestCode == CODE_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            try {
                localityImage = fileUri.getAbsolutePath();
                LogUtils.d("onActivityResult localityImage = " + localityImage);
                startCrop(mContext, localityImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Copies the cropped file from the cache into the app-specific external files directory
        // 门禁照片 under the same last path segment, using a FileChannel transfer of the whole size.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            Uri outUri = UCrop.getOutput(data);
            String outPath = ContextCompat.getExternalFilesDirs(mContext, "门禁照片")[0].getAbsolutePath();
            FileUtil.makeRootDirectory(outPath);
            String fileName = String.format("%s", outUri.getLastPathSegment());

            File file = new File(outPath, fileName);
            FileInputStream inFile = null;
            FileOutputStream outFile = null;
            FileChannel inChannel = null;
            FileChannel outChannel = null;
            try {
                inFile = new FileInputStream(new File(outUri.getPath()));
                outFile = new FileOutputStream(file);
                inChannel = inFile.getChannel();
                outChannel = outFile.getChannel();
                inChannel.transferTo(0, inChannel.size(), outChannel);
                LogUtils.d("onActivityResult 裁切后的图片保存在：" + file.getAbsolutePath());
            } catch (Exception e) {
                LogUtils.d("onActivityResult 裁剪失败 1 " + e.getMessage());
                e.printStackTrace();
            } finally {
                // The streams are closed first so the copy is flushed before the file is read
                // back. The page notification and base64 text dump sit in finally, so they are
                // attempted whether or not the copy succeeded, and any failure here is only
                // logged.
                try {
                    if (outChannel != null) outChannel.close();
                    if (outFile != null) outFile.close();
                    if (inChannel != null) inChannel.close();
                    if (inFile != null) inFile.close();

                    JSONObject jsonobject = new JSONObject();
                    jsonobject.put("img", ImageUtil.bitmapToString(file.getAbsolutePath()));
                    Intent intent1 = new Intent();
                    intent1.putExtra("result", jsonobject.toString());
                    LogUtils.d("jsonobject.toString() = " + jsonobject.toString());
                    tbsWebView.loadUrl("javascript:getVideo( " + jsonobject + ")");
                    String textPath = Environment.getExternalStorageDirectory() + "/" + getPackageName() + "/门禁照片/";
                    String metename = "门禁照片base64_" + FileUtil.getTime() + ".txt";
                    FileUtil.makeRootDirectory(Environment.getExternalStorageDirectory() + "/" + getPackageName() + "/");
                    FileUtil.writeTxtToFile(jsonobject.getString("img"), textPath, metename);
                } catch (Exception e) {
                    LogUtils.d("onActivityResult 裁剪失败 2 " + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
        // A crop error only shows a toast; the page is not notified.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) {
            Toast.makeText(this, "裁切图片失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        //动态注册wifi广播
        registerWifiReceiver();
        //动态注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(GPS_ACTION);
        if (gpsReceiver != null) {
            unregisterReceiver(gpsReceiver);
        }
        gpsReceiver = new GpsReceiver();
        registerReceiver(gpsReceiver, filter);
        super.onResume();
    }

    /**
     * Listens for both the Wi-Fi on/off state and network connection changes.
     */
    private void registerWifiReceiver() {
        if (wifiReceiver != null) {
            unregisterReceiver(wifiReceiver);
        }
        wifiReceiver = new WifiBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(wifiReceiver, filter);
    }

    @Override
    public void getErrorListener(String err) {
    }

    @Override
    public void onGetVoiceText(String text) {
        //语音转换成功回调到h5界面
        WebViewUtil.getInstance().quickCallJs("getVoiceText", text);
    }

    @Override
    public void getLogLatListener(AMapLocation location) {
        // Stores longitude and then latitude as strings, plus POI name and address, in the shared
        // static; the page reads it later through getLocationResult.
        ConstantUtil.mlocationBean = new LocationBean(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()), location.getPoiName(), location.getAddress(), "");
        LogUtils.d("获取到的位置信息: longitude: " + location.getLongitude() + " latitude: " + location.getLatitude() + "title: " + location.getPoiName() + "address: " + location.getAddress());
    }

    /**
     * Returns the Wi-Fi and device JSON when Wi-Fi is on, and also caches it in
     * ConstantUtil.deviceinfo. When Wi-Fi is off it returns an empty string and opens the Wi-Fi
     * prompt, unless the prompt has already been shown.
     */
    public String requestWifiAndDevice() {
        boolean isWifiOpen = WifiAndGpsUtil.getInstance().isWifiOpened(App.getApp());
        if (isWifiOpen) {
            //传递设备信息
            ConstantUtil.deviceinfo = getWifiInfo();
            return GsonUtils.toJson(ConstantUtil.deviceinfo);
        } else {
            //不显示，弹窗dialog
            if (isShowWifiDialog) {
                LogUtils.d("dialog is show, no deal");
            } else {
                showWifiDialog();
            }
        }
        return "";
    }

    private void closePageDialog() {
        // On confirm, the list refresh is posted 500 ms later on this thread's Handler, so it runs
        // after finish() has already been called.
        closeDialog = new XPopup.Builder(TBSActivity.this)
                .isDestroyOnDismiss(true)
                .asConfirm("是否退出" + appName + "应用？", "", "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                closeDialog.dismiss();
                                //退出TBSActivity，刷新代办列表
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        //发送消息，刷新代办列表
                                        updateCommissionList();
                                    }
                                }, 500);
                                finish();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                closeDialog.dismiss();
                            }
                        }, false,
                        R.layout.xpopup_center_confirm).show();
    }

    /**
     * Confirm opens the system Wi-Fi settings and leaves isCancelWifi unchanged; cancel sets it so
     * the prompt is not offered again.
     */
    private void showWifiDialog() {
        if (isCancelWifi) {
            LogUtils.d("不处理");
        } else {
            wifiDialog = new XPopup.Builder(TBSActivity.this)
                    .isDestroyOnDismiss(true)
                    .asConfirm("提示", "打卡可能需要连接WIFI，是否前往连接WIFI?", "取消", "确定",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    wifiDialog.dismiss();
                                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                    startActivity(intent);
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    wifiDialog.dismiss();
                                    isCancelWifi = true;
                                }
                            }, false,
                            R.layout.xpopup_center_confirm).show();
            isShowWifiDialog = true;
        }
    }

    private void showGpsDialog() {
        // Both buttons finish this activity; confirm also opens location source settings, so
        // returning from settings does not bring this page back.
        gpsDialog = new XPopup.Builder(TBSActivity.this)
                .isDestroyOnDismiss(true)
                .asConfirm("", "使用此功能需要获取您的位置信息，是否前往打开定位服务?", "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                gpsDialog.dismiss();
                                finish();

                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(intent);

                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                gpsDialog.dismiss();
                                finish();
                            }
                        }, false,
                        R.layout.xpopup_center_confirm).show();
    }

    /**
     * Reads network type, BSSID and SSID, plus model, manufacturer and release version, by
     * round-tripping each helper's JSON through Gson into a bean. Unlike getDeviceInfo, it gathers
     * no SIM data or security patch.
     */
    private DeviceInfo getWifiInfo() {
        DeviceInfo deviceInfo = new DeviceInfo();
        JSONObject netType = SignalHelper.mobGetNetRssi(getApplicationContext());
        LogUtils.d("信号数据获取: " + netType.toString());
        SignalBean signalBean = new Gson().fromJson(netType.toString(), SignalBean.class);
        if (signalBean != null) {
            //网络类型
            deviceInfo.setType(signalBean.getType());
            //当前连接或扫描到的无线网络接入点bssid
            deviceInfo.setBssid(signalBean.getBssid());
            //当前连接或扫描到的无线网络接入点ssid
            deviceInfo.setSsid(signalBean.getSsid());
        }
        JSONObject buildInfo = BuildHelper.mobGetBuildInfo();
        LogUtils.d("系统Build数据获取 : " + buildInfo.toString());
        BuildBean buildBean = new Gson().fromJson(buildInfo.toString(), BuildBean.class);
        if (buildBean != null) {
            //机型
            deviceInfo.setModel(buildBean.getModel());
            //厂商
            deviceInfo.setManufacturer(buildBean.getManufacturer());
            //系统版本
            deviceInfo.setReleaseVersion(buildBean.getReleaseVersion());
        }
        return deviceInfo;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowGpsEvent(GpsEvent gpsEvent) {
        // Lets other components raise the same GPS dialog through EventBus.
        showGpsDialog();
    }

    /**
     * Success sends "true" to fingerResult. A failed match only shows a toast, and errors or
     * cancellation send nothing, so the page gets no negative result from this path.
     */
    public void setFinger() {
        if (mManager.isBiometricPromptEnable()) {
            mManager.authenticate(new BiometricPromptManager.OnBiometricIdentifyCallback() {
                @Override
                public void onUsePassword() {
                }

                @Override
                public void onSucceeded() {
                    WebViewUtil.getInstance().quickCallJs("fingerResult", "true");
                }

                @Override
                public void onFailed() {
                    com.blankj.utilcode.util.ToastUtils.showShort("指纹认证失败");
                }

                @Override
                public void onError(int code, String reason) {
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort("当前设备不支持指纹");
        }
    }

    /**
     * h5 调用人脸识别，h5界面获取人脸识别结果，图片base64
     *
     * @param faceEvent
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFaceEvent(FaceEvent faceEvent) {
        // Kept in the public field before being forwarded unchanged as the single argument of
        // getfaceResult.
        imgData = faceEvent.getImgData();
        String resultFile = faceEvent.getResultFile();
        Logger.e("接收人脸返回参数 图片 = " + imgData);
        Logger.e("接收人脸返回参数 文件 = " + resultFile);
        WebViewUtil.getInstance().quickCallJs("getfaceResult", imgData);
    }

    /**
     * Clears the disk-backed cache and the back history; both branches log the same message. The
     * flag is cleared only when the WebView still exists.
     */
    public void toCleanWebCache(){
        Log.d("TBSActivity", "toCleanWebCache: 进入"+appName +"，已清理缓存");
        if(tbsWebView !=null){
            tbsWebView.clearCache(true);
            tbsWebView.clearHistory();
            if(appName !=null){
                if(isFirstEnterH5app){
                    Log.d("TBSActivity", "toCleanWebCache: 进入"+appName +"，已清理缓存");
                }else{
                    //第二次进入这个h5页面
                    Log.d("TBSActivity", "toCleanWebCache: 进入"+appName +"，已清理缓存");
                }
            }
            isFirstEnterH5app = false;
        }
    }

    /**
     * copy内容
     *
     * @param context 上下文
     * @param content copy内容
     */
    private void toCopy(Context context, String content) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has no label; only the plain text of the current page url is copied.
        ClipData data = ClipData.newPlainText(null, content);
        clipboardManager.setPrimaryClip(data);
        com.blankj.utilcode.util.ToastUtils.showShort("复制成功");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void H5Event(H5Event event) {
        // Unknown types are ignored; "fail" goes back one page only when there is WebView history.
        switch (event.getType()) {
            case "front":
                tbsWebView.loadUrl("javascript:get_cert_1()");
                break;
            case "back":
                tbsWebView.loadUrl("javascript:get_cert_2()");
                break;
            case "face":
                tbsWebView.loadUrl("javascript:getfaceResult()");
                break;
            case "fail":
                if (tbsWebView.canGoBack()) tbsWebView.goBack();
                break;
        }
    }

    /**
     * @param idCardEvent
     * @desc 身份证正反面返回结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIdCardEvent(IdCardEvent idCardEvent) {
        String base64 = idCardEvent.getImgData();
        String resultMsg = idCardEvent.getResultMsg();
        String contentType = idCardEvent.getContentType();
        // contentType must match exactly; any other value sends nothing to the page.
        if ("IDCardFront".equals(contentType)) {
            /*
             * 第一个参数,JS中的函数名("get_cert_1")
             * 第二个参数,身份证正面照的base64 ("iVBORw0KGgoAAAANSUhEUgAA...")
             * 第三个参数,身份证字段识别结果("姓名:李四;性别:男;民族...")
             */
            WebViewUtil.getInstance().quickCallJs("get_cert_1", base64, resultMsg);
        } else if ("IDCardBack".equals(contentType)) {
            /*
             * 第一个参数,JS中的函数名("get_cert_2")
             * 第二个参数,身份证背面照的base64 ("iVBORw0KGgoAAAANSUhEUgAA...")
             * 第三个参数,身份证字段识别结果("签发日期:yyyy.MM.dd;失效日期...")
             */
            WebViewUtil.getInstance().quickCallJs("get_cert_2", base64, resultMsg);
        }
    }

    /**
     * @param fingerEvent
     * @desc 指纹返回结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFingerEvent(FingerEvent fingerEvent) {
        String isState = fingerEvent.getIsState();
        // The state string is passed through as is, so whatever the sender puts in it reaches
        // fingerResult.
        WebViewUtil.getInstance().quickCallJs("fingerResult", isState);//失败返回false  成功返回true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetLocation(MapEvent mapEvent) {
        //获取位置,不管定位是成功还是失败，原生先置位false，防止多次触发
        selectLoc = false;

        WebViewUtil.getInstance().quickCallJs("locationResult", GsonUtils.toJson(mapEvent));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getImage(H5UploadEvent event) {
        // Stores the event and builds the message model only; no upload starts here.
        videoEvent = event.getVideoEvent();
        sendImMessageModel = MessageUtils.setMessage("3", 2, 3, new Gson().toJson(event));

    }

    /**
     * @param event
     * @desc 上传视频，并把文件fid回传给h5
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpload(H5UploadVideoEvent event) {

        // The message id of the freshly built model tags the upload. On success only the fid of
        // the result is sent to videoResult; upload errors and a null data field send nothing.
        videoEvent = event.getVideoEvent();
        sendImMessageModel = MessageUtils.setMessage("3", 2, 3, new Gson().toJson(event));
        try {
            ClientUploadUtils.upload(event.getUrl(), event.getVideoEvent().getUrl(), "video", event.getFileType(),
                    sendImMessageModel.getBody().getMessageid(), ChatActivity.members, new ClientUploadUtils.UploadCallBack() {
                        @Override
                        public void onCall(String response, String path, String messageId) {
                            FileBase fileBase = new Gson().fromJson(response, FileBase.class);
                            UploadResult upload = fileBase.getData();
                            if (upload != null) {
                                WebViewUtil.getInstance().quickCallJs("videoResult", upload.getFid());
                            }


                        }

                        @Override
                        public void error(String fileName, String path) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param voiceAddress
     * @desc 语音文件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRecgnition(String voiceAddress) {
        // Subscribes to plain String events, so any String posted on the bus reaches here and is
        // parsed as a VoiceFileBean. The path and voice name are joined directly, so the path must
        // end with a separator. Only the fid goes to voiceResult.
        VoiceFileBean voiceFileBean = GsonUtils.fromJson(voiceAddress, VoiceFileBean.class);
        if (voiceFileBean != null) {
            try {
                ClientUploadUtils.upload(ApiName.General_Api.getUploadUrl(), voiceFileBean.getPath() + voiceFileBean.getVoiceName(),
                        voiceFileBean.getVoiceName(), "voice", "1", ChatActivity.members, new ClientUploadUtils.UploadCallBack() {
                            @Override
                            public void onCall(String response, String fileName, String path) {
                                FileBase fileBase = new Gson().fromJson(response, FileBase.class);
                                UploadResult upload = fileBase.getData();
                                if (upload != null) {
                                    WebViewUtil.getInstance().quickCallJs("voiceResult", upload.getFid());
                                }
                            }

                            @Override
                            public void error(String fileName, String path) {
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Request code 1 ties this request to case 1 in onRequestPermissionsResult; if permission is
     * already held, device info is sent at once.
     */
    public void requestReadPhoneStatePermission() {
        AppPermissionUtils.checkAndRequestPermission(this, Manifest.permission.READ_PHONE_STATE, 1,new AppPermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                getDeviceInfo();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Granted leads straight to getDeviceInfo; a refusal shows the generic settings
                // dialog.
                if (AppPermissionUtils.isPermissionRequestSuccess(grantResults)) {
                    getDeviceInfo();
                } else {
                    showCommonDialog();
                }
                break;
            //存储、定位、录音权限
            case 5:
                // The utility sorts the store, location and audio results into all granted,
                // refused, or refused with do-not-ask.
                AppPermissionUtils.onRequestMorePermissionsResult(this, Constants.Permission.PERMS_STORE_LOCATION_AUDIO,new AppPermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {
                        com.blankj.utilcode.util.ToastUtils.showShort("已授权");
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        List<String> permissionName = new ArrayList<>();
                        for (String tmpPermission : permission) {
                            if (tmpPermission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                tmpPermission = "存储";
                                permissionName.add("存储");
                            }
                            if (tmpPermission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                                tmpPermission = "定位";
                                permissionName.add("定位");
                            }
                            if (tmpPermission.equals(Manifest.permission.RECORD_AUDIO)) {
                                permissionName.add("录音");
                            }
                        }
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                        List<String> permissionName = new ArrayList<>();
                        for (String tmpPermission : permission) {
                            if (tmpPermission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                tmpPermission = "存储";
                                permissionName.add("存储");
                            }
                            if (tmpPermission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                                tmpPermission = "定位";
                                permissionName.add("定位");
                            }
                            if (tmpPermission.equals(Manifest.permission.RECORD_AUDIO)) {
                                permissionName.add("录音");
                            }
                        }
                        showCommonDialog(permissionName);
                    }
                });
                break;
        }
    }

    /**
     * Generic version with a fixed string resource, used for the phone-state refusal.
     */
    private void showCommonDialog() {
        commonDialog = new XPopup.Builder(TBSActivity.this)
                .isDestroyOnDismiss(true)
                .asConfirm("需要权限", getResources().getString(R.string.request_permissions), "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                commonDialog.dismiss();
                                //访问系统应用界面
                                AppPermissionUtils.toAppSetting(TBSActivity.this);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                commonDialog.dismiss();
                            }
                        }, false,
                        R.layout.xpopup_center_confirm).show();
    }
    /**
     * The list is inserted with its toString, so two labels read as "[存储, 定位]" inside the message.
     */
    private void showCommonDialog(List<String> permissionName) {
        commonDialog = new XPopup.Builder(TBSActivity.this)
                .isDestroyOnDismiss(true)
                .asConfirm("需要权限", "使用App需要" + permissionName + "权限,需要您授权,以正常使用App功能", "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                commonDialog.dismiss();
                                //访问系统应用界面
                                AppPermissionUtils.toAppSetting(TBSActivity.this);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                commonDialog.dismiss();
                            }
                        }, false,
                        R.layout.xpopup_center_confirm).show();
    }

    /**
     * Builds a DeviceInfo from SIM, signal and Build helper JSON and pushes it to the page's
     * getDeviceInfo. The helper flags are strings, so only the exact text "true" counts.
     */
    public void getDeviceInfo() {
        DeviceInfo deviceInfo = new DeviceInfo();
        JSONObject simInfo = SimCardHelper.mobileSimInfo(getApplicationContext());
        LogUtils.d("手机卡数据获取: " + simInfo.toString());
        SimCardBean simCardBean = new Gson().fromJson(simInfo.toString(), SimCardBean.class);
        if (simCardBean != null) {
            //设备国际移动设备身份码
            deviceInfo.setMeid(simCardBean.getMeid());
            if ("true".equals(simCardBean.getIsHaveCard())) {
                LogUtils.d("有卡");
                // On a dual-SIM device both slots are filled without checking readiness; otherwise
                // each slot is filled only if its ready flag is "true".
                if ("true".equals(simCardBean.getIsTwoCard())) {
                    //1是否有卡，2卡一国际移动设备身份码，卡一品牌， 3卡二国际移动设备身份码，卡二品牌
                    setSim1(simCardBean, deviceInfo);
                    deviceInfo.setSim1Imei(simCardBean.getSim1Imei());
                    setSim2(simCardBean, deviceInfo);
                    deviceInfo.setSim2Imei(simCardBean.getSim2Imei());
                } else {
                    //卡一
                    if ("true".equals(simCardBean.getSim1Ready())) {
                        setSim1(simCardBean, deviceInfo);
                        deviceInfo.setSim1Imei(simCardBean.getSim1Imei());
                    } else {
                        LogUtils.d("没有卡");
                    }
                    //卡二
                    if ("true".equals(simCardBean.getSim2Ready())) {
                        LogUtils.d("联通卡");
                        setSim2(simCardBean, deviceInfo);
                        deviceInfo.setSim2Imei(simCardBean.getSim2Imei());
                    } else {
                        LogUtils.d("没有卡");
                    }
                }
            } else {
                LogUtils.d("没有卡");
            }
        }
        JSONObject netType = SignalHelper.mobGetNetRssi(getApplicationContext());
        LogUtils.d("信号数据获取: " + netType.toString());
        SignalBean signalBean = new Gson().fromJson(netType.toString(), SignalBean.class);
        if (signalBean != null) {
            //网络类型
            deviceInfo.setType(signalBean.getType());
            //当前连接或扫描到的无线网络接入点bssid
            deviceInfo.setBssid(signalBean.getBssid());
            //当前连接或扫描到的无线网络接入点ssid
            deviceInfo.setSsid(signalBean.getSsid());
        }
        JSONObject buildInfo = BuildHelper.mobGetBuildInfo();
        LogUtils.d("系统Build数据获取 : " + buildInfo.toString());
        BuildBean buildBean = new Gson().fromJson(buildInfo.toString(), BuildBean.class);
        // Unlike getWifiInfo, this adds the security patch and leaves out the manufacturer.
        if (buildBean != null) {
            //机型
            deviceInfo.setModel(buildBean.getModel());

            //系统版本
            deviceInfo.setReleaseVersion(buildBean.getReleaseVersion());
            //系统版本安全补丁
            deviceInfo.setSecurityPatch(buildBean.getSecurityPatch());
        }
        LogUtils.d("获取到的设备信息 = " + deviceInfo.toString());
        String deviceInfoJson = new Gson().toJson(deviceInfo);
        WebViewUtil.getInstance().quickCallJs("getDeviceInfo", deviceInfoJson);
    }
    private void setSim1(SimCardBean simCardBean, DeviceInfo deviceInfo) {
        // Substrings are tested in the order CM, CU, CT, and the first match picks the carrier
        // label; with no match the operator field stays unset.
        if (simCardBean.getSim1ImsiOperator().contains("CM")) {
            deviceInfo.setSim1ImsiOperator("中国移动");
        } else if (simCardBean.getSim1ImsiOperator().contains("CU")) {
            deviceInfo.setSim1ImsiOperator("中国联通");
        } else if (simCardBean.getSim1ImsiOperator().contains("CT")) {
            deviceInfo.setSim1ImsiOperator("中国电信");
        }
    }

    private void setSim2(SimCardBean simCardBean, DeviceInfo deviceInfo) {
        // Same mapping as setSim1, applied to the second slot's operator string.
        if (simCardBean.getSim2ImsiOperator().contains("CM")) {
            deviceInfo.setSim2ImsiOperator("中国移动");
        } else if (simCardBean.getSim2ImsiOperator().contains("CU")) {
            deviceInfo.setSim2ImsiOperator("中国联通");
        } else if (simCardBean.getSim2ImsiOperator().contains("CT")) {
            deviceInfo.setSim2ImsiOperator("中国电信");
        }
    }

    /**
     * @desc 结束TBSActivity，刷新代办列表
     * @param finishActivityEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishActivityEvent finishActivityEvent) {
        // Only acts when isFinish is true; like the close dialog, it posts the delayed refresh and
        // then finishes at once.
        if (finishActivityEvent.isFinish()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //发送消息，刷新代办列表
                    updateCommissionList();
                }
            }, 500);
            finish();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelWifiDialogEvent(CancelWifiDialogEvent cancelWifiDialogEvent) {
        // Dismisses the Wi-Fi prompt but leaves isShowWifiDialog and isCancelWifi unchanged, so it
        // is not offered again in this activity instance.
        if (wifiDialog != null) {
            wifiDialog.dismiss();
        }
    }


    @Override
    protected void onDestroy() {
        LogUtils.d("TBSActivity onDestroy 执行销毁动作");
        // The WebView is destroyed and nulled first, so the null checks in the menu handlers and
        // toCleanWebCache skip it from here on.
        if (tbsWebView != null) {
            tbsWebView.destroy();
            tbsWebView = null;
        }
        // Resets the prompt flags so they do not carry over into a new instance's state.
        isCancelWifi = false;
        isShowWifiDialog = false;

        if(gpsReceiver != null){
            unregisterReceiver(gpsReceiver);
            LogUtils.d("TBSActivity onDestroy 执行销毁gpsReceiver");
        }
        if(wifiReceiver != null){
            unregisterReceiver(wifiReceiver);
            LogUtils.d("TBSActivity onDestroy 执行销毁wifiReceiver");
        }
        if(mapUtils != null){
            mapUtils.destroyLocation();
            LogUtils.d("TBSActivity onDestroy 执行销毁mapUtils");
        }
        if(recordUtils != null){
            recordUtils.release();
            LogUtils.d("TBSActivity onDestroy 执行销毁recordUtils");
        }

        // Releases the speech singleton created in init, if one exists.
        if(SpeechUtility.getUtility() != null){
            SpeechUtility.getUtility().destroy();
        }

        dialogRemove();
        super.onDestroy();
    }

    /**
     * Dismisses and drops the Wi-Fi, permission and exit dialogs.
     */
    private void dialogRemove(){
        if(wifiDialog != null){
            wifiDialog.dismiss();
            wifiDialog = null;
        }
        if(commonDialog != null){
            commonDialog.dismiss();
            commonDialog = null;
        }
        if(closeDialog != null){
            closeDialog.dismiss();
            closeDialog = null;
        }
    }

    /**
     * @desc 发送消息，刷新代办列表
     */
    private void updateCommissionList() {
        //通知代办和待办列表刷新
        EventBus.getDefault().post(new RefreshCommissionEvent());
        // Both refresh events are posted; each one is handled by its own subscribers.
        EventBus.getDefault().post(new RefreshCommissionListEvent());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always goes through the web history first; only when there is none does the close
        // flow start. The key is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (tbsWebView.canGoBack()) {
                tbsWebView.goBack();
            } else {
                showClose();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({com.zx.dmxd.R.id.ll_back, R.id.iv_more, R.id.tv_close})
    public void onViewClicked(View view) {
        // The back bar and the close text go straight to showClose, skipping the web history that
        // the hardware back key uses.
        switch (view.getId()) {
            case R.id.iv_more:
                showPoPup(view);
                break;
            case com.zx.dmxd.R.id.ll_back:
            case R.id.tv_close:
                showClose();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Log.d("TBSActivity22222", "onBackPressed: 监听了返回键");
        // Goes straight to the close flow without web history navigation.
        showClose();
    }

    /**
     * 展示弹框菜单
     * @param v
     */
    private void showPoPup(View v) {
        if (mPopupMenu == null) {
            mPopupMenu = new PopupMenu(this, v);
            mPopupMenu.inflate(R.menu.toolbar_menu);
            mPopupMenu.setOnMenuItemClickListener(mOnMenuItemClickListener);
        }
        mPopupMenu.show();
    }

    private PopupMenu.OnMenuItemClickListener mOnMenuItemClickListener = new PopupMenu.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Refresh reloads the page and then clears the cache and history; copy and browser
            // open use the current page url, not the launch url.
            switch (item.getItemId()) {
                case R.id.close:
                    showClose();
                    return true;
                case R.id.copy:
                    if (tbsWebView != null) {
                        toCopy(TBSActivity.this, tbsWebView.getUrl());
                    }
                    return true;
                case R.id.default_browser: //使用系统浏览器打开
                    if (tbsWebView != null) {
                        openBrowser(tbsWebView.getUrl());
                    }
                    return true;
                case R.id.refresh:
                    if (tbsWebView != null) {
                        tbsWebView.reload();
                        toCleanWebCache();
                    }
                    return true;
                default:
                    break;
            }
            return false;
        }
    };

    /**
     * Shared by the chrome client and the web client; it shows load progress and puts the page
     * title into the header, and null checks guard the views.
     */
    private InterWebListener interWebListener = new InterWebListener() {

        @Override
        public void hindProgressBar() {
            if (progress != null) {
                progress.hide();
            }
        }

        @Override
        public void startProgress(int newProgress) {
            if (progress != null) {
                progress.setWebProgress(newProgress);
            }
        }

        @Override
        public void showErrorView(int type) {

        }

        @Override
        public void showTitle(String title) {
            if (title != null && tvTitle != null) {
                tvTitle.setText(title);
            }
        }

        @Override
        public void onPageFinished(String url) {

        }
    };

    private void showClose() {
        // An empty title or the chat-profile title finishes at once without the refresh events;
        // any other title asks for confirmation first.
        if(StringUtils.isEmpty(appName) || ChatPersonInfoActivity.class.getSimpleName().equals(appName)){
            finish();
        }else {
            closePageDialog();
        }

    }

    /**
     * 使用浏览器打开HTTP请求
     *
     * @param httpUrl Http请求
     */
    private void openBrowser(String httpUrl) {
        if (TextUtils.isEmpty(httpUrl) || httpUrl.startsWith("file://")) {
            com.blankj.utilcode.util.ToastUtils.showShort("该链接无法使用浏览器打开。");
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(httpUrl);
        intent.setData(uri);
        startActivity(intent);
    }

    private class GpsReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // When GPS is turned off while the page is open, the dialog is shown unless one is
            // already visible, so repeated provider broadcasts do not stack dialogs.
            if (GPS_ACTION.equals(intent.getAction())) {
                boolean gpsOpen = WifiAndGpsUtil.getInstance().isGpsOpen(context);
                if (gpsOpen) {
                    LogUtils.d("gps打开了，不处理");
                } else {
                    if (gpsDialog != null && gpsDialog.isShow()) {
                        LogUtils.d("不处理");
                    } else {
                        showGpsDialog();
                    }
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void hideNavigationBar() {
        // Used on video full-screen entry; it hides both the navigation bar and the status bar.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    private void showNavigationBar() {
        // Restores the status bar with a light status bar style and a stable layout when video
        // leaves full screen.
        BarUtils.setStatusBarVisibility(this, true);
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    private void DeniedPermissionWithAskNeverAgain() {
        MaterialDialogUtils.showBasicDialog(TBSActivity.this, "由于您勾选了不再提示，如需使用该功能，请到设置里授予相关权限")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The positive button opens this app's details page in system settings,
                        // where the permission can be granted by hand.
                        if (which == DialogAction.POSITIVE) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).show();
    }

}
