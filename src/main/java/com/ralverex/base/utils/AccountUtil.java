/*
 * Keeps the signed-in account's state in an MMKV store opened in multi-process mode. The store
 * holds the user info as JSON, per-user settings such as the chosen enterprise and the version
 * flag, and the enterprise user info, while tokens go through MmkvUtil. Every getInstance call
 * reopens the store and rebuilds the per-user keys from the stored user's id, so accessors should
 * be reached through getInstance to act on the current user. RefreshTokenUserInfo fetches a new
 * token and user info from the server and saves them through mySaveTokenInfo. clearToken and
 * exitApp remove the token and the stored user info.
 */
package com.ralverex.base.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.telritro.coremodule.utils.MmkvUtil;
import com.google.gson.reflect.TypeToken;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ralverex.base.contract.token.RefreshToken;
import com.ralverex.base.contract.token.TokenInfo;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.global.Constants;
import com.ralverex.base.net.RetrofitClient;
import com.ralverex.base.utils.bean.EntUserInfoBean;
import com.ralverex.base.utils.bean.TokenUserinfo;
import com.synetra.xunfe.utils.DataFormatUtils;

import java.lang.reflect.Type;

/**
 * 账号
 * AccountUtil.getInstance().getUserSelectVersion();
 *
 */
public class AccountUtil {
    /** 当前的用户综合信息之企业用户信息表*/
    public static final String USER_INFO = "USER_INFO";
    /**
     * Assigned by getInstance; the static key initializers below call getInstance, so it is set
     * before any accessor runs.
     */
    private static MMKV mmkv;

    /** 当前选择的是否版本 */
    public static String USER_SELECT_VERSION = getInstance().getUserInfo() != null ? getInstance().getUserInfo().getUserInfoId() + "_select_version" : "";

    /** 当前的用户企业Id */
    public static String USER_SELECT_ENTERPRISE_ID = getInstance().getUserInfo() != null ? getInstance().getUserInfo().getUserInfoId() + "_select_deptId" : "";

    /** 当前的用户企业名称*/
    public static String USER_SELECT_ENTERPRISE_NAME = getInstance().getUserInfo() != null ? getInstance().getUserInfo().getUserInfoId() + "_select_deptName" : "";

    /** 当前的用户企业简称*/
    public static String USER_SELECT_ENTERPRISE_ABBR_NAME = getInstance().getUserInfo() != null ? getInstance().getUserInfo().getUserInfoId() + "_select_deptAbbrname" : "";

    public static String UNREAD_QY_MSG_TOTAL_COUNT = getInstance().getUserInfo() != null ? getInstance().getUserInfo().getUserInfoId() + "_unread_qy_msg_total_count" : "";

    private AccountUtil() {
    }

    /**
     * Reopens the store and recomputes the key fields before returning the single instance, so a
     * user saved after the previous call gets their own keys from now on. The first call runs
     * during class initialization, from the static key fields, and that call creates the instance
     * through SingletonHelper.
     */
    public static AccountUtil getInstance() {
        mmkv = MMKV.mmkvWithID("zxtData", MMKV.MULTI_PROCESS_MODE);
        refreshUserKeys(AccountUtil.SingletonHelper.instance.getUserInfo());
        return AccountUtil.SingletonHelper.instance;
    }

    /**
     * Uses the same key formula as the field initializers; with a null user all five keys become
     * empty strings.
     */
    private static void refreshUserKeys(TokenInfo.UserInfo userInfo) {
        USER_SELECT_VERSION = userInfo != null ? userInfo.getUserInfoId() + "_select_version" : "";
        USER_SELECT_ENTERPRISE_ID = userInfo != null ? userInfo.getUserInfoId() + "_select_deptId" : "";
        USER_SELECT_ENTERPRISE_NAME = userInfo != null ? userInfo.getUserInfoId() + "_select_deptName" : "";
        USER_SELECT_ENTERPRISE_ABBR_NAME = userInfo != null ? userInfo.getUserInfoId() + "_select_deptAbbrname" : "";
        UNREAD_QY_MSG_TOTAL_COUNT = userInfo != null ? userInfo.getUserInfoId() + "_unread_qy_msg_total_count" : "";
    }

    /**
     * The instance is created once, when SingletonHelper is first touched.
     */
    private static class SingletonHelper {
        private static AccountUtil instance = new AccountUtil();
    }

