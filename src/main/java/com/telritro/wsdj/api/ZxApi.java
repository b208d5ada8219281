/*
 * Retrofit declarations for account and workspace services: enterprise logo and file uploads,
 * password, phone and email changes, content checks, reminder times, token refresh, group notices,
 * a mail client and app version checks. Many methods take access_token as an explicit query value,
 * and a few carry a NoAddToken query flag. Changing a phone number or email takes two steps:
 * request a code, then submit it with the new value. Enterprise users go through change/ endpoints
 * that also take entId.
 */
package com.telritro.wsdj.api;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.wsdj.model.UpdatepwVo;
import com.telritro.wsdj.model.email.account.EmailSaveBean;
import com.telritro.wsdj.model.email.edit.EmailSendBean;
import com.telritro.wsdj.model.file.UploadingReturnBean;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.model.login.TokenUserinfo;
import com.telritro.wsdj.model.update.DmxdUpdateVersion;
import com.telritro.wsdj.model.update.UpdateVersion;
import com.telritro.wsdj.ui.live.bean.BasePage;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.UserGroupNoticeBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.ImgInfo;
import com.telritro.wsdj.ui.tabs.my.setting.binding_phone.ToBindingPhoneBean;
import com.telritro.wsdj.ui.tabs.my.setting.daylist_remind.TaskRemindTimeBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Paths have no leading slash and resolve under the base URL's path; each call yields an
 * Observable of the raw Response, so status is checked before the body, which is null on error
 * codes.
 */
public interface ZxApi {

    /**
     * 修改企业的Logo
     */
    @Multipart
    @POST("organizegroup/updateOrganizationLogo")
    Observable<Response<BaseBean>> requestModifyEnterpriseLogo(@Query("access_token")String token,
                                                                      @Part MultipartBody.Part file,
                                                                      @Part("id")RequestBody id);


    @Multipart
    @POST
    Observable<Response<UploadingReturnBean>> upLoading(@Url String url,
                                                        @Part MultipartBody.Part file,
                                                        @Part("userid") RequestBody userid,
                                                        @Part("username") RequestBody username);


    /**
     * Sends the whole UpdatepwVo as the request body; the reply is a BaseBean with no type
     * argument.
     */
    @POST("userinfo/pwd")
    Observable<Response<BaseBean>> updatePwd(@Body UpdatepwVo mv);

    /**
     * 校验Im消息
     */
    @GET("senswords/isHavingSensWords")
    Observable<Response<BaseBean<Boolean>>> checkIlligalText(@Query("content") String content);

    /**
     * 校验Im图片
     */
    @POST("senswords/isCensorByImg")
    Observable<Response<BaseBean<Boolean>>> checkIlligalImage(@Body ImgInfo imgInfo);

    /**
     * 绑定/修改手机号的时候 获取验证码
     *
     * @param phoneNum 手机号
     */
    @GET("change/getSavePhoneCode")
    Observable<Response<BaseBean>> getCodeToBindingPhone(@Query("phoneNum") String phoneNum);

    /**
     * 绑定/修改手机号 向后台提交 手机号 验证码
     *
     * @param toBindingPhoneBean bean
     */
    @POST("change/savePhone")
    Observable<Response<BaseBean>> requestToBindingPhone(@Body ToBindingPhoneBean toBindingPhoneBean);

    /**
     * 修改登录手机号时获取验证码
     *
     * @param phoneNum 手机号
     */
    @GET("change/getLoginPhoneCode")
    Observable<Response<BaseBean>> getCodeToUpdatePhone(@Query("phoneNum") String phoneNum);

    /**
     * 修改登录手机号 验证验证码
     *
     * @param phoneNum 手机号
     * @param code     验证码
     */
    @GET("change/updatePhone")
    Observable<Response<BaseBean>> requestToUpdatePhone(@Query("phoneNum") String phoneNum,
                                                        @Query("code") String code);

    /**
     * 发送短信验证码
     *
     * @param phone 接收短信手机号
     * @param type  类型
     */
    @POST("api/sendsms")
    Observable<Response<BaseBean<String>>> sendCode(@Query("phone") String phone,
                                                    @Query("type") String type,
                                                    @Query("NoAddToken") String NoAddToken);

    /**
     * 绑定任务提醒
     *
     * @param taskRemindTimeBean 设置时间的bean
     */
    @POST("schedule/saveTime")
    Observable<Response<BaseBean>> setScheduleRemindTime(@Body TaskRemindTimeBean taskRemindTimeBean);

