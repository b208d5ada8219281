/*
 * Wraps the message-server endpoints of ZxMsgApi so each one returns an rx Observable of the
 * Retrofit Response, with SchedulersCompat.applyIoSchedulers composed onto it. The constructor
 * gets a ZxMsgApi proxy from RetrofitServiceManagerMsg once, and every method forwards to that
 * proxy, so the thread choice is the same for every call. Most methods pass their arguments
 * through unchanged. A few add or drop values: unlogin and wxLogin append a fixed string chosen by
 * the app's package name, searchContact and getUnreadCount read the enterprise id from
 * Constants.userSelectEnterpriseId, createSession writes qyid into the body, and getMessageList
 * ignores its first argument.
 */
package com.telritro.wsdj.net.retrofit.project_apppc;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.retrofit.SchedulersCompat;
import com.telritro.coremodule.utils.ConstantUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.api.ZxMsgApi;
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
import com.telritro.wsdj.model.file.UploadingReturnBean;
import com.telritro.wsdj.model.share.ShareListBean;
import com.telritro.wsdj.model.user.UserData;
import com.telritro.wsdj.model.user.UserHead;
import com.telritro.wsdj.model.version.PlatfromAndVersion;
import com.telritro.wsdj.ui.tabs.my.switch_team.QyUnReadMsgCountBean;
import com.telritro.wsdj.ui.tabs.workspace.audit.beans.AuditIndexEntity;
import com.telritro.wsdj.ui.tabs.workspace.audit.beans.AuditParams;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Observable;

public class ZxMsgServerManager {

    /**
     * Proxy obtained once in the constructor and shared by every method; it is never reassigned
     * afterwards.
     */
    private ZxMsgApi zxApi;

    /**
     * Each new instance asks RetrofitServiceManagerMsg.getProxy for ZxMsgApi, so this class
     * depends on that manager for its proxy and never builds one itself.
     */
    public ZxMsgServerManager() {
        zxApi = RetrofitServiceManagerMsg.getInstance().getProxy(ZxMsgApi.class);
    }

    public Observable<Response<BaseBean>> login(UserLoginBean bean) {
        // Threading is not chosen per call: this and every later method end with the same
        // applyIoSchedulers composition, so a change there affects all of them at once.
        return this.zxApi.login(bean).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> unlogin(String loginRequest, String phoneType, String type, String deviceId, String userId) {
        // The package name is read from ConstantUtils.getAPPContext at each call. With either of
        // the two listed names, the five-argument unlogin runs and only the caller's values are
        // sent. With any other name, the overload that appends one more fixed string runs. For
        // example, package com.zx.zxt sends exactly loginRequest, phoneType, type, deviceId and
        // userId.
        if (ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxt") || ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxtt")) {
            return this.zxApi.unlogin(loginRequest, phoneType, type, deviceId, userId).compose(SchedulersCompat.applyIoSchedulers());
        } else {
            return this.zxApi.unlogin(loginRequest, phoneType, type, deviceId, userId, "dmxd_20211209").compose(SchedulersCompat.applyIoSchedulers());
        }

    }

