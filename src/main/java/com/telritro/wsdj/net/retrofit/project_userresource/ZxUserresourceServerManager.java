/*
 * Turns each remote call declared on ZxUserresourceApi into a public method that returns an rx
 * Observable of a retrofit2.Response wrapping a BaseBean. Every request method calls the
 * same-named method on the single proxy field, passes its arguments through in the same order, and
 * applies the transformer from SchedulersCompat.applyIoSchedulers() before returning. Only two
 * methods do more: requestApprovalList chooses between two API overloads, and
 * requestUploadEnterpriseLogo wraps one argument in a RequestBody. No method subscribes, checks
 * the HTTP status or reads the BaseBean, so callers own subscription and result handling. The
 * token sits first, last or nowhere depending on the method, so arguments must follow each
 * signature exactly.
 */
package com.telritro.wsdj.net.retrofit.project_userresource;

import android.text.TextUtils;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.retrofit.SchedulersCompat;
import com.telritro.wsdj.api.ZxUserresourceApi;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.contact.DeptLeaderInfo;
import com.telritro.wsdj.model.contact.UpdateUserSortBean;
import com.telritro.wsdj.model.user.UserData;
import com.telritro.wsdj.net.token.proxy.IGlobalManager;
import com.telritro.wsdj.select.select_user_group.Model.UserGroupEntity;
import com.telritro.wsdj.ui.tabs.contact.bean.DelUserDeptRelationshipBean;
import com.telritro.wsdj.ui.tabs.contact.bean.UserPage;
import com.telritro.wsdj.ui.tabs.contact.my_user_group.bean.UserGroupMenberSetPostBean;
import com.telritro.wsdj.ui.tabs.contact.my_user_group.bean.UserGroupMenberWithPostBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.AddDdeptTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.AddUserListBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.DeleteRelativeUser;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.UpdateDeptSortBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.UserInfoBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.AddDeptInChargeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.AddDeptLeaderBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.DelDeptInChargeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.DeptInChargeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.DeptLeaderAndCharge;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.LeaderSortBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalJoinUserUploadBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalListsBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.AssignDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ContactListsBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.DealWithProcessBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.DeptTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.InvitedUploadBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.SavePostToDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.DelPostResourceUserBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.ModifyDeptPostUserBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.ModifyPostUserBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostAddBatchRelativeDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceListsBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceRelativeUserBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.ModifySsDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.RelativeDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.RelativePostBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.RelativeUserGroupBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.UpdateUserGroupBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.UpdateUserGroupMemberBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.UserAddRelativeDeptListsBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.UserDeleteRelativeDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.UserMasterPostBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.ApprovalListsByIdBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.MyCreateEntBean;
import com.telritro.wsdj.ui.tabs.my.pwd.ModifyPwdByPhoneBean;
import com.telritro.wsdj.ui.tabs.my.pwd.SendPhoneCodeBean;
import com.telritro.wsdj.ui.tabs.my.setting.ThirdAccountBean;
import com.telritro.wsdj.ui.tabs.my.setting.my_team.bean.ApplyEntAgainBean;
import com.telritro.wsdj.ui.tabs.my.setting.my_team.bean.EntTransferOperationBean;
import com.telritro.wsdj.ui.tabs.my.setting.my_team.bean.OperationRecordBean;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.ralverex.organization.beans.AddGroupPostParam;
import com.ralverex.organization.beans.BatchAddGroupPostUserParams;
import com.ralverex.organization.beans.GroupMemberIndexBean;
import com.ralverex.organization.beans.JobPositionIndexBean;
import com.ralverex.organization.beans.SetUserGroupAdminBean;
import com.ralverex.organization.beans.SortUserGroupMenberBean;
import com.ralverex.organization.beans.SortUserGroupPostBean;
import com.ralverex.organization.beans.SortUserGroupPostMenberBean;
import com.ralverex.organization.beans.UserGroupSearchBean;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Observable;

/**
 * Implements IGlobalManager only for exitLogin. Apart from the proxy field, the request methods
 * keep no state and none depends on an earlier call, so they can be called in any order.
 */
public class ZxUserresourceServerManager implements IGlobalManager {
    /**
     * Assigned once per instance, during construction, from the proxy that
     * RetrofitServiceManagerUserresource.getInstance() hands out for ZxUserresourceApi. Every
     * request method reads this field, and field initialisation guarantees it is set before any of
     * them runs. It is package-visible and not final, so code in the same package can reassign it,
     * and every later call then goes through the new object.
     */
    ZxUserresourceApi zxDmxdApi = RetrofitServiceManagerUserresource.getInstance().getProxy(ZxUserresourceApi.class);