    /**
     * 读取任务提醒时间
     */
    @GET("schedule/timeInfo")
    Observable<Response<BaseBean<TaskRemindTimeBean>>> getScheduleRemindTime();

    /**
     * 修改用户信息时 ， 发送验证码
     *
     * @param phone 手机号
     */
    @POST("sendPhoneCode")
    Observable<Response<BaseBean<Object>>> sendPhoneCodeWithoutEnt(@Query("phone") String phone,
                                                                    @Query("access_token") String access_token);

    /**
     * Enterprise counterpart of sendPhoneCodeWithoutEnt: a GET under change/ keyed by phoneNum,
     * whose code is then checked by UpdatePhoneWithEnt.
     */
    @GET("change/getPhoneCode")
    Observable<Response<BaseBean<Object>>> sendPhoneCodeWithtEnt(@Query("phoneNum") String phoneNum,
                                                                 @Query("access_token") String access_token);

    /**
     * Second step for users without an enterprise: posts the new phone and the received code as
     * query values with no body, after sendPhoneCodeWithoutEnt has sent the code.
     */
    @POST("updatePhone")
    Observable<Response<BaseBean<Object>>> UpdatePhoneWithoutEnt(@Query("phone") String phone,
                                                                  @Query("access_token") String access_token,
                                                                  @Query("code") String code);

    /**
     * Enterprise second step: a GET that checks the code for the new number and also sends entId.
     */
    @GET("change/validatePhoneCode")
    Observable<Response<BaseBean<Object>>> UpdatePhoneWithEnt(@Query("phoneNum") String phoneNum,
                                                               @Query("code") String code,
                                                               @Query("entId") String entId,
                                                               @Query("access_token") String access_token);

    /**
     * 上传个人信息修改
     *
     * @param userInfo 对应的userInfo, uid名字头像邮箱电话
     */
    @POST("updateUserInfo")
    Observable<Response<BaseBean<Object>>> sendUpdateUserInfo(@Body TokenInfo.UserInfo userInfo,
                                                              @Query("access_token") String access_token);

    /**
     * 修改邮箱时 ， 发送验证码
     *
     * @param email 邮箱
     */
    @POST("sendEmailCode")
    Observable<Response<BaseBean<Object>>> sendEmailCodeWithoutEnt(@Query("email") String email,
                                                                    @Query("access_token") String access_token);

    /**
     * Completes the email change begun by sendEmailCodeWithoutEnt, again passing every value as a
     * query value on a POST.
     */
    @POST("updateEmail")
    Observable<Response<BaseBean<Object>>> UpdateEmailWithoutEnt(@Query("email") String email,
                                                                  @Query("access_token") String access_token,
                                                                  @Query("code") String code);

    /**
     * 企业用户修改邮箱时 ， 发送验证码
     *
     * @param emailAddr 邮箱
     */
    @GET("change/getEmailCode")
    Observable<Response<BaseBean<Object>>> sendEmailCodeWithEnt(@Query("emailAddr") String emailAddr,
                                                                @Query("access_token") String access_token);

    /**
     * Takes the same four values as UpdatePhoneWithEnt but with code last; Retrofit keys each
     * value by its query name, so only the Java argument order differs.
     */
    @GET("change/validateEmailCode")
    Observable<Response<BaseBean<Object>>> UpdateEmailWithEnt(@Query("emailAddr") String emailAddr,
                                                               @Query("entId") String entId,
                                                               @Query("access_token") String access_token,
                                                               @Query("code") String code);

    /**
     * 更新token,由于有的接口需要传递最新的enterid,有的token需要access_token,
     * 这里统一传递最新的参数
     *
     * @param entid        最新的id
     * @param access_token 最新的token
     */
    @GET("tokenuserinfo")
    Observable<Response<TokenUserinfo>> requestRefreshAccessToken(@Query("enterid") String entid,
                                                                  @Query("access_token") String access_token);


    /**
     * 请求群公告列表
     */
    @GET("im/getSessionNoticeListBySessionId")
    Observable<Response<BaseBean<UserGroupNoticeBean>>> requestUserGroupNotice(@Query("sessionId") String sesson_id,
                                                                               @Query("access_token") String token);

    /**
     * 添加/编辑群公告
     */
    @POST("im/addOrSaveSessionNotice")
    Observable<Response<BaseBean>> requestAddOrEditUserGroupNotice(@Body UserGroupNoticeBean.NoticeBean noticeBean,
                                                                   @Query("access_token") String token);

