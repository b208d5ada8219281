/*
 * Exposes native features to a web page through methods marked @JavascriptInterface, which the
 * WebView calls on its own background thread rather than the UI thread. Some page calls return
 * data at once as strings: the shared location as JSON, the token, the liveness SDK version and
 * local table rows. Others start screens or permission requests on the hosting Activity, and their
 * results arrive through that Activity's onActivityResult and onRequestPermissionsResult. Several
 * methods cast the stored Activity to WkAccessActivity or H5DeviceActivity and hand the work to
 * it, so they only work inside that host. The save, query and delete methods share one integer
 * type code that picks the entity class.
 */
package com.telritro.wsdj.android_js;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.android_js.device.H5DeviceActivity;
import com.telritro.wsdj.android_js.identity.IDCardCameraActivity;
import com.telritro.wsdj.app_people.bean.DeathsEntity;
import com.telritro.wsdj.app_people.bean.FamilyEntity;
import com.telritro.wsdj.app_people.bean.PeopleEntity;
import com.telritro.wsdj.app_people.bean.RoomEntity;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.chat.activity.video.VideoActivity;
import com.telritro.wsdj.db.DbHelper;
import com.telritro.wsdj.event.FinishActivityEvent;
import com.telritro.wsdj.finger.FingerActivity;
import com.telritro.wsdj.live_detectoion.SilentLivenessActivity;
import com.telritro.wsdj.map.activity.LocationActivity;
import com.telritro.wsdj.map.activity.ShareLocationActivity;
import com.telritro.wsdj.model.map.LocationBean;
import com.telritro.wsdj.record.RecordActivity;
import com.telritro.wsdj.select.select_contact.SelectContactActivity;
import com.telritro.wsdj.ui.tabs.workspace.WkAccessActivity;
import com.telritro.wsdj.utils.FileUtils;
import com.orhanobut.logger.Logger;
import com.sensetime.senseid.sdk.liveness.silent.SilentLivenessApi;
import com.synetra.xunfe.activity.CompoundActivity;
import com.synetra.xunfe.activity.RecgnitionActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * java传给js
 */
public class JsAction {
    /**
     * Host Activity used to start screens, request permissions and post work to the UI thread, and
     * cast to a concrete host type by the delegating methods.
     */
    private Activity context;
    /**
     * Only the two-argument constructor sets this; the single-argument constructor leaves it null.
     */
    private AgentWeb agent;
    /**
     * Set to 0 just before the front scan and 1 just before the back scan, both times on the UI
     * thread.
     */
    private int idType;
    /**
     * Shared by both ID card scans, so the host sees request code 102 for front and back alike;
     * only the contentType extra differs between them.
     */
    private static final int REQUEST_CODE_CAMERA = 102;

    public JsAction(AgentWeb agent, Activity context) {
        this.agent = agent;
        this.context = context;

    }

    /**
     * Leaves agent null, so nothing reached through this instance may rely on it.
     */
    public JsAction(Activity context) {
        this.context = context;
    }


    @JavascriptInterface
    public String openMap() {
        // Serialises whatever ConstantUtil.mlocationBean holds at call time; nothing here
        // refreshes it, and getLocation returns the same JSON.
        return GsonUtils.toJson(ConstantUtil.mlocationBean);
    }

    @JavascriptInterface
    public String getLocation() {
        Logger.d("获取地图位置 getLocation");
        return GsonUtils.toJson(ConstantUtil.mlocationBean);
    }

    @JavascriptInterface
    public void close() {
        // Finishing is left to whoever subscribes to FinishActivityEvent; this object does not
        // finish context itself.
        EventBus.getDefault().post(new FinishActivityEvent(true));

    }

    @JavascriptInterface
    public String getToken() {
        // Returns the token from MmkvUtil synchronously to the page, on the bridge thread.
        return MmkvUtil.getInstance().getToken();
    }

    @JavascriptInterface
    public String getFaceVersion() {
        return SilentLivenessApi.getVersion();
    }

    /**
     * 打开第一个语音界面， 为语音识别
     */
    @JavascriptInterface
    public void openVoiceRecognition() {
        context.startActivity(new Intent(context, RecgnitionActivity.class));
    }


    /**
     * 开始为读，识别
     */
    @JavascriptInterface
    public void startRecgonition() {
        ((WkAccessActivity) context).recordUtils.startRecgonition();
    }

