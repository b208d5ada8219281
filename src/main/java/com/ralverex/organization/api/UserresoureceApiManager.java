/*
 * Forwards each request to the Retrofit interface UserresoureceApi and hands back its Observable
 * after composing two shared transformers. The constructor puts the "organization" domain into
 * RetrofitUrlManager and gets the api implementation from RetrofitClient. Each method then passes
 * its arguments unchanged, in the same order, to one api method and composes
 * RxUtils.applyIoSchedulers() and then RxUtils.exceptionTransformer(). The only state is the api
 * object, so one instance can serve many calls. Observables from Retrofit are cold, so nothing is
 * sent until a caller subscribes.
 */
package com.ralverex.organization.api;

import com.ralverex.base.contract.beans.BaseBean;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.net.RetrofitClient;
import com.ralverex.base.utils.RxUtils;
import com.ralverex.organization.beans.AddGroupPostParam;
import com.ralverex.organization.beans.BatchAddGroupPostUserParams;
import com.ralverex.organization.beans.ContactsBean;
import com.ralverex.organization.beans.ContactsIndexBean;
import com.ralverex.organization.beans.DepartmentEntity;
import com.ralverex.organization.beans.DeptTypeBeans;
import com.ralverex.organization.beans.GroupMemberIndexBean;
import com.ralverex.organization.beans.GroupMemberParams;
import com.ralverex.organization.beans.GroupParamsEntity;
import com.ralverex.organization.beans.JobPositionIndexBean;
import com.ralverex.organization.beans.LeaderSortBean;
import com.ralverex.organization.beans.OrgTypeBeans;
import com.ralverex.organization.beans.SetUserGroupAdminBean;
import com.ralverex.organization.beans.SortUserGroupMenberBean;
import com.ralverex.organization.beans.SortUserGroupPostBean;
import com.ralverex.organization.beans.SortUserGroupPostMenberBean;
import com.ralverex.organization.beans.UserGroupEntity;
import com.ralverex.organization.beans.UserGroupSearchBean;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import retrofit2.Response;

public class UserresoureceApiManager {
    /**
     * Set once in the constructor and read by every method; nothing here assigns it again.
     */
    private UserresoureceApi api;
    public UserresoureceApiManager(){
        // RetrofitUrlManager reads this mapping when a request runs, so it must be in place before
        // any call below is subscribed, and doing it in the constructor ensures that for this
        // instance. A second manager simply puts the same key and value again.
        RetrofitUrlManager.getInstance().putDomain("organization", ApiName.Project_Api.Project_Userresource);
        api = RetrofitClient.getInstance().create(UserresoureceApi.class);
    }

    /**
     * Each return type wraps the body in Response, so with Retrofit's RxJava adapter a non-2xx
     * status arrives as an ordinary emission rather than through onError. Callers must check
     * isSuccessful() and then the BaseBean body, and the same holds for every method of this
     * class.
     */
    public Observable<Response<BaseBean<List<UserGroupEntity>>>> getUserGroupList(UserGroupSearchBean userGroupSearchBean){
        // applyIoSchedulers is composed before exceptionTransformer here and in every other
        // method; keep that order when adding a method so all calls behave alike.
        return api.getUserGroupList(userGroupSearchBean).compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }
    public Observable<Response<BaseBean>> setUserGroupAdmin(SetUserGroupAdminBean setUserGroupAdminBean){
        return api.setUserGroupAdmin(setUserGroupAdminBean).compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }
    /**
     * Delegates to getDepartmentList, which has a different name from this method. All six
     * arguments are Strings, so a swapped argument still compiles and only shows up in the
     * server's reply.
     */
    public Observable<Response<BaseBean<List<DepartmentEntity>>>> getDeptList(String customid,String keyword, String parentId, String sortfield, String sortdesc
            ,String type ){
        return api.getDepartmentList(customid,keyword,parentId,sortfield,sortdesc,type)
                .compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }
    public Observable<Response<BaseBean>> createGroup(GroupParamsEntity param) {
        return api.createGroup(param).compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }
    public Observable<Response<BaseBean>> updateGroup(GroupParamsEntity param) {
        return api.updateGroup(param).compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }

    /**
     * idlist is forwarded as a single string; joining several ids into it is left to the caller.
     */
    public Observable<Response<BaseBean>> deleteGroup(String idlist) {
        return api.deleteGroup(idlist).compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }
    public Observable<Response<BaseBean>> saveType(OrgTypeBeans orgTypeBeans) {
        return api.saveType(orgTypeBeans).compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }

    /**
     * The two-argument overload; the one below adds ssdw and calls the three-argument api method
     * instead.
     */
    public Observable<Response<BaseBean<List<DeptTypeBeans>>>> getDeptTypeList(String softcode, String customid) {
        return api.getDeptTypeList(softcode,customid).compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }

