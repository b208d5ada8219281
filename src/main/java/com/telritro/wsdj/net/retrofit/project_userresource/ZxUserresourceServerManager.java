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
 * Thin wrapper over ZxUserresourceApi. Each method forwards its arguments unchanged to the API
 * method of the same name and composes SchedulersCompat.applyIoSchedulers() onto the result. Only
 * requestApprovalList and requestUploadEnterpriseLogo do anything before that. No argument is
 * checked for null, emptiness or range here, so whatever the caller passes reaches the API as it
 * is. Nothing in this class subscribes, so the caller owns the subscription and its
 * unsubscription.
 */
public class ZxUserresourceServerManager implements IGlobalManager {
    /**
     * The proxy is fetched from the RetrofitServiceManagerUserresource singleton each time a
     * manager is constructed, and every method below goes through this one field. It is
     * package-private and not final, so code in this package can reassign it, and every later call
     * then uses the new value.
     */
    ZxUserresourceApi zxDmxdApi = RetrofitServiceManagerUserresource.getInstance().getProxy(ZxUserresourceApi.class);

    public Observable<Response<BaseBean<List<NewDeptBean>>>> requestDeptLists(String token) {
        return zxDmxdApi.requestDeptLists(token).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<List<NewDeptBean>>>> requestDeptListsAndSubGroup(String token, String userId) {
        return zxDmxdApi.requestDeptListsAndSubGroup(token, userId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<List<NewDeptBean>>>> requestDeptListsByUserId(String token, String userId) {
        return zxDmxdApi.requestDeptListsByUserId(token, userId).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Same name as the two-argument lookup above. Passing isEnt selects this overload, which calls
     * the three-argument API method with isEnt between token and userId.
     */
    public Observable<Response<BaseBean<List<NewDeptBean>>>> requestDeptListsByUserId(String token, boolean isEnt, String userId) {
        return zxDmxdApi.requestDeptListsByUserId(token, isEnt, userId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<NewDeptBean>>> requestCreateDept(String token, NewDeptBean deptBean) {
        return zxDmxdApi.requestCreateDept(token, deptBean).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<List<DeptLeaderAndCharge>>>> requestDeptLeaderAndCharge(String token, String entId, String deptId) {
        return zxDmxdApi.requestDeptLeaderAndCharge(token, entId, deptId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<List<Post>>>> requestDeptPost(String token, String entId, String deptId) {
        return zxDmxdApi.requestDeptPost(token, entId, deptId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestDeleteDept(String token, String deptId) {
        return zxDmxdApi.requestDeleteDept(token, deptId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestJoinDept(String token, InvitedUploadBean body) {
        return zxDmxdApi.requestJoinDept(token, body).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<NewDeptBean>>> requestCreateEnterprise(String token, NewDeptBean deptBean) {
        return zxDmxdApi.requestCreateEnterprise(token, deptBean).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<NewDeptBean>>> requestDeptInfo(String token, String deptId) {
        return zxDmxdApi.requestDeptInfo(token, deptId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestGenerateInviteCode(String token, String deptId, String deptName, String deptMaster) {
        return zxDmxdApi.requestGenerateInviteCode(token, deptId, deptName, deptMaster).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestLatestInviteCode(String token, String deptId) {
        return zxDmxdApi.requestLatestInviteCode(token, deptId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestInvitedByPhoneNumber(String token, String phoneNumber, String deptId) {
        return zxDmxdApi.requestInvitedByPhoneNumber(token, phoneNumber, deptId).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * TextUtils.isEmpty treats null the same as "". So status null or "" calls the three-argument
     * API method, and a status such as "2" calls the four-argument one. keyword goes through
     * unchanged in both branches, even when it is null or empty.
     */
    public Observable<Response<BaseBean<ApprovalListsBean>>> requestApprovalList(String token, String entId, String status, String keyword) {
        Observable<Response<BaseBean<ApprovalListsBean>>> observable;
        // an empty status selects the overload without it
        if (TextUtils.isEmpty(status)) {
            observable = zxDmxdApi.requestApprovalList(token, entId, keyword).compose(SchedulersCompat.applyIoSchedulers());
        } else {
            observable = zxDmxdApi.requestApprovalList(token, entId, status, keyword).compose(SchedulersCompat.applyIoSchedulers());
        }
        return observable;
    }

    public Observable<Response<BaseBean<ApprovalListsByIdBean>>> requestApprovalListByUserId(String token, String userIdOrEntId) {
        return zxDmxdApi.requestApprovalListByUserId(token, userIdOrEntId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestApprovalJoinUser(String token, ApprovalJoinUserUploadBean body) {
        return zxDmxdApi.requestApprovalJoinUser(token, body).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestAddDeptLeader(String token, AddDeptLeaderBean postBody) {
        return zxDmxdApi.requestAddDeptLeader(token, postBody).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestDeleteDeptLeader(String token, String entId, String deptId, String userId) {
        return zxDmxdApi.requestDeleteDeptLeader(token, entId, deptId, userId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestPostByUserId(String token, String userId) {
        return zxDmxdApi.requestPostByUserId(token, userId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<List<ContactsList>>>> requestDeptMember(String token, String owner, String deptId) {
        return zxDmxdApi.requestDeptMember(token, owner, deptId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<DeptInChargeBean>>> requestDeptInCharge(String token, String sort, String deptId) {
        return zxDmxdApi.requestDeptInCharge(token, sort, deptId).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Takes no token argument, so everything the call carries must already be inside the bean.
     */
    public Observable<Response<BaseBean>> requestDeleteDeptInCharge(DelDeptInChargeBean delDeptInChargeBean) {
        return zxDmxdApi.requestDeleteDeptInCharge(delDeptInChargeBean).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Like the delete call above, there is no token argument; the bean is the whole request.
     */
    public Observable<Response<BaseBean>> requestAddDeptInCharge(AddDeptInChargeBean addDeptInChargeBean) {
        return zxDmxdApi.requestAddDeptInCharge(addDeptInChargeBean).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestUpdateDept(String token, NewDeptBean newDeptBean) {
        return zxDmxdApi.requestUpdateDept(token, newDeptBean).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<List<DeptTypeBean>>>> requestResourceType(String token, String industry, String industryType) {
        return zxDmxdApi.requestResourceType(token, industry, industryType).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The extra typeId selects this overload and the four-argument API method; the three-argument
     * form above sends no typeId at all.
     */
    public Observable<Response<BaseBean<List<DeptTypeBean>>>> requestResourceType(String token, String industry, String industryType, String typeId) {
        return zxDmxdApi.requestResourceType(token, industry, industryType, typeId).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The result type is PostTypeBean, not the DeptTypeBean of requestResourceType, even though
     * typeId is again forwarded.
     */
    public Observable<Response<BaseBean<List<PostTypeBean>>>> requestResourceType2(String token, String typeId, String postResourceKeywords) {
        return zxDmxdApi.requestResourceType2(token, typeId, postResourceKeywords).compose(SchedulersCompat.applyIoSchedulers());

    }

    public Observable<Response<BaseBean>> requestAddResourceType(String token, AddDdeptTypeBean body) {
        return zxDmxdApi.requestAddResourceType(token, body).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestDeleteResourceType(String token, String typeId) {
        return zxDmxdApi.requestDeleteResourceType(token, typeId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<UserInfoBean>>> requestUserInfoById(String token, String userId) {
        return zxDmxdApi.requestUserInfoById(token, userId).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * pageNum and pageSize are ints passed straight through. This method enforces no lower bound
     * or page base, so the caller must use whatever the API expects.
     */
    public Observable<Response<BaseBean<PostResourceBean>>> requestPostResourceByType(String token, int pageNum, int pageSize, String typeId, String keywords) {
        return zxDmxdApi.requestPostResourceByType(token, pageNum, pageSize, typeId, keywords).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestSavePostResource(String token, Post postBean) {
        return zxDmxdApi.requestSavePostResource(token, postBean).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestDeletePostResource(String token, String postId) {
        return zxDmxdApi.requestDeletePostResource(token, postId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestCreatePost(String token, Post postBean) {
        return zxDmxdApi.requestCreatePost(token, postBean).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestSavePostToDept(String token, SavePostToDeptBean postBean) {
        return zxDmxdApi.requestSavePostToDept(token, postBean).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestDeletePost(String token, String postId) {
        return zxDmxdApi.requestDeletePost(token, postId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestDeletePostByCodeAndDeptid(String token, String postCode, String entId) {
        return zxDmxdApi.requestDeletePostByCodeAndDeptid(token, postCode, entId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<List<PostUserInfoBean>>>> requestPostUserById(String token, String postId) {
        return zxDmxdApi.requestPostUserById(token, postId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestModiofyPostUser(String token, ModifyPostUserBean body) {
        return zxDmxdApi.requestModiofyPostUser(token, body).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestModiofyDeptPostUser(String token, ModifyDeptPostUserBean body) {
        return zxDmxdApi.requestModiofyDeptPostUser(token, body).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Argument order differs from requestPostResourceByType: deptId comes before pageNum and
     * pageSize here. Swapping them still compiles whenever the types line up, so check call sites.
     */
    public Observable<Response<BaseBean<ContactListsBean>>> requestContactLists(String token, String deptId, int pageNum, int pageSize) {
        return zxDmxdApi.requestContactLists(token, deptId, pageNum, pageSize).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<Boolean>>> requestIsDeptAdmin(String token, String deptId, String deptName, String userId) {
        return zxDmxdApi.requestIsDeptAdmin(token, deptId, deptName, userId).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * No token argument. Note pageSize precedes currentPage, the reverse of the other paged calls
     * in this class.
     */
    public Observable<Response<BaseBean<MyCreateEntBean>>> requestMyCreateDeptLists(int pageSize, int currentPage, String userName, String userId, String entName) {
        return zxDmxdApi.requestMyCreateDeptLists(pageSize, currentPage, userName, userId, entName).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Only the enterprise id is turned into a request part here. The file part reaches the API
     * exactly as the caller built it.
     */
    public Observable<Response<BaseBean>> requestUploadEnterpriseLogo(String token, MultipartBody.Part file, String ent_id) {
        // This fixed, well-formed string always parses, so the media type is never null.
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("multipart/form-data");
        // ent_id must not be null, because the body is built from its text. The media type carries
        // no charset, so OkHttp encodes the text as UTF-8 and adds "; charset=utf-8" to the part's
        // content type. For example, ent_id "abc" becomes a 3-byte body.
        RequestBody description = RequestBody.create(MEDIA_TYPE_MARKDOWN, ent_id);
        return zxDmxdApi.requestUploadEnterpriseLogo(token, file, description).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The list is sent as given. Any ordering the server should apply must already be set in the
     * beans; this method neither sorts nor renumbers them.
     */
    public Observable<Response<BaseBean>> requestModifyLeaderSort(String token, List<LeaderSortBean> leaderSortBeanList) {
        return zxDmxdApi.requestModifyLeaderSort(token, leaderSortBeanList).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<Integer>>> requestEntTotalMenber(String token, String userId) {
        return zxDmxdApi.requestEntTotalMenber(token, userId).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * isLeaded is an int while status is a String. Both are forwarded without conversion, so the
     * caller picks their exact form.
     */
    public Observable<Response<BaseBean<UserPage>>> requestEntDeptUserList(String token, String userIdOrDeptId, String entIdOrDeptType, int isLeaded, String keyword, String status) {
        return zxDmxdApi.requestEntDeptUserList(token, userIdOrDeptId, entIdOrDeptType, isLeaded, keyword, status).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestDistributeDeptAndPost(String token, AssignDeptBean assignDeptBean) {
        return zxDmxdApi.requestDistributeDeptAndPost(token, assignDeptBean).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<List<DealWithProcessBean>>>> requestApplyDealWithProcess(String token, String applyId, String rejectRemark) {
        return zxDmxdApi.requestApplyDealWithProcess(token, applyId, rejectRemark).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * loadAll and getOwnDept are Strings, not booleans. They are forwarded unchanged, so the
     * textual value the caller passes is what the API receives.
     */
    public Observable<Response<BaseBean<List<NewDeptBean>>>> requestDeptListsLedByLeader(String token, String userIdOrEntId, String loadAll, String getOwnDept) {
        return zxDmxdApi.requestDeptListsLedByLeader(token, userIdOrEntId, loadAll, getOwnDept).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestDeleteUser(String token, String userId, String entId) {
        return zxDmxdApi.requestDeleteUser(token, userId, entId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<EntUserInfoBean>>> requestEnterUserInfoByEntIdAndUserId(String token, String entIdOrGovUserId, String userIdOrentId) {
        return zxDmxdApi.requestEnterUserInfoByEntIdAndUserId(token, entIdOrGovUserId, userIdOrentId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<List<NewDeptBean>>>> requestDeptListByEntUserId(String token, String userIdOrentId, String entIdOrUserId, String deptOrPostProjectCode) {
        return zxDmxdApi.requestDeptListByEntUserId(token, userIdOrentId, entIdOrUserId, deptOrPostProjectCode).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * From here on, many calls take a bean plus one extra String and no token. The String is
     * forwarded verbatim as the API method's second argument.
     */
    public Observable<Response<BaseBean>> requestRelativeDept(RelativeDeptBean body, String deleteProjectCodes) {
        return zxDmxdApi.requestRelativeDept(body, deleteProjectCodes).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<List<PostBean>>>> requestPostListByEntUserId(String token, String userIdOrentId, String entIdOrUserId) {
        return zxDmxdApi.requestPostListByEntUserId(token, userIdOrentId, entIdOrUserId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestRelativePost(RelativePostBean body, String addProjectCodes) {
        return zxDmxdApi.requestRelativePost(body, addProjectCodes).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<List<UserGroupEntity>>>> requestUserGroupListByEntUserId(UserGroupSearchBean body, String deleteProjectCodes) {
        return zxDmxdApi.requestUserGroupListByEntUserId(body, deleteProjectCodes).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestRelativeUserGroup(RelativeUserGroupBean body, String deleteProjectCodes) {
        return zxDmxdApi.requestRelativeUserGroup(body, deleteProjectCodes).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<List<UserGroupEntity>>>> requestUserGroupList(UserGroupSearchBean body, String deleteProjectCodes) {
        return zxDmxdApi.requestUserGroupList(body, deleteProjectCodes).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<List<UserGroupEntity>>>> requestUserGroupList2(String token, String userSearch, String userJoined, String keyword) {
        return zxDmxdApi.requestUserGroupList2(token, userSearch, userJoined, keyword).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestUpdateSsDept(ModifySsDeptBean body, String deleteProjectCodes) {
        return zxDmxdApi.requestUpdateSsDept(body, deleteProjectCodes).compose(SchedulersCompat.applyIoSchedulers());
    }


    public Observable<Response<BaseBean>> requestUpdateUserInfo(EntUserInfoBean body, String deleteProjectCodes) {
        return zxDmxdApi.requestUpdateUserInfo(body, deleteProjectCodes).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<GroupMemberIndexBean>>> requestUserGroupUserList(String token, String groupId) {
        return zxDmxdApi.requestUserGroupUserList(token, groupId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestUpdateUserGroup(UpdateUserGroupBean body, String deleteProjectCodes) {
        return zxDmxdApi.requestUpdateUserGroup(body, deleteProjectCodes).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestModifyUserGroupMemberLists(UpdateUserGroupMemberBean body, String deleteProjectCodes) {
        return zxDmxdApi.requestModifyUserGroupMemberLists(body, deleteProjectCodes).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestDeleteUserGroup(String token, String id) {
        return zxDmxdApi.requestDeleteUserGroup(token, id).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestModifyMasterPost(UserMasterPostBean body, String deleteProjectCodes) {
        return zxDmxdApi.requestModifyMasterPost(body, deleteProjectCodes).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The list order and sort values go through untouched. Nothing here removes duplicates or
     * checks that the numbers are consecutive.
     */
    public Observable<Response<BaseBean>> requestSortResourceType(List<LeaderSortBean> body, String deleteProjectCodes) {
        return zxDmxdApi.requestSortResourceType(body, deleteProjectCodes).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestSortUser(List<UpdateUserSortBean> body, String deleteProjectCodes) {
        return zxDmxdApi.requestSortUser(body, deleteProjectCodes).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestSortDept(List<UpdateDeptSortBean> body, String deleteProjectCodes) {
        return zxDmxdApi.requestSortDept(body, deleteProjectCodes).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Here pageNum and pageSize are Strings, unlike the int paging of requestPostResourceByType.
     * Parameters must follow the API order exactly, with deptId last after the name keyword.
     */
    public Observable<Response<BaseBean<PostResourceBean>>> requestPostResourcePage(String token, String pageNum, String pageSize, String postResource_id, String zw_code, String key_zw_name,String deptId) {
        return zxDmxdApi.requestPostResourcePage(token, pageNum, pageSize, postResource_id, zw_code, key_zw_name,deptId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestUpdatePostSortno(List<LeaderSortBean> body, String deleteProjectCodes) {
        return zxDmxdApi.requestUpdatePostSortno(body, deleteProjectCodes).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<List<NewDeptBean>>>> requestDeptListsByPostCode(String token, String userIdOrentId, String entIdOrUserId) {
        return zxDmxdApi.requestDeptListsByPostCode(token, userIdOrentId, entIdOrUserId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestPostAddBatchRelativeDept(PostAddBatchRelativeDeptBean postAddBatchRelativeDeptBean, String deleteProjectCodes) {
        return zxDmxdApi.requestPostAddBatchRelativeDept(postAddBatchRelativeDeptBean, deleteProjectCodes).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestDeptAddUserList(AddUserListBean postAddBatchRelativeDeptBean, String deleteProjectCodes) {
        return zxDmxdApi.requestDeptAddUserList(postAddBatchRelativeDeptBean, deleteProjectCodes).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestDeptDeleteRelativeUser(DeleteRelativeUser deleteRelativeUser, String deleteProjectCodes) {
        return zxDmxdApi.requestDeptDeleteRelativeUser(deleteRelativeUser, deleteProjectCodes).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * There are two overloads with this name. Java picks between them by the static type of the
     * first argument, so this one runs only for a UserAddRelativeDeptListsBean.
     */
    public Observable<Response<BaseBean>> requestUserAddRelativeDeptlists(UserAddRelativeDeptListsBean userAddRelativeDeptListsBean, String deleteProjectCode) {
        return zxDmxdApi.requestUserAddRelativeDeptlists(userAddRelativeDeptListsBean, deleteProjectCode).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Chosen when the first argument is statically a UserDeleteRelativeDeptBean. It forwards to
     * the API overload that takes that bean type, not to the one above.
     */
    public Observable<Response<BaseBean>> requestUserAddRelativeDeptlists(UserDeleteRelativeDeptBean userAddRelativeDeptListsBean, String deleteProjectCode) {
        return zxDmxdApi.requestUserAddRelativeDeptlists(userAddRelativeDeptListsBean, deleteProjectCode).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestUpdatePostResourceSort(List<LeaderSortBean> body, String deleteProjectCodes) {
        return zxDmxdApi.requestUpdatePostResourceSort(body, deleteProjectCodes).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<List<EntUserInfoBean>>>> requestPostUserByCodeAndEntId(String token, String code, String entId, String keyword) {
        return zxDmxdApi.requestPostUserByCodeAndEntId(token, code, entId, keyword).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<JobPositionIndexBean>>> getGroupRelatedPositionsList(String token, int pageNum, int pageSize, String customGroupId) {
        return zxDmxdApi.getGroupRelatedPositionsList(token, pageNum, pageSize, customGroupId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> addGroupRelatedPositionsList(AddGroupPostParam params, String deleteProjectCodes) {
        return zxDmxdApi.addGroupRelatedPositionsList(params, deleteProjectCodes).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<GroupMemberIndexBean>>> getMemberOfPost(String token, String customGroupId, String zwId) {
        return zxDmxdApi.getMemberOfPost(token, customGroupId, zwId).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * userIds is a single String, not a list. Any joining of several ids into it happens before
     * this call.
     */
    public Observable<Response<BaseBean>> deleteGroupPostMember(String token, String customGroupId, String zwId, String userIds) {
        return zxDmxdApi.deleteGroupPostMember(token, customGroupId, zwId, userIds).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> addGroupPostMember(BatchAddGroupPostUserParams params, String deleteProjectCode) {
        return zxDmxdApi.addGroupPostMember(params, deleteProjectCode).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * zwIds is also one String. As with deleteGroupPostMember, the caller builds the combined
     * value.
     */
    public Observable<Response<BaseBean>> deleteGroupRelatedPositionsList(String token, String customGroupId, String zwIds) {
        return zxDmxdApi.deleteGroupRelatedPositionsList(token, customGroupId, zwIds).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> setUserGroupAdmin(SetUserGroupAdminBean params, String deleteProjectCode) {
        return zxDmxdApi.setUserGroupAdmin(params, deleteProjectCode).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Both lookups take the same qfz_id argument. Only the API method differs, so choosing the
     * wrong method sends the id to the other lookup unchanged.
     */
    public Observable<Response<BaseBean<UserGroupEntity>>> getUserGroupInfoByCustomId(String token, String qfz_id) {
        return zxDmxdApi.getUserGroupInfoByCustomId(token, qfz_id).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<UserGroupEntity>>> getUserGroupInfoByGroupId(String token, String qfz_id) {
        return zxDmxdApi.getUserGroupInfoByGroupId(token, qfz_id).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The second argument is still passed to the API. Dropping it here also needs the
     * ZxUserresourceApi signature changed.
     */
    public Observable<Response<BaseBean>> requestSortUserGroupMenber(List<SortUserGroupMenberBean> body, String unused) {
        return zxDmxdApi.requestSortUserGroupMenber(body, unused).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestSortUserGroupPost(List<SortUserGroupPostBean> body, String unused) {
        return zxDmxdApi.requestSortUserGroupPost(body, unused).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestSortUserGroupPostMenber(List<SortUserGroupPostMenberBean> body, String unused) {
        return zxDmxdApi.requestSortUserGroupPostMenber(body, unused).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Takes no token. The first argument is doMain, and username and password are forwarded as
     * plain Strings exactly as received.
     */
    public Observable<Response<BaseBean<List<ThirdAccountBean>>>> requestThirdAccount(String doMain, String username, String password, String thirdId) {
        return zxDmxdApi.requestThirdAccount(doMain, username, password, thirdId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestModifyPwdPhoneCode(SendPhoneCodeBean body, String deleteProjectCodes) {
        return zxDmxdApi.requestModifyPwdPhoneCode(body, deleteProjectCodes).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestModifyPwdByPhone(ModifyPwdByPhoneBean body, String deleteProjectCodes) {
        return zxDmxdApi.requestModifyPwdByPhone(body, deleteProjectCodes).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestDelUserDeptRelationShip(DelUserDeptRelationshipBean body) {
        return zxDmxdApi.requestDelUserDeptRelationShip(body).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestDelPostResourceUser(DelPostResourceUserBean body) {
        return zxDmxdApi.requestDelPostResourceUser(body).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The first String is forwarded as the API's first argument ahead of entId, so callers must
     * keep that position even if they leave it empty.
     */
    public Observable<Response<BaseBean<List<PostResourceListsBean>>>> getEntPostResourceLists(String unused, String entId) {
        return zxDmxdApi.getEntPostResourceLists(unused, entId).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestPostResourceRelativeUser(List<PostResourceRelativeUserBean> body) {
        return zxDmxdApi.requestPostResourceRelativeUser(body).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestSaveEntTransferOperation(EntTransferOperationBean body) {
        return zxDmxdApi.requestSaveEntTransferOperation(body).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestExitEntOperation(EntTransferOperationBean body) {
        return zxDmxdApi.requestExitEntOperation(body).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Like getEntPostResourceLists, the first String keeps its place ahead of entId and keyword
     * when forwarded.
     */
    public Observable<Response<BaseBean<List<OperationRecordBean>>>> requestEntOperationLists(String unused, String entId, String keyword) {
        return zxDmxdApi.requestEntOperationLists(unused, entId, keyword).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> requestApplyEntAgain(ApplyEntAgainBean body) {
        return zxDmxdApi.requestApplyEntAgain(body).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The single String is the only argument the API method receives.
     */
    public Observable<Response<BaseBean<UserGroupMenberWithPostBean>>> requestUserGroupMenberWithPost(String unused) {
        return zxDmxdApi.requestUserGroupMenberWithPost(unused).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Unlike every other method, this one starts with an upper-case letter. Renaming it means
     * renaming the API method it calls and every caller.
     */
    public Observable<Response<BaseBean>> UserGroupMenberSetPost(UserGroupMenberSetPostBean body) {
        return zxDmxdApi.UserGroupMenberSetPost(body).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * No token argument; deptId is the only value sent.
     */
    public Observable<Response<BaseBean<DeptLeaderInfo>>> getDeptLeader(String deptId) {
        return zxDmxdApi.getDeptLeader(deptId).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * 注销登录
     */
    public Observable<Response<BaseBean>> userDelete(String keyword) {
        return zxDmxdApi.userDelete(keyword).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * No token argument; userId is the only value sent.
     */
    public Observable<Response<BaseBean<UserData>>> queryUserInfo(String userId) {
        return zxDmxdApi.queryUserInfo(userId).compose(SchedulersCompat.applyIoSchedulers());
    }


    /**
     * Required by IGlobalManager. This manager keeps no account state of its own, only the API
     * field, so the whole exit is handed to AccountUtil.
     */
    @Override
    public void exitLogin() {
        AccountUtil.getInstance().exitApp();
    }
}
