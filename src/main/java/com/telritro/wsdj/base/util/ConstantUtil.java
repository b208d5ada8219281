/*
 * Holds process-wide string codes, clock times and mutable static flags that other classes read
 * and set directly, plus one network helper. getVersionInfoToken posts to the URL in
 * ApiName.General_Api.getAppVersionInfoToken through EasyHttp and reports back through a
 * TokenCallback: an error shows a short toast and calls onFailure, while a reply is parsed as JSON
 * and its access_token goes to onSuccess. The helper keeps no state between calls.
 */
package com.telritro.wsdj.base.util;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.wsdj.android_js.device.bean.DeviceInfo;
import com.telritro.wsdj.model.map.LocationBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.interceptor.HttpLoggingInterceptor;
import com.ralverex.base.global.ApiName;

import org.json.JSONException;
import org.json.JSONObject;

public class ConstantUtil {

    /**
     * chat, commission_apply and CHAT_ONE all equal "1", so the value alone cannot tell these
     * codes apart; compare only within one group.
     */
    public static final String chat = "1";//消息及时通讯
    public static final String commission_apply = "1";//申请表
    public static final String commission_todo = "2";//待办事宜
    public static final String commission_toread = "3";//待阅件
    public static final String commission_tocopy = "4";//抄送件
    public static final String illegalMessage = "12";
    public static final String chatOk = "8";
    /**
     * Each flag starts at the value given here and nothing in this class resets it, so a value set
     * by one caller is seen by all later readers.
     */
    public static boolean isLogin = false;
    public static boolean createGroup = false;
    public static int isEmail = 1;
    public static boolean getNewMsg = false;
    public static boolean isWsMsgSave = false;
    public static boolean isEvening = false;
    public static boolean isMorning = false;
    public static boolean isdealUnreadMsg = false;
    public static boolean isFirstInstall = false;
    public static boolean isUpDateHeader = false;//标记是否为更改头像，都不用通知更新用户信息
    public static boolean isSearch = false;//搜索时，不要显示置顶和通讯录
    public static boolean isOpenNotification = false;//是否经过安卓定制通知
    public static boolean isLoginAfterRegister = false;
    public static boolean isGetAllMsg = false;
    public static boolean isDeleteLocalMsg = false;

    public static boolean isFromMobPush = false;//是否点击推送消息启动
    /**
     * Starts true, unlike every boolean flag above it, which starts false.
     */
    public static boolean isExitLogin = true;//通过退出登录进入的登录

    public static final String UserList = "10";
    public static final String UserLocation = "11";
    public static final String isDeviceLogin = "400";//被其他设备登陆了


    /**
     * Clock times as HH:mm text; being Strings, any check against them must parse or compare text
     * in the same format.
     */
    public static final String morningTime = "09:00";
    public static final String eveningTime = "18:00";
    public static final String testTime = "08:30";


    public static final String TYPE_COMMISSION = "2"; //常识类型 1：通知公告 2：业务办理 3.学习培训 4.知识百科 5.常用工具 6.系统信息 7.新闻动态 8.规章制度
    public static int needShowBageNum = 0;
    public static boolean webSocketUnConnected = false;
    public static DeviceInfo deviceinfo;
    public static int guideCounts = 3;
    public static final String COMMISSION_ACTION = "commission_action";//action

//    全局变量
    public static final String CHAT_ACTION = "chat_action";
    /**
     * Has no initial value, so it is null until some caller assigns it.
     */
    public static String WS_ACTION;
    public static String CHAT_ONE = "1";//和一个群成员聊天
    public static String CHAT_GROUP = "2";//和一群群成员聊天

    public static String gonggao = "b592404e0b134367a784585a767e4f91";
    public static boolean isLoadAllMsg = true;

    public static int loginState;//登录时的类型，1为账号，2为指纹

    public static String msgSendType="sendState";
    public static int chat_badgeCount = 0;
    public static LocationBean mlocationBean;

    public static String sendCodeType="";//0：登录发验证码，1：注册验证

    public static String queryType="";//0：输入法 ，2：语音
    public static String mobRegId = "";
    public static boolean sendMessageState = false;

    /**
     * This getter and its setter, like the pair below, only read or write the public static field,
     * so they behave the same as direct access.
     */
    public static boolean getIsFromMobPush() {
        return isFromMobPush;
    }

    public static void setIsFromMobPush(boolean isFromMobPush) {
        ConstantUtil.isFromMobPush = isFromMobPush;
    }

    public static boolean getIsExitLogin() {
        return isExitLogin;
    }

    public static void setIsExitLogin(boolean isExitLogin) {
        ConstantUtil.isExitLogin = isExitLogin;
    }

    //第三方分享内容
    public static boolean other_share = false;
    /**
     * Does not wait for the reply; the outcome arrives later through the callback. A null callback
     * is allowed: errors still show the toast, and a parsed token is then dropped.
     */
    public static void getVersionInfoToken(final TokenCallback callback) {
        final String url = ApiName.General_Api.getAppVersionInfoToken;
        EasyHttp.post(url)
                .accessToken(true)
                .addInterceptor(new HttpLoggingInterceptor("EasyHttp", false))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The toast appears on every error before the callback runs, so a caller
                        // that also shows onFailure's message displays it twice.
                        ToastUtils.showShort(e.getMessage());
                        // 请求失败，调用回调方法
                        if (callback != null) {
                            callback.onFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // A reply that is not a JSON object makes this throw JSONException,
                            // which the catch turns into onFailure; a plain-text body, for
                            // example, never reaches onSuccess.
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws if access_token is absent. The catch below then
                            // calls onFailure.
                            String accessToken = jsonObject.getString("access_token");
                            // 将获取到的 token 传递给调用者
                            if (callback != null) {
                                callback.onSuccess(accessToken);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onFailure(e.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Each request calls at most one of these methods. A response that cannot be parsed calls
     * onFailure.
     */
    public interface TokenCallback {
        void onSuccess(String token);

        /**
         * errorMessage comes from an exception's getMessage, so it may be null when the exception
         * carries no message.
         */
        void onFailure(String errorMessage);
    }

}
