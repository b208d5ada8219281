/*
 * Keeps the signed-in user's session in an MMKV store named "zxtData", opened in multi-process
 * mode. The access and refresh tokens and their expiry go through MmkvUtil, while the user profile
 * and the enterprise profile are stored as Gson JSON under fixed keys. Per-user settings (chosen
 * version, chosen enterprise id, name and short name, unread count) sit under keys that embed the
 * user id; these keys are static fields built at class load and rebuilt by saveTokenInfo, so reads
 * after a login go to that user's values. Instances come only from getInstance, which also
 * re-fetches the store handle. RefreshTokenUserInfo fetches new tokens for an enterprise and saves
 * them with merged profile data, while logout and exitApp tear down push, socket, tokens and
 * activities and reopen the login screen.
 */
package com.telritro.wsdj.utils.account;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.ActivityUtil;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.model.login.RefreshToken;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.model.login.TokenUserinfo;
import com.telritro.wsdj.model.user.UserBaseInfo;
import com.telritro.wsdj.net.AppOkHttpManager;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxServerManager;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.service.SocketService;
import com.telritro.wsdj.socket.MyWebSocketClient;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.telritro.wsdj.ui.userreg.UserActivity;
import com.telritro.wsdj.utils.DataFormatUtils;
import com.telritro.wsdj.utils.NotificationUtils;
import com.telritro.wsdj.utils.message.MobPushUtil;
import com.telritro.wsdj.utils.token.TokenUtils;
import com.mob.pushsdk.MobPush;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;
import com.ralverex.base.utils.GsonUtil;

import retrofit2.Response;

import rx.Subscriber;

/**
 * @des 用户信息工具类
 */
public class AccountUtil {
    /**
     * Holds the JSON of TokenInfo.UserInfo; it is also the key callers pass to setUserInfo.
     */
    public final static String USER_INFO = "USER_INFO";//用户信息
    /**
     * Holds the JSON of EntUserInfoBean written by setEntUserInfo.
     */
    public final static String ENT_USER_INFO = "ENT_USER_INFO";//企业用户信息

    /**
     * This key is built when the class loads, from the user stored at that moment, and rebuilt by
     * saveTokenInfo after each login. With nothing stored, getUserInfo returns an empty UserInfo,
     * so the key is that object's id followed by "_select_version".
     */
    public static String USER_SELECT_VERSION = getInstance().getUserInfo() != null ? getInstance().getUserInfo().getUserInfoId() + "_select_version" : ""; // 当前选择的版本

    /**
     * Assigned by every getInstance call. It has no initializer, so the value assigned while the
     * earlier static initializers call getInstance is not reset when this declaration is reached.
     */
    private static MMKV mmkv;

    /**
     * Removes only the profile JSON; getUserInfo then returns an empty UserInfo, and the per-user
     * selection keys stay in the store.
     */
    public void removeUserInfo() {
        if (mmkv != null) {
            mmkv.remove(USER_INFO);
        }
    }

    public void removeEntUserInfo() {
        if (mmkv != null) {
            mmkv.remove(ENT_USER_INFO);
        }
    }

    /*----------------------------------版本----------------------------------*/
    /**
     * 设置 切换版本
     */
    public void setUserSelectVersion(boolean personVersion) {
        // Stored under the key built from the current user id, so each user keeps a separate
        // choice.
        mmkv.putBoolean(USER_SELECT_VERSION, personVersion);
    }

    /**
     * 获取 切换版本
     */
    public boolean getUserSelectVersion() {
        // Returns true when nothing is stored under the current user's key.
        return mmkv.getBoolean(USER_SELECT_VERSION, true);
    }

    /**
     * Built like USER_SELECT_VERSION from the user stored at class load and rebuilt in
     * saveTokenInfo; the next three keys follow the same pattern with a different suffix.
     */
    public static String USER_SELECT_ENTERPRISE_ID = getInstance().getUserInfo() != null ? getInstance().getUserInfo().getUserInfoId() + "_select_deptId" : ""; // 当前选择的企业id