    /**
     * 获取企业ID  个人版本传default 或为空的值
     *
     * @return
     */
    public String getUserSelectEnterpriseId() {
        // Returns the empty string when nothing is stored under the current user's key.
        return mmkv.getString(USER_SELECT_ENTERPRISE_ID, "");
    }

    /**
     * 设置企业ID  个人版本传default 或为空的值
     *
     * @param enterpriseId
     */
    public void setUserSelectEnterpriseId(String enterpriseId) {
        mmkv.putString(USER_SELECT_ENTERPRISE_ID, enterpriseId);
    }

    /**
     * 获取企业名称  个人版本传空字符串
     *
     * @return
     */
    public String getUserSelectEnterpriseName() {
        return mmkv.getString(USER_SELECT_ENTERPRISE_NAME, "");
    }

    /**
     * 设置企业名称  个人版本传空字符串
     *
     * @param enterpriseName
     */
    public void setUserSelectEnterpriseName(String enterpriseName) {
        mmkv.putString(USER_SELECT_ENTERPRISE_NAME, enterpriseName);
    }

    /**
     * 获取企业简称  个人版本传空字符串
     *
     * @return
     */
    public String getUserSelectEnterpriseAbbrname() {
        return mmkv.getString(USER_SELECT_ENTERPRISE_ABBR_NAME, "");
    }

    /**
     * 设置企业简称  个人版本传空字符串
     *
     * @param enterpriseAbbrName
     */
    public void setUserSelectEnterpriseAbbrname(String enterpriseAbbrName) {
        mmkv.putString(USER_SELECT_ENTERPRISE_ABBR_NAME, enterpriseAbbrName);
    }

    /**
     * 获取企业所有未读消息数
     *
     * @return
     */
    public int getUnreadQyMsgTotalCount() {
        // Returns 0 when no count is stored for the current user.
        return mmkv.getInt(UNREAD_QY_MSG_TOTAL_COUNT, 0);
    }

    /**
     * 刷新 Token
     *
     * @param refreshToken 刷新Token的准备信息类
     */
    public void refreshTokenInfo(RefreshToken refreshToken) {
        // Both tokens and the expiry go through MmkvUtil, not through this class's own store.
        MmkvUtil.getInstance().setToken(refreshToken.getAccess_token()); // 新token
        MmkvUtil.getInstance().setRefreshToken(refreshToken.getRefresh_token());
        // tokenDue turns expires_in into a Long, which is stored as text under tokenin.
        Long aLong = TokenUtils.tokenDue(refreshToken.getExpires_in());
        Logger.d("RefreshToken里的Expires_in" + aLong);
        MmkvUtil.getInstance().putString("tokenin", aLong + ""); //刷新token 存入时间，判断是否快过期
    }

    /**
     * 保存 Token 信息
     *
     * @param tokenInfo 刷新/首次登录返回的信息（包括userinfo）
     */
    public void saveTokenInfo(TokenInfo tokenInfo) {
        MmkvUtil.getInstance().setToken(tokenInfo.getAccess_token());
        MmkvUtil.getInstance().setRefreshToken(tokenInfo.getRefresh_token());
        Long aLong = TokenUtils.tokenDue(tokenInfo.getExpires_in());
        Logger.d("token里的Expires_in" + tokenInfo.getExpires_in() + ":aLong=" + aLong);
        MmkvUtil.getInstance().putString("tokenin", aLong + ""); //刷新token 存入时间，判断是否快过期
    }

    /**
     * 用户综合信息之企业用户信息
     *
     * @param userInfo 用户综合信息之企业用户信息类
     */
    public void setUserInfo(String key, TokenInfo.UserInfo userInfo) {
        // Stores the JSON under whatever key is passed in, but getUserInfo and getInstance only
        // read USER_INFO.
        String json = new Gson().toJson(userInfo);
        mmkv.putString(key, json);
    }

    /**
     * 用户当前的综合信息
     * @return 用户综合信息之企业用户信息类
     */
    public TokenInfo.UserInfo getUserInfo() {
        String json = mmkv.getString(USER_INFO, "");
        // With nothing stored, Gson parses the empty string to null, so callers get null rather
        // than an empty object.
        TokenInfo.UserInfo userInfo = new Gson().fromJson(json, TokenInfo.UserInfo.class);
        return userInfo;
    }