    /**
     * Like startRecgonition, this calls the host's recordUtils directly on the bridge thread
     * without posting to the UI thread, and needs the host to be a WkAccessActivity or the cast
     * throws ClassCastException.
     */
    @JavascriptInterface
    public void stopRecgonition() {
        ((WkAccessActivity) context).recordUtils.stopRecgonition();
    }

    /**
     * 打开第二个界面 为合成界面
     */
    @JavascriptInterface
    public void openVoiceCompound() {
        context.startActivity(new Intent(context, CompoundActivity.class));
    }

    @JavascriptInterface
    public void showLocation(String jsonLocation) {
        Intent it = new Intent();
        it.setClass(context, LocationActivity.class);
        // The page's JSON is parsed into a LocationBean and passed as a Serializable extra;
        // malformed JSON makes Gson throw before the screen opens.
        it.putExtra("locationBean", (Serializable) GsonUtils.fromJson(jsonLocation, LocationBean.class));
        it.putExtra("type", "showLocation");
        // Request code 200 sends the result back to the host's onActivityResult.
        context.startActivityForResult(it, 200);
    }

    @JavascriptInterface
    public void selectLocation() {
        ((WkAccessActivity) context).selectLoc = true;
        // The picker gets the current shared location and the FromH5 marker, and reports back
        // under request code 300; selectLoc on the host is already true by then.
        Intent it = new Intent(context, ShareLocationActivity.class);
        it.putExtra("locationBean", ConstantUtil.mlocationBean);
        it.putExtra("FromH5", "FromH5");
        context.startActivityForResult(it, 300);
    }

