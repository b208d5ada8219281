/*
 * Exposes a WebView JavaScript bridge that lets a hosted H5 page start native screens, read app
 * and location state, and store or query local population records. Each exposed method resolves
 * the weakly held host activity and either launches an activity (often with one of the request
 * codes below, so results come back through the host's onActivityResult), calls a method on a
 * specific host type, or reads shared static state such as ConstantUtil.mlocationBean. Location
 * calls share that static bean: startGetLocationService starts updates, and getCurrentLocation,
 * openMap and selectLocation read whatever has been stored.
 */
package com.telritro.wsdj.android_js.tbs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.android_js.device.H5DeviceActivity;
import com.telritro.wsdj.android_js.identity.IDCardCameraActivity;
import com.telritro.wsdj.android_js.utils.deviceInfoUtil;
import com.telritro.wsdj.app_people.bean.DeathsEntity;
import com.telritro.wsdj.app_people.bean.FamilyEntity;
import com.telritro.wsdj.app_people.bean.PeopleEntity;
import com.telritro.wsdj.app_people.bean.RoomEntity;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.db.DbHelper;
import com.telritro.wsdj.event.FinishActivityEvent;
import com.telritro.wsdj.finger.FingerActivity;
import com.telritro.wsdj.live_detectoion.SilentLivenessActivity;
import com.telritro.wsdj.map.MapUtils;
import com.telritro.wsdj.map.activity.LocationActivity;
import com.telritro.wsdj.map.activity.ShareLocationActivity;
import com.telritro.wsdj.model.map.LocationBean;
import com.telritro.wsdj.record_new.RecordActivityNew;
import com.telritro.wsdj.select.select_contact.SelectContactActivity;
import com.telritro.wsdj.ui.ai.asr.VoiceCompoundActivity;
import com.telritro.wsdj.ui.ai.asr.VoiceRecActivity;
import com.telritro.wsdj.ui.ai.ocr.Camera2Activity;
import com.telritro.wsdj.ui.ai.ocr.FileUtil;
import com.telritro.wsdj.ui.scan.ScanUtil;
import com.telritro.wsdj.utils.FileUtils;
import com.telritro.wsdj.utils.permiss.CheckPermissionUtils;
import com.orhanobut.logger.Logger;
import com.sensetime.senseid.sdk.liveness.silent.SilentLivenessApi;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralverex.base.utils.MaterialDialogUtils;
import com.ralverex.base.utils.ToastUtils;
import com.synetra.xunfe.activity.CompoundActivity;
import com.synetra.xunfe.activity.RecgnitionActivity;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class JsAction_new {

    /**
     * Activity request codes passed to startActivityForResult; the host activity's
     * onActivityResult tells scan results apart by these values, so each must stay distinct from
     * the others unless two flows are meant to share one handler.
     */
    private static final int REQUEST_CODE_ACCURATE_BASIC = 107;
    private static final int REQUEST_CODE_BANKCARD = 111;
    private static final int REQUEST_CODE_BUSINESSCARD = 128;
    private static final int REQUEST_CODE_BUSINESS_LICENSE = 123;
    /**
     * Shared by both ID card sides and both ID card launch paths (IDCardCameraActivity and
     * Camera2Activity), so the result code alone does not say which side or screen produced the
     * image.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    private static final int REQUEST_CODE_DRIVING_LICENSE = 121;
    private static final int REQUEST_CODE_GENERAL = 105;
    private static final int REQUEST_CODE_HouseholdRegister = 137;
    private static final int REQUEST_CODE_MACHINEInvoice = 136;
    private static final int REQUEST_CODE_PASSPORT = 125;
    private static final int REQUEST_CODE_QRCODE = 140;
    private static final int REQUEST_CODE_RECEIPT = 124;
    private static final int REQUEST_CODE_TAXIRECEIPT = 133;
    private static final int REQUEST_CODE_TRAINTICKET = 135;
    private static final int REQUEST_CODE_VATINVOICE = 131;
    private static final int REQUEST_CODE_VEHICLE_LICENSE = 120;
    private static final int REQUEST_CODE_VideoAndPhoto = 139;
    /**
     * Used by startVoiceRecognition.
     */
    private static final int REQUEST_CODE_VoiceRecognition = 138;

    /**
     * Log tag taken from the class's simple name.
     */
    private String TAG = JsAction_new.class.getSimpleName();

    /**
     * Host activity held weakly so this bridge, which the WebView keeps for its whole life, does
     * not keep the activity from being collected; every call dereferences it with get().
     */
    private WeakReference<Activity> context;
    /**
     * Permission helper bound to the host at construction; startGetLocationService uses it.
     */
    private RxPermissions rxPermissions;

    /**
     * The host must be a FragmentActivity, or the cast below throws ClassCastException; many
     * bridge methods further require it to be a TBSActivity.
     */
    public JsAction_new(Activity context) {
        this.context = new WeakReference<>(context);
        // RxPermissions needs a FragmentActivity to attach its permission fragment, hence the
        // cast.
        rxPermissions = new RxPermissions((FragmentActivity) context);
    }

    /**
     * Asks the TBSActivity host to produce the location result; only works when hosted by
     * TBSActivity.
     */
    @JavascriptInterface
    public void getLocation() {
        Logger.d("1--js获取位置方法 ->getLocation");
        ((TBSActivity) context.get()).getLocationResult();
        // Logs the shared static location bean after the host call, showing whatever is stored
        // there at this moment.
        Logger.d("1--js获取位置方法 ->getLocation:" + GsonUtils.toJson(ConstantUtil.mlocationBean));
    }

    /**
     * Starts the map location service, first requesting coarse and fine location on systems newer
     * than API 21; on older systems permissions are granted at install, so it starts directly.
     */
    @JavascriptInterface
    public void startGetLocationService() {
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            // requestEachCombined emits a single Permission for both entries: granted is true only
            // when every listed permission was granted, and the rationale flag is true when any
            // was denied without "never ask again".
            rxPermissions.requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            // Both granted, so location updates begin; stored results later feed
                            // ConstantUtil.mlocationBean for the other location calls.
                            if (permission.granted) {
                                MapUtils.getInstance().startLocation();
                                // 用户同意使用location
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                ToastUtils.showShort("权限被拒绝，录制音频需要您授予权限才能使用");
                            } else {
                                // 用户拒绝了该权限，并且选中『不再询问』
                                DeniedPermissionWithAskNeverAgain();
                            }
                        }
                    });
        } else {
            // Pre-API-22 branch: no runtime request is needed.
            MapUtils.getInstance().startLocation();
        }
    }

    /**
     * Returns the shared location as JSON, or a plain message string when no location has been
     * stored yet; both outcomes are strings, so the page must tell them apart by content.
     */
    @JavascriptInterface
    public String getCurrentLocation() {
        if (ConstantUtil.mlocationBean != null) {
            Log.d(TAG, "getCurrentLocation: 当前位置信息： " + GsonUtils.toJson(ConstantUtil.mlocationBean));
            // Serializes the bean a second time rather than reusing the logged string.
            return GsonUtils.toJson(ConstantUtil.mlocationBean);
        } else {
            Toast.makeText(context.get(), "请先打开位置服务", Toast.LENGTH_SHORT).show();
            // Also shows a toast with the same text; this call arrives off the UI thread.
            return "请先打开位置服务";
        }
    }

    /**
     * Opens ShareLocationActivity centred on the stored location; needs a stored location and the
     * location permission, otherwise it only prompts.
     */
    @JavascriptInterface
    public void openMap() {
        if (ConstantUtil.mlocationBean != null) {
            Log.d(TAG, "2-openMap: ConstantUtil.mlocationBean != null");
            String longitude = ConstantUtil.mlocationBean.longitude;
            String latitude = ConstantUtil.mlocationBean.latitude;
            // addressName is passed to the map screen under the extra key "cityCode".
            String cityCode = ConstantUtil.mlocationBean.addressName;
            Log.d(TAG, "openMap: longitude = " + longitude + " latitude = " + latitude + " cityCode = " + cityCode);
            // Permission check comes after the null check, so without a stored location no
            // permission prompt appears at all.
            if (CheckPermissionUtils.locationPer(context.get())) {
                Intent intent = new Intent(context.get(), ShareLocationActivity.class);
                intent.putExtra("longitude",longitude);
                intent.putExtra("latitude",latitude);
                intent.putExtra("cityCode",cityCode);
                context.get().startActivity(intent);
            } else {
                // Requests location permission with request code 1; the map is not opened by this
                // call in that case, so the page has to call openMap again after the grant.
                EasyPermissions.requestPermissions(context.get(),
                        "请同意程序访问您的位置信息",
                        1,
                        CheckPermissionUtils.location);
            }
        } else {
            Toast.makeText(context.get(), "请先打开位置服务", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Shows a location sent by the page: the JSON is parsed into a LocationBean and passed to
     * LocationActivity in "showLocation" mode.
     */
    @JavascriptInterface
    public void showLocation(String jsonLocation) {
        Intent intent = new Intent();
        intent.setClass(context.get(), LocationActivity.class);
        LocationBean locationBean = GsonUtils.fromJson(jsonLocation, LocationBean.class);
        // The cast to Serializable throws ClassCastException unless LocationBean implements it,
        // since putExtra picks the Serializable overload here.
        intent.putExtra("locationBean",(Serializable) locationBean);
        intent.putExtra("type","showLocation");
        // Result comes back to the host with request code 200.
        context.get().startActivityForResult(intent, 200);
    }

    /**
     * Opens the given URL in an app chosen by the user; Uri.parse does not validate the string, so
     * a malformed URL only fails when the target app handles it.
     */
    @JavascriptInterface
    public void openBrowser(String url) {

        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        // Wrapping in a chooser makes the system ask every time instead of using a default
        // handler.
        context.get().startActivity(Intent.createChooser(intent, "请选择浏览器"));
    }

    /**
     * Lets the user pick a location and returns it to the H5 page; only works when hosted by
     * TBSActivity.
     */
    @JavascriptInterface
    public void selectLocation() {
        ((TBSActivity) context.get()).selectLoc = true;
        Intent intent = new Intent(context.get(), ShareLocationActivity.class);
        // Passes the current shared location, which may be null if none has been stored.
        intent.putExtra("locationBean", ConstantUtil.mlocationBean);
        intent.putExtra("FromH5", "FromH5");
        // selectLoc is set before launching so the host's result handling for request code 300 can
        // tell this pick apart; the "FromH5" extra marks the launch origin for
        // ShareLocationActivity.
        context.get().startActivityForResult(intent, 300);
    }

    /**
     * Closes the page in a host-specific way; a host that is neither TBSActivity nor
     * H5EmptyActivity is left open.
     */
    @JavascriptInterface
    public void close() {
        if (context.get() instanceof TBSActivity) {
            // TBSActivity is closed indirectly through an EventBus event, so it only closes if a
            // subscriber for FinishActivityEvent is registered.
            EventBus.getDefault().post(new FinishActivityEvent(true));
        } else if (context.get() instanceof H5EmptyActivity) {
            ((H5EmptyActivity) context.get()).finishPage();
        }
    }

    /**
     * Returns the stored login token from the MMKV-backed store.
     */
    @JavascriptInterface
    public String getToken() {
        Log.d(TAG, "getToken");
        return MmkvUtil.getInstance().getToken();
    }

    /**
     * Returns the version string of the silent liveness SDK.
     */
    @JavascriptInterface
    public String getFaceVersion() {
        Log.d(TAG, "getFaceVersion: " + SilentLivenessApi.getVersion());
        return SilentLivenessApi.getVersion();
    }

    /**
     * Returns the app's versionName via AppUtils.
     */
    @JavascriptInterface
    public String getAppVersionName() {
        Log.d(TAG, "getAppVersionName: " + AppUtils.getAppVersionName());
        return AppUtils.getAppVersionName();
    }

    /*
    * 打开语音识别页面
    * */
    @JavascriptInterface
    public void openVoiceRecognition() {
        // startActivity is callable from this background thread, so no UI-thread hop is used here.
        Intent intent = new Intent(context.get(), RecgnitionActivity.class);
        context.get().startActivity(intent);
    }

    /*
     * 开始录音
     * */
    @JavascriptInterface
    public void startRecgonition() {
        ((TBSActivity) context.get()).recordUtils.startRecgonition();
    }

    /*
     * 停止录音
     * */
    @JavascriptInterface
    public void stopRecgonition() {
        ((TBSActivity) context.get()).recordUtils.stopRecgonition();
    }

    /*
     * 打开语音合成页面
     * */
    @JavascriptInterface
    public void openVoiceCompound() {
        // Opens the speech synthesis screen without any text.
        Intent intent = new Intent(context.get(), CompoundActivity.class);
        context.get().startActivity(intent);
    }

    /**
     * Starts face liveness detection after a permission check; the check runs on the UI thread
     * because it may show the system permission dialog.
     */
    @JavascriptInterface
    public void startFace() {
        // Bridge calls arrive on a WebView worker thread, so work that touches the activity's UI
        // is posted to the main thread.
        context.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                checkPermission();
            }
        });

    }

    /**
     * Launches the ID card front capture screen.
     */
    @JavascriptInterface
    public void startIdCardFront() {
        context.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // idType 0 marks the front side; it is set on the UI thread just before scanFront
                // launches the camera.
                idType = 0;
                scanFront();
            }
        });

    }

    /**
     * Launches the ID card back capture screen.
     */
    @JavascriptInterface
    public void startIdCardBack() {
        context.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // idType 1 marks the back side.
                idType = 1;
                scanBack();
            }
        });


    }

    //开启指纹识别
    @JavascriptInterface
    public void openFinger() {
        Logger.d("当前线程JsAction = " + Thread.currentThread().getName());
        // setFinger is a TBSActivity method, so this works only when hosted by that activity.
        context.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((TBSActivity) context.get()).setFinger();
            }
        });
    }

    @JavascriptInterface
    public void selectContact() {
        context.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // ActivityUtils starts the screen from its own notion of the top activity, not
                // from the held context.
                ActivityUtils.startActivity(SelectContactActivity.class);
            }
        });
    }

    /**
     * Opens the audio recording screen from the UI thread.
     */
    @JavascriptInterface
    public void startRecording() {
        //跳转录音页面
        context.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ActivityUtils.startActivity(RecordActivityNew.class);
            }
        });
    }

    /**
     * Asks the TBSActivity host to check camera permission and continue to video capture.
     */
    @JavascriptInterface
    public void startVideo() {
        context.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((TBSActivity) context.get()).autoObtainCameraPermission();
            }
        });
    }

    /**
     * Delegates the phone-state permission request, and what follows it, to the TBSActivity host.
     */
    @JavascriptInterface
    public void getDeviceInfo() {
        ((TBSActivity) context.get()).requestReadPhoneStatePermission();
    }

    /**
     * Same request handled by the deviceInfoUtil singleton instead of the host, so it does not
     * depend on the host type.
     */
    @JavascriptInterface
    public void getDeviceInfo2() {
        deviceInfoUtil.getInstance().requestReadPhoneStatePermission();
    }

    /**
     * Returns whatever the TBSActivity host builds from Wi-Fi and device data; the result is
     * returned synchronously to the page.
     */
    @JavascriptInterface
    public String getClockIn() {
        Logger.d("getClockIn");
        return ((TBSActivity) context.get()).requestWifiAndDevice();
    }

    /**
     * Requires the host to be H5DeviceActivity, otherwise the cast throws ClassCastException.
     */
    @JavascriptInterface
    public void testSession() {
        ((H5DeviceActivity) context.get()).requestReadPhoneStatePermission();
    }

    // 存储人口相关数据
    @JavascriptInterface
    public void saveSqlData(int type, String data) {
        // Parses data as JSON into the entity picked by type and saves it under a table name: 1
        // Room, 2 Family, 3 People, 4 Death; any other type is ignored without error.
        Gson gson = new Gson();
        // Example: saveSqlData(3, "{...}") deserializes into PeopleEntity and saves it under
        // "People".
        switch (type) {
            case 1:
                RoomEntity roomEntity = gson.fromJson(data, RoomEntity.class);
                DbHelper.getInstance().save("Room", roomEntity);
                break;
            case 2:
                FamilyEntity familyEntity = gson.fromJson(data, FamilyEntity.class);
                DbHelper.getInstance().save("Family", familyEntity);
                break;
            case 3:
                PeopleEntity peopleEntity = gson.fromJson(data, PeopleEntity.class);
                DbHelper.getInstance().save("People", peopleEntity);
                break;
            case 4:
                DeathsEntity deathsEntity = gson.fromJson(data, DeathsEntity.class);
                DbHelper.getInstance().save("Death", deathsEntity);
                break;
        }
    }

    // 查询人口相关数据
    @JavascriptInterface
    public String querySqlData(int type, String id) {
        // Returns JSON for the entity type chosen as in saveSqlData; an empty or null id returns
        // all rows as a JSON array, otherwise the single row with that id; an unknown type returns
        // the empty string.
        String data = "";
        Gson gson = new Gson();
        switch (type) {
            case 1:
                // TextUtils.isEmpty treats null and "" alike, so both select the whole table.
                if (TextUtils.isEmpty(id)) {
                    List<RoomEntity> roomEntityList = DbHelper.getInstance().findAll(RoomEntity.class);
                    data = gson.toJson(roomEntityList);
                } else {
                    // id must be a decimal long; Long.parseLong throws NumberFormatException for
                    // anything else, such as "12a" or "1.5".
                    RoomEntity roomEntity = DbHelper.getInstance().find(RoomEntity.class, Long.parseLong(id));
                    data = gson.toJson(roomEntity);
                }
                break;
            case 2:
                if (TextUtils.isEmpty(id)) {
                    List<FamilyEntity> familyEntityList = DbHelper.getInstance().findAll(FamilyEntity.class);
                    data = gson.toJson(familyEntityList);
                } else {
                    FamilyEntity familyEntity = DbHelper.getInstance().find(FamilyEntity.class, Long.parseLong(id));
                    data = gson.toJson(familyEntity);
                }
                break;
            case 3:
                if (TextUtils.isEmpty(id)) {
                    List<PeopleEntity> peopleEntityList = DbHelper.getInstance().findAll(PeopleEntity.class);
                    data = gson.toJson(peopleEntityList);
                } else {
                    PeopleEntity peopleEntity = DbHelper.getInstance().find(PeopleEntity.class, Long.parseLong(id));
                    data = gson.toJson(peopleEntity);
                }
                break;
            case 4:
                if (TextUtils.isEmpty(id)) {
                    List<DeathsEntity> familyEntityList = DbHelper.getInstance().findAll(DeathsEntity.class);
                    data = gson.toJson(familyEntityList);
                } else {
                    DeathsEntity peopleEntity = DbHelper.getInstance().find(DeathsEntity.class, Long.parseLong(id));
                    data = gson.toJson(peopleEntity);
                }
                break;
        }
        return data;
    }

    // 删除人口相关数据
    @JavascriptInterface
    public void deleteSqlData(int type, String id) {
        // Deletes by entity type as in saveSqlData; an empty or null id clears the whole table, so
        // passing an empty id deletes every row of that type.
        switch (type) {
            case 1:
                // Same empty-id rule as querySqlData, with the same NumberFormatException on a
                // non-numeric id.
                if (TextUtils.isEmpty(id)) {
                    DbHelper.getInstance().deleteAll(RoomEntity.class);
                } else {
                    DbHelper.getInstance().delete(RoomEntity.class, Long.parseLong(id));
                }
                break;
            case 2:
                if (TextUtils.isEmpty(id)) {
                    DbHelper.getInstance().deleteAll(FamilyEntity.class);
                } else {
                    DbHelper.getInstance().delete(FamilyEntity.class, Long.parseLong(id));
                }
                break;
            case 3:
                if (TextUtils.isEmpty(id)) {
                    DbHelper.getInstance().deleteAll(PeopleEntity.class);
                } else {
                    DbHelper.getInstance().delete(PeopleEntity.class, Long.parseLong(id));
                }
                break;
            case 4:
                if (TextUtils.isEmpty(id)) {
                    DbHelper.getInstance().deleteAll(DeathsEntity.class);
                } else {
                    DbHelper.getInstance().delete(DeathsEntity.class, Long.parseLong(id));
                }
                break;
        }
    }

    /**
     * Starts SilentLivenessActivity when storage and camera permissions are held, otherwise
     * requests the missing ones with request code 0.
     */
    private void checkPermission() {//检查权限
        // Stays null while nothing is missing; null doubles as the "nothing to request" signal
        // below.
        List<String> permissionList = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//检查sdcard权限
            if (context.get().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList = new ArrayList<String>();
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (context.get().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (null == permissionList) {
                    permissionList = new ArrayList<String>();
                }
                permissionList.add(Manifest.permission.CAMERA);
            }
            // Example: storage granted and camera denied gives a list of just CAMERA, so the
            // request branch runs and liveness is not started.
            if (null == permissionList) {//不需要申请
                ActivityUtils.startActivity(SilentLivenessActivity.class);
            } else {//申请权限
                String[] permissions = new String[permissionList.size()];
                permissionList.toArray(permissions);
                // Liveness is not launched from here after the request; the grant arrives in the
                // host's onRequestPermissionsResult.
                context.get().requestPermissions(permissions, 0);
            }
        } else {
            ActivityUtils.startActivity(SilentLivenessActivity.class);
        }
    }


    /**
     * ID card side selected by the last startIdCardFront (0) or startIdCardBack (1) call; it is
     * only written on the UI thread.
     */
    private int idType;

    /**
     * Launches IDCardCameraActivity to photograph the front side into a file named by FileUtils
     * for "IDCardFront".
     */
    private void scanFront() {
        File file = FileUtils.getFile(App.getApp(), "IDCardFront");
        Intent intent = new Intent(context.get(), IDCardCameraActivity.class);
        intent.putExtra("outputFilePath", file.getAbsolutePath());
        intent.putExtra("contentType", "IDCardFront");
        // Uses REQUEST_CODE_CAMERA, the same code as the back side, so the host relies on other
        // state to tell sides apart.
        context.get().startActivityForResult(intent, REQUEST_CODE_CAMERA);

    }

    /**
     * Same as scanFront but with the "IDCardBack" file and content type.
     */
    private void scanBack() {
        File file = FileUtils.getFile(App.getApp(), "IDCardBack");
        Intent intent = new Intent(context.get(), IDCardCameraActivity.class);
        intent.putExtra("outputFilePath", file.getAbsolutePath());
        intent.putExtra("contentType", "IDCardBack");
        context.get().startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /*
     * 识别二维码
     * */
    @JavascriptInterface
    public void startScanCode() {
        // Opens the QR scanner when camera permission is held, otherwise requests it.
        context.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Permission is checked against the application context, which gives the same
                // app-wide answer as the activity.
                if (CheckPermissionUtils.cameraPer(App.getApp())) {
                    ScanUtil.openScan(context.get());
                } else {
                    // 200 here is a permission request code, separate from the activity request
                    // code 200 used by showLocation.
                    CheckPermissionUtils.requestPermission(context.get(), "请同意打开相机权限，用于扫描二维码！", 200, CheckPermissionUtils.camera);
                }
            }
        });
    }

    /**
     * 自定义银行卡识别
     */
    @JavascriptInterface
    public void startScanBankCard() {
        // Every Camera2Activity scan below follows one pattern: a save file from FileUtil as
        // outputFilePath, a contentType choosing the capture mode, a type naming the document, and
        // a distinct request code; any exception is printed and the page gets no callback.
        context.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent intent = new Intent(context.get(), Camera2Activity.class);
                    File file = FileUtil.getSaveFile(context.get());
                    // 设置临时写入的文件路径
                    intent.putExtra("outputFilePath", file.getAbsolutePath());
                    // 设置对应的扫描模式
                    intent.putExtra("contentType", "bankCard");
                    // 设置本次扫描的类型为 BANK_CARD
                    intent.putExtra("type", "BANK_CARD");
                    context.get().startActivityForResult(intent, REQUEST_CODE_BANKCARD);
                } catch (Exception e) {
                    // Failures such as a file that cannot be created stop here, so the JavaScript
                    // caller sees nothing happen.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 自定义身份证正面识别
     */
    @JavascriptInterface
    public void startScanIDCardFront() {
        // Camera2Activity path for the ID card front; unlike startIdCardFront it does not set
        // idType.
        context.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent intent = new Intent(context.get(), Camera2Activity.class);
                    File file = FileUtil.getSaveFile(context.get());
                    // 设置临时写入的文件路径
                    intent.putExtra("outputFilePath", file.getAbsolutePath());
                    // 设置对应的扫描模式
                    intent.putExtra("contentType", "IDCardFront");
                    // 设置本次扫描的类型为 ID_CARD_FRONT
                    intent.putExtra("type", "ID_CARD_FRONT");
                    // Shares REQUEST_CODE_CAMERA with the IDCardCameraActivity flows.
                    context.get().startActivityForResult(intent, REQUEST_CODE_CAMERA);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 自定义身份证背面识别
     */
    @JavascriptInterface
    public void startScanIDCardBack() {
        // Camera2Activity path for the ID card back; it does not set idType either.
        context.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d("JsAction", "try-run: startScanIDCardBack()方法被调用了");
                    Intent intent = new Intent(context.get(), Camera2Activity.class);
                    File file = FileUtil.getSaveFile(context.get());
                    // 设置临时写入的文件路径
                    intent.putExtra("outputFilePath", file.getAbsolutePath());
                    // 设置对应的扫描模式
                    intent.putExtra("contentType", "IDCardBack");
                    // 设置本次扫描的类型为 ID_CARD_BACK
                    intent.putExtra("type", "ID_CARD_BACK");
                    // Same request code as the front side; the "type" extra is what differs.
                    context.get().startActivityForResult(intent, REQUEST_CODE_CAMERA);
                } catch (Exception e) {
                    Log.d("JsAction", "catch-run: startScanIDCardFront()方法被调用了");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 自定义名片识别
     */
    @JavascriptInterface
    public void startScanBusniessCard() {
        // Business card scan: reuses the "bankCard" capture mode with type BUSNIESS_CARD.
        context.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d("JsAction", "try-run: startScanBusniessCard()方法被调用了");
                    Intent intent = new Intent(context.get(), Camera2Activity.class);
                    File file = FileUtil.getSaveFile(context.get());
                    // 设置临时写入的文件路径
                    intent.putExtra("outputFilePath", file.getAbsolutePath());
                    // 设置对应的扫描模式
                    intent.putExtra("contentType", "bankCard");
                    // 设置本次扫描的类型为 BUSNIESS_CARD
                    intent.putExtra("type", "BUSNIESS_CARD");
                    // REQUEST_CODE_BUSINESSCARD separates this result from bank card results,
                    // which use the same capture mode.
                    context.get().startActivityForResult(intent, REQUEST_CODE_BUSINESSCARD);
                } catch (Exception e) {
                    Log.d("JsAction", "catch-run: startScanIDCardFront()方法被调用了");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 自定义文字识别
     */
    @JavascriptInterface
    public void startScanText() {
        // General text recognition in "general" mode.
        context.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d("JsAction", "try-run: startScanBusniessCard()方法被调用了");
                    Intent intent = new Intent(context.get(), Camera2Activity.class);
                    File file = FileUtil.getSaveFile(context.get());
                    // 设置临时写入的文件路径
                    intent.putExtra("outputFilePath", file.getAbsolutePath());
                    // 设置对应的扫描模式
                    intent.putExtra("contentType", "general");
                    // 设置本次扫描的类型为 TEXT_CARD
                    intent.putExtra("type", "TEXT_CARD");
                    // Result arrives under REQUEST_CODE_GENERAL.
                    context.get().startActivityForResult(intent, REQUEST_CODE_GENERAL);
                } catch (Exception e) {
                    Log.d("JsAction", "catch-run: startScanTextCard()方法被调用了");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 自定义护照识别
     */
    @JavascriptInterface
    public void startScanPassport() {
        // Passport scan: the only one here using the "passport" capture mode.
        context.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d("JsAction", "try-run: startScanPassportCard()方法被调用了");
                    Intent intent = new Intent(context.get(), Camera2Activity.class);
                    File file = FileUtil.getSaveFile(context.get());
                    // 设置临时写入的文件路径
                    intent.putExtra("outputFilePath", file.getAbsolutePath());
                    // 设置对应的扫描模式
                    intent.putExtra("contentType", "passport");
                    // 设置本次扫描的类型为 PASSPORT
                    intent.putExtra("type", "PASSPORT");
                    context.get().startActivityForResult(intent, REQUEST_CODE_PASSPORT);
                } catch (Exception e) {
                    Log.d("JsAction", "catch-run: startScanPassportCard()方法被调用了");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 自定义驾驶证识别
     */
    @JavascriptInterface
    public void startScanDrivingLicense() {
        // Driving licence scan in "general" mode; the request code and type select how the result
        // is read.
        context.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d("JsAction", "try-run: startScanDrivingLicenseCard()方法被调用了");
                    Intent intent = new Intent(context.get(), Camera2Activity.class);
                    File file = FileUtil.getSaveFile(context.get());
                    // 设置临时写入的文件路径
                    intent.putExtra("outputFilePath", file.getAbsolutePath());
                    // 设置对应的扫描模式
                    intent.putExtra("contentType", "general");
                    // 设置本次扫描的类型为 DRIVING_LICENSE
                    intent.putExtra("type", "DRIVING_LICENSE");
                    context.get().startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE);
                } catch (Exception e) {
                    Log.d("JsAction", "catch-run: startScanDrivingLicenseCard()方法被调用了");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 自定义车辆行驶证识别
     */
    @JavascriptInterface
    public void startScanVehicleLicense() {
        // Vehicle licence scan in "general" mode with type VEHICLE_LICENSE.
        context.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d("JsAction", "try-run: startScanDrivingLicenseCard()方法被调用了");
                    Intent intent = new Intent(context.get(), Camera2Activity.class);
                    File file = FileUtil.getSaveFile(context.get());
                    // 设置临时写入的文件路径
                    intent.putExtra("outputFilePath", file.getAbsolutePath());
                    // 设置对应的扫描模式
                    intent.putExtra("contentType", "general");
                    // 设置本次扫描的类型为 VEHICLE_LICENSE
                    intent.putExtra("type", "VEHICLE_LICENSE");
                    context.get().startActivityForResult(intent, REQUEST_CODE_VEHICLE_LICENSE);
                } catch (Exception e) {
                    Log.d("JsAction", "catch-run: startScanDrivingLicenseCard()方法被调用了");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 自定义户口本识别
     */
    @JavascriptInterface
    public void startScanHouseholdRegister() {
        // Household register scan in "general" mode with type HOUSEHOLDREGISTER.
        context.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d("JsAction", "try-run: startScanHouseholdRegisterCard()方法被调用了");
                    Intent intent = new Intent(context.get(), Camera2Activity.class);
                    File file = FileUtil.getSaveFile(context.get());
                    // 设置临时写入的文件路径
                    intent.putExtra("outputFilePath", file.getAbsolutePath());
                    // 设置对应的扫描模式
                    intent.putExtra("contentType", "general");
                    // 设置本次扫描的类型为 HOUSEHOLDREGISTER
                    intent.putExtra("type", "HOUSEHOLDREGISTER");
                    context.get().startActivityForResult(intent, REQUEST_CODE_HouseholdRegister);
                } catch (Exception e) {
                    Log.d("JsAction", "catch-run: startScanHouseholdRegisterCard()方法被调用了");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 自定义增值税发票识别
     */
    @JavascriptInterface
    public void startScanVATINVOICE() {
        // VAT invoice scan in "general" mode with type VAT_INVOICE.
        context.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d("JsAction", "try-run: startScanDrivingLicenseCard()方法被调用了");
                    Intent intent = new Intent(context.get(), Camera2Activity.class);
                    File file = FileUtil.getSaveFile(context.get());
                    // 设置临时写入的文件路径
                    intent.putExtra("outputFilePath", file.getAbsolutePath());
                    // 设置对应的扫描模式
                    intent.putExtra("contentType", "general");
                    // 设置本次扫描的类型为 VAT_INVOICE
                    intent.putExtra("type", "VAT_INVOICE");
                    context.get().startActivityForResult(intent, REQUEST_CODE_VATINVOICE);
                } catch (Exception e) {
                    Log.d("JsAction", "catch-run: startScanDrivingLicenseCard()方法被调用了");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 自定义票据识别
     */
    @JavascriptInterface
    public void startScanReceipt() {
        // Receipt scan in "general" mode with type RECEIPT.
        context.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d("JsAction", "try-run: startScanDrivingLicenseCard()方法被调用了");
                    Intent intent = new Intent(context.get(), Camera2Activity.class);
                    File file = FileUtil.getSaveFile(context.get());
                    // 设置临时写入的文件路径
                    intent.putExtra("outputFilePath", file.getAbsolutePath());
                    // 设置对应的扫描模式
                    intent.putExtra("contentType", "general");
                    // 设置本次扫描的类型为 RECEIPT
                    intent.putExtra("type", "RECEIPT");
                    context.get().startActivityForResult(intent, REQUEST_CODE_RECEIPT);
                } catch (Exception e) {
                    Log.d("JsAction", "catch-run: startScanDrivingLicenseCard()方法被调用了");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 自定义机打发票识别
     */
    @JavascriptInterface
    public void startScanMachiInvoice() {
        // Machine-printed invoice scan in "general" mode with type MACHINEINVOICE.
        context.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d("JsAction", "try-run: startScanDrivingLicenseCard()方法被调用了");
                    Intent intent = new Intent(context.get(), Camera2Activity.class);
                    File file = FileUtil.getSaveFile(context.get());
                    // 设置临时写入的文件路径
                    intent.putExtra("outputFilePath", file.getAbsolutePath());
                    // 设置对应的扫描模式
                    intent.putExtra("contentType", "general");
                    // 设置本次扫描的类型为 MACHINEINVOICE
                    intent.putExtra("type", "MACHINEINVOICE");
                    context.get().startActivityForResult(intent, REQUEST_CODE_MACHINEInvoice);
                } catch (Exception e) {
                    Log.d("JsAction", "catch-run: startScanDrivingLicenseCard()方法被调用了");
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 自定义火车票识别
     */
    @JavascriptInterface
    public void startScanTraTicket() {
        // Train ticket scan in "general" mode with type TRAINTICKET.
        context.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d("JsAction", "try-run: startScanDrivingLicenseCard()方法被调用了");
                    Intent intent = new Intent(context.get(), Camera2Activity.class);
                    File file = FileUtil.getSaveFile(context.get());
                    // 设置临时写入的文件路径
                    intent.putExtra("outputFilePath", file.getAbsolutePath());
                    // 设置对应的扫描模式
                    intent.putExtra("contentType", "general");
                    // 设置本次扫描的类型为 TRAINTICKET
                    intent.putExtra("type", "TRAINTICKET");
                    context.get().startActivityForResult(intent, REQUEST_CODE_TRAINTICKET);
                } catch (Exception e) {
                    Log.d("JsAction", "catch-run: startScanDrivingLicenseCard()方法被调用了");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 自定义出租车票识别
     */
    @JavascriptInterface
    public void startScanTaxiReceipt() {
        // Taxi receipt scan in "general" mode with type TAXIRECEIPT.
        context.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d("JsAction", "try-run: startScanDrivingLicenseCard()方法被调用了");
                    Intent intent = new Intent(context.get(), Camera2Activity.class);
                    File file = FileUtil.getSaveFile(context.get());
                    // 设置临时写入的文件路径
                    intent.putExtra("outputFilePath", file.getAbsolutePath());
                    // 设置对应的扫描模式
                    intent.putExtra("contentType", "general");
                    // 设置本次扫描的类型为 TAXIRECEIPT
                    intent.putExtra("type", "TAXIRECEIPT");
                    context.get().startActivityForResult(intent, REQUEST_CODE_TAXIRECEIPT);
                } catch (Exception e) {
                    Log.d("JsAction", "catch-run: startScanDrivingLicenseCard()方法被调用了");
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 自定义营业执照识别
     */
    @JavascriptInterface
    public void startScanBusniessLicense() {
        // Business licence scan in "general" mode with type BUSINESSLICENSE.
        context.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d("JsAction", "try-run: startScanDrivingLicenseCard()方法被调用了");
                    Intent intent = new Intent(context.get(), Camera2Activity.class);
                    File file = FileUtil.getSaveFile(context.get());
                    // 设置临时写入的文件路径
                    intent.putExtra("outputFilePath", file.getAbsolutePath());
                    // 设置对应的扫描模式
                    intent.putExtra("contentType", "general");
                    // 设置本次扫描的类型为 BUSINESSLICENSE
                    intent.putExtra("type", "BUSINESSLICENSE");
                    context.get().startActivityForResult(intent, REQUEST_CODE_BUSINESS_LICENSE);
                } catch (Exception e) {
                    Log.d("JsAction", "catch-run: startScanDrivingLicenseCard()方法被调用了");
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 自定义合同识别
     */
    @JavascriptInterface
    public void startScanContract() {
        // Contract scan in "general" mode with type CONTRACT.
        context.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d("JsAction", "try-run: startScanDrivingLicenseCard()方法被调用了");
                    Intent intent = new Intent(context.get(), Camera2Activity.class);
                    File file = FileUtil.getSaveFile(context.get());
                    // 设置临时写入的文件路径
                    intent.putExtra("outputFilePath", file.getAbsolutePath());
                    // 设置对应的扫描模式
                    intent.putExtra("contentType", "general");
                    // 设置本次扫描的类型
                    intent.putExtra("type", "CONTRACT");
                    // Contract results come back under REQUEST_CODE_ACCURATE_BASIC, not a
                    // contract-specific code.
                    context.get().startActivityForResult(intent, REQUEST_CODE_ACCURATE_BASIC);
                } catch (Exception e) {
                    Log.d("JsAction", "catch-run: startScanDrivingLicenseCard()方法被调用了");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 识别二维码和条形码
     */
    @JavascriptInterface
    public void startScanQrcode() {
        // QR and barcode recognition through Camera2Activity, separate from the ScanUtil scanner
        // that startScanCode opens.
        context.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d("JsAction", "try-run: startScanQrcode()方法被调用了");
                    Intent intent = new Intent(context.get(), Camera2Activity.class);
                    File file = FileUtil.getSaveFile(context.get());
                    // 设置临时写入的文件路径
                    intent.putExtra("outputFilePath", file.getAbsolutePath());
                    // 设置对应的扫描模式
                    intent.putExtra("contentType", "general");
                    // 设置本次扫描的类型为 QRCODE
                    intent.putExtra("type", "QRCODE");
                    context.get().startActivityForResult(intent, REQUEST_CODE_QRCODE);
                } catch (Exception e) {
                    Log.d("JsAction", "catch-run: startScanQrcode()方法被调用了");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens VoiceRecActivity for speech recognition with its result returned to the host.
     */
    @JavascriptInterface
    public void startVoiceRecognition() {
        context.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d("JsAction", "try-run: startVoiceRecognition()方法被调用了");
                    Intent intent = new Intent(context.get(), VoiceRecActivity.class);
                    // The "1" flag tells VoiceRecActivity it was opened from H5, so it returns its
                    // result rather than behaving as a standalone screen.
                    intent.putExtra("is_call_from_h5", "1");
                    context.get().startActivityForResult(intent, REQUEST_CODE_VoiceRecognition);
                } catch (Exception e) {
                    Log.d("JsAction", "catch-run: startVoiceRecognition()方法被调用了");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 语音合成
     *
     * @param tips 要合成的文本
     */
    @JavascriptInterface
    public void startVoiceCompound(String tips) {
        // Opens the speech synthesis screen with the page's text under "paragraph"; a null tips
        // value is passed through as is.
        Intent intent = new Intent(context.get(), VoiceCompoundActivity.class);
        intent.putExtra("paragraph", tips);
        context.get().startActivity(intent);
    }

    /**
     * Overload without text; the bridge picks an overload by the number of arguments the page
     * passes.
     */
    @JavascriptInterface
    public void startVoiceCompound() {

        Intent intent = new Intent(context.get(), VoiceCompoundActivity.class);
        context.get().startActivity(intent);
    }

    /**
     * Not annotated, so page script cannot reach it; only native code holding this object can
     * start FingerActivity through it.
     */
    public void goFinger() {

        FingerActivity.startActivity(context.get());
    }

    /**
     * Last issued code, static and therefore shared by every bridge instance; a new
     * generateRandomCode call replaces the previous code.
     */
    private static String RANDOM_CODE = "";

    /**
     * Builds an 18-character code from the 62-character alphabet with SecureRandom, stores it as
     * the pending code and returns it.
     */
    @JavascriptInterface
    public String generateRandomCode() {
        // 26 lowercase + 26 uppercase + 10 digits = 62 characters, which matches the bound passed
        // to nextInt.
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        SecureRandom random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < 18; i++) {
            // nextInt(62) yields 0 to 61, so every index is in range: 0 gives 'a', 26 gives 'A',
            // 52 gives '0', 61 gives '9'.
            int number = random.nextInt(62);
            sb.append(str.charAt(number));
        }
        // Overwrites any earlier code, so only the most recent one can be verified.
        RANDOM_CODE = sb.toString();
        return RANDOM_CODE;
    }

    /**
     * Returns true only when code matches the pending code, and then clears it so the same code
     * cannot verify twice.
     */
    @JavascriptInterface
    public boolean verifyRandomCode(String code) {
        Log.d(TAG, "verifyRandomCode");
        // The empty-string guard makes a cleared or never-generated code, which is "", never match
        // an empty input.
        if (!"".equals(code) && code.equals(RANDOM_CODE)) {
            // Clearing on success makes each generated code usable once; a second verify with it
            // returns false.
            RANDOM_CODE = "";
            return true;
        } else {
            return false;
        }
    }


    /*
    * 清除缓存
    * */
    @JavascriptInterface
    public void cleanWebCache() {
        ((TBSActivity) context.get()).toCleanWebCache();
    }

    /*
     * 获取当前APP包名对应的简称
     * */
    @JavascriptInterface
    public String getPackageName() {
        // Maps four known application ids to short names for the page; any other id returns the
        // empty string.
        String packageName = context.get().getPackageName();
        if ("com.zx.zxt".equals(packageName)) {
            return "zxt";
        } else if ("com.zx.zxtt".equals(packageName)) {
            return "zxtt";
        } else if ("com.zx.dmxd".equals(packageName)) {
            return "dmxd";
        } else if ("com.zx.dmxdt".equals(packageName)) {
            return "dmxdt";
        } else {
            // Empty string is what the page receives for any unrecognised build.
            return "";
        }
    }

    /**
     * Shown when location permission was denied with "never ask again"; the system will no longer
     * prompt, so the dialog points the user to the app's settings page.
     */
    private void DeniedPermissionWithAskNeverAgain() {
        MaterialDialogUtils.showBasicDialog(context.get(), "由于您勾选了不再提示，如需使用该功能，请到设置里授予相关权限")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (which == DialogAction.POSITIVE) {
                            // Opens the system app details screen, the only place the user can
                            // still grant a permission marked "never ask again".
                            Intent mIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The "package:" URI scheme tells the settings screen which app to
                            // show.
                            mIntent.setData(Uri.parse("package:" + context.get().getPackageName()));
                            context.get().startActivity(mIntent);
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).show();
    }
}
