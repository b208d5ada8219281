/*
 * Declares a Retrofit client for login and token calls, instant-messaging sessions and messages,
 * contacts, shares, business lists, upload and account binding. Each method maps to one HTTP
 * request whose relative path resolves against the base URL of the Retrofit instance, except
 * upLoading, which takes its URL per call. All methods but faceLogin return RxJava 1 Observables,
 * while faceLogin returns an RxJava 2 one, so the instance needs call adapters for both. Results
 * come wrapped in Response, so non-2xx statuses arrive as values and only transport failures
 * arrive as errors. No state is shared between calls, and each subscription sends its own request.
 */
package com.telritro.wsdj.api;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.wsdj.chat.model.RedpacketIndexBean;
import com.telritro.wsdj.model.UnReadCountBean;
import com.telritro.wsdj.model.bean.UserLoginBean;
import com.telritro.wsdj.model.chat.MsgSuccessBean;
import com.telritro.wsdj.model.commission.BusinessEntity;
import com.telritro.wsdj.model.commission.CommissionInfo;
import com.telritro.wsdj.model.commission.PageBase;
import com.telritro.wsdj.model.commission.business.Business;
import com.telritro.wsdj.model.commission.business.BusinessMsgList;
import com.telritro.wsdj.model.commission.business.BussinessPage;
import com.telritro.wsdj.model.contact.CommonContact;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.model.conversation.ImSessionMemberEntity;
import com.telritro.wsdj.model.conversation.session.ImMessageModel;
import com.telritro.wsdj.model.conversation.session.ImMessageModelData;
import com.telritro.wsdj.model.conversation.session.ImMessagePage;
import com.telritro.wsdj.model.face.UserFaceInfo;
import com.telritro.wsdj.model.file.UploadingReturnBean;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.model.share.ShareListBean;
import com.telritro.wsdj.model.user.UserData;
import com.telritro.wsdj.model.user.UserHead;
import com.telritro.wsdj.model.version.PlatfromAndVersion;
import com.telritro.wsdj.ui.tabs.my.switch_team.QyUnReadMsgCountBean;
import com.telritro.wsdj.ui.tabs.workspace.audit.beans.AuditIndexEntity;
import com.telritro.wsdj.ui.tabs.workspace.audit.beans.AuditParams;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Several paths are shared by more than one method: im/searchSession1 and applogout by overloads,
 * appshare/list by two GETs and a POST, and contacts/frequentcontacts by a GET, two DELETEs and a
 * POST. A path change therefore has to be made in every method that uses it.
 */
public interface ZxMsgApi {

    /**
     * The UserLoginBean is serialized as the request body by whatever converter the Retrofit
     * instance has. The data type is left raw in BaseBean, so callers must interpret the payload
     * themselves.
     */
    @POST("api/login")
    Observable<Response<BaseBean>> login(@Body UserLoginBean userLoginBean);

    //  人脸登录
    @POST("api/facelogin")
    io.reactivex.Observable<Response<BaseBean<TokenInfo>>> faceLogin(@Body UserFaceInfo userFaceInfo,
                                                                      @Query("NoAddToken") String NoAddToken);

    //  微信登录
    @POST("api/wxlogin")
    Observable<Response<BaseBean>> wxLogin(@Query("wxappid") String wxappid,
                                           @Query("code") String code,
                                           @Query("client_id") String client_id,
                                           @Query("NoAddToken") String NoAddToken,
                                           @Query("deviceinfo") String deviceinfo,
                                           @Query("devicename") String devicename,
                                           @Query("umdevicetoken") String umdevicetoken,
                                           @Query("mobRegId") String mobRegId,
                                           @Query("netState") String netState,
                                           @Query("macAddress") String macAddress,
                                           @Query("longitude") String longitude,
                                           @Query("latitude") String latitude,
                                           @Query("logintype") int logintype,
                                           @Query("websocketcode") String websocketcode
    );

    //  短信验证码
    @POST("api/sendsms")
    Observable<Response<BaseBean>> sendCode(@Query("phone") String phone,
                                            @Query("type") String type,
                                            @Query("NoAddToken") String NoAddToken);