    /**
     * 个人版本和企业版本的状态 true:企业 false: 个人或者为null
     * @param isQyVersion true:企业 false:个人
     */
    public void setUserSelectVersion(boolean isQyVersion) {
        mmkv.putBoolean(USER_SELECT_VERSION, isQyVersion);
    }

    /**
     * 获取当前是个人版本还是企业版本的状态 true:企业 false: 个人或者为null
     *
     * @return true:企业 false: 个人或者为null
     */
    public boolean getUserSelectVersion() {
        // Returns false both when false is stored and when no flag exists for the current user.
        return mmkv.getBoolean(USER_SELECT_VERSION, false);
    }

    /**
     *  退出 App
     */
    public void exitApp() {
        //清除Token 和 UserInfo
        clearToken();
        //取消Okhttp网络请求
        RetrofitClient.getInstance().getOkHttpClient().dispatcher().cancelAll();
    }

    /**
     * 清除Token 和 UserInfo
     */
    public void clearToken() {
        Logger.d("clearToken方法执行");
        // Removes the token first, then the USER_INFO entry. Afterwards getUserInfo returns null,
        // so the next getInstance call sets every per-user key to the empty string.
        MmkvUtil.getInstance().removeToken();
        AccountUtil.getInstance().removeUserInfo();
    }

    /**
     * 清除用户数据 之企业用户信息 和 企业信息
     */
    public void removeUserInfo() {
        // mmkv is assigned by getInstance; this check skips the removal if it has not been
        // assigned.
        if (mmkv != null) {
            mmkv.remove(USER_INFO);
        }
    }