    public static String USER_SELECT_ENTERPRISE_NAME = getInstance().getUserInfo() != null ? getInstance().getUserInfo().getUserInfoId() + "_select_deptName" : ""; // 当前选择的企业

    public static String USER_SELECT_ENTERPRISE_ABBR_NAME = getInstance().getUserInfo() != null ? getInstance().getUserInfo().getUserInfoId() + "_select_deptAbbrname" : ""; // 当前选择的企业简称

    public static String UNREAD_QY_MSG_TOTAL_COUNT = getInstance().getUserInfo() != null ? getInstance().getUserInfo().getUserInfoId() + "_unread_qy_msg_total_count" : ""; // 当前未读总数

    /*----------------------------------版本end----------------------------------*/

    /*----------------------------------企业版用户----------------------------------*/
    public String getUserSelectEnterpriseId() {
        // Empty string when no enterprise has been stored under the current user's key.
        return mmkv.getString(USER_SELECT_ENTERPRISE_ID, "");
    }

    public void setUserSelectEnterpriseId(String userSelectEnterpriseId) {
        mmkv.putString(USER_SELECT_ENTERPRISE_ID, userSelectEnterpriseId);
    }

    public String getUserSelectEnterpriseName() {
        return mmkv.getString(USER_SELECT_ENTERPRISE_NAME, "");
    }

    public void setUserSelectEnterpriseName(String userSelectEnterpriseName) {
        mmkv.putString(USER_SELECT_ENTERPRISE_NAME, userSelectEnterpriseName);
    }

    public String getUserSelectEnterpriseAbbrname() {
        return mmkv.getString(USER_SELECT_ENTERPRISE_ABBR_NAME, "");
    }

    public void setUserSelectEnterpriseAbbrname(String userSelectEnterpriseAbbrname) {
        mmkv.putString(USER_SELECT_ENTERPRISE_ABBR_NAME, userSelectEnterpriseAbbrname);
    }

    /**
     * 获取个人用户的登录相关信息
     */
    public TokenInfo.UserInfo getUserInfo() {
        // An absent or empty entry yields a fresh UserInfo rather than null, so updateUserInfo and
        // RefreshTokenUserInfo can set fields on the result directly.
        String userInfoStr = mmkv.getString(USER_INFO, "");
        if (TextUtils.isEmpty(userInfoStr)) {
            return new TokenInfo.UserInfo();
        }
        TokenInfo.UserInfo userInfo = new Gson().fromJson(userInfoStr, TokenInfo.UserInfo.class);
        return userInfo;
    }

    /**
     * 获取企业用户的信息
     */
    public EntUserInfoBean getEntUserInfo() {
        String entUserInfoStr = mmkv.getString(ENT_USER_INFO, "");
        // Unlike getUserInfo there is no empty check: with nothing stored, Gson parses an empty
        // string and returns null, so callers must handle null.
        return new Gson().fromJson(entUserInfoStr, EntUserInfoBean.class);
    }


    /**
     * 设置个人用户的登录相关信息
     *
     * @param key
     * @param userInfo
     */
    public void setUserInfo(String key, TokenInfo.UserInfo userInfo) {
        // The key is a parameter, but every caller here passes USER_INFO.
        String userInfoStr = new Gson().toJson(userInfo);
        mmkv.putString(key, userInfoStr);
    }

    /**
     * 设置企业用户的信息
     *
     * @param userInfo
     */
    public void setEntUserInfo(EntUserInfoBean userInfo) {
        String userInfoStr = new Gson().toJson(userInfo);
        mmkv.putString(ENT_USER_INFO, userInfoStr);
    }