    //IM
    @POST("im/imSession")
    Observable<Response<BaseBean<ImSession>>> createImSession(@Body ImSession imSession);

    @GET("im/getSessionList")
    Observable<Response<BaseBean<List<ImSession>>>> getConversationList(@Query("qyid") String id);

    /**
     * This changes read state with a GET and a sessionid query. The business-side signread further
     * down does the same kind of update with a PUT.
     */
    @GET("im/signread")
    Observable<Response<BaseBean>> setMsgSignRead(@Query("sessionid") String sessionid);


    /**
     * Here one qyid is passed per call. getQyUnreadCount takes qyids as a single string, so
     * joining several ids into one value happens before that call.
     */
    @GET("im/getUnreadCount")
    Observable<Response<BaseBean<List<UnReadCountBean>>>> getUnreadCount(@Query("qyid") String id);

    /**
     * The whole ImMessageModel travels as the body, and the reply data is typed as MsgSuccessBean
     * rather than left raw.
     */
    @POST("im/sendmessage")
    Observable<Response<BaseBean<MsgSuccessBean>>> sendMessageModel(@Body ImMessageModel imMessageModel);

    /**
     * Every filter, size included, is a String, and null ones are left out of the URL. For
     * example, begintime null and size "20" give
     * im/getmessage?sessionid=…&endtime=…&size=20&sessiontype=…, with the queries in parameter
     * order.
     */
    @GET("im/getmessage")
    Observable<Response<BaseBean<List<ImMessageModelData>>>> getMessageList(@Query("sessionid") String id,
                                                                            @Query("begintime") String begintime,
                                                                            @Query("endtime") String endtime,
                                                                            @Query("size") String size,
                                                                            @Query("sessiontype") String sessiontype);

    /**
     * The Java parameter size goes out under the key pageSize. pageNum is a primitive int, so it
     * can never be dropped: pageNum 3 always adds pageNum=3, while null string filters vanish from
     * the URL.
     */
    @GET("im/getMessagesPage")
    Observable<Response<BaseBean<ImMessagePage>>> getMessagePages(@Query("sessionid") String id,
                                                                  @Query("begintime") String begintime,
                                                                  @Query("endtime") String endtime,
                                                                  @Query("pageSize") String size,
                                                                  @Query("sessiontype") String sessiontype,
                                                                  @Query("pageNum") int pageNum);

    // 获取当前会话所有人员
    @GET("im/getMemberBySessionId")
    Observable<Response<BaseBean<ImSession>>> getConversationMembersList(@Query("sessionId") String sessionId);

    /**
     * This hits the same path as the seven-argument overload below. Calling that overload with
     * null grouptype, createuser, starttime and endtime builds exactly this request, because null
     * queries are omitted.
     */
    @GET("im/searchSession1")
    Observable<Response<BaseBean>> searchConversation1(@Query("query") String query,
                                                       @Query("querytype") String querytype,
                                                       @Query("qyid") String qyid);

    /**
     * starttime and endtime are forwarded as given, so their format is whatever the caller builds.
     */
    @GET("im/searchSession1")
    Observable<Response<BaseBean>> searchConversation1(@Query("query") String query,
                                                       @Query("querytype") String querytype,
                                                       @Query("qyid") String qyid,
                                                       @Query("grouptype") String grouptype,
                                                       @Query("createuser") String createuser,
                                                       @Query("starttime") String starttime,
                                                       @Query("endtime") String endtime);

    /**
     * The queries are the same as the short searchConversation1, but the path is im/searchSession
     * without the trailing 1, so the two are easy to swap by mistake.
     */
    @GET("im/searchSession")
    Observable<Response<BaseBean>> searchConversationByType(@Query("query") String query,
                                                            @Query("querytype") String querytype,
                                                            @Query("qyid") String qyid);

    /**
     * Results are capped by the string size. searchMessagePage sends the same filters but pages
     * with pageSize and an int pageNum instead.
     */
    @GET("im/searchmessage")
    Observable<Response<BaseBean>> searchMessage(@Query("sessionid") String sessionid,
                                                 @Query("sessiontype") String sessiontype,
                                                 @Query("query") String query,
                                                 @Query("msgtype") String msgtype,
                                                 @Query("fromid") String fromid,
                                                 @Query("begintime") String begintime,
                                                 @Query("endtime") String endtime,
                                                 @Query("size") String size);