    /**
     * Forwards only the token and expects a list of NewDeptBean. Like every wrapper here, it
     * builds and composes the Observable but never subscribes, so subscribing and reading the
     * Response are left to the caller.
     */
    public Observable<Response<BaseBean<List<NewDeptBean>>>> requestDeptLists(String token) {
        return zxDmxdApi.requestDeptLists(token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Takes deptid before access_token, the reverse of the token-first order of requestDeptLists.
     * Both are plain Strings, so swapping them still compiles and sends the token where the id
     * belongs.
     */
    public Observable<Response<BaseBean<List<NewDeptBean>>>> requestDeptListsAndSubGroup(String deptid, String access_token) {
        return zxDmxdApi.requestDeptListsAndSubGroup(deptid, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Two-argument lookup with userId first and access_token second, forwarded to the API overload
     * that takes no filter flag.
     */
    public Observable<Response<BaseBean<List<NewDeptBean>>>> requestDeptListsByUserId(String userId, String access_token) {
        return zxDmxdApi.requestDeptListsByUserId(userId, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Same name as the two-argument lookup above. Passing filtercreate selects this overload, which calls
     * the three-argument API method with filtercreate between userId and access_token.
     */
    public Observable<Response<BaseBean<List<NewDeptBean>>>> requestDeptListsByUserId(String userId, boolean filtercreate, String access_token) {
        return zxDmxdApi.requestDeptListsByUserId(userId, filtercreate, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Sends the NewDeptBean as given and expects a single NewDeptBean back inside the BaseBean,
     * unlike the list results of the department queries above.
     */
    public Observable<Response<BaseBean<NewDeptBean>>> requestCreateDept(String token, NewDeptBean deptBean) {
        return zxDmxdApi.requestCreateDept(token, deptBean).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * leadertype is a String forwarded unchanged after token and deptid. No check or default is
     * applied here, so the caller decides its exact value.
     */
    public Observable<Response<BaseBean<List<DeptLeaderAndCharge>>>> requestDeptLeaderAndCharge(String token, String deptid, String leadertype) {
        return zxDmxdApi.requestDeptLeaderAndCharge(token, deptid, leadertype).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * hassub is a String, not a boolean, so the caller picks its textual form. requestDeptMember
     * and requestUserGroupList2 also take hassub as a String.
     */
    public Observable<Response<BaseBean<List<Post>>>> requestDeptPost(String token, String deptid, String hassub) {
        return zxDmxdApi.requestDeptPost(token, deptid, hassub).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Id first and access_token last, the opposite of the token-first create and update calls. The
     * raw BaseBean result carries no payload type.
     */
    public Observable<Response<BaseBean>> requestDeleteDept(String id, String access_token) {
        return zxDmxdApi.requestDeleteDept(id, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The InvitedUploadBean is forwarded unmodified as the second argument, after the token.
     */
    public Observable<Response<BaseBean>> requestJoinDept(String token, InvitedUploadBean body) {
        return zxDmxdApi.requestJoinDept(token, body).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Shares its argument and result types with requestCreateDept, so the two differ only in which
     * API method receives the NewDeptBean.
     */
    public Observable<Response<BaseBean<NewDeptBean>>> requestCreateEnterprise(String token, NewDeptBean deptBean) {
        return zxDmxdApi.requestCreateEnterprise(token, deptBean).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Returns one NewDeptBean for deptId, using the same bean type that the create calls send.
     */
    public Observable<Response<BaseBean<NewDeptBean>>> requestDeptInfo(String token, String deptId) {
        return zxDmxdApi.requestDeptInfo(token, deptId).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * codeLength and time are Strings forwarded without parsing, so the caller must already have
     * formatted any numbers as text.
     */
    public Observable<Response<BaseBean>> requestGenerateInviteCode(String token, String deptId, String codeLength, String time) {
        return zxDmxdApi.requestGenerateInviteCode(token, deptId, codeLength, time).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Returns a raw BaseBean, so the caller must interpret the payload itself.
     */
    public Observable<Response<BaseBean>> requestLatestInviteCode(String token, String deptId) {
        return zxDmxdApi.requestLatestInviteCode(token, deptId).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * phone is forwarded exactly as given; this method does no trimming and no format check.
     */
    public Observable<Response<BaseBean>> requestInvitedByPhoneNumber(String token, String deptId, String phone) {
        return zxDmxdApi.requestInvitedByPhoneNumber(token, deptId, phone).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Chooses the API overload from status, then applies the transformer to whichever Observable
     * was chosen, so both branches return the same composed type.
     */
    public Observable<Response<BaseBean<ApprovalListsBean>>> requestApprovalList(String token, String entId, String status, String keyword) {
        // Declared without a value so that each branch below assigns it exactly once before the
        // single return.
        Observable<Response<BaseBean<ApprovalListsBean>>> observable;
        // an empty status selects the overload without it
        if (TextUtils.isEmpty(status)) {
            // TextUtils.isEmpty is true for null as well as for "", so a null status also takes
            // this branch and the API receives only token, entId and keyword.
            observable = zxDmxdApi.requestApprovalList(token, entId, keyword).compose(SchedulersCompat.applyIoSchedulers());
        } else {
            // Any status of length one or more takes this branch, even a single space. For
            // example, status " " sends token, entId, " " and keyword to the four-argument
            // overload.
            observable = zxDmxdApi.requestApprovalList(token, entId, status, keyword).compose(SchedulersCompat.applyIoSchedulers());
        }
        return observable;
    }

    /**
     * A single String is forwarded whichever kind of id it holds. This method cannot tell the two
     * apart, so the caller decides which one to send.
     */
    public Observable<Response<BaseBean<ApprovalListsByIdBean>>> requestApprovalListByUserId(String token, String userIdOrEntId) {
        return zxDmxdApi.requestApprovalListByUserId(token, userIdOrEntId).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The ApprovalJoinUserUploadBean goes through unchanged after the token, and the result is a
     * raw BaseBean.
     */
    public Observable<Response<BaseBean>> requestApprovalJoinUser(String token, ApprovalJoinUserUploadBean body) {
        return zxDmxdApi.requestApprovalJoinUser(token, body).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Adds through a request body, whereas requestDeleteDeptLeader below removes through deptid,
     * userid and leadertype passed as separate Strings.
     */
    public Observable<Response<BaseBean>> requestAddDeptLeader(String token, AddDeptLeaderBean postBody) {
        return zxDmxdApi.requestAddDeptLeader(token, postBody).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Argument order is token, deptid, userid, leadertype. All four are Strings, so the compiler
     * cannot catch a swapped pair.
     */
    public Observable<Response<BaseBean>> requestDeleteDeptLeader(String token, String deptid, String userid, String leadertype) {
        return zxDmxdApi.requestDeleteDeptLeader(token, deptid, userid, leadertype).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The result is a raw BaseBean, so the caller reads its payload without type help.
     */
    public Observable<Response<BaseBean>> requestPostByUserId(String token, String userId) {
        return zxDmxdApi.requestPostByUserId(token, userId).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Returns a list of ContactsList, again with hassub passed as a String after token and deptid.
     */
    public Observable<Response<BaseBean<List<ContactsList>>>> requestDeptMember(String token, String deptid, String hassub) {
        return zxDmxdApi.requestDeptMember(token, deptid, hassub).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Takes the same three ids as requestDeleteDeptLeader, but this method passes no token.
     */
    public Observable<Response<BaseBean<DeptInChargeBean>>> requestDeptInCharge(String deptid, String userid, String leadertype) {
        return zxDmxdApi.requestDeptInCharge(deptid, userid, leadertype).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Body-only call with no token argument, like requestAddDeptInCharge below.
     */
    public Observable<Response<BaseBean>> requestDeleteDeptInCharge(DelDeptInChargeBean delDeptInChargeBean) {
        return zxDmxdApi.requestDeleteDeptInCharge(delDeptInChargeBean).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestAddDeptInCharge(AddDeptInChargeBean addDeptInChargeBean) {
        return zxDmxdApi.requestAddDeptInCharge(addDeptInChargeBean).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Sends a NewDeptBean as the update body. The result is a raw BaseBean, unlike
     * requestCreateDept, which expects a NewDeptBean back.
     */
    public Observable<Response<BaseBean>> requestUpdateDept(String token, NewDeptBean newDeptBean) {
        return zxDmxdApi.requestUpdateDept(token, newDeptBean).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The three-argument form forwards type as a String without any mapping.
     */
    public Observable<Response<BaseBean<List<DeptTypeBean>>>> requestResourceType(String token, String deptId, String type) {
        return zxDmxdApi.requestResourceType(token, deptId, type).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The extra filtertypecode selects this overload and the four-argument API method; the three-argument
     * form above sends no filtertypecode at all.
     */
    public Observable<Response<BaseBean<List<DeptTypeBean>>>> requestResourceType(String token, String deptId, String type, String filtertypecode) {
        return zxDmxdApi.requestResourceType(token, deptId, type, filtertypecode).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The result type is PostTypeBean, not the DeptTypeBean of requestResourceType, even though
     * deptId is again forwarded.
     */
    public Observable<Response<BaseBean<List<PostTypeBean>>>> requestResourceType2(String token, String deptId, String type) {
        return zxDmxdApi.requestResourceType2(token, deptId, type).compose(SchedulersCompat.applyIoSchedulers());

    }

    /**
     * The AddDdeptTypeBean goes after the token, and the raw result leaves success checks to the
     * caller.
     */
    public Observable<Response<BaseBean>> requestAddResourceType(String token, AddDdeptTypeBean body) {
        return zxDmxdApi.requestAddResourceType(token, body).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Removes by typeId with the token first, unlike the id-first deletions elsewhere in this
     * class.
     */
    public Observable<Response<BaseBean>> requestDeleteResourceType(String token, String typeId) {
        return zxDmxdApi.requestDeleteResourceType(token, typeId).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Returns a single UserInfoBean for userId, with the token first.
     */
    public Observable<Response<BaseBean<UserInfoBean>>> requestUserInfoById(String token, String userId) {
        return zxDmxdApi.requestUserInfoById(token, userId).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * pageNum and pageSize are ints forwarded as received. Nothing clamps them, so 0 or negative
     * values reach the API unchanged.
     */
    public Observable<Response<BaseBean<PostResourceBean>>> requestPostResourceByType(String token, int pageNum, int pageSize, String typeId, String entId) {
        return zxDmxdApi.requestPostResourceByType(token, pageNum, pageSize, typeId, entId).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * requestSavePostResource and requestCreatePost below take the same Post type and token; only
     * the API method called differs.
     */
    public Observable<Response<BaseBean>> requestSavePostResource(String token, Post postBean) {
        return zxDmxdApi.requestSavePostResource(token, postBean).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Id first and token last, the same shape as requestDeleteDept and requestDeletePost.
     */
    public Observable<Response<BaseBean>> requestDeletePostResource(String id, String access_token) {
        return zxDmxdApi.requestDeletePostResource(id, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestCreatePost(String token, Post postBean) {
        return zxDmxdApi.requestCreatePost(token, postBean).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestSavePostToDept(String token, SavePostToDeptBean postBean) {
        return zxDmxdApi.requestSavePostToDept(token, postBean).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Same id-then-token shape as requestDeletePostResource above; only the API method differs.
     */
    public Observable<Response<BaseBean>> requestDeletePost(String id, String access_token) {
        return zxDmxdApi.requestDeletePost(id, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Selects by the pair code and deptid instead of a single id, with both placed before
     * access_token.
     */
    public Observable<Response<BaseBean>> requestDeletePostByCodeAndDeptid(String code, String deptid, String access_token) {
        return zxDmxdApi.requestDeletePostByCodeAndDeptid(code, deptid, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Returns a list of PostUserInfoBean for the given id, with the token last.
     */
    public Observable<Response<BaseBean<List<PostUserInfoBean>>>> requestPostUserById(String id, String access_token) {
        return zxDmxdApi.requestPostUserById(id, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Sends a ModifyPostUserBean after the token. The dept variant below takes a
     * ModifyDeptPostUserBean and is otherwise the same.
     */
    public Observable<Response<BaseBean>> requestModiofyPostUser(String token, ModifyPostUserBean body) {
        return zxDmxdApi.requestModiofyPostUser(token, body).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestModiofyDeptPostUser(String token, ModifyDeptPostUserBean body) {
        return zxDmxdApi.requestModiofyDeptPostUser(token, body).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Here deptId comes before the int paging pair, while requestPostResourceByType puts paging
     * before its ids. Both forward the ints unchanged.
     */
    public Observable<Response<BaseBean<ContactListsBean>>> requestContactLists(String token, String deptId, int pageNum, int pageSize) {
        return zxDmxdApi.requestContactLists(token, deptId, pageNum, pageSize).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Along with requestEntTotalMenber (Integer), this is one of the two wrappers whose payload is
     * a boxed scalar rather than a bean or a list.
     */
    public Observable<Response<BaseBean<Boolean>>> requestIsDeptAdmin(String token, String userId, String entId, String leaderType) {
        return zxDmxdApi.requestIsDeptAdmin(token, userId, entId, leaderType).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Takes the token last, after the paging and filter arguments.
     */
    public Observable<Response<BaseBean<MyCreateEntBean>>> requestMyCreateDeptLists(int pageNum, int pageSize, String iscert, String querystr, String access_token) {
        return zxDmxdApi.requestMyCreateDeptLists(pageNum, pageSize, iscert, querystr, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The file Part is passed through as the caller built it. Only ent_id is converted to a
     * RequestBody, so the file and ent_id reach the API as separate arguments.
     */
    public Observable<Response<BaseBean>> requestUploadEnterpriseLogo(String token, MultipartBody.Part file, String ent_id) {
        // The media type is parsed again on every call. It labels only the ent_id text body; the
        // file Part carries whatever type the caller gave it.
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("multipart/form-data");
        // RequestBody.create(MediaType, String) turns the text of ent_id into the body. For
        // example, an ent_id of "42" becomes the two-byte body "42" under this media type.
        RequestBody description = RequestBody.create(MEDIA_TYPE_MARKDOWN, ent_id);
        // The wrapped description takes the place of the raw ent_id String, so the API method
        // receives a RequestBody in third position.
        return zxDmxdApi.requestUploadEnterpriseLogo(token, file, description).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Sends the whole list as the body in its given order. No empty-list check is made, so an
     * empty list is sent as well.
     */
    public Observable<Response<BaseBean>> requestModifyLeaderSort(String token, List<LeaderSortBean> leaderSortBeanList) {
        return zxDmxdApi.requestModifyLeaderSort(token, leaderSortBeanList).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Returns the count as a boxed Integer inside the BaseBean, with the token first.
     */
    public Observable<Response<BaseBean<Integer>>> requestEntTotalMenber(String token, String entId) {
        return zxDmxdApi.requestEntTotalMenber(token, entId).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * hassub is an int while pageSize is a String. Both are forwarded without conversion, so the
     * caller picks their exact form.
     */
    public Observable<Response<BaseBean<UserPage>>> requestEntDeptUserList(String entId, String deptId, String queryStr, int hassub, String pageNum, String pageSize) {
        return zxDmxdApi.requestEntDeptUserList(entId, deptId, queryStr, hassub, pageNum, pageSize).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Sends one AssignDeptBean after the token. The raw result leaves success checks to the
     * caller.
     */
    public Observable<Response<BaseBean>> requestDistributeDeptAndPost(String token, AssignDeptBean assignDeptBean) {
        return zxDmxdApi.requestDistributeDeptAndPost(token, assignDeptBean).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Three Strings in the order token, entId, userId, and the result is a list of
     * DealWithProcessBean.
     */
    public Observable<Response<BaseBean<List<DealWithProcessBean>>>> requestApplyDealWithProcess(String token, String entId, String userId) {
        return zxDmxdApi.requestApplyDealWithProcess(token, entId, userId).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * entId and leaderType are Strings. They are forwarded unchanged, so the
     * textual value the caller passes is what the API receives.
     */
    public Observable<Response<BaseBean<List<NewDeptBean>>>> requestDeptListsLedByLeader(String token, String userId, String entId, String leaderType) {
        return zxDmxdApi.requestDeptListsLedByLeader(token, userId, entId, leaderType).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Puts the token first, then deptId and userId, as requestDeleteDeptLeader does.
     */
    public Observable<Response<BaseBean>> requestDeleteUser(String token, String deptId, String userId) {
        return zxDmxdApi.requestDeleteUser(token, deptId, userId).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Here the token moves to the end, after entId and userId.
     */
    public Observable<Response<BaseBean<EntUserInfoBean>>> requestEnterUserInfoByEntIdAndUserId(String entId, String userId, String access_token) {
        return zxDmxdApi.requestEnterUserInfoByEntIdAndUserId(entId, userId, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * dwtype is forwarded as a String, uninterpreted, between entId and access_token.
     */
    public Observable<Response<BaseBean<List<NewDeptBean>>>> requestDeptListByEntUserId(String userId, String entId, String dwtype, String access_token) {
        return zxDmxdApi.requestDeptListByEntUserId(userId, entId, dwtype, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * From here on, many calls take a bean plus the token as one extra String. The String is
     * forwarded verbatim as the API method's second argument.
     */
    public Observable<Response<BaseBean>> requestRelativeDept(RelativeDeptBean body, String access_token) {
        return zxDmxdApi.requestRelativeDept(body, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * userId, entId, then the token, returning a list of PostBean.
     */
    public Observable<Response<BaseBean<List<PostBean>>>> requestPostListByEntUserId(String userId, String entId, String access_token) {
        return zxDmxdApi.requestPostListByEntUserId(userId, entId, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestRelativePost(RelativePostBean body, String access_token) {
        return zxDmxdApi.requestRelativePost(body, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Search criteria travel in a UserGroupSearchBean. requestUserGroupList below takes the same
     * bean and returns the same list type, differing only in the API method.
     */
    public Observable<Response<BaseBean<List<UserGroupEntity>>>> requestUserGroupListByEntUserId(UserGroupSearchBean body, String access_token) {
        return zxDmxdApi.requestUserGroupListByEntUserId(body, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestRelativeUserGroup(RelativeUserGroupBean body, String access_token) {
        return zxDmxdApi.requestRelativeUserGroup(body, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<List<UserGroupEntity>>>> requestUserGroupList(UserGroupSearchBean body, String access_token) {
        return zxDmxdApi.requestUserGroupList(body, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * String-argument form of the group list: deptid, querystr and hassub replace the search bean,
     * and the token is still last.
     */
    public Observable<Response<BaseBean<List<UserGroupEntity>>>> requestUserGroupList2(String deptid, String querystr, String hassub, String access_token) {
        return zxDmxdApi.requestUserGroupList2(deptid, querystr, hassub, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * A ModifySsDeptBean body followed by the token.
     */
    public Observable<Response<BaseBean>> requestUpdateSsDept(ModifySsDeptBean body, String access_token) {
        return zxDmxdApi.requestUpdateSsDept(body, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }


    /**
     * Sends an EntUserInfoBean, the same type that requestEnterUserInfoByEntIdAndUserId returns,
     * so a fetched object can be edited and passed back through this call.
     */
    public Observable<Response<BaseBean>> requestUpdateUserInfo(EntUserInfoBean body, String access_token) {
        return zxDmxdApi.requestUpdateUserInfo(body, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Returns a GroupMemberIndexBean, the same result type as getMemberOfPost.
     */
    public Observable<Response<BaseBean<GroupMemberIndexBean>>> requestUserGroupUserList(String groupId, String access_token) {
        return zxDmxdApi.requestUserGroupUserList(groupId, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The UpdateUserGroupBean is forwarded first and the token second.
     */
    public Observable<Response<BaseBean>> requestUpdateUserGroup(UpdateUserGroupBean body, String access_token) {
        return zxDmxdApi.requestUpdateUserGroup(body, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Membership changes travel as one UpdateUserGroupMemberBean, which this method sends in a
     * single call.
     */
    public Observable<Response<BaseBean>> requestModifyUserGroupMemberLists(UpdateUserGroupMemberBean body, String access_token) {
        return zxDmxdApi.requestModifyUserGroupMemberLists(body, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Removes by id with the token last, like the other id-based deletions.
     */
    public Observable<Response<BaseBean>> requestDeleteUserGroup(String id, String access_token) {
        return zxDmxdApi.requestDeleteUserGroup(id, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The UserMasterPostBean is forwarded unchanged, followed by the token.
     */
    public Observable<Response<BaseBean>> requestModifyMasterPost(UserMasterPostBean body, String access_token) {
        return zxDmxdApi.requestModifyMasterPost(body, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * requestSortResourceType, requestModifyLeaderSort and requestUpdatePostSortno all send a
     * List<LeaderSortBean>. They differ in the API method and in where the token goes: first for
     * requestModifyLeaderSort, last for the other two.
     */
    public Observable<Response<BaseBean>> requestSortResourceType(List<LeaderSortBean> body, String access_token) {
        return zxDmxdApi.requestSortResourceType(body, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The list keeps the order the caller gave it; this method does no re-sorting.
     */
    public Observable<Response<BaseBean>> requestSortUser(List<UpdateUserSortBean> body, String access_token) {
        return zxDmxdApi.requestSortUser(body, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Same list-then-token shape as requestSortUser, with UpdateDeptSortBean entries.
     */
    public Observable<Response<BaseBean>> requestSortDept(List<UpdateDeptSortBean> body, String access_token) {
        return zxDmxdApi.requestSortDept(body, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Here pageNum and pageSize are Strings, unlike the int paging of requestPostResourceByType.
     * Parameters must follow the API order exactly, with access_token last after posttype.
     */
    public Observable<Response<BaseBean<PostResourceBean>>> requestPostResourcePage(String pageNum, String pageSize, String deptid, String locked, String hassub, String posttype,String access_token) {
        return zxDmxdApi.requestPostResourcePage(pageNum, pageSize, deptid, locked, hassub, posttype,access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Same List<LeaderSortBean> body as the other LeaderSortBean sort calls, with the token last.
     */
    public Observable<Response<BaseBean>> requestUpdatePostSortno(List<LeaderSortBean> body, String access_token) {
        return zxDmxdApi.requestUpdatePostSortno(body, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Looks up departments by code and entid; the result type matches the other department lists.
     */
    public Observable<Response<BaseBean<List<NewDeptBean>>>> requestDeptListsByPostCode(String code, String entid, String access_token) {
        return zxDmxdApi.requestDeptListsByPostCode(code, entid, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The bean goes out in a single API call; this method does not split it into per-item
     * requests.
     */
    public Observable<Response<BaseBean>> requestPostAddBatchRelativeDept(PostAddBatchRelativeDeptBean postAddBatchRelativeDeptBean, String access_token) {
        return zxDmxdApi.requestPostAddBatchRelativeDept(postAddBatchRelativeDeptBean, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestDeptAddUserList(AddUserListBean postAddBatchRelativeDeptBean, String access_token) {
        return zxDmxdApi.requestDeptAddUserList(postAddBatchRelativeDeptBean, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * DeleteRelativeUser body with the token second, and a raw BaseBean result.
     */
    public Observable<Response<BaseBean>> requestDeptDeleteRelativeUser(DeleteRelativeUser deleteRelativeUser, String access_token) {
        return zxDmxdApi.requestDeptDeleteRelativeUser(deleteRelativeUser, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Adds and removes department links through separate bean types: this method uses
     * UserAddRelativeDeptListsBean, and the next one uses UserDeleteRelativeDeptBean.
     */
    public Observable<Response<BaseBean>> requestUserAddRelativeDeptlists(UserAddRelativeDeptListsBean userAddRelativeDeptListsBean, String access_token) {
        return zxDmxdApi.requestUserAddRelativeDeptlists(userAddRelativeDeptListsBean, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestUserDeleteRelativeDept(UserDeleteRelativeDeptBean userDeleteRelativeDeptBean, String access_token) {
        return zxDmxdApi.requestUserDeleteRelativeDept(userDeleteRelativeDeptBean, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The second String is forwarded into the position that the neighbouring sort calls use for
     * access_token.
     */
    public Observable<Response<BaseBean>> requestUpdatePostResourceSort(List<LeaderSortBean> body, String deleteProjectCodes) {
        return zxDmxdApi.requestUpdatePostResourceSort(body, deleteProjectCodes).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * posttype comes first, ahead of code and entId, with the token last; all four are Strings.
     */
    public Observable<Response<BaseBean<List<EntUserInfoBean>>>> requestPostUserByCodeAndEntId(String posttype, String code, String entId, String access_token) {
        return zxDmxdApi.requestPostUserByCodeAndEntId(posttype, code, entId, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * groupId comes before the int paging pair, and the values pass through unchanged.
     */
    public Observable<Response<BaseBean<JobPositionIndexBean>>> getGroupRelatedPositionsList(String groupId, int pageNum, int pageSize, String access_token) {
        return zxDmxdApi.getGroupRelatedPositionsList(groupId, pageNum, pageSize, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The AddGroupPostParam is forwarded as given, followed by the token.
     */
    public Observable<Response<BaseBean>> addGroupRelatedPositionsList(AddGroupPostParam params, String access_token) {
        return zxDmxdApi.addGroupRelatedPositionsList(params, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The pair groupId and postCode selects the members, and the result type matches
     * requestUserGroupUserList.
     */
    public Observable<Response<BaseBean<GroupMemberIndexBean>>> getMemberOfPost(String groupId, String postCode, String access_token) {
        return zxDmxdApi.getMemberOfPost(groupId, postCode, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * userId is a single String, not a list. Any joining of several ids into it happens before
     * this call.
     */
    public Observable<Response<BaseBean>> deleteGroupPostMember(String groupId, String postResourceCode, String userId, String access_token) {
        return zxDmxdApi.deleteGroupPostMember(groupId, postResourceCode, userId, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Adding takes a batch bean, whereas deleteGroupPostMember takes separate Strings.
     */
    public Observable<Response<BaseBean>> addGroupPostMember(BatchAddGroupPostUserParams params, String access_token) {
        return zxDmxdApi.addGroupPostMember(params, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * postResourceId is also one String. As with deleteGroupPostMember, the caller builds the combined
     * value.
     */
    public Observable<Response<BaseBean>> deleteGroupRelatedPositionsList(String groupId, String postResourceId, String access_token) {
        return zxDmxdApi.deleteGroupRelatedPositionsList(groupId, postResourceId, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The SetUserGroupAdminBean body is forwarded first and the token after it.
     */
    public Observable<Response<BaseBean>> setUserGroupAdmin(SetUserGroupAdminBean params, String access_token) {
        return zxDmxdApi.setUserGroupAdmin(params, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Both lookups take the same access_token argument. Only the API method differs, so choosing the
     * wrong method sends the id to the other lookup unchanged.
     */
    public Observable<Response<BaseBean<UserGroupEntity>>> getUserGroupInfoByCustomId(String cstomid, String access_token) {
        return zxDmxdApi.getUserGroupInfoByCustomId(cstomid, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<UserGroupEntity>>> getUserGroupInfoByGroupId(String id, String access_token) {
        return zxDmxdApi.getUserGroupInfoByGroupId(id, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The three group sort calls take different bean lists but share the list-then-token shape.
     */
    public Observable<Response<BaseBean>> requestSortUserGroupMenber(List<SortUserGroupMenberBean> body, String access_token) {
        return zxDmxdApi.requestSortUserGroupMenber(body, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestSortUserGroupPost(List<SortUserGroupPostBean> body, String access_token) {
        return zxDmxdApi.requestSortUserGroupPost(body, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestSortUserGroupPostMenber(List<SortUserGroupPostMenberBean> body, String access_token) {
        return zxDmxdApi.requestSortUserGroupPostMenber(body, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Takes the token last. The first argument is userid, and username and type are forwarded as
     * plain Strings exactly as received.
     */
    public Observable<Response<BaseBean<List<ThirdAccountBean>>>> requestThirdAccount(String userid, String username, String type, String access_token) {
        return zxDmxdApi.requestThirdAccount(userid, username, type, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * This class does not chain this call with requestModifyPwdByPhone. Any order the two need is
     * up to the caller.
     */
    public Observable<Response<BaseBean>> requestModifyPwdPhoneCode(SendPhoneCodeBean body, String access_token) {
        return zxDmxdApi.requestModifyPwdPhoneCode(body, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The ModifyPwdByPhoneBean is sent with the token second; nothing here checks that a code
     * request came first.
     */
    public Observable<Response<BaseBean>> requestModifyPwdByPhone(ModifyPwdByPhoneBean body, String access_token) {
        return zxDmxdApi.requestModifyPwdByPhone(body, access_token).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * From here to queryUserInfo, no method takes a token argument; each forwards only its bean or
     * ids.
     */
    public Observable<Response<BaseBean>> requestDelUserDeptRelationShip(DelUserDeptRelationshipBean body) {
        return zxDmxdApi.requestDelUserDeptRelationShip(body).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Body-only call whose raw BaseBean result the caller must inspect.
     */
    public Observable<Response<BaseBean>> requestDelPostResourceUser(DelPostResourceUserBean body) {
        return zxDmxdApi.requestDelPostResourceUser(body).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The first String is forwarded as the API's first argument ahead of deptid, so callers must
     * keep that position even if they leave it empty.
     */
    public Observable<Response<BaseBean<List<PostResourceListsBean>>>> getEntPostResourceLists(String entid, String deptid) {
        return zxDmxdApi.getEntPostResourceLists(entid, deptid).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Sends the whole list of PostResourceRelativeUserBean as one body.
     */
    public Observable<Response<BaseBean>> requestPostResourceRelativeUser(List<PostResourceRelativeUserBean> body) {
        return zxDmxdApi.requestPostResourceRelativeUser(body).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * requestSaveEntTransferOperation and requestExitEntOperation take the same
     * EntTransferOperationBean, so choosing one over the other changes only the API method called.
     */
    public Observable<Response<BaseBean>> requestSaveEntTransferOperation(EntTransferOperationBean body) {
        return zxDmxdApi.requestSaveEntTransferOperation(body).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestExitEntOperation(EntTransferOperationBean body) {
        return zxDmxdApi.requestExitEntOperation(body).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Like getEntPostResourceLists, the first String keeps its place ahead of starttime and endtime
     * when forwarded.
     */
    public Observable<Response<BaseBean<List<OperationRecordBean>>>> requestEntOperationLists(String userid, String starttime, String endtime) {
        return zxDmxdApi.requestEntOperationLists(userid, starttime, endtime).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Forwards the ApplyEntAgainBean alone, with no token.
     */
    public Observable<Response<BaseBean>> requestApplyEntAgain(ApplyEntAgainBean body) {
        return zxDmxdApi.requestApplyEntAgain(body).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Only groupid is forwarded, and the result is a UserGroupMenberWithPostBean.
     */
    public Observable<Response<BaseBean<UserGroupMenberWithPostBean>>> requestUserGroupMenberWithPost(String groupid) {
        return zxDmxdApi.requestUserGroupMenberWithPost(groupid).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The UserGroupMenberSetPostBean is the only argument forwarded.
     */
    public Observable<Response<BaseBean>> UserGroupMenberSetPost(UserGroupMenberSetPostBean body) {
        return zxDmxdApi.UserGroupMenberSetPost(body).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Returns a DeptLeaderInfo for deptId, with no token argument.
     */
    public Observable<Response<BaseBean<DeptLeaderInfo>>> getDeptLeader(String deptId) {
        return zxDmxdApi.getDeptLeader(deptId).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * 注销登录
     */
    public Observable<Response<BaseBean>> userDelete(String id) {
        // Only the id is forwarded. This method neither calls exitLogin nor touches AccountUtil,
        // so any local sign-out after the request is up to the caller.
        return zxDmxdApi.userDelete(id).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Returns UserData for userId, with no token argument.
     */
    public Observable<Response<BaseBean<UserData>>> queryUserInfo(String userId) {
        return zxDmxdApi.queryUserInfo(userId).compose(SchedulersCompat.applyIoSchedulers());
    }


    /**
     * Required by IGlobalManager. Unlike the request methods, it returns nothing and makes no call
     * through zxDmxdApi.
     */
    @Override
    public void exitLogin() {
        // Hands the work entirely to AccountUtil's instance. Nothing in this class is reset,
        // including the proxy field.
        AccountUtil.getInstance().exitApp();
    }
}
