/*
 * Wraps the account endpoints of ZxApi, such as password, phone, email, token and content checks,
 * in the same way ZxMsgServerManager wraps ZxMsgApi. The constructor takes a ZxApi proxy from
 * RetrofitServiceManager, and each method forwards its arguments unchanged and composes
 * SchedulersCompat.applyIoSchedulers. Several methods take access_token as an explicit argument,
 * so callers must pass a current token. requestRefreshAccessToken and upLoading return their beans
 * without the BaseBean wrapper.
 */
package com.telritro.wsdj.net.retrofit.project_apppc;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.retrofit.SchedulersCompat;
import com.telritro.wsdj.api.ZxApi;
import com.telritro.wsdj.model.UpdatepwVo;
import com.telritro.wsdj.model.file.UploadingReturnBean;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.model.login.TokenUserinfo;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.UserGroupNoticeBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.ImgInfo;
import com.telritro.wsdj.ui.tabs.my.setting.binding_phone.ToBindingPhoneBean;
import com.telritro.wsdj.ui.tabs.my.setting.daylist_remind.TaskRemindTimeBean;
import com.ralverex.base.global.ApiName;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;

import rx.Observable;

public class ZxServerManager {

    private ZxApi zxApi;

    public ZxServerManager() {
        // Uses RetrofitServiceManager, not the RetrofitServiceManagerMsg used by
        // ZxMsgServerManager, so the two classes call through separately obtained proxies.
        zxApi = RetrofitServiceManager.getInstance().getProxy(ZxApi.class);
    }