    /**
     * pageNum is an int and is always sent; every other filter is a nullable String that
     * disappears from the query when null.
     */
    @GET("im/searchmessagepage")
    Observable<Response<BaseBean>> searchMessagePage(@Query("sessionid") String sessionid,
                                                     @Query("sessiontype") String sessiontype,
                                                     @Query("query") String query,
                                                     @Query("msgtype") String msgtype,
                                                     @Query("fromid") String fromid,
                                                     @Query("begintime") String begintime,
                                                     @Query("endtime") String endtime,
                                                     @Query("pageSize") String pageSize,
                                                     @Query("pageNum") int pageNum);

    /**
     * This and dismissGroupChat send identical imsessionid and userid queries, and only the path
     * tells the server which action to take. Neither carries a body.
     */
    @DELETE("im/group/delmember")
    Observable<Response<BaseBean>> exitGroupChat(@Query("imsessionid") String imsessionid,
                                                 @Query("userid") String userid);

    @DELETE("im/group/dismiss")
    Observable<Response<BaseBean>> dismissGroupChat(@Query("imsessionid") String imsessionid,
                                                    @Query("userid") String userid);

    /**
     * The name goes in the query string, where Retrofit percent-encodes it, so spaces or Chinese
     * characters in a group name are sent encoded.
     */
    @PUT("im/imSession/name")
    Observable<Response<BaseBean>> modifyGroupName(@Query("id") String id, @Query("name") String name);


    /**
     * UserHead is sent as the PUT body, so its field names must match what im/updateMember
     * expects.
     */
    @PUT("im/updateMember")
    Observable<Response<BaseBean>> updateMemberHead(@Body UserHead userHead);

    /**
     * Both lasttime and type are plain strings passed through unchanged. The reply is an untyped
     * BaseBean.
     */
    @GET("im/sendUnlineMsg")
    Observable<Response<BaseBean>> getImUnLineMessage(@Query("lasttime") String lasttime, @Query("type") String type);

    /**
     * The list is serialized as one body. An empty list still produces a request.
     */
    @POST("im/group/addmemberlist")
    Observable<Response<BaseBean>> addMemberList(@Body List<ImSessionMemberEntity> imSessionMemberEntity);

    /**
     * The reply is a list of QyUnReadMsgCountBean, one element per entry the server returns for
     * the ids in qyids.
     */
    @GET("im/qyUnreadCount")
    Observable<Response<BaseBean<List<QyUnReadMsgCountBean>>>> getQyUnreadCount(@Query("qyids") String qyids);

    /**
     * The count arrives boxed as Integer. If the server leaves it out, unboxing it into an int
     * throws NullPointerException, so check for null first.
     */
    @GET("business/msgcount")
    Observable<Response<BaseBean<Integer>>> getMsgNumber(@Query("listType") String listType,
                                                         @Query("qyId") String qyId,
                                                         @Query("readstatus") String readstatus,
                                                         @Query("handleType") String handleType);

    //删除会话组
    @DELETE("im/imSession")
    Observable<Response<BaseBean<Object>>> deleteSessionResult(@Query("sessionid") String sessionid,
                                                               @Query("userid") String userid,
                                                               @Query("qyid") String qyid);

    //用户基本信息
    @GET("userinfo/base")
    Observable<Response<BaseBean>> getUserInfoBase(@Query("id") String id);


    /**
     * access_token travels as a query parameter here, not as a header.
     */
    @GET("applogout")
    Observable<Response<BaseBean>> unlogin(@Query("access_token") String access_token,
                                           @Query("deviceinfo") String deviceinfo,
                                           @Query("devicename") String devicename,
                                           @Query("umdevicetoken") String umdevicetoken,
                                           @Query("mobRegId") String mobRegId
    );

    /**
     * This is the five-argument unlogin plus websocketcode. Passing null for websocketcode sends
     * the same URL as the shorter overload.
     */
    @GET("applogout")
    Observable<Response<BaseBean>> unlogin(@Query("access_token") String access_token,
                                           @Query("deviceinfo") String deviceinfo,
                                           @Query("devicename") String devicename,
                                           @Query("umdevicetoken") String umdevicetoken,
                                           @Query("mobRegId") String mobRegId,
                                           @Query("websocketcode") String websocketcode
    );