    /**
     * 刷新 Token
     *
     * @param enterId  通过这个来刷新相关token
     */
    public void RefreshTokenUserInfo(String enterId, TokenUtils.TokenCallBack callback) {
        String mToken = MmkvUtil.getInstance().getToken();
        // The stored user must exist when enterId is non-empty, because its id is read below.
        TokenInfo.UserInfo userInfo=AccountUtil.getInstance().getUserInfo();
        //先保存用户企业信息
        if (!TextUtils.isEmpty(enterId)){
            // Starts a separate asynchronous request that is not awaited, so the enterprise user
            // info may be saved before or after the token refresh finishes.
            saveEntUserInfo(enterId,userInfo.getUserInfoId(),Constants.CLIENT_ID);
        }
        //在保存token
        EasyHttp.get(ApiName.Project_Api.Project_Apppc + "tokenuserinfo")
                .headers("Authorization", "Bearer " + mToken)
                .headers("Client-ID", Constants.CLIENT_ID)
                .params("enterid", enterId)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Network and server errors go straight to the caller's callback.
                        callback.onError(e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        // callback.onSuccess fires only when the response is non-null, code is
                        // 200, data is non-null and callback is non-null. In every other case
                        // callback.onError is called if callback is non-null.
                        if (response != null) {
                            // The body is parsed into BaseBean<TokenUserinfo>; the TypeToken keeps
                            // the generic type for Gson.
                            Type jsonType = new TypeToken<BaseBean<TokenUserinfo>>() {}.getType();
                            BaseBean<TokenUserinfo> info = new Gson().fromJson(response, jsonType);
                            if (info.getCode() == 200) {
                                if (info.getData() != null) {
                                    if (callback != null) {
                                        TokenUserinfo tokenUserinfo =info.getData();
                                        TokenInfo tokenInfo = new TokenInfo();
                                        // Starts from the stored user info and overwrites the
                                        // fields listed below with the server's values, so any
                                        // field not copied keeps its old value.
                                        TokenInfo.UserInfo userInfoBean = AccountUtil.getInstance().getUserInfo();
                                        LogUtils.d("刷新数据 前 userInfo = " + GsonUtil.GsonString(AccountUtil.getInstance().getUserInfo()));

                                        // The user id can change here, and a changed id also
                                        // changes the per-user keys on the next getInstance call.
                                        userInfoBean.setUserInfoId(tokenUserinfo.getUserinfo().getUserid());
                                        userInfoBean.setEnteruserid(tokenUserinfo.getUserinfo().getEnteruserid());
                                        userInfoBean.setNickname(tokenUserinfo.getUserinfo().getNickname());
                                        userInfoBean.setUsername(tokenUserinfo.getUserinfo().getUsername());
                                        userInfoBean.setPhone(tokenUserinfo.getUserinfo().getPhone());
                                        userInfoBean.setEmail(tokenUserinfo.getUserinfo().getEmail());
                                        userInfoBean.setSex(tokenUserinfo.getUserinfo().getSex());
                                        userInfoBean.setImgurl(tokenUserinfo.getUserinfo().getImgurl());
                                        userInfoBean.setDeptname(tokenUserinfo.getUserinfo().getDeptname());
                                        userInfoBean.setDeptid(tokenUserinfo.getUserinfo().getDeptid());
                                        userInfoBean.setSsdwid(tokenUserinfo.getUserinfo().getSsdwid());
                                        tokenInfo.setAccess_token(tokenUserinfo.getTokeninfo().getAccess_token());
                                        tokenInfo.setRefresh_token(tokenUserinfo.getTokeninfo().getRefresh_token());
                                        // expires_in arrives as an int and is kept on TokenInfo as
                                        // a string, for example 7200 becomes "7200".
                                        tokenInfo.setExpires_in(Integer.toString(tokenUserinfo.getTokeninfo().getExpires_in()));
                                        tokenInfo.setUserinfo(userInfoBean);
                                        // Saves the token, user info and expiry before the
                                        // callback runs, so the callback sees the refreshed
                                        // values.
                                        mySaveTokenInfo(tokenInfo);  //保存
                                        LogUtils.d("刷新数据 后 userInfo = " + GsonUtil.GsonString(AccountUtil.getInstance().getUserInfo()));
                                        callback.onSuccess();
                                        return;
                                    }
                                }
                            }
                        }
                        if (callback != null) {
                            callback.onError(new ApiException(new Exception("tokenuserinfo request failed"), ApiException.ERROR.UNKNOWN));
                        }
                    }
                });
    }

    /**
     * 保存企业用户信息
     *
     * @param entId
     * @param userId
     */
    public void saveEntUserInfo(String entId, String userId, String clientId) {
        // Sends the token stored at call time. A result that does not report success, or any
        // error, leaves ENT_USER_INFO unchanged.
        EasyHttp.get(ApiName.Project_Api.Project_Userresource + "entUser/api/getEntUserInfoByEntIdAndUserId")
                .headers("Authorization", "Bearer " + MmkvUtil.getInstance().getToken())
                .headers("Client-ID", clientId)
                .params("entId", entId)
                .params("userId", userId)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        Type jsonType = new TypeToken<BaseBean<EntUserInfoBean>>() {}.getType();
                        BaseBean<EntUserInfoBean> result = new Gson().fromJson(response, jsonType);
                        // Only a result that reports success is saved. onError below is empty, so
                        // failures are dropped.
                        if (result.isSuccess()) {
                            setEntUserInfo(result.getData()); //把当前的企业用户信息,保存到本地
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * 保存企业用户信息
     * @param entInfo EntUserInfoBean
     */
    public void setEntUserInfo(EntUserInfoBean entInfo) {
        String json = new Gson().toJson(entInfo);
        // The literal key is not prefixed by a user id, so it holds only the most recently saved
        // enterprise user info.
        mmkv.putString("ENT_USER_INFO", json);
    }

    /**
     * 保存 tokenInfo
     */
    private void mySaveTokenInfo(TokenInfo tokenInfo) {
        // Null input is ignored.
        if (tokenInfo != null) {
            // saveTokenInfo already writes tokenin using TokenUtils, and the write at the end of
            // the try replaces it with the value from DataFormatUtils.
            AccountUtil.getInstance().saveTokenInfo(tokenInfo);
            try {
                TokenInfo.UserInfo userInfoBean = tokenInfo.getUserinfo();
                // Writes under USER_INFO, the key that getUserInfo and the key rebuild in
                // getInstance read.
                AccountUtil.getInstance().setUserInfo(USER_INFO, userInfoBean);
                Long aLong = DataFormatUtils.tokenDue(tokenInfo.getExpires_in());
                MmkvUtil.getInstance().putString("tokenin", aLong + ""); //刷新token 存入时间，判断是否快过期
            } catch (Exception e) {
                // Any exception is printed and swallowed. The tokens saved above stay in place,
                // and tokenin keeps the TokenUtils value if the failure happens before the
                // rewrite.
                e.printStackTrace();
            }
        }
    }
}