    /**
     * The mail calls from here on declare Object as the body type, so no model is bound and
     * callers read the parsed structure themselves.
     */
    @POST("email/records/send")
    Observable<Response<Object>> sendEmail(@Body EmailSendBean emailSendBean);

    /**
     * Page number and size are path segments in that order: getEmailList(1, 20, "a1") requests
     * email/records/pager/1/20?accountid=a1.
     */
    @GET("email/records/pager/{pageNum}/{pageSize}")
    Observable<Response<Object>> getEmailList(@Path("pageNum") int pageNum, @Path("pageSize") int pageSize, @Query("accountid") String accountid);

    /**
     * Same pager layout as getEmailList, for received mail under msgmgr/eminfo.
     */
    @GET("msgmgr/eminfo/pager/{pageNum}/{pageSize}")
    Observable<Response<Object>> getReceiveList(@Path("pageNum") int pageNum, @Path("pageSize") int pageSize, @Query("accountid") String accountid);

    /**
     * The query string is written into the path, so contextPath=/ goes out on every call; the
     * method takes no arguments.
     */
    @GET("msgmgr/eminfo/sync/?contextPath=/")
    Observable<Response<Object>> email_sync();

    /**
     * Reads one sent message, with the id inserted as a path segment.
     */
    @GET("email/records/{id}")
    Observable<Response<Object>> readSendEmail(@Path("id") String id);

    /**
     * Received-mail counterpart; Retrofit URL-encodes the path value, so reserved characters in
     * the id are escaped.
     */
    @GET("msgmgr/eminfo/{id}")
    Observable<Response<Object>> readReceiveEmail(@Path("id") String id);

    /**
     * Takes no parameters and returns the mail service list as an untyped body.
     */
    @GET("base/email/servicelist")
    Observable<Response<Object>> getConfigId();

    /**
     * Saves a mail account from an EmailSaveBean body; the overload below hits the same path with
     * query values instead.
     */
    @POST("msgmgr/emaccount/save")
    Observable<Response<Object>> saveEmailAccount(@Body EmailSaveBean emailSaveBean);

    /**
     * Same save endpoint, sending config id, login name and password as query values with no body.
     */
    @POST("msgmgr/emaccount/save")
    Observable<Response<Object>> saveEmailAccount(@Query("configid") String configid, @Query("loginname") String loginname, @Query("password") String password);

    /**
     * Lists saved mail accounts, with no paging parameters.
     */
    @GET("msgmgr/emaccount/list")
    Observable<Response<Object>> queryEmailAccountList();

    /**
     * Resending is a GET carrying the message id as a query value.
     */
    @GET("email/records/resend")
    Observable<Response<Object>> reSendEmail(@Query("id") String id);

    /**
     * Batch delete sends all ids together as one string under the ids key.
     */
    @POST("email/records/delete/batch")
    Observable<Response<Object>> deleteEmail(@Query("ids") String ids);

    /**
     * Removes one mail account with the HTTP DELETE method, the id going in as a path segment.
     */
    @DELETE("msgmgr/emaccount/{id}")
    Observable<Response<Object>> deleteEmailAccount(@Path("id") String id);

    /**
     * 获取app最新版本
     *
     * @param appid        需要获取的app的id
     * @param access_token 当前用户的token
     * @param NoAddToken   该接口是否添加Token的标记
     */
    @GET("api/appversion/downloadinfo")
    Observable<Response<BaseBean<DmxdUpdateVersion>>> checkDmxdAppUpdate(@Query("appid") String appid,
                                                                         @Query("access_token") String access_token,
                                                                         @Query("NoAddToken") String NoAddToken);

    /**
     * 获取app版本更新列表
     *
     * @param appid        需要获取的app的id
     * @param pageNum      页码
     * @param pageSize     每页数量
     * @param access_token 当前用户的token
     * @param NoAddToken   该接口是否添加Token的标记
     */
    @GET("appversion/api/pagelist")
    Observable<Response<BaseBean<BasePage<UpdateVersion>>>> getDmxdVersionList(@Query("appid") String appid,
                                                                               @Query("pageNum") int pageNum,
                                                                               @Query("pageSize") int pageSize,
                                                                               @Query("access_token") String access_token,
                                                                               @Query("NoAddToken") String NoAddToken);



}