    //删除消息记录
    @DELETE("im/deletemessage")
    Observable<Response<BaseBean>> deleteMessage(@Query("messageid") String messageid);

    /**
     * This uses the same GET path as shareSearch. shareSearch with a null query builds the
     * identical request.
     */
    @GET("appshare/list")
    Observable<Response<BaseBean>> getShareList();

    @GET("appshare/list")
    Observable<Response<BaseBean>> shareSearch(@Query("query") String query);

    //刷新(重新获取令牌)token
    @POST("api/refresh")
    Observable<Response<BaseBean>> refreshToken(@Query("refresh_token") String refresh_token,
                                                @Query("client_id") String client_id,
                                                @Query("client_secret") String client_secret,
                                                @Query("NoAddToken") String NoAddToken,
                                                @Query("deviceinfo") String deviceinfo,
                                                @Query("devicename") String devicename,
                                                @Query("umdevicetoken") String umdevicetoken
    );


    //修改用戶信息
    @PUT("user/mgr/update")
    Observable<Response<BaseBean>> updateUserInfo(@Body UserData userData);

    @Multipart
    @POST
    Observable<Response<UploadingReturnBean>> upLoading(@Url String url,
                                                        @Part MultipartBody.Part file,
                                                        @Part("userid") RequestBody userId,
                                                        @Part("username") RequestBody userName
    );


    /**
     * The reply is untyped, unlike getRedPacketDetailsList, which uses the same messageid query
     * but returns RedpacketIndexBean.
     */
    @GET("im/hongbao/getRedPacket")
    Observable<Response<BaseBean>> getRedPacket(@Query("messageid") String messageid);


    //红包详情
    @GET("im/hongbao/getHongbaoDetailList")
    Observable<Response<BaseBean<RedpacketIndexBean>>> getRedPacketDetailsList(@Query("messageid") String messageid);

    //分享消息
    @POST("appshare/create")
    Observable<Response<BaseBean>> createShare(@Body ShareListBean shareListBean);


    /**
     * This POSTs a ShareListBean body to appshare/list, the same path the two GET share methods
     * read with query parameters.
     */
    @POST("appshare/list")
    Observable<Response<BaseBean>> getShareListByUrl(@Body ShareListBean shareListBean);

    /**
     * The GET on contacts/frequentcontacts lists entries. The same path is used by both DELETE
     * variants, one keyed by ownerid/userid and one by id, and by the POST that adds a contact.
     */
    @GET("contacts/frequentcontacts")
    Observable<Response<BaseBean<List<CommonContact>>>> getCommonContact(@Query("qyid") String qyid);

    //删除常用人
    @HTTP(method = "DELETE", path = "contacts/frequentcontacts", hasBody = false)
    Observable<Response<BaseBean>> deleteCommonContact2(@Query("ownerid") String ownerid,
                                                        @Query("userid") String userid,
                                                        @Query("qyid") String qyid);

    //删除常用人
    @HTTP(method = "DELETE", path = "contacts/frequentcontacts", hasBody = false)
    Observable<Response<BaseBean>> deleteCommonContact(@Query("id") String id,
                                                       @Query("qyid") String qyid);

    //添加常用人
    @POST("contacts/frequentcontacts")
    Observable<Response<BaseBean<String>>> addCommonContact(@Body CommonContact commonContact);

    //添加常用人
    @POST("contacts/batchaddfrequentcontacts")
    Observable<Response<BaseBean>> RequestAddBatchCommonContact(@Body List<CommonContact> commonContactList);

    /**
     * The answer is a boxed Boolean. A missing value unboxes to NullPointerException if assigned
     * to a boolean, so test for null before branching.
     */
    @GET("contacts/isaddfrequentcontacts")
    Observable<Response<BaseBean<Boolean>>> requestIsCommonContact(@Query("qyid") String qyid,
                                                                   @Query("userid") String userid);