    /**
     * Only deptid reaches ZxMsgApi. No page number or page size is sent from here, so paging is
     * not controlled by this method.
     */
    public Observable<Response<BaseBean<List<ContactsList>>>> requestContactsListByPaging(String deptid) {
        return this.zxApi.requestContactsListByPaging(deptid).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<List<CommonContact>>>> getCommonContact(String id) {
        return this.zxApi.getCommonContact(id).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The name differs from the API method: it forwards the single entity to
     * ZxMsgApi.addCommonContact, and the server's reply comes back as a BaseBean<String>.
     */
    public Observable<Response<BaseBean<String>>> addCommonContacts(CommonContact entity) {
        return this.zxApi.addCommonContact(entity).compose(SchedulersCompat.applyIoSchedulers());
    }

    //添加常用联系人
    public Observable<Response<BaseBean>> RequestAddBatchCommonContact(List<CommonContact> entity) {
        // The whole list goes out in one request, and an empty list is sent unchanged.
        return this.zxApi.RequestAddBatchCommonContact(entity).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> deleteCommonContacts(String userId, String id) {
        // Forwards to ZxMsgApi.deleteCommonContact with userId first, then id.
        return this.zxApi.deleteCommonContact(userId, id).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> deleteCommonContact2(String userId, String id, String qyid) {
        // Same as deleteCommonContacts plus a third argument, qyid, which is sent last.
        return this.zxApi.deleteCommonContact2(userId, id, qyid).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<Boolean>>> requestIsCommonContact(String qyid, String userid) {
        // Argument order is qyid, then userid, which is the opposite of the userId-first delete
        // calls above. The Boolean inside BaseBean is the server's answer and is not checked here.
        return this.zxApi.requestIsCommonContact(qyid, userid).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<List<ImSession>>>> getConversationList(String params) {
        // params is a single pre-built string, and this method neither assembles nor checks it.
        return this.zxApi.getConversationList(params).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<ImSession>>> getConversationMembersList(String params) {
        // Members come back inside one ImSession rather than as a list, although the input is the
        // same kind of params string as getConversationList.
        return this.zxApi.getConversationMembersList(params).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * 发送验证码
     */
    public Observable<Response<BaseBean>> sendCode(String phone, String type, String NoAddToken) {
        // NoAddToken is forwarded as it is. ZxServerManager.sendCode takes the same parameters but
        // goes through ZxApi and types its result as BaseBean<String>.
        return this.zxApi.sendCode(phone, type, NoAddToken).compose(SchedulersCompat.applyIoSchedulers());
    }

    //创建会话
    public Observable<Response<BaseBean<ImSession>>> createSession(ImSession body, String qyid) {
        // This mutates the caller's object: qyid overwrites any enterprise id already on the body,
        // and this happens before logging, so the logged JSON shows the value actually sent.
        body.setQyid(qyid);
        LogUtils.d("创建聊天 bean = " + GsonUtil.toJson(body));
        return this.zxApi.createImSession(body).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<String>>> signread(String userId) {
        return this.zxApi.signread(userId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<PageBase>>> getTodoList(String userId, int pageNum, int pageSize, String qyid) {
        // pageNum and pageSize are forwarded as ints with no range check, so zero or negative
        // values reach the server as they are.
        return this.zxApi.getTodoList(userId, pageNum, pageSize, qyid).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<PageBase>>> getToReadList(String userId, int pageNum, int pageSize, String qyid) {
        // Same parameter order and paging as getTodoList, but forwarded to getToReadList.
        return this.zxApi.getToReadList(userId, pageNum, pageSize, qyid).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<Object>>> deleteSessionResult(String sessionid, String userid, String qyid) {
        // The caller must supply all three ids, and the BaseBean<Object> payload is not inspected
        // here.
        return this.zxApi.deleteSessionResult(sessionid, userid, qyid).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> wxLogin(String mobile,
                                                  String pwd,
                                                  String handleType,
                                                  String wxCopyWritingUrl,
                                                  String accessToken,
                                                  String expiresIn,
                                                  String refreshToken,
                                                  String openId,
                                                  String scope,
                                                  String unionid,
                                                  String wxUserInfoJsonStr,
                                                  String loginType,
                                                  int msgType) {

        // Same package-name switch as unlogin, except that both branches call the same
        // fourteen-argument wxLogin. The thirteen caller values (msgType is the only int among
        // them) are passed in order, and the branches differ only in the fixed final string.
        if (ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxt") || ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxtt")) {
            return this.zxApi.wxLogin(
                    mobile,
                    pwd,
                    handleType,
                    wxCopyWritingUrl,
                    accessToken,
                    expiresIn,
                    refreshToken,
                    openId,
                    scope,
                    unionid,
                    wxUserInfoJsonStr,
                    loginType,
                    msgType,
                    "pc_zxt_20201125").compose(SchedulersCompat.applyIoSchedulers());
        } else {
            return this.zxApi.wxLogin(
                    mobile,
                    pwd,
                    handleType,
                    wxCopyWritingUrl,
                    accessToken,
                    expiresIn,
                    refreshToken,
                    openId,
                    scope,
                    unionid,
                    wxUserInfoJsonStr,
                    loginType,
                    msgType,
                    "dmxd_20211209").compose(SchedulersCompat.applyIoSchedulers());
        }

    }

    /**
     * The parts go to ZxMsgApi.upLoading at the file upload address. The
     * result is UploadingReturnBean directly, with no BaseBean wrapper.
     */
    public Observable<Response<UploadingReturnBean>> upLoading(MultipartBody.Part file, RequestBody userid, RequestBody username) {
        // The upload URL is fetched from ApiName.General_Api on every call rather than stored in a
        // field.
        return zxApi.upLoading(ApiName.General_Api.getUploadUrl(), file, userid, username)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<Object>>> bindWx(String access_token, String wxappid, String code){
        // The access token is supplied by the caller, not read here, so a stale token is sent as
        // it is.
        return this.zxApi.bindWx(access_token, wxappid, code).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<Object>>> unBindWx(String access_token){
        return this.zxApi.unBindWx(access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> getUserInfoBase(String id){
        return this.zxApi.getUserInfoBase(id).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> exitGroupChat(String imsessionid, String userid){
        // Takes the same pair of ids as dismissGroupChat below; only the API method it forwards to
        // differs.
        return this.zxApi.exitGroupChat(imsessionid, userid).compose(SchedulersCompat.applyIoSchedulers());
    }

    //解散群组
    public Observable<Response<BaseBean>> dismissGroupChat(String imsessionid, String userid){
        return this.zxApi.dismissGroupChat(imsessionid, userid).compose(SchedulersCompat.applyIoSchedulers());
    }

    //批量添加会话成员
    public Observable<Response<BaseBean>> addMemberList(List<ImSessionMemberEntity> entity){
        // All members go in one request, and an empty list is still sent.
        return this.zxApi.addMemberList(entity).compose(SchedulersCompat.applyIoSchedulers());
    }

    //修改会话名称
    public Observable<Response<BaseBean>> modifyGroupName(String id, String  name){
        // Takes the session id and the new name as plain strings, with no validation of the name
        // here.
        return this.zxApi.modifyGroupName(id, name).compose(SchedulersCompat.applyIoSchedulers());
    }

    //获取审批集合
    public Observable<Response<BaseBean<List<CommissionInfo>>>> getCommissionList(String userid, String qyid){
        return this.zxApi.getCommissionList(userid, qyid).compose(SchedulersCompat.applyIoSchedulers());
    }

    //发送消息  imMessageModel
    public Observable<Response<BaseBean<MsgSuccessBean>>> sendMessageModel (ImMessageModel imMessageModel){
        // GsonUtil.GsonString is used only for the debug log line; the same unchanged instance is
        // then handed to sendMessageModel.
        LogUtils.d("发送消息 imMessageModel = " + GsonUtil.GsonString(imMessageModel));
        return this.zxApi.sendMessageModel(imMessageModel).compose(SchedulersCompat.applyIoSchedulers());
    }

    //获取审批详情集合
    public Observable<Response<BaseBean<List<BusinessEntity>>>> getCommissionDetailList(String id){
        return this.zxApi.getCommissionDetailList(id).compose(SchedulersCompat.applyIoSchedulers());
    }

    //获取全部聊天记录（第一个参数不传给接口）
    public Observable<Response<BaseBean<List<ImMessageModelData>>>> getMessageList(String unused, String sessionId, String begintime, String endtime, String size, String sessiontype){
        // Example: getMessageList(x, "s1", b, e, "20", t) sends s1, b, e, "20", t. Because x is
        // never used, callers may pass anything, including null.
        return this.zxApi.getMessageList(sessionId, begintime, endtime, size, sessiontype).compose(SchedulersCompat.applyIoSchedulers());
    }

    //分页获取聊天记录
    public Observable<Response<BaseBean<ImMessagePage>>> getMessagePages(String id, String begintime, String endtime, String size, String sessiontype, int pageNum){
        // Unlike getMessageList, the first argument here is sent, and pageNum is appended last as
        // an int.
        return this.zxApi.getMessagePages(id, begintime, endtime, size, sessiontype, pageNum).compose(SchedulersCompat.applyIoSchedulers());
    }

    //查询离线消息 lasttime, type
    public Observable<Response<BaseBean>> getImUnLineMessage(String lasttime, String type){
        return this.zxApi.getImUnLineMessage(lasttime, type).compose(SchedulersCompat.applyIoSchedulers());
    }

    //搜索联系人
    public Observable<Response<BaseBean<List<ContactsList>>>> searchContact(String deptid, String query, String hassub){
        // The enterprise id is not a parameter; it is read from the static
        // Constants.userSelectEnterpriseId at call time. Switching enterprise before calling
        // changes which enterprise is searched.
        return this.zxApi.searchContact(Constants.userSelectEnterpriseId, deptid, query, hassub).compose(SchedulersCompat.applyIoSchedulers());
    }

    //删除消息
    public Observable<Response<BaseBean>> deleteMessage(String id){
        return this.zxApi.deleteMessage(id).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<List<UnReadCountBean>>>> getUnreadCount() {
        // Reads the same static enterprise id as searchContact, so the counts follow the currently
        // selected enterprise.
        return this.zxApi.getUnreadCount(Constants.userSelectEnterpriseId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> setMsgSignRead(String id){
        return this.zxApi.setMsgSignRead(id).compose(SchedulersCompat.applyIoSchedulers());
    }

    //搜索会话
    public Observable<Response<BaseBean>> searchConversation1(String query, String querytype, String qyid){
        return this.zxApi.searchConversation1(query, querytype, qyid).compose(SchedulersCompat.applyIoSchedulers());
    }

    //搜索会话
    public Observable<Response<BaseBean>> searchConversation1(String query, String querytype, String qyid, String grouptype, String createuser, String starttime, String endtime){
        // This overload adds grouptype, createuser, starttime and endtime after the three
        // arguments of the shorter searchConversation1, keeping their order.
        return this.zxApi.searchConversation1(query, querytype, qyid, grouptype, createuser, starttime, endtime).compose(SchedulersCompat.applyIoSchedulers());
    }

    //搜索会话
    public Observable<Response<BaseBean>> searchConversationByType(String query, String querytype, String qyid){
        // Same three arguments as the short searchConversation1, forwarded to a different API
        // method.
        return this.zxApi.searchConversationByType(query, querytype, qyid).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> searchMessagePage(String sessionid, String sessiontype, String query, String msgtype, String fromid, String begintime, String endtime, String pageSize, int pageNum){
        // Paged form of searchMessage: it takes pageSize in place of size, and pageNum is added
        // last as an int.
        return this.zxApi.searchMessagePage(sessionid, sessiontype, query, msgtype, fromid, begintime, endtime, pageSize, pageNum).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> searchMessage(String sessionid, String sessiontype, String query, String msgtype, String fromid, String begintime, String endtime, String size){
        return this.zxApi.searchMessage(sessionid, sessiontype, query, msgtype, fromid, begintime, endtime, size).compose(SchedulersCompat.applyIoSchedulers());
    }

    //获取消息记录总数
    public Observable<Response<BaseBean<Integer>>> getMsgNumber(String listType, String qyId, String readstatus, String handleType){
        return this.zxApi.getMsgNumber(listType, qyId, readstatus, handleType).compose(SchedulersCompat.applyIoSchedulers());
    }

    //删除打卡审批信息
    public Observable<Response<BaseBean>> deleteBusiness(String businessId) {
        // Only the business id is sent.
        return this.zxApi.deleteBusiness(businessId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<List<Business>>>> requestCommissionListNew(String qyid) {
        // The name differs from the API method; it forwards qyid to ZxMsgApi.businessTypeList.
        return this.zxApi.businessTypeList(qyid).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<List<BusinessMsgList>>>> getClockInListNew(String tid, String handlertype, String qyid) {
        // Forwards to businessMsgList2 with tid, handlertype and qyid in that order.
        return this.zxApi.businessMsgList2(tid, handlertype, qyid).compose(SchedulersCompat.applyIoSchedulers());
    }

    //获取审批中心(审批列表)
    public Observable<Response<BaseBean<AuditIndexEntity>>> getAuditList(AuditParams body){
        return this.zxApi.getAuditList(body).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<BussinessPage>>> getBusinessMsgPage(String tid, int pageSize, int pageNum, String qyid){
        // The order is pageSize, then pageNum, which is the reverse of getTodoList where pageNum
        // comes first; passing them swapped still compiles because both are ints.
        return this.zxApi.businessMsgPage(tid, pageSize, pageNum, qyid).compose(SchedulersCompat.applyIoSchedulers());
    }

    //是否绑定微信
    public Observable<Response<BaseBean<Object>>> wxIsBinding(String access_token){
        return this.zxApi.wxIsBinding(access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    //分享链接搜索
    public Observable<Response<BaseBean>> shareSearch(String query){
        return this.zxApi.shareSearch(query).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> createShare(ShareListBean shareItem){
        return this.zxApi.createShare(shareItem).compose(SchedulersCompat.applyIoSchedulers());
    }

    //获取所有的公有链接  （获取所有的分享链接）
    public Observable<Response<BaseBean>> getShareList(){
        return this.zxApi.getShareList().compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> getShareListByUrl(ShareListBean entity){
        // The entity is sent as the request argument, and the reply is an untyped BaseBean.
        return this.zxApi.getShareListByUrl(entity).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> updateUserInfo(UserData entity){
        return this.zxApi.updateUserInfo(entity).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> updateMemberHeader(UserHead entity){
        // The name differs from the API method; it forwards to ZxMsgApi.updateMemberHead.
        return this.zxApi.updateMemberHead(entity).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> sendVersionInfoToBG(PlatfromAndVersion entity){
        return this.zxApi.sendVersionInfoToBG(entity).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> getRedPacket(String id){
        return this.zxApi.getRedPacket(id).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<List<QyUnReadMsgCountBean>>>> getQyUnreadCount(String params) {
        // Takes one pre-built params string like getConversationList, and returns a list of
        // per-enterprise unread counts.
        return this.zxApi.getQyUnreadCount(params).compose(SchedulersCompat.applyIoSchedulers());
    }

}
