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

import java.io.File;

import retrofit2.Response;
import retrofit2.http.Body;

import rx.Observable;

/**
 * Wrapper over the ZxApi proxy from RetrofitServiceManager. As in ZxMsgServerManager, each method
 * only composes applyIoSchedulers(). HTTP error replies come back as a Response, not as onError.
 */
public class ZxServerManager {

    private ZxApi zxApi;

    public ZxServerManager() {
        zxApi = RetrofitServiceManager.getInstance().getProxy(ZxApi.class);
    }

    /**
     * This sendCode has the same arguments as ZxMsgServerManager.sendCode but goes through a
     * different proxy and returns BaseBean<String>, not a raw BaseBean. The two methods cannot be
     * swapped without changing the caller's types.
     */
    public Observable<Response<BaseBean<String>>> sendCode(String type, String captcha, String sendType) {
        return this.zxApi.sendCode(type, captcha, sendType).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> updatePwd(UpdatepwVo bean) {
        return this.zxApi.updatePwd(bean).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Returns UploadingReturnBean unwrapped, without BaseBean.
     */
    public Observable<Response<UploadingReturnBean>> upLoading(File platform, String version, String desc) {
        return zxApi.upLoading(platform, version, desc)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<Object>>> UpdatePhoneWithoutEnt(String userId, String phone, String smsCaptcha) {
        return this.zxApi.UpdatePhoneWithoutEnt(userId, phone, smsCaptcha).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The WithEnt variants add the enterprise id qyid and qRCodeAuthorCode to the matching
     * WithoutEnt call.
     */
    public Observable<Response<BaseBean<Object>>> UpdatePhoneWithEnt(String userId, String qRCodeAuthorCode, String qyid, String smsCaptcha) {
        return this.zxApi.UpdatePhoneWithEnt(userId, qRCodeAuthorCode, qyid, smsCaptcha).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<Object>>> sendPhoneCodeWithoutEnt(String skipVer, String userId) {
        return this.zxApi.sendPhoneCodeWithoutEnt(skipVer, userId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<Object>>> sendPhoneCodeWithtEnt(String userId, String qyid) {
        return this.zxApi.sendPhoneCodeWithtEnt(userId, qyid).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<Object>>> sendEmailCodeWithoutEnt(String id, String email) {
        return this.zxApi.sendEmailCodeWithoutEnt(id, email).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Takes skipVer first, in the same position as sendPhoneCodeWithoutEnt.
     */
    public Observable<Response<BaseBean<Object>>> UpdateEmailWithoutEnt(String skipVer, String userId, String smsCaptcha) {
        return this.zxApi.UpdateEmailWithoutEnt(skipVer, userId, smsCaptcha).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<Object>>> sendEmailCodeWithEnt(String id, String email) {
        return this.zxApi.sendEmailCodeWithEnt(id, email).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The parameter order here is qyid, smsCaptcha, userId, qRCodeAuthorCode. It differs from
     * UpdatePhoneWithEnt and is passed positionally to ZxApi.
     */
    public Observable<Response<BaseBean<Object>>> UpdateEmailWithEnt(String qyid, String smsCaptcha, String userId, String qRCodeAuthorCode) {
        return this.zxApi.UpdateEmailWithEnt(qyid, smsCaptcha, userId, qRCodeAuthorCode).compose(SchedulersCompat.applyIoSchedulers());
    }

    //更新用户信息
    public Observable<Response<BaseBean<Object>>> sendUpdateUserInfo(TokenInfo.UserInfo body, String requestUserId) {
        return this.zxApi.sendUpdateUserInfo(body, requestUserId).compose(SchedulersCompat.applyIoSchedulers());
    }

    //获取验证码以绑定手机号
    public Observable<Response<BaseBean>> getCodeToBindingPhone(String requestFlage){
        return this.zxApi.getCodeToBindingPhone(requestFlage).compose(SchedulersCompat.applyIoSchedulers());
    }

    //绑定手机号
    public Observable<Response<BaseBean>> requestToBindingPhone(@Body ToBindingPhoneBean body){
        return this.zxApi.requestToBindingPhone(body).compose(SchedulersCompat.applyIoSchedulers());
    }

    //获取验证码以跟换绑定绑定手机号
    public Observable<Response<BaseBean>> getCodeToUpdatePhone(String requestFlage){
        return this.zxApi.getCodeToUpdatePhone(requestFlage).compose(SchedulersCompat.applyIoSchedulers());
    }

    //更新手机号
    public Observable<Response<BaseBean>> requestToUpdatePhone(String phoneNum, String code){
        return this.zxApi.requestToUpdatePhone(phoneNum, code).compose(SchedulersCompat.applyIoSchedulers());
    }

    //刷新token
    public Observable<Response<TokenUserinfo>> requestRefreshAccessToken(String requset, String command){
        return this.zxApi.requestRefreshAccessToken(requset, command).compose(SchedulersCompat.applyIoSchedulers());
    }

    //内容文字违规检测
    public Observable<Response<BaseBean<Boolean>>> checkIlligalText(String userId){
        return this.zxApi.checkIlligalText(userId).compose(SchedulersCompat.applyIoSchedulers());
    }

    //内容图片违规检测
    public Observable<Response<BaseBean<Boolean>>> checkIlligalImage(ImgInfo entity){
        return this.zxApi.checkIlligalImage(entity).compose(SchedulersCompat.applyIoSchedulers());
    }

    //通讯收集详情
    public Observable<Response<BaseBean<UserGroupNoticeBean>>> requestUserGroupNotice(String requestType, String requestId){
        return this.zxApi.requestUserGroupNotice(requestType, requestId).compose(SchedulersCompat.applyIoSchedulers());
    }

    //通讯收集编辑（新增）
    public Observable<Response<BaseBean>> requestAddOrEditUserGroupNotice(UserGroupNoticeBean.NoticeBean noticeBean, String requestId){
        return this.zxApi.requestAddOrEditUserGroupNotice(noticeBean, requestId).compose(SchedulersCompat.applyIoSchedulers());
    }

    //获取工作提醒配置
    public Observable<Response<BaseBean<TaskRemindTimeBean>>> getScheduleRemindTime(){
        return this.zxApi.getScheduleRemindTime().compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> setScheduleRemindTime(TaskRemindTimeBean taskRemindTimeBean){
        return this.zxApi.setScheduleRemindTime(taskRemindTimeBean).compose(SchedulersCompat.applyIoSchedulers());
    }
}