    /**
     * 退出登录
     */
    public static void logout(Context context) {
        // Teardown runs in this order: push alias and push service, then the socket service and
        // its web socket client, then exitApp, which clears stored credentials and opens the login
        // screen; the toast comes last.
        MobPush.deleteAlias();
        //停止推送
        MobPushUtil.getInstance().remove();
        MobPush.stopPush();
        LogUtils.e("MobPush.stopPush()");
        Intent intent = new Intent(context, SocketService.class);
        context.stopService(intent);
        // The null check skips closeConnect when getClient returns null.
        if (MyWebSocketClient.getClient() != null) {
            MyWebSocketClient.getClient().closeConnect();
        }
        AccountUtil.getInstance().exitApp();
        ToastUtils.showShort("退出成功");
    }


    //清除token
    public void clearToken() {
        // Removes the access token, blanks the refresh token rather than removing it, and drops
        // both stored profiles. Per-user keys such as the enterprise selection are kept, so they
        // are found again when the same user id logs in.
        Logger.d("clearToken方法执行");
        MmkvUtil.getInstance().removeToken();
        MmkvUtil.getInstance().setRefreshToken("");
        AccountUtil.getInstance().removeUserInfo();
        AccountUtil.getInstance().removeEntUserInfo();
    }

    /**
     * 清除账户信息
     */
    public void clearAccountInfo() {
        // Same steps as clearToken, with the token logged masked before and a success line after.
        Logger.d("clearAccountInfo " + "token: " + maskToken(MmkvUtil.getInstance().getToken()));
        MmkvUtil.getInstance().removeToken();
        MmkvUtil.getInstance().setRefreshToken("");
        AccountUtil.getInstance().removeUserInfo();
        AccountUtil.getInstance().removeEntUserInfo();
        Logger.d("clearAccountInfo " + "success");
    }

    //取消Okhttp中所有的请求
    public void removeAllHttp() {
        // Cancels every queued and running call on the dispatcher of the client from
        // AppOkHttpManager.init(), without the exit flag or the navigation done by
        // cancelNetRequestGoLogin.
        AppOkHttpManager.init().dispatcher().cancelAll();
    }

    public void exitApp() {
        // Credentials are cleared before the login screen is requested, so code reading the token
        // after navigation finds it removed.
        clearToken();
        cancelNetRequestGoLogin();
    }

