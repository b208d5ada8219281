/*
 * Gathers SIM card, Wi-Fi signal and system Build details and hands them to the web page as one
 * JSON string. The entry point requestReadPhoneStatePermission checks READ_PHONE_STATE, and
 * getDeviceInfo runs from the granted callback. getDeviceInfo queries three hardware helpers in
 * turn, reparses each returned JSONObject into a bean with Gson and copies selected fields into a
 * DeviceInfo. It then serializes that object and calls the JavaScript function getDeviceInfo
 * through the WebViewUtil singleton. setSim1 and setSim2 turn carrier codes into display names for
 * the two SIM slots.
 */
package com.telritro.wsdj.android_js.utils;

import android.app.Activity;

import com.google.gson.Gson;
import com.telritro.coremodule.utils.ConstantUtils;
import com.telritro.coremodule.utils.webview.WebViewUtil;
import com.telritro.wsdj.android_js.device.bean.DeviceInfo;
import com.telritro.wsdj.utils.permiss.AppPermissionUtils;
import com.mobile.mobilehardware.build.BuildBean;
import com.mobile.mobilehardware.build.BuildHelper;
import com.mobile.mobilehardware.signal.SignalBean;
import com.mobile.mobilehardware.signal.SignalHelper;
import com.mobile.mobilehardware.simcard.SimCardBean;
import com.mobile.mobilehardware.simcard.SimCardHelper;
import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class deviceInfoUtil {


    /**
     * Lazily created shared object; getInstance builds it with the private no-argument
     * constructor, so its context reference stays null.
     */
    private static deviceInfoUtil instance;
    /**
     * Held weakly so this helper does not keep the Activity from being garbage-collected; only the
     * public constructor sets it.
     */
    private WeakReference<Activity> context;

    /**
     * Creates a separate object that is not stored in the static instance field, so getInstance
     * never returns it.
     */
    public deviceInfoUtil(Activity context) {
        this.context = new WeakReference<>(context);
    }

    /**
     * Creates the shared object on the first call and returns that same object on every later
     * call.
     */
    public static deviceInfoUtil getInstance() {
        if (instance == null) {
            instance = new deviceInfoUtil();
        }
        return instance;
    }

    /**
     * Private so that outside code can reach the shared object only through getInstance.
     */
    private deviceInfoUtil() {

    }


    /***********************************需要申请手机状态权限 ************************************/

    /* 申请读取手机状态权限，获得权限后获取设备信息 */
    public void requestReadPhoneStatePermission() {
        // Checks the permission against the application context with request code 1; only
        // onHasPermission is overridden here, so device data is collected only along that path.
        AppPermissionUtils.checkAndRequestPermission(ConstantUtils.getAPPContext(), "android.permission.READ_PHONE_STATE", 1, new AppPermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                // Reading device data inside the callback keeps the SIM queries from running
                // before the phone-state permission is held.
                getDeviceInfo();
            }
        });
    }

    /**
     * 运营商代码（CM、CU、CT）对应的名称，与 TBSActivity 交给页面的相同；其他或缺少时为 null
     */
    public static String operatorName(String operator) {
        // Checks the codes in the order CM, CU, CT and returns the name for the first one found
        // anywhere in the string, so "CMCC" gives the first mapped name; null input, or a string
        // holding none of the codes, gives null.
        if (operator == null) {
            return null;
        } else if (operator.contains("CM")) {
            return "中国移动";
        } else if (operator.contains("CU")) {
            return "中国联通";
        } else if (operator.contains("CT")) {
            return "中国电信";
        }
        return null;
    }

    /**
     * 设置第一张手机卡数据
     *
     * @param mSimCardBean simcard实体
     * @param mDeviceInfo  设备的信息实体
     */
    private void setSim1(SimCardBean mSimCardBean, DeviceInfo mDeviceInfo) {
        // Uses the same CM/CU/CT order as operatorName but writes the name into DeviceInfo instead
        // of returning it, leaving the field unset when nothing matches; the operator string must
        // be non-null because contains is called on it directly.
        if (mSimCardBean.getSim1ImsiOperator().contains("CM")) {
            mDeviceInfo.setSim1ImsiOperator("中国移动");
        } else if (mSimCardBean.getSim1ImsiOperator().contains("CU")) {
            mDeviceInfo.setSim1ImsiOperator("中国联通");

        } else if (mSimCardBean.getSim1ImsiOperator().contains("CT")) {
            mDeviceInfo.setSim1ImsiOperator("中国电信");

        }
    }

    /**
     * 设置第二张手机卡数据
     *
     * @param mSimCardBean simcard实体
     * @param mDeviceInfo  设备的信息实体
     */
    private void setSim2(SimCardBean mSimCardBean, DeviceInfo mDeviceInfo) {
        // Mirror of setSim1 for the second slot, reading the slot-2 operator and writing the
        // slot-2 field.
        if (mSimCardBean.getSim2ImsiOperator().contains("CM")) {
            mDeviceInfo.setSim2ImsiOperator("中国移动");
        } else if (mSimCardBean.getSim2ImsiOperator().contains("CU")) {
            mDeviceInfo.setSim2ImsiOperator("中国联通");

        } else if (mSimCardBean.getSim2ImsiOperator().contains("CT")) {
            mDeviceInfo.setSim2ImsiOperator("中国电信");

        }
    }

    /**
     * 获取手机设备信息并转换为json传递给js端
     */
    public void getDeviceInfo() {
        // Fields the sections below skip keep DeviceInfo's defaults, and Gson by default leaves
        // null fields out when this object is serialized at the end.
        DeviceInfo mDeviceInfo = new DeviceInfo();

        /***********************************获取手机卡数据 start ************************************/

        JSONObject simcard = SimCardHelper.mobileSimInfo(ConstantUtils.getAPPContext());
        Logger.d("手机卡数据获取: " + simcard.toString());

        // The helper's JSONObject is turned back into text and bound to SimCardBean by Gson, so
        // bean field names must match the helper's keys; unknown keys are ignored and missing ones
        // leave bean fields unset.
        SimCardBean mSimCardBean = new Gson().fromJson(simcard.toString(), SimCardBean.class);

        if (mSimCardBean != null) {
            /* 手机串号 */
            mDeviceInfo.setMeid(mSimCardBean.getMeid());
            /* 是否有卡 */
            if ("true".equals(mSimCardBean.getIsHaveCard())) {
                Logger.d("有卡");
                // Flags arrive as strings and are compared with the literal first, so a null flag
                // counts as false. With two cards both slots are copied without checking ready
                // flags; otherwise each slot is copied only when its own ready flag is "true", so
                // slot 2 can be filled while slot 1 stays empty.
                if ("true".equals(mSimCardBean.getIsTwoCard())) {
                    setSim1(mSimCardBean, mDeviceInfo);
                    mDeviceInfo.setSim1Imei(mSimCardBean.getSim1Imei());
                    setSim2(mSimCardBean, mDeviceInfo);
                    mDeviceInfo.setSim2Imei(mSimCardBean.getSim2Imei());
                } else {
                    if ("true".equals(mSimCardBean.getSim1Ready())) {
                        setSim1(mSimCardBean, mDeviceInfo);
                        mDeviceInfo.setSim1Imei(mSimCardBean.getSim1Imei());
                    } else {
                        Logger.d("没有卡");
                    }
                    if ("true".equals(mSimCardBean.getSim2Ready())) {
                        Logger.d("联通卡");
                        setSim2(mSimCardBean, mDeviceInfo);
                        mDeviceInfo.setSim2Imei(mSimCardBean.getSim2Imei());
                    } else {
                        Logger.d("没有卡");
                    }
                }

            } else {
                Logger.d("没有卡");
            }

        }

        /***********************************获取手机卡数据 end ************************************/

        /***********************************获取WIFI信号等数据 start ************************************/

        JSONObject netRssi = SignalHelper.mobGetNetRssi(ConstantUtils.getAPPContext());

        Logger.d("信号数据获取: " + netRssi.toString());

        // Same reparse pattern for signal data; only network type, BSSID and SSID are copied and
        // the other signal values are dropped.
        SignalBean mSignalBean = new Gson().fromJson(netRssi.toString(), SignalBean.class);

        if (mSignalBean != null) {
            mDeviceInfo.setType(mSignalBean.getType());
            /* WIFI 物理地址 */
            mDeviceInfo.setBssid(mSignalBean.getBssid());
            /* WIFI名称 */
            mDeviceInfo.setSsid(mSignalBean.getSsid());
        }

        /***********************************获取WIFI信号等数据 end ************************************/

        /***********************************获取系统Build数据 start ************************************/

        JSONObject buildInfo = BuildHelper.mobGetBuildInfo();

        Logger.d("系统Build数据获取 : " + buildInfo.toString());

        // Build data needs no context; model, release version and security patch are the only
        // values kept.
        BuildBean mBuildBean = new Gson().fromJson(buildInfo.toString(), BuildBean.class);

        if (mBuildBean != null) {
            /* 手机型号 */
            mDeviceInfo.setModel(mBuildBean.getModel());
            /* 系统发行版本 */
            mDeviceInfo.setReleaseVersion(mBuildBean.getReleaseVersion());
            /* 系统补丁 */
            mDeviceInfo.setSecurityPatch(mBuildBean.getSecurityPatch());
        }

        /***********************************获取系统Build数据 end ************************************/
        Logger.d("获取到的deviceInfo对象 = " + mDeviceInfo.toString());
        // Serialized once; the same string is logged and then sent to the page.
        String toJson = new Gson().toJson(mDeviceInfo);
        Logger.d("获取到的设备信息 = " + toJson);

        // Nothing is returned to the Java caller; the result reaches only the page, as the
        // argument to its getDeviceInfo function.
        WebViewUtil.getInstance().quickCallJs("getDeviceInfo", toJson);

    }
}