    /**
     * Although this is a PUT, the id rides in the query and no body is sent.
     */
    @PUT("business/signread")
    Observable<Response<BaseBean<String>>> signread(@Query("id") String id);


    /**
     * Only deptid is sent; no page number or page size goes with it.
     */
    @GET("contacts/list2")
    Observable<Response<BaseBean<List<ContactsList>>>> requestContactsListByPaging(@Query("deptid") String deptid);

    /**
     * hassub is forwarded as a string.
     */
    @GET("contacts/list3")
    Observable<Response<BaseBean<List<ContactsList>>>> searchContact(@Query("entId") String entId,
                                                                     @Query("deptid") String deptid,
                                                                     @Query("query") String query,
                                                                     @Query("hassub") String hassub
    );


    /**
     * This and getTodoList take the same four arguments and differ only in path. pageNum 1 with
     * pageSize 20 yields …?userid=…&pageNum=1&pageSize=20&qyid=…, and the two ints are always
     * present.
     */
    @GET("business/toread/list")
    Observable<Response<BaseBean<PageBase>>> getToReadList(@Query("userid") String userid,
                                                           @Query("pageNum") int pageNum,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("qyid") String qyid);

    @GET("business/todo/list")
    Observable<Response<BaseBean<PageBase>>> getTodoList(@Query("userid") String userid,
                                                         @Query("pageNum") int pageNum,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("qyid") String qyid);


    /**
     * 分页获取待办业务列表消息（包含待审批、待处理、待拟稿等各类）
     *
     * @param qyid          企业id
     * @param pageSize
     * @param requestIndex
     * @param SelectedEntId
     */
    @GET("business/msglistbypage")
    Observable<Response<BaseBean<BussinessPage>>> businessMsgPage(@Query("tid") String qyid,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("pageNum") int requestIndex,
                                                                  @Query("qyid") String SelectedEntId);

    /**
     * 获取待办业务列表消息（包含待审批、待处理、待拟稿等各类）
     *
     * @param tid
     * @param status 示例值：（0：待审批  1：待处理 3：待起草） 必填
     * @param qyid   企业id
     */
    @GET("business/msglist")
    Observable<Response<BaseBean<List<BusinessMsgList>>>> businessMsgList2(@Query("tid") String tid,
                                                                           @Query("handlertype") String status,
                                                                           @Query("qyid") String qyid);

    /**
     * 获取待办业务类型列表
     *
     * @param qyid 企业id
     */
    @GET("business/typelist")
    Observable<Response<BaseBean<List<Business>>>> businessTypeList(@Query("qyid") String qyid);

    /**
     * 删除业务
     */
    @DELETE("business/del")
    Observable<Response<BaseBean>> deleteBusiness(@Query("id") String id);

    /**
     * 获取审批首页列表
     */
    @POST("business/processList")
    Observable<Response<BaseBean<AuditIndexEntity>>> getAuditList(@Body AuditParams params);

    /**
     * 获取业务下的大类清单列表
     *
     * @param qyid 企业id
     */
    @GET("business/list")
    Observable<Response<BaseBean<List<CommissionInfo>>>> getCommissionList(@Query("userid") String userid,
                                                                           @Query("qyid") String qyid);

    /**
     * 根据appid 获取大类下的小类清单列表,appid也为类型id， 必填
     *
     * @param appid 类型id
     */
    @GET("business/list/app")
    Observable<Response<BaseBean<List<BusinessEntity>>>> getCommissionDetailList(@Query("appid") String appid);

    //  上传平台与版本信息
    @POST("saveOrUpdateUserEditionLog")
    Observable<Response<BaseBean>> sendVersionInfoToBG(@Body PlatfromAndVersion platfromAndVersion);

    //  微信绑定
    @POST("wxbinding")
    Observable<Response<BaseBean<Object>>> bindWx(@Query("access_token") String access_token,
                                                  @Query("wxappid") String wxappid,
                                                  @Query("code") String code);

    //  微信解绑
    @POST("wxunbinding")
    Observable<Response<BaseBean<Object>>> unBindWx(@Query("access_token") String access_token);

    //  是否已绑定微信
    @POST("wxisbinding")
    Observable<Response<BaseBean<Object>>> wxIsBinding(@Query("access_token") String access_token);
}