    public Observable<Response<BaseBean<List<DeptTypeBeans>>>> getDeptTypeList(String softcode,String customid, String ssdw) {
        return api.getDeptTypeList(softcode,customid,ssdw).compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }

    /**
     * There is no range check on pageindex or pagesize, so 0 or negative values are sent as given.
     */
    public Observable<Response<BaseBean<GroupMemberIndexBean>>> getGroupMemberList(String groupid,int pageindex,int pagesize) {
        return api.getGroupMemberList(groupid,pageindex,pagesize).compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }

    public Observable<Response<BaseBean>> updateGroupMember(GroupMemberParams timeslotParams) {
        return api.updateGroupMember(timeslotParams).compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }
    /**
     * Takes only groupid, with no paging arguments, unlike getGroupMemberList.
     */
    public Observable<Response<BaseBean<List<ContactsBean>>>> getRelatedMemberList(String groupid) {
        return api.getRelatedMemberList(groupid).compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }

    /**
     * Paging arguments come last here but first in getGroupUserPosition, and each method passes
     * them through in its own order.
     */
    public Observable<Response<BaseBean<ContactsIndexBean>>> getContactsList(String customid, String keyword,int pageindex, int pagesize) {
        return api.getContactsList(customid,keyword,pageindex,pagesize).compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }

    public Observable<Response<BaseBean<JobPositionIndexBean>>> getGroupUserPosition(int pageIndex, int pageSize, String groupCode, String customId) {
        return api.getGroupUserPosition(pageIndex,pageSize,groupCode,customId).compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }

    /**
     * Takes sortdesc before sortfield, the reverse of getDeptList, which takes sortfield first.
     */
    public Observable<Response<BaseBean<JobPositionIndexBean>>> getPositionsList(String deptId, int pageIndex, int pageSize, String sortdesc, String sortfield) {
        return api.getPositionsList(deptId,pageIndex,pageSize,sortdesc,sortfield).compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }

    public Observable<Response<BaseBean<JobPositionIndexBean>>> getGroupRelatedPositionsList(String customId,int pageIndex, int pageSize) {
        return api.getGroupRelatedPositionsList(customId,pageIndex,pageSize).compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }

    /**
     * Adds many positions at once from one AddGroupPostParam, while
     * deleteGroupRelatedPositionsList removes by customid and a single postcode.
     */
    public Observable<Response<BaseBean>> addGroupRelatedPositionsList(AddGroupPostParam addGroupPostParam) {
        return api.addGroupRelatedPositionsList(addGroupPostParam).compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }

    public Observable<Response<BaseBean>> deleteGroupRelatedPositionsList(String customid, String postcode) {
        return api.deleteGroupRelatedPositionsList(customid,postcode).compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }

    public Observable<Response<BaseBean<GroupMemberIndexBean>>> getMemberOfPost(String groupcode, String postcode) {
        return api.getMemberOfPost(groupcode,postcode).compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }

    /**
     * Removes one user by three strings; addGroupPostMember below adds several through one
     * BatchAddGroupPostUserParams.
     */
    public Observable<Response<BaseBean>> deleteGroupPostMember(String groupcode, String postcode, String userid) {
        return api.deleteGroupPostMember(groupcode,postcode,userid).compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }

    public Observable<Response<BaseBean>> addGroupPostMember(BatchAddGroupPostUserParams batchAddGroupPostUserParams) {
        return api.addGroupPostMember(batchAddGroupPostUserParams).compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }
    /**
     * Like deleteGroup, takes one idlist string that is forwarded untouched.
     */
    public Observable<Response<BaseBean>> deleteResourceType(String idlist) {
        return api.deleteResourceType(idlist).compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }

    /**
     * The list goes out exactly as built, with no sorting or de-duplication here; the order and
     * the values in each LeaderSortBean are the caller's to set. The three sort methods below work
     * the same way with their own bean types.
     */
    public Observable<Response<BaseBean>> requestSortResourceType(List<LeaderSortBean> leaderSortList) {
        return api.requestSortResourceType(leaderSortList).compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }

    public Observable<Response<BaseBean<UserGroupEntity>>> getUserGroupInfoByCustomId(String groupid) {
        return api.getUserGroupInfoByCustomId(groupid).compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }
    public Observable<Response<BaseBean>> requestSortUserGroupMenber(List<SortUserGroupMenberBean> sortList) {
        return api.requestSortUserGroupMenber(sortList).compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }

    public Observable<Response<BaseBean>> requestSortUserGroupPost(List<SortUserGroupPostBean> sortList) {
        return api.requestSortUserGroupPost(sortList).compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }

    public Observable<Response<BaseBean>> requestSortUserGroupPostMenber(List<SortUserGroupPostMenberBean> sortList) {
        return api.requestSortUserGroupPostMenber(sortList).compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }
}