    public Observable<Response<BaseBean<String>>> sendCode(String phone, String type, String NoAddToken) {
        // The result is typed BaseBean<String>, unlike the message manager's sendCode, which
        // yields an untyped BaseBean.
        return this.zxApi.sendCode(phone, type, NoAddToken).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> updatePwd(UpdatepwVo bean) {
        return this.zxApi.updatePwd(bean).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<UploadingReturnBean>> upLoading(MultipartBody.Part file, RequestBody userid, RequestBody username) {
        // Same upload as ZxMsgServerManager.upLoading but sent through ZxApi; the URL is again
        // read from ApiName.General_Api at each call.
        return zxApi.upLoading(ApiName.General_Api.getUploadUrl(), file, userid, username)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<Object>>> UpdatePhoneWithoutEnt(String phone, String access_token, String code) {
        // Order is phone, access_token, code. UpdatePhoneWithEnt uses phoneNum, code, entId,
        // access_token instead, so string arguments must be placed by position with care.
        return this.zxApi.UpdatePhoneWithoutEnt(phone, access_token, code).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The WithEnt variants add the enterprise id entId to the matching
     * WithoutEnt call.
     */
    public Observable<Response<BaseBean<Object>>> UpdatePhoneWithEnt(String phoneNum, String code, String entId, String access_token) {
        return this.zxApi.UpdatePhoneWithEnt(phoneNum, code, entId, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<Object>>> sendPhoneCodeWithoutEnt(String phone, String access_token) {
        return this.zxApi.sendPhoneCodeWithoutEnt(phone, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<Object>>> sendPhoneCodeWithtEnt(String phoneNum, String access_token) {
        // Takes only phoneNum and access_token, with no enterprise id, so it has the same shape as
        // sendPhoneCodeWithoutEnt.
        return this.zxApi.sendPhoneCodeWithtEnt(phoneNum, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<Object>>> sendEmailCodeWithoutEnt(String email, String access_token) {
        return this.zxApi.sendEmailCodeWithoutEnt(email, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Takes email first, in the same position as phone in sendPhoneCodeWithoutEnt.
     */
    public Observable<Response<BaseBean<Object>>> UpdateEmailWithoutEnt(String email, String access_token, String code) {
        return this.zxApi.UpdateEmailWithoutEnt(email, access_token, code).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<Object>>> sendEmailCodeWithEnt(String emailAddr, String access_token) {
        // Like sendPhoneCodeWithtEnt, no enterprise id is passed, only the address and the token.
        return this.zxApi.sendEmailCodeWithEnt(emailAddr, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The parameter order here is emailAddr, entId, access_token, code. It differs from
     * UpdatePhoneWithEnt and is passed positionally to ZxApi.
     */
    public Observable<Response<BaseBean<Object>>> UpdateEmailWithEnt(String emailAddr, String entId, String access_token, String code) {
        return this.zxApi.UpdateEmailWithEnt(emailAddr, entId, access_token, code).compose(SchedulersCompat.applyIoSchedulers());
    }

    //更新用户信息
    public Observable<Response<BaseBean<Object>>> sendUpdateUserInfo(TokenInfo.UserInfo body, String access_token) {
        // The nested TokenInfo.UserInfo is sent as the body, with the token passed separately.
        return this.zxApi.sendUpdateUserInfo(body, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    //获取验证码以绑定手机号
    public Observable<Response<BaseBean>> getCodeToBindingPhone(String phoneNum){
        return this.zxApi.getCodeToBindingPhone(phoneNum).compose(SchedulersCompat.applyIoSchedulers());
    }

    //绑定手机号
    public Observable<Response<BaseBean>> requestToBindingPhone(@Body ToBindingPhoneBean body){
        return this.zxApi.requestToBindingPhone(body).compose(SchedulersCompat.applyIoSchedulers());
    }

    //获取验证码以跟换绑定绑定手机号
    public Observable<Response<BaseBean>> getCodeToUpdatePhone(String phoneNum){
        return this.zxApi.getCodeToUpdatePhone(phoneNum).compose(SchedulersCompat.applyIoSchedulers());
    }

    //更新手机号
    public Observable<Response<BaseBean>> requestToUpdatePhone(String phoneNum, String code){
        // Passes phone number and code only; unlike UpdatePhoneWithoutEnt, no access_token is
        // passed from here.
        return this.zxApi.requestToUpdatePhone(phoneNum, code).compose(SchedulersCompat.applyIoSchedulers());
    }

    //刷新token
    public Observable<Response<TokenUserinfo>> requestRefreshAccessToken(String entid, String access_token){
        // entid comes before access_token, and the response is TokenUserinfo directly, not wrapped
        // in BaseBean.
        return this.zxApi.requestRefreshAccessToken(entid, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    //内容文字违规检测
    public Observable<Response<BaseBean<Boolean>>> checkIlligalText(String content){
        // The Boolean result is the server's verdict on the text, and nothing here interprets it.
        return this.zxApi.checkIlligalText(content).compose(SchedulersCompat.applyIoSchedulers());
    }

    //内容图片违规检测
    public Observable<Response<BaseBean<Boolean>>> checkIlligalImage(ImgInfo entity){
        return this.zxApi.checkIlligalImage(entity).compose(SchedulersCompat.applyIoSchedulers());
    }

    //通讯收集详情
    public Observable<Response<BaseBean<UserGroupNoticeBean>>> requestUserGroupNotice(String sessionId, String access_token){
        return this.zxApi.requestUserGroupNotice(sessionId, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    //通讯收集编辑（新增）
    public Observable<Response<BaseBean>> requestAddOrEditUserGroupNotice(UserGroupNoticeBean.NoticeBean noticeBean, String access_token){
        // One call serves both adding and editing, and the method itself does not choose between
        // them.
        return this.zxApi.requestAddOrEditUserGroupNotice(noticeBean, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    //获取工作提醒配置
    public Observable<Response<BaseBean<TaskRemindTimeBean>>> getScheduleRemindTime(){
        return this.zxApi.getScheduleRemindTime().compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> setScheduleRemindTime(TaskRemindTimeBean taskRemindTimeBean){
        // Sends the same bean type that getScheduleRemindTime returns, so a caller can read a
        // setting, change it and write it back.
        return this.zxApi.setScheduleRemindTime(taskRemindTimeBean).compose(SchedulersCompat.applyIoSchedulers());
    }
}