    //取消请求并且跳转登录页
    public void cancelNetRequestGoLogin() {
        ConstantUtil.setIsExitLogin(true);
        AppOkHttpManager.init().dispatcher().cancelAll();
        // All tracked activities are finished before the login screen is started below.
        ActivityUtil.removeAll();
        //退出APP的时候，要把本地的消息栏，全部清空掉，
        NotificationUtils.getInstance(App.getApp()).clearNotification();
        //在主线程中跳转登录页
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The start is posted to the main looper so this method can be called from a
                // network callback thread. FLAG_ACTIVITY_NEW_TASK is needed because the
                // application context, not an activity, starts it.
                Intent intent = new Intent(App.getApp(), UserActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                App.getApp().startActivity(intent);
            }
        });

        Logger.d("AppActivityManager remove " + "cancelNetRequestGoLogin");

    }


    /**
     * 刷新token，刷新信息
     *
     * @param refreshToken
     */
    public void refreshTokenInfo(RefreshToken refreshToken) {
        // Stores only the new token pair and expiry; the profile and per-user keys are untouched.
        // The expiry is kept as text, the Long from tokenDue joined with an empty string, so a
        // null Long is stored as the text null.
        MmkvUtil.getInstance().setToken(refreshToken.getAccess_token());
        MmkvUtil.getInstance().setRefreshToken(refreshToken.getRefresh_token());
        Long tokenDue = DataFormatUtils.tokenDue(refreshToken.getExpires_in());
        MmkvUtil.getInstance().putString("tokenin", tokenDue + "");
    }

    /**
     * 登录成功的时候，处理token和用户信息
     *
     * @param tokenInfo
     */
    public void saveTokenInfo(TokenInfo tokenInfo) {
        // Writes the token pair and expiry the same way as refreshTokenInfo, then rebinds the
        // per-user keys. The profile JSON is not written here; mySaveTokenInfo writes it after
        // this call.
        MmkvUtil.getInstance().setToken(tokenInfo.getAccess_token());
        Logger.d("AccountUtil 保存的token : " + maskToken(tokenInfo.getAccess_token()));
        MmkvUtil.getInstance().setRefreshToken(tokenInfo.getRefresh_token());
        Long tokenDue = DataFormatUtils.tokenDue(tokenInfo.getExpires_in());
        MmkvUtil.getInstance().putString("tokenin", tokenDue + "");
        // The per-user keys are rebound to the new user's id, for example "abc_select_deptName".
        // tokenInfo.getUserinfo() must not be null.
        USER_SELECT_VERSION = tokenInfo.getUserinfo().getUserInfoId() + "_select_version";
        UNREAD_QY_MSG_TOTAL_COUNT = tokenInfo.getUserinfo().getUserInfoId() + "_unread_qy_msg_total_count";
        USER_SELECT_ENTERPRISE_ID = tokenInfo.getUserinfo().getUserInfoId() + "_select_deptId";
        USER_SELECT_ENTERPRISE_NAME = tokenInfo.getUserinfo().getUserInfoId() + "_select_deptName";
        USER_SELECT_ENTERPRISE_ABBR_NAME = tokenInfo.getUserinfo().getUserInfoId() + "_select_deptAbbrname";
    }


    /**
     * 获取用户信息成功的时候，去更新userInfo的信息
     *
     * @param userBaseInfo
     */
    public void updateUserInfo(UserBaseInfo userBaseInfo) {
        // Merges onto the stored profile: the listed fields are replaced, while fields not copied
        // here, such as enteruserid and ssdwid, keep their stored values. With nothing stored, the
        // merge starts from an empty UserInfo.
        TokenInfo.UserInfo userInfo = AccountUtil.getInstance().getUserInfo();
        userInfo.setUserInfoId(userBaseInfo.getUserInfoId());
        userInfo.setImgurl(userBaseInfo.getImgurl());
        userInfo.setNickname(userBaseInfo.getNickname());
        userInfo.setPhone(userBaseInfo.getPhone());
        userInfo.setSex(userBaseInfo.getSex());
        userInfo.setUsername(userBaseInfo.getUsername());
        userInfo.setEmail(userBaseInfo.getEmail());
        userInfo.setDeptid(userBaseInfo.getDeptid());
        userInfo.setDeptname(userBaseInfo.getDeptname());
        userInfo.setSsdwname(userBaseInfo.getSsdwname());
        userInfo.setPathname(userBaseInfo.getPathname());
        userInfo.setTel(userBaseInfo.getTel());
        userInfo.setPositions(userBaseInfo.getPositions());
        userInfo.setBirthday(userBaseInfo.getBirthday());
        userInfo.setDuties(userBaseInfo.getDuties());
        userInfo.setDeptList(userBaseInfo.getDeptList());
        userInfo.setOrganizeList(userBaseInfo.getOrganizeList());
        AccountUtil.getInstance().setUserInfo(USER_INFO, userInfo);
        Logger.d("获取我的用户信息 ->保存信息成功！");
    }

    /**
     * The holder's instance is created on first use of SingletonHelper. That first use happens
     * inside getInstance during AccountUtil's own static initialization, because the
     * USER_SELECT_VERSION initializer calls it.
     */
    private static class SingletonHelper {
        private static AccountUtil instance = new AccountUtil();
    }

    //获取单例
    public static AccountUtil getInstance() {
        // The store handle is reassigned on each call before the instance is returned; this sets
        // mmkv for the static key initializers and for the instance methods.
        mmkv = MMKV.mmkvWithID("zxtData", MMKV.MULTI_PROCESS_MODE);
        return SingletonHelper.instance;
    }

    /**
     * Private, so instances come only from getInstance, which sets mmkv first.
     */
    private AccountUtil() {

    }

    /**
     * Written through MmkvUtil, not this class's store, and read back with a default of 0 for the
     * log.
     */
    public void saveVersionCode(int appVersionCode) {
        MmkvUtil.getInstance().putInt("appVersionCode", appVersionCode);
        Logger.d("app版本code信息: getinfo = " + MmkvUtil.getInstance().getInt("appVersionCode", 0));
    }

    //日志中不输出token明文
    private static String maskToken(String token) {
        // Null or empty becomes "" and any other token "***", so logs show only whether a token
        // exists.
        return TextUtils.isEmpty(token) ? "" : "***";
    }

    /**
     * 按企业id刷新token，并更新保存的用户信息
     *
     * @param entId
     * @param callBack
     */
    public void RefreshTokenUserInfo(String entId,final TokenUtils.TokenCallBack callBack) {
        // The current token from MmkvUtil.getToken is sent both to the enterprise profile request
        // and as the refresh_token argument of the refresh call.
        String refresh_token = MmkvUtil.getInstance().getToken();
        TokenInfo.UserInfo userInfo = AccountUtil.getInstance().getUserInfo();
        String mUserInfoId = userInfo.getUserInfoId();
        // With a non-empty entId, the enterprise profile request starts here and runs alongside
        // the refresh. Neither waits for the other, and saveEntUserInfo stores its result on its
        // own.
        if (!TextUtils.isEmpty(entId))
            saveEntUserInfo(entId, mUserInfoId, refresh_token);
        ZxServerManager serverManager = new ZxServerManager();
        serverManager.requestRefreshAccessToken(entId, refresh_token)  //刷新token。
                .subscribe(new Subscriber<Response<TokenUserinfo>>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Transport and parse failures are logged through ExceptionUtil and passed
                        // to the callback unchanged.
                        Logger.d("onError " + ExceptionUtil.handleException(e).message);
                        callBack.onError(e);
                    }
                    @Override
                    public void onNext(Response<TokenUserinfo> tokenUserinfoResponse) {
                        LogUtils.d("刷新数据 前 response.body() = " + GsonUtil.GsonString(tokenUserinfoResponse.body() != null ? tokenUserinfoResponse.body().getUserinfo() : null));
                        LogUtils.d("刷新数据 前 response.code() = " + GsonUtil.GsonString(tokenUserinfoResponse.code()));
                        // Only a 200 response with a body saves anything and calls onSuccess. Any
                        // other response calls onError.
                        if (tokenUserinfoResponse.code() == 200 && tokenUserinfoResponse.body() != null && callBack != null) {
                            TokenUserinfo mTokenUserinfo = tokenUserinfoResponse.body();
                            TokenInfo builder = new TokenInfo();
                            // Response fields are merged onto the stored profile, so fields the
                            // response does not carry keep their stored values. getUserid becomes
                            // userInfoId, which saveTokenInfo then uses to rebuild the per-user
                            // keys. A null callBack also skips this save, because it is part of
                            // the condition above.
                            TokenInfo.UserInfo userInfo = AccountUtil.getInstance().getUserInfo();
                            LogUtils.d("刷新数据 前 access_token = " + maskToken(MmkvUtil.getInstance().getToken()));
                            LogUtils.d("刷新数据 前 userInfo = " + GsonUtil.GsonString(AccountUtil.getInstance().getUserInfo()));
                            userInfo.setUserInfoId(mTokenUserinfo.getUserinfo().getUserid());
                            userInfo.setEnteruserid(mTokenUserinfo.getUserinfo().getEnteruserid());
                            userInfo.setNickname(mTokenUserinfo.getUserinfo().getNickname());
                            userInfo.setUsername(mTokenUserinfo.getUserinfo().getUsername());
                            userInfo.setPhone(mTokenUserinfo.getUserinfo().getPhone());
                            userInfo.setEmail(mTokenUserinfo.getUserinfo().getEmail());
                            userInfo.setSex(mTokenUserinfo.getUserinfo().getSex());
                            userInfo.setImgurl(mTokenUserinfo.getUserinfo().getImgurl());
                            userInfo.setDeptname(mTokenUserinfo.getUserinfo().getDeptname());
                            userInfo.setDeptid(mTokenUserinfo.getUserinfo().getDeptid());
                            userInfo.setSsdwid(mTokenUserinfo.getUserinfo().getSsdwid());

                            builder.setAccess_token(mTokenUserinfo.getTokeninfo().getAccess_token());
                            builder.setRefresh_token(mTokenUserinfo.getTokeninfo().getRefresh_token());
                            // expires_in arrives as an int and is kept on TokenInfo as text, so
                            // 7200 becomes "7200" before tokenDue receives it.
                            builder.setExpires_in(Integer.toString(mTokenUserinfo.getTokeninfo().getExpires_in()));
                            builder.setUserinfo(userInfo);

                            // Tokens, keys and the merged profile are all written before
                            // onSuccess, so the callback sees the new state.
                            mySaveTokenInfo(builder);

                            LogUtils.d("刷新数据 后 access_token = " + maskToken(MmkvUtil.getInstance().getToken()));
                            LogUtils.d("刷新数据 后 userInfo = " + GsonUtil.GsonString(AccountUtil.getInstance().getUserInfo()));

                            callBack.onSuccess();
                        } else if (callBack != null) {
                            // Non-200 codes and empty bodies both end here, with the HTTP code in
                            // the message.
                            callBack.onError(new Exception("tokenuserinfo request failed: " + tokenUserinfoResponse.code()));
                        }
                    }
                });

    }

    private void mySaveTokenInfo(TokenInfo tokenInfo) {
        // A null tokenInfo is ignored. saveTokenInfo sits outside the try, so a failure there
        // propagates, while failures while writing the profile or the expiry are only printed.
        if (tokenInfo != null) {
            AccountUtil.getInstance().saveTokenInfo(tokenInfo);
            try {
                TokenInfo.UserInfo userInfo = tokenInfo.getUserinfo();
                AccountUtil.getInstance().setUserInfo(AccountUtil.USER_INFO, userInfo);
                Long tokenDue = DataFormatUtils.tokenDue(tokenInfo.getExpires_in());
                MmkvUtil.getInstance().putString("tokenin", tokenDue + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Fetches the enterprise profile and, on a 200 response with a body, overwrites ENT_USER_INFO
     * with its data. Errors are only logged, leaving the previously stored enterprise profile in
     * place.
     */
    public void saveEntUserInfo(String enterUserId, String mUserInfoId, String refresh_token) {
        ZxUserresourceServerManager serverManager = new ZxUserresourceServerManager();
        serverManager.requestEnterUserInfoByEntIdAndUserId(enterUserId, mUserInfoId, refresh_token)
                .subscribe(new Subscriber<Response<BaseBean<EntUserInfoBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("requestEnterUserInfoByEntIdAndUserId onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<EntUserInfoBean>> baseBeanResponse) {
                        LogUtils.d("requestEnterUserInfoByEntIdAndUserId  onNext json " + GsonUtil.GsonString(baseBeanResponse.body()));
                        if (baseBeanResponse.code() == 200 && baseBeanResponse.body() != null) {
                            if (baseBeanResponse.code() == 200) {
                                EntUserInfoBean data = baseBeanResponse.body().getData();
                                // If getData is null, Gson writes the text null, and
                                // getEntUserInfo later returns null.
                                setEntUserInfo(data);
                            } else {
                                ToastUtils.showShort(baseBeanResponse.body().getMsg());
                            }
                        }
                    }
                });

    }
}