    @JavascriptInterface
    public void startFace() {//人脸识别
        // Bridge methods run off the main thread, so the permission check and the screen launch
        // are posted to the UI thread.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // checkPermission starts the liveness screen only when storage and camera are
                // already granted; otherwise it only requests them.
                JsAction.this.checkPermission();
            }
        });
    }

    @JavascriptInterface
    public void startIdCardFront() {//正面
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // idType is set before scanFront, so it already reads 0 when the scan result comes
                // back.
                idType = 0;
                scanFront();
            }
        });

    }

    @JavascriptInterface
    public void startIdCardBack() {//反面
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same order as the front scan, with idType 1 and the IDCardBack output.
                idType = 1;
                scanBack();
            }
        });

    }

    /*
    打开指纹采集界面
    * */
    @JavascriptInterface
    public void openFinger() {
        // Logs the bridge thread's name before the work moves to the UI thread.
        Logger.d("当前线程JsAction = " + Thread.currentThread().getName());
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((WkAccessActivity) context).setFinger();
            }
        });

    }

    /**
     * 选择联系人
     */
    @JavascriptInterface
    public void selectContact() {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // ActivityUtils.startActivity with only a class starts from the utility library's
                // current top Activity, not explicitly from context.
                ActivityUtils.startActivity(SelectContactActivity.class);
            }
        });
    }

    /**
     * 记录视频，音频功能
     */
    @JavascriptInterface
    public void startRecording() {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ActivityUtils.startActivity(RecordActivity.class);
            }
        });
    }

    @JavascriptInterface
    public void startVideo() {//记录视频
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // getPermissions opens the recorder only when storage, camera and audio are all
                // granted.
                getPermissions();
            }
        });
    }

    /**
     * 获取deviceID信息
     */
    @JavascriptInterface
    public void getDeviceInfo() {
        ((WkAccessActivity) context).requestReadPhoneStatePermission();
    }

    /**
     * Returns the host's string synchronously to the page and requires a WkAccessActivity host.
     */
    @JavascriptInterface
    public String getClockIn() {
        Logger.d("getClockIn");
        return ((WkAccessActivity) context).requestWifiAndDevice();
    }

    /**
     * Unlike the other delegating methods, this one requires the host to be an H5DeviceActivity.
     */
    @JavascriptInterface
    public void testSession() {
        ((H5DeviceActivity) context).requestReadPhoneStatePermission();
    }

    /**
     * 存储table数据 室，户，人，死亡人口
     *
     * @param type 1：房，2：户，3：人，4：死亡人口
     * @param json 数据JSON
     */
    @JavascriptInterface
    public void saveSqlData(int type, String json) {
        // Each case parses json into its entity class and saves it under a table name; an unknown
        // type code does nothing and reports nothing back to the page.
        Gson gson = new Gson();
        switch (type) {
            case 1://房
                // Malformed json makes Gson throw JsonSyntaxException back through the bridge, and
                // nothing is saved.
                RoomEntity roomEntity = gson.fromJson(json, RoomEntity.class);
                DbHelper.getInstance().save("Room", roomEntity);
                break;
            case 2://户
                FamilyEntity familyEntity = gson.fromJson(json, FamilyEntity.class);
                DbHelper.getInstance().save("Family", familyEntity);
                break;
            case 3://人
                PeopleEntity peopleEntity = gson.fromJson(json, PeopleEntity.class);
                DbHelper.getInstance().save("People", peopleEntity);
                break;
            case 4://死亡
                DeathsEntity deathsEntity = gson.fromJson(json, DeathsEntity.class);
                DbHelper.getInstance().save("Death", deathsEntity);
                break;
            default:
                break;
        }
    }

    /**
     * 获取table数据 室，户，人，死亡人口
     *
     * @param type 1：房，2：户，3：人，4：死亡人口
     * @param id   数据id
     */
    @JavascriptInterface
    public String querySqlData(int type, String id) {
        Gson gson = new Gson();
        // Stays empty for an unknown type, so the page then gets an empty string instead of JSON.
        String dbString = "";
        switch (type) {
            case 1://房
                // A null or empty id loads every row of the type as a JSON array; otherwise id
                // must parse as a long, and a non-numeric id throws NumberFormatException.
                // Example: type 3 with id "15" loads PeopleEntity 15, while type 3 with "" loads
                // all PeopleEntity rows.
                if (TextUtils.isEmpty(id)) {
                    List<RoomEntity> roomEntities = DbHelper.getInstance().findAll(RoomEntity.class);
                    dbString = gson.toJson(roomEntities);
                } else {
                    RoomEntity roomEntity = DbHelper.getInstance().find(RoomEntity.class, Long.parseLong(id));
                    dbString = gson.toJson(roomEntity);
                }
                break;
            case 2://户
                if (TextUtils.isEmpty(id)) {
                    List<FamilyEntity> familyEntities = DbHelper.getInstance().findAll(FamilyEntity.class);
                    dbString = gson.toJson(familyEntities);
                } else {
                    FamilyEntity familyEntity = DbHelper.getInstance().find(FamilyEntity.class, Long.parseLong(id));
                    dbString = gson.toJson(familyEntity);
                }
                break;
            case 3://人
                if (TextUtils.isEmpty(id)) {
                    List<PeopleEntity> peopleEntities = DbHelper.getInstance().findAll(PeopleEntity.class);
                    dbString = gson.toJson(peopleEntities);
                } else {
                    PeopleEntity peopleEntity = DbHelper.getInstance().find(PeopleEntity.class, Long.parseLong(id));
                    dbString = gson.toJson(peopleEntity);
                }
                break;
            case 4://死亡
                if (TextUtils.isEmpty(id)) {
                    List<DeathsEntity> deathsEntities = DbHelper.getInstance().findAll(DeathsEntity.class);
                    dbString = gson.toJson(deathsEntities);
                } else {
                    DeathsEntity deathsEntity = DbHelper.getInstance().find(DeathsEntity.class, Long.parseLong(id));
                    dbString = gson.toJson(deathsEntity);
                }
                break;
            default:
                break;
        }
        return dbString;
    }

    /**
     * 删除table数据 室，户，人，死亡人口
     *
     * @param type 1：房，2：户，3：人，4：死亡人口
     * @param id   数据id
     */
    @JavascriptInterface
    public void deleteSqlData(int type, String id) {
        // Same type codes and id rule as querySqlData: an empty id deletes every row of that
        // entity class, a numeric id deletes one row, and an unknown type does nothing.
        switch (type) {
            case 1://房
                if (TextUtils.isEmpty(id)) {
                    DbHelper.getInstance().deleteAll(RoomEntity.class);
                } else {
                    DbHelper.getInstance().delete(RoomEntity.class, Long.parseLong(id));
                }
                break;
            case 2://户
                if (TextUtils.isEmpty(id)) {
                    DbHelper.getInstance().deleteAll(FamilyEntity.class);
                } else {
                    DbHelper.getInstance().delete(FamilyEntity.class, Long.parseLong(id));
                }
                break;
            case 3://人
                if (TextUtils.isEmpty(id)) {
                    DbHelper.getInstance().deleteAll(PeopleEntity.class);
                } else {
                    DbHelper.getInstance().delete(PeopleEntity.class, Long.parseLong(id));
                }
                break;
            case 4://死亡
                if (TextUtils.isEmpty(id)) {
                    DbHelper.getInstance().deleteAll(DeathsEntity.class);
                } else {
                    DbHelper.getInstance().delete(DeathsEntity.class, Long.parseLong(id));
                }
                break;
            default:
                break;
        }
    }

    private void getPermissions() {
        // SDK_INT is the device's API level; runtime permissions only apply from 23 upward.
        int targetSdkVersion = android.os.Build.VERSION.SDK_INT;
        if (targetSdkVersion >= 23) {
            // reqList stays null while every permission checked so far is granted, so null at the
            // end means nothing is missing. Example: storage granted, camera and audio denied
            // gives [CAMERA, RECORD_AUDIO], an array of length 2.
            List<String> reqList = null;
            if (context.checkSelfPermission(WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                reqList = new ArrayList<>();
                reqList.add(WRITE_EXTERNAL_STORAGE);
            }
            if (context.checkSelfPermission(CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (reqList == null) {
                    reqList = new ArrayList<>();
                }
                reqList.add(CAMERA);
            }
            if (context.checkSelfPermission(RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                if (reqList == null) {
                    reqList = new ArrayList<>();
                }
                reqList.add(RECORD_AUDIO);
            }
            // All three permissions are held, so the recorder opens at once in h5 mode.
            if (reqList == null) {
                Intent intent = new Intent();
                intent.setClass(context, VideoActivity.class);
                intent.putExtra("type", "h5");
                context.startActivity(intent);

            } else {
                // Requests use code 0, and this path does not open VideoActivity; after the user
                // grants, the page has to call startVideo again for the recorder to open from
                // here.
                String[] stringArray = new String[reqList.size()];
                reqList.toArray(stringArray);
                context.requestPermissions(stringArray, 0);
            }
        } else {

            // Below API 23 permissions are granted at install, so the recorder opens without
            // checks.
            Intent intent = new Intent();
            intent.setClass(context, VideoActivity.class);
            intent.putExtra("type", "h5");
            context.startActivity(intent);

        }
    }

    /**
     * Follows the same pattern as getPermissions but without RECORD_AUDIO. Both flows use request
     * code 0, so the code alone does not show which flow asked.
     */
    private void checkPermission() {//人脸识别
        // 版本判断。当手机系统大于等于 23 时，才有必要去判断权限是否获取
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            List<String> reqList = null;
            if (context.checkSelfPermission(WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                reqList = new ArrayList<>();
                reqList.add(WRITE_EXTERNAL_STORAGE);
            }
            if (context.checkSelfPermission(CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (reqList == null) {
                    reqList = new ArrayList<>();
                }
                reqList.add(CAMERA);
            }

            if (reqList == null) {
                // Storage and camera are both held, so the liveness screen starts at once.
                ActivityUtils.startActivity(SilentLivenessActivity.class);
            } else {
                String[] stringArray = new String[reqList.size()];
                reqList.toArray(stringArray);
                context.requestPermissions(stringArray, 0);
            }

        } else {
            ActivityUtils.startActivity(SilentLivenessActivity.class);
        }
    }

    private void scanFront() {

        // The camera screen is told where to write the image, a file FileUtils gives for the
        // IDCardFront key, and returns under REQUEST_CODE_CAMERA.
        Intent intent = new Intent(context, IDCardCameraActivity.class);
        intent.putExtra("outputFilePath", FileUtils.getFile(App.getApp(), "IDCardFront").getAbsolutePath());
        intent.putExtra("contentType", "IDCardFront");
        context.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }


    private void scanBack() {

        Intent intent = new Intent(context, IDCardCameraActivity.class);
        intent.putExtra("outputFilePath", FileUtils.getFile(App.getApp(), "IDCardBack").getAbsolutePath());
        intent.putExtra("contentType", "IDCardBack");
        context.startActivityForResult(intent, REQUEST_CODE_CAMERA);

    }


    public void goFinger() {
        FingerActivity.startActivity(context);
    }


}
