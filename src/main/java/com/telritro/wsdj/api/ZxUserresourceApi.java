/*
 * Declares the Retrofit endpoints the app uses for organisation data. These cover user groups with
 * their posts and members, departments, post resources, joining and approving enterprise members,
 * leaders in charge, user info and password changes. Each method has only annotations: Retrofit
 * reads the HTTP verb, the relative path and the parameter annotations to build the request, and
 * returns an RxJava 1 Observable that emits the whole Response, so HTTP error codes arrive as a
 * Response and not through onError. Most methods send the session token as the access_token query
 * parameter, while several send none. The interface keeps no state and imposes no order of calls.
 */
package com.telritro.wsdj.api;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.contact.DeptLeaderInfo;
import com.telritro.wsdj.model.contact.UpdateUserSortBean;
import com.telritro.wsdj.model.user.UserData;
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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ZxUserresourceApi {
    /**
     * The Retrofit converter serializes the AddGroupPostParam body, and the token travels only in
     * the URL, never inside the body.
     */
    @POST("group/api/batchAddGroupPostResource")
    //添加用户组相关岗位
    Observable<Response<BaseBean>> addGroupRelatedPositionsList(@Body AddGroupPostParam param, @Query("access_token") String token);

    /**
     * A DELETE here carries no body, so both identifiers travel as query parameters; a null
     * groupId or postResourceId is simply dropped from the URL instead of failing on the client.
     */
    @DELETE("group/api/delGroupPostResource")
    //删除用户组相关岗位
    Observable<Response<BaseBean>> deleteGroupRelatedPositionsList(@Query("groupId") String groupId,
                                                                   @Query("postResourceId") String postResourceId,
                                                                   @Query("access_token") String token);


    /**
     * Paging uses primitive ints, so pageNum and pageSize are always present; the payload is
     * parsed as a JobPositionIndexBean inside BaseBean.
     */
    @GET("group/api/getGroupPostResourceList")
    //获取用户组相关岗位列表
    Observable<Response<BaseBean<JobPositionIndexBean>>> getGroupRelatedPositionsList(@Query("groupId") String groupId,
                                                                     @Query("pageNum") int pageNum,
                                                                     @Query("pageSize") int pageSize,
                                                                     @Query("access_token") String token);


    /**
     * The whole batch goes in one BatchAddGroupPostUserParams body, so one call adds several
     * members; only the token is in the URL.
     */
    @POST("group/api/batchAddGroupPostResourceUser")
    //批量添加用户组岗位成员
    Observable<Response<BaseBean>> addGroupPostMember(@Body BatchAddGroupPostUserParams params, @Query("access_token") String token);


    /**
     * Unlike deleteGroupRelatedPositionsList, this call identifies the post by postResourceCode
     * and not by postResourceId, so callers must pass the code value together with the userId.
     */
    @DELETE("group/api/delGroupPostResourceUser")
    //删除用户组岗位成员
    Observable<Response<BaseBean>> deleteGroupPostMember(@Query("groupId") String groupId,
                                                                   @Query("postResourceCode") String postResourceCode,
                                                                   @Query("userId") String userId,
                                                                   @Query("access_token") String token);


    /**
     * The query key here is postCode, while the delete call above uses postResourceCode; Retrofit
     * sends key strings exactly as written, so they must match what each endpoint expects.
     */
    @GET("group/api/getGroupPostResourceUserList")
    //获取用户组岗位成员列表
    Observable<Response<BaseBean<GroupMemberIndexBean>>> getMemberOfPost(@Query("groupId") String groupId,
                                                                       @Query("postCode") String postCode,
                                                                       @Query("access_token") String token);





    /**
     * The key is lowercase deptid here, while several other endpoints use deptId; ints keep both
     * paging values in every request.
     */
    @GET("user/api/txl/list")
    //根据部门获取通讯录人员
    Observable<Response<BaseBean<ContactListsBean>>> requestContactLists(@Query("access_token") String token, @Query("deptid") String deptId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Shares its path with requestDeptListsAndSubGroup but sends no deptid key, only the token.
     */
    @GET("dept/api/list")
    //部门和子部门
    Observable<Response<BaseBean<List<NewDeptBean>>>> requestDeptLists(@Query("access_token") String token);

    /**
     * Posts a NewDeptBean body to dept/api/applyDepart and parses a NewDeptBean back, the same
     * type used when creating a sub-department at dept/api/save.
     */
    @POST("dept/api/applyDepart")
    //创建企业
    Observable<Response<BaseBean<NewDeptBean>>> requestCreateEnterprise(@Query("access_token") String token, @Body NewDeptBean newDeptBean);


    /**
     * hassub is a String here, so passing null omits it. requestEntDeptUserList declares hassub as
     * an int and therefore always sends it.
     */
    @GET("user/api/list")
    //根据部门id查询人员
    Observable<Response<BaseBean<List<ContactsList>>>> requestDeptMember(@Query("access_token") String token, @Query("deptid") String deptId, @Query("hassub") String hassub);

    /**
     * Same path as requestDeptLists plus a deptid key; Retrofit maps values by annotation, so the
     * different parameter order does not change the URL.
     */
    @GET("dept/api/list")
    //根据部门id查询子部门
    Observable<Response<BaseBean<List<NewDeptBean>>>> requestDeptListsAndSubGroup(@Query("deptid") String deptId, @Query("access_token") String token);

    /**
     * Returns a list of Post, the same type that requestCreatePost and requestSavePostResource
     * send as their body.
     */
    @GET("post/api/list")
    //根据ID获取下面的岗位
    Observable<Response<BaseBean<List<Post>>>> requestDeptPost(@Query("access_token") String token, @Query("deptid") String deptId, @Query("hassub") String hassub);

    /**
     * Takes no access_token. pageNum and pageSize are Strings, so a null value omits them, while
     * the int hassub is always sent; for example, hassub 0 gives hassub=0.
     */
    @GET("entUser/api/getEntDeptUserList?")
    //根据企业和部门id获取用户列表(分页)
    Observable<Response<BaseBean<UserPage>>> requestEntDeptUserList(@Query("entId") String entId, @Query("deptId") String deptId, @Query("queryStr") String queryStr, @Query("hassub") int hassub, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * The department is selected by the id query key, and the payload is a single NewDeptBean.
     */
    @GET("dept/api/info")
    //查询部门详细信息
    Observable<Response<BaseBean<NewDeptBean>>> requestDeptInfo(@Query("access_token") String token, @Query("id") String id);

    /**
     * The new sub-department travels as a NewDeptBean body, and the created department is parsed
     * back as a NewDeptBean.
     */
    @POST("dept/api/save")
    //新建子部门
    Observable<Response<BaseBean<NewDeptBean>>> requestCreateDept(@Query("access_token") String token, @Body NewDeptBean deptBean);

    /**
     * Both the department id and the token go in the query string because this DELETE has no body.
     */
    @DELETE("dept/api/delete")
    //删除部门
    Observable<Response<BaseBean>> requestDeleteDept(@Query("id") String id, @Query("access_token") String token);

    /**
     * A PUT with the full NewDeptBean as body; the response has a raw BaseBean with no type
     * argument, so no department is parsed back.
     */
    @PUT("dept/api/update")
    //编辑部门
    Observable<Response<BaseBean>> requestUpdateDept(@Query("access_token") String token, @Body NewDeptBean bean);

    @POST("post/api/save")
    //新建岗位
    Observable<Response<BaseBean>> requestCreatePost(@Query("access_token") String token, @Body Post post);

    /**
     * The whole list is serialized as one request body, so a single call reorders several sibling
     * departments; an empty list still sends a request.
     */
    @POST("dept/api/updateDeptSortNo")
    //同级部门排序
    Observable<Response<BaseBean>> requestSortDept(@Body List<UpdateDeptSortBean> body, @Query("access_token") String token);

    /**
     * Any of the four String values left null is dropped from the query, so dwtype is optional
     * from the client's side.
     */
    @GET("ent/api/getDeptListByEntUserId")
    //查询自己所有的企业
    Observable<Response<BaseBean<List<NewDeptBean>>>> requestDeptListByEntUserId(@Query("userId") String userId, @Query("entId") String entId, @Query("dwtype") String dwtype, @Query("access_token") String token);


    /**
     * The department and post assignment travel together in one AssignDeptBean body.
     */
    @POST("ent/api/assignedDept")
    //分配部门和岗位给用户
    Observable<Response<BaseBean>> requestDistributeDeptAndPost(@Query("access_token") String token, @Body AssignDeptBean deptBean);

    /**
     * The payload is a boxed Integer, so the parsed data can be null and must be checked before
     * unboxing.
     */
    @GET("ent/api/getEntUserTotal")
    //查询单位总成员个数
    Observable<Response<BaseBean<Integer>>> requestEntTotalMenber(@Query("access_token") String token, @Query("entId") String entId);

    /**
     * This overload sends no filtercreate key; the overload below shares the same path.
     */
    @GET("dept/api/getJoinDeptByUserId")
    //查询用户所加入的企业
    Observable<Response<BaseBean<List<NewDeptBean>>>> requestDeptListsByUserId(@Query("userId") String userId, @Query("access_token") String token);

    /**
     * The boolean is primitive, so filtercreate=true or filtercreate=false is always sent, unlike
     * the shorter overload, which omits the key entirely.
     */
    @GET("dept/api/getJoinDeptByUserId")
    //查询用户所加入的企业
    Observable<Response<BaseBean<List<NewDeptBean>>>> requestDeptListsByUserId(@Query("userId") String userId, @Query("filtercreate") boolean param, @Query("access_token") String token);

    /**
     * Paging uses ints and is always sent; iscert and querystr are nullable Strings that disappear
     * from the URL when null.
     */
    @GET("dept/api/getMyCreateDeptList")
    //查询用户创建的企业
    Observable<Response<BaseBean<MyCreateEntBean>>> requestMyCreateDeptLists(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("iscert") String iscert, @Query("querystr") String querystr, @Query("access_token") String token);

    /**
     * The users to relate to a department are carried in AddUserListBean, and the token goes in
     * the URL.
     */
    @POST("entUser/api/entDeptAddRelationUser")
    //多属关系添加用户
    Observable<Response<BaseBean>> requestDeptAddUserList(@Body AddUserListBean bean, @Query("access_token") String token);

    /**
     * Shares its path with requestDelUserDeptRelationShip; this variant sends a DeleteRelativeUser
     * body and adds the token in the URL.
     */
    @POST("entUser/api/entDeptDelRelationUser")
    //多属关系删除用户
    Observable<Response<BaseBean>> requestDeptDeleteRelativeUser(@Body DeleteRelativeUser bean, @Query("access_token") String token);

    /**
     * Same endpoint as requestDeptDeleteRelativeUser, but with a DelUserDeptRelationshipBean body
     * and no access_token parameter.
     */
    @POST("entUser/api/entDeptDelRelationUser")
    //删除用户与部门的关系
    Observable<Response<BaseBean>> requestDelUserDeptRelationShip(@Body DelUserDeptRelationshipBean bean);

    /**
     * codeLength and time are Strings, so they appear as text in the URL and are omitted when
     * null; the raw BaseBean leaves it to the caller to read the returned code.
     */
    @GET("ent/api/createInviteCode")
    //邀请中心生成邀请码和tokenId
    Observable<Response<BaseBean>> requestGenerateInviteCode(@Query("access_token") String token,
                                                             @Query("deptId") String deptId, @Query("codeLength") String codeLength, @Query("time") String time);


    /**
     * The payload is a raw BaseBean, so the invite code has to be read from it by the caller.
     */
    @GET("ent/api/getNewestCode")
    //获取最新的有效邀请码
    Observable<Response<BaseBean>> requestLatestInviteCode(@Query("access_token") String token, @Query("deptId") String deptId);

    @POST("ent/api/applyJoinEnt")
    //使用姓名邀请加入部门
    Observable<Response<BaseBean>> requestJoinDept(@Query("access_token") String token, @Body InvitedUploadBean bean);


    @POST("ent/api/invitationUserByPhone")
    //根据手机号邀请用户加入部门
    Observable<Response<BaseBean>> requestInvitedByPhoneNumber(@Query("access_token") String token, @Query("deptId") String deptId, @Query("phone") String phone);

    /**
     * The record list is parsed as DealWithProcessBean entries, selected by entId and userId.
     */
    @GET("ent/api/getApplyRecord")
    //查询用户加入单位的记录
    Observable<Response<BaseBean<List<DealWithProcessBean>>>> requestApplyDealWithProcess(@Query("access_token") String token, @Query("entId") String entId, @Query("userId") String userId);

    /**
     * The Java parameter is named entId, but its value is sent under the deptId key.
     */
    @GET("ent/api/spJoinList")
    //审批界面查询申请列表
    Observable<Response<BaseBean<ApprovalListsBean>>> requestApprovalList(@Query("access_token") String token, @Query("deptId") String entId, @Query("handlerResult") String handlerResult);

    /**
     * Four-argument overload of the same path; passing null for unitId produces the same URL as
     * the three-argument form.
     */
    @GET("ent/api/spJoinList")
    //审批界面查询申请列表
    Observable<Response<BaseBean<ApprovalListsBean>>> requestApprovalList(@Query("access_token") String token, @Query("deptId") String deptId, @Query("unitId") String unitId, @Query("handlerResult") String handlerResult);

    @GET("ent/api/getApplyDeptByUserId")
    //根据用户ID查询申请加入的部门
    Observable<Response<BaseBean<ApprovalListsByIdBean>>> requestApprovalListByUserId(@Query("access_token") String token, @Query("userId") String userId);


    /**
     * The approval decision travels in an ApprovalJoinUserUploadBean body, and the token goes in
     * the URL.
     */
    @POST("ent/api/spJoinUser")
    //审批申请用户加入
    Observable<Response<BaseBean>> requestApprovalJoinUser(@Query("access_token") String token, @Body ApprovalJoinUserUploadBean uploadBean);

    /**
     * pageNum and pageSize are ints and always sent; postType and entId are omitted when null.
     */
    @GET("post/api/getPostResourceByType")
    //根据企业id和岗位类型查询岗位
    Observable<Response<BaseBean<PostResourceBean>>> requestPostResourceByType(@Query("access_token") String token, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("postType") String postType, @Query("entId") String entId);


    /**
     * {id} is replaced by the URL-encoded postId. Retrofit rejects a null path value with an
     * IllegalArgumentException and sends no request.
     */
    @Deprecated
    @POST("post/api/deletepost/{id}")
    //删除岗位
    Observable<Response<BaseBean>> requestDeletePost(@Path("id") String postId, @Query("access_token") String token);

    /**
     * The parameter is named code but fills the {id} path segment.
     */
    @Deprecated
    @DELETE("post/api/delPostResource/{id}")
    //删除岗位
    Observable<Response<BaseBean>> requestDeletePostResource(@Path("id") String code, @Query("access_token") String token);

    /**
     * Fills two path segments, code and then deptid; both must be non-null for the request to be
     * built.
     */
    @Deprecated
    @DELETE("post/api/deleteByCodeAndDeptid/{code}/{deptid}")
    //根据code和部门ID删除岗位
    Observable<Response<BaseBean>> requestDeletePostByCodeAndDeptid(@Path("code") String code, @Path("deptid") String deptid, @Query("access_token") String token);

    /**
     * Takes the same Post body as requestCreatePost but posts it to a different path.
     */
    @POST("post/api/savePostResource")
    //人力资源部岗位完成添加/编辑时调用
    Observable<Response<BaseBean>> requestSavePostResource(@Query("access_token") String token, @Body Post post);

    /**
     * LeaderSortBean lists also serve as the body for requestUpdatePostResourceSort,
     * requestSortResourceType and requestModifyLeaderSort, each on its own path.
     */
    @POST("post/api/updatePostSortNo")
    //排序岗位
    Observable<Response<BaseBean>> requestUpdatePostSortno(@Body List<LeaderSortBean> leaderSortBeans, @Query("access_token") String token);

    /**
     * All seven values are Strings, so any null filter such as locked, hassub or posttype is left
     * out; the Java name postType goes out as lowercase posttype.
     */
    @GET("post/api/postResourcePage")
    //人力资源管理获取岗位接口
    Observable<Response<BaseBean<PostResourceBean>>> requestPostResourcePage(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("deptid") String deptid, @Query("locked") String locked, @Query("hassub") String hassub, @Query("posttype") String postType, @Query("access_token") String token);

    /**
     * The sort list is the body and the token is a query parameter, the same layout as
     * requestUpdatePostSortno but on a different path.
     */
    @POST("post/api/updatePostResourceSortNo")
    //人力资源管理获取岗位排序
    Observable<Response<BaseBean>> requestUpdatePostResourceSort(@Body List<LeaderSortBean> beanList, @Query("access_token")String token);

    /**
     * The keys posttype, code and entid are lowercase; the payload is parsed as a list of
     * EntUserInfoBean.
     */
    @GET("post/api/getPostUserByTypeAndCodeAndEntId")
    //查询岗位是否被占用(人力资源部)
    Observable<Response<BaseBean<List<EntUserInfoBean>>>> requestPostUserByCodeAndEntId(@Query("posttype") String postType, @Query("code") String code, @Query("entid") String entid, @Query("access_token") String token);

    /**
     * The post is looked up by code under the entPost prefix, and the matching departments come
     * back as NewDeptBean.
     */
    @GET("entPost/api/getDeptByCode")
    //根据岗位code查询部门
    Observable<Response<BaseBean<List<NewDeptBean>>>> requestDeptListsByPostCode(@Query("code") String code, @Query("entid") String entId, @Query("access_token") String token);

    /**
     * The SavePostToDeptBean body carries what to export, and the token goes in the URL.
     */
    @POST("post/api/exportPostResource")
    //岗位输出到部门中调用
    Observable<Response<BaseBean>> requestSavePostToDept(@Query("access_token") String token, @Body SavePostToDeptBean bean);

    /**
     * Shares its path with requestPostListByEntUserId but sends an entUserId key and returns a raw
     * BaseBean, so the caller parses the payload itself.
     */
    @GET("ent/api/getPostListByEntUserId")
    //根据用户ID查询该用户岗位(人力资源部)
    Observable<Response<BaseBean>> requestPostByUserId(@Query("access_token") String token, @Query("entUserId") String entUserID);

    /**
     * Sends userId and entId keys and parses a typed List<PostBean>.
     */
    @GET("ent/api/getPostListByEntUserId")
    //根据用户ID查询该用户岗位(政务大厅)
    Observable<Response<BaseBean<List<PostBean>>>> requestPostListByEntUserId(@Query("userId") String userId, @Query("entId") String entId, @Query("access_token") String token);


    /**
     * Takes no access_token parameter; the list body can hold several post-user relations in one
     * call.
     */
    @POST("post/api/postResourceRelationUser")
    //岗位关联人员
    Observable<Response<BaseBean>> requestPostResourceRelativeUser(@Body List<PostResourceRelativeUserBean> bean);

    /**
     * The Java parameter type is sent under the leaderType key.
     */
    @GET("entLeader/api/getEntLeaderDeptByUserId")
    //查询用户所管理企业的部门
    Observable<Response<BaseBean<List<NewDeptBean>>>> requestDeptListsLedByLeader(@Query("access_token") String token, @Query("userId") String userId, @Query("entId") String entId, @Query("leaderType") String type);

    /**
     * Adding and removing related departments (requestUserDeleteRelativeDept) use separate bodies
     * and paths under entUser/api.
     */
    @POST("entUser/api/entUserAddRelationUnit")
    //用户添加多属部门
    Observable<Response<BaseBean>> requestUserAddRelativeDeptlists(@Body UserAddRelativeDeptListsBean bean, @Query("access_token") String token);

    @POST("entUser/api/entUserDelRelationUnit")
    //用户删除多属部门
    Observable<Response<BaseBean>> requestUserDeleteRelativeDept(@Body UserDeleteRelativeDeptBean bean, @Query("access_token") String token);

    /**
     * The batch of departments to relate to a post travels in one PostAddBatchRelativeDeptBean
     * body.
     */
    @POST("post/api/postAddRelationDept")
    //岗位关联部门
    Observable<Response<BaseBean>> requestPostAddBatchRelativeDept(@Body PostAddBatchRelativeDeptBean bean, @Query("access_token") String token);


    /**
     * The post is selected by the id key, and each user is parsed as a PostUserInfoBean.
     */
    @GET("post/api/userlistByPostId")
    //根据岗位ID查询岗位下面的用户
    Observable<Response<BaseBean<List<PostUserInfoBean>>>> requestPostUserById(@Query("id") String id, @Query("access_token") String token);

    /**
     * The removal is identified by deptId and userId together, both as query parameters of the
     * DELETE.
     */
    @DELETE("entUser/api/delEntUser")
    //移除用户
    Observable<Response<BaseBean>> requestDeleteUser(@Query("access_token") String token, @Query("deptId") String deptId, @Query("userId") String userId);

    /**
     * Takes no access_token parameter, so everything the server needs is in the
     * AddDeptInChargeBean body.
     */
    @POST("entLeader/api/saveLeaderWork")
    //添加分管
    Observable<Response<BaseBean>> requestAddDeptInCharge(@Body AddDeptInChargeBean bean);


    /**
     * No token is sent, and the keys deptid, userid and leadertype are all lowercase.
     */
    @GET("entLeader/api/getRelationDataList")
    //查询分管用户
    Observable<Response<BaseBean<DeptInChargeBean>>> requestDeptInCharge(@Query("deptid") String deptId, @Query("userid") String userId, @Query("leadertype") String type);


    /**
     * Deletion goes through a POST with a DelDeptInChargeBean body instead of a DELETE, and no
     * token is sent.
     */
    @POST("entLeader/api/delLeaderWorkById")
    //删除分管用户
    Observable<Response<BaseBean>> requestDeleteDeptInCharge(@Body DelDeptInChargeBean bean);

    /**
     * The path is under ent/api even though the body is a LeaderSortBean list, as in the other
     * sort calls.
     */
    @POST("ent/api/updatePostTypeSortNo")
    //岗位排序
    Observable<Response<BaseBean>> requestSortResourceType(@Body List<LeaderSortBean> bean, @Query("access_token") String token);

    /**
     * The token comes first and the body second; the URL is the same whatever the parameter order.
     */
    @POST("leaderwork/api/updateLeaderSortNo")
    //分管安项排序
    Observable<Response<BaseBean>> requestModifyLeaderSort(@Query("access_token") String token, @Body List<LeaderSortBean> bean);


    /**
     * Keys are lowercase deptid and leadertype, and the payload is a list of DeptLeaderAndCharge.
     */
    @GET("entLeader/api/getEntLeaderUserList")
    //获取分管事项
    Observable<Response<BaseBean<List<DeptLeaderAndCharge>>>> requestDeptLeaderAndCharge(@Query("access_token") String token, @Query("deptid") String deptId, @Query("leadertype") String type);


    /**
     * Removal uses POST with a DelPostResourceUserBean body and no access_token parameter.
     */
    @POST("post/api/delPostRelationUser")
    //删除岗位下面的用户
    Observable<Response<BaseBean>> requestDelPostResourceUser(@Body DelPostResourceUserBean bean);

    /**
     * Adding and modifying post users share this one path; the ModifyPostUserBean body carries the
     * change.
     */
    @POST("post/api/postreluser")
    //岗位下添加/修改人员
    Observable<Response<BaseBean>> requestModiofyPostUser(@Query("access_token") String token, @Body ModifyPostUserBean bean);

    /**
     * The user is selected by the id key, and the payload is parsed as a UserInfoBean.
     */
    @GET("user/api/info")
    //根据用户id查询用户信息
    Observable<Response<BaseBean<UserInfoBean>>> requestUserInfoById(@Query("access_token") String token, @Query("id") String id);

    /**
     * Takes no access_token parameter; EntTransferOperationBean is also the body of
     * requestSaveEntTransferOperation.
     */
    @POST("ent/api/quitEnt")
    //退出单位
    Observable<Response<BaseBean>> requestExitEntOperation(@Body EntTransferOperationBean bean);

    /**
     * All four keys are Strings and are dropped when null; the payload is a list of
     * ThirdAccountBean.
     */
    @GET("user/api/getThirdAccount")
    //查询用户是否绑定第三方账号
    Observable<Response<BaseBean<List<ThirdAccountBean>>>> requestThirdAccount(@Query("userid") String userId, @Query("username") String userName, @Query("type") String type, @Query("access_token") String token);


    /**
     * Uses the same EntTransferOperationBean body as requestExitEntOperation, with no token.
     */
    @POST("ent/api/saveEntOperation")
    //保存待接收单位
    Observable<Response<BaseBean>> requestSaveEntTransferOperation(@Body EntTransferOperationBean bean);

    /**
     * The phone details travel in SendPhoneCodeBean, and the token goes in the URL.
     */
    @POST("user/api/send/verificationCode")
    //找回密码输入手机号获取验证码
    Observable<Response<BaseBean>> requestModifyPwdPhoneCode(@Body SendPhoneCodeBean bean, @Query("access_token") String token);

    /**
     * The ModifyPwdByPhoneBean body carries the password change, and the token goes in the URL.
     */
    @POST("user/api/verificationCode/updatepwd")
    //手机号修改密码
    Observable<Response<BaseBean>> requestModifyPwdByPhone(@Body ModifyPwdByPhoneBean bean, @Query("access_token") String token);

    /**
     * Takes no access_token parameter; the request is described entirely by ApplyEntAgainBean.
     */
    @POST("ent/api/againApplyEnt")
    //再次申请加入部门
    Observable<Response<BaseBean>> requestApplyEntAgain(@Body ApplyEntAgainBean bean);

    /**
     * The payload is a single EntUserInfoBean, the same type that requestUpdateUserInfo sends as
     * its body.
     */
    @GET("entUser/api/getEntUserInfoByEntIdAndUserId")
    //查询用户在企业中的信息(我的团队界面)
    Observable<Response<BaseBean<EntUserInfoBean>>> requestEnterUserInfoByEntIdAndUserId(@Query("entId") String entId, @Query("userId") String userId, @Query("access_token") String token);

    /**
     * Uses the entPost prefix and a ModifyDeptPostUserBean body, unlike requestModiofyPostUser
     * under post/api.
     */
    @POST("entPost/api/relationEntUser")
    //修改部门下岗位用户
    Observable<Response<BaseBean>> requestModiofyDeptPostUser(@Query("access_token") String token, @Body ModifyDeptPostUserBean userBean);

    /**
     * The new department for the user is carried in ModifySsDeptBean.
     */
    @POST("entUser/api/updateEntUserSsDept")
    //修改用户的所属部门
    Observable<Response<BaseBean>> requestUpdateSsDept(@Body ModifySsDeptBean bean, @Query("access_token") String token);

    /**
     * Shares its path with both requestResourceType overloads and differs only in the declared
     * payload type PostTypeBean; the converter picks the parsed shape from the return type, not
     * from the request.
     */
    @GET("ent/api/getResourceType")
    //获取资源类型(岗位)
    Observable<Response<BaseBean<List<PostTypeBean>>>> requestResourceType2(@Query("access_token") String token, @Query("deptId") String deptId, @Query("type") String type);

    /**
     * The four-argument overload adds filtertypecode and builds the same URL as this one when that
     * value is null.
     */
    @GET("ent/api/getResourceType")
    //获取资源类型(部门)
    Observable<Response<BaseBean<List<DeptTypeBean>>>> requestResourceType(@Query("access_token") String token, @Query("deptId") String deptId, @Query("type") String type);

    /**
     * param is sent under the filtertypecode key.
     */
    @GET("ent/api/getResourceType")
    //获取资源类型(部门)
    Observable<Response<BaseBean<List<DeptTypeBean>>>> requestResourceType(@Query("access_token") String token, @Query("deptId") String deptId, @Query("type") String type, @Query("filtertypecode") String param);

    /**
     * The new type travels in an AddDdeptTypeBean body, and the token goes in the URL.
     */
    @POST("ent/api/saveResourceType")
    //添加岗位类型(部门)
    Observable<Response<BaseBean>> requestAddResourceType(@Query("access_token") String token, @Body AddDdeptTypeBean bean);

    /**
     * The type to remove is given by the id query key.
     */
    @DELETE("ent/api/delResourceType")
    //删除岗位类型(部门)
    Observable<Response<BaseBean>> requestDeleteResourceType(@Query("access_token") String token, @Query("id") String id);


    /**
     * The Java parameter deptId is sent under the entId key, and the payload is a boxed Boolean
     * that can be null.
     */
    @GET("ent/api/isAdminByUserIdAndEntId")
    //获取资源类型(移交界面获取该用户是否为企业的秘书长)
    Observable<Response<BaseBean<Boolean>>> requestIsDeptAdmin(@Query("access_token") String token, @Query("userId") String userId, @Query("entId") String deptId, @Query("leaderType") String type);

    @POST("ent/api/uploadDeptLogo")
    @Multipart
    //上传单位logo
    Observable<Response<BaseBean>> requestUploadEnterpriseLogo(@Query("access_token") String token, @Part MultipartBody.Part file, @Part("fileName") RequestBody description);


    /**
     * Takes no access_token parameter; starttime and endtime are Strings that are omitted when
     * null.
     */
    @GET("ent/api/getEntOperationList")
    //获取单位移交列表
    Observable<Response<BaseBean<List<OperationRecordBean>>>> requestEntOperationLists(@Query("userid") String userId, @Query("starttime") String startTime, @Query("endtime") String endTime);

    /**
     * The leader to add is described by an AddDeptLeaderBean body.
     */
    @POST("leaderwork/api/leader/save")
    //添加分管领导
    Observable<Response<BaseBean>> requestAddDeptLeader(@Query("access_token") String token, @Body AddDeptLeaderBean bean);

    /**
     * The leader to remove is identified by deptid, userid and leadertype together, all sent as
     * query parameters.
     */
    @DELETE("leaderwork/api/leader/delete")
    //删除分管领导
    Observable<Response<BaseBean>> requestDeleteDeptLeader(@Query("access_token") String token, @Query("deptid") String deptid, @Query("userid") String userid, @Query("leadertype") String leadertype);

    /**
     * Takes no access_token parameter; the keys are lowercase entid and deptid.
     */
    @GET("entPost/api/getEntPostResourceList")
    //根据企业ID获取岗位
    Observable<Response<BaseBean<List<PostResourceListsBean>>>> getEntPostResourceLists(@Query("entid") String entId, @Query("deptid") String deptId);

    /**
     * A lookup done with POST so that the UserGroupSearchBean criteria can travel as a body.
     */
    @POST("entGroup/api/getGroupList")
//创建或者加入的用户组列表
    Observable<Response<BaseBean<List<UserGroupEntity>>>> requestUserGroupList(@Body UserGroupSearchBean searchBean, @Query("access_token") String token);

    /**
     * Takes the same UserGroupSearchBean body as requestUserGroupList but uses a path under
     * entUser/api.
     */
    @POST("entUser/api/getEntGroupListByEntUserId")
//加入的用户组列表
    Observable<Response<BaseBean<List<UserGroupEntity>>>> requestUserGroupListByEntUserId(@Body UserGroupSearchBean searchBean, @Query("access_token") String token);


    /**
     * The new member set travels in an UpdateUserGroupMemberBean body.
     */
    @POST("group/api/user/save")
//修改用户组的成员
    Observable<Response<BaseBean>> requestModifyUserGroupMemberLists(@Body UpdateUserGroupMemberBean bean, @Query("access_token") String token);

    /**
     * The group to delete is given by the id query key.
     */
    @DELETE("group/api/delete")
//删除用户组
    Observable<Response<BaseBean>> requestDeleteUserGroup(@Query("id") String id, @Query("access_token") String token);

    /**
     * A PUT with an UpdateUserGroupBean body.
     */
    @PUT("group/api/update")
//修改用户组信息
    Observable<Response<BaseBean>> requestUpdateUserGroup(@Body UpdateUserGroupBean bean, @Query("access_token") String token);

    /**
     * The group is selected by the id key; compare getUserGroupInfoByCustomId, which looks it up
     * by a different key.
     */
    @GET("group/api/info")
//获取用户组信息
    Observable<Response<BaseBean<UserGroupEntity>>> getUserGroupInfoByGroupId(@Query("id") String id, @Query("access_token") String token);

    /**
     * The value is sent under the query key cstomid, exactly as spelled.
     */
    @GET("group/api/getInfoByCustomId")
//通过用户组Id获取用户组信息
    Observable<Response<BaseBean<UserGroupEntity>>> getUserGroupInfoByCustomId(@Query("cstomid") String id, @Query("access_token") String token);

    /**
     * The user's group relations are replaced through the RelativeUserGroupBean body.
     */
    @POST("entUser/api/relationGroup")
//修改用户的用户组信息
    Observable<Response<BaseBean>> requestRelativeUserGroup(@Body RelativeUserGroupBean bean, @Query("access_token") String token);

    /**
     * The user's post relations travel in RelativePostBean.
     */
    @POST("entUser/api/relationPost")
//修改用户的岗位信息
    Observable<Response<BaseBean>> requestRelativePost(@Body RelativePostBean bean, @Query("access_token") String token);

    /**
     * The main post setting uses a path under post/api, not entUser/api.
     */
    @POST("post/api/saveUserPostMaster")
//修改用户的主岗位
    Observable<Response<BaseBean>> requestModifyMasterPost(@Body UserMasterPostBean bean, @Query("access_token") String token);

    /**
     * The user's related departments travel in RelativeDeptBean.
     */
    @POST("entUser/api/relationDept")
//修改用户的多属部门信息
    Observable<Response<BaseBean>> requestRelativeDept(@Body RelativeDeptBean bean, @Query("access_token") String token);

    /**
     * The admin assignment travels in a SetUserGroupAdminBean body.
     */
    @POST("group/api/savePlayRole")
//设置用户管理员
    Observable<Response<BaseBean>> setUserGroupAdmin(@Body SetUserGroupAdminBean bean, @Query("access_token") String token);

    /**
     * Sent with no access_token.
     */
    @GET("group/api/getGroupUserList")
//查询用户组成员
    Observable<Response<BaseBean<UserGroupMenberWithPostBean>>> requestUserGroupMenberWithPost(@Query("groupid") String groupid);

    /**
     * The key here is groupId with a capital I, while getGroupUserList above uses lowercase
     * groupid.
     */
    @GET("group/api/getGroupUserByGroupId")
//获取用户组内的人员列表
    Observable<Response<BaseBean<GroupMemberIndexBean>>> requestUserGroupUserList(@Query("groupId") String groupId, @Query("access_token") String token);

    /**
     * The edited EntUserInfoBean is the request body, the same type that
     * requestEnterUserInfoByEntIdAndUserId returns.
     */
    @POST("entUser/api/updateEntUser")
//修改用户信息
    Observable<Response<BaseBean>> requestUpdateUserInfo(@Body EntUserInfoBean bean, @Query("access_token") String token);

    /**
     * Uses the group/api/list path with optional String filters, and any null filter is omitted.
     */
    @GET("group/api/list")
//获取用户组
    Observable<Response<BaseBean<List<UserGroupEntity>>>> requestUserGroupList2(@Query("deptid") String deptID, @Query("querystr") String querystr, @Query("hassub") String hassub, @Query("access_token") String token);

    /**
     * The whole UpdateUserSortBean list goes out in one body.
     */
    @POST("user/api/updateUserSortNo")
//用户排序
    Observable<Response<BaseBean>> requestSortUser(@Body List<UpdateUserSortBean> list, @Query("access_token") String token);

    /**
     * Takes no access_token parameter, so all data is in UserGroupMenberSetPostBean.
     */
    @POST("group/api/userRelationGroupPost")
//用户组设置岗位
    Observable<Response<BaseBean>> UserGroupMenberSetPost(@Body UserGroupMenberSetPostBean bean);

    /**
     * This call and the next two each sort a different level (group posts, post members, group
     * members), each with its own bean list.
     */
    @POST("group/api/updateGroupPostSortNo")
//用户组岗位排序
    Observable<Response<BaseBean>> requestSortUserGroupPost(@Body List<SortUserGroupPostBean> list, @Query("access_token") String token);

    @POST("group/api/updateGroupPostUserSortNo")
//用户组岗位人员排序
    Observable<Response<BaseBean>> requestSortUserGroupPostMenber(@Body List<SortUserGroupPostMenberBean> list, @Query("access_token") String token);

    @POST("group/api/updateGroupUserSortNo")
//用户组人员排序
    Observable<Response<BaseBean>> requestSortUserGroupMenber(@Body List<SortUserGroupMenberBean> list, @Query("access_token") String token);

    /**
     * Uses the user/mgr prefix instead of user/api and sends no access_token.
     */
    @GET("user/mgr/info")
//获取用户信息
    Observable<Response<BaseBean<UserData>> > queryUserInfo(@Query("id") String id);

    /**
     * A DELETE by the id key with no access_token parameter.
     */
    @DELETE("user/api/delete")
//根据uerid删除用户
    Observable<Response<BaseBean>> userDelete(@Query("id") String id);


    /**
     * Takes no access_token parameter, and the payload is a single DeptLeaderInfo.
     */
    @GET("dept/api/getDeptLeaderAndCharge")
//查询分管领导和分管事项
    Observable<Response<BaseBean<DeptLeaderInfo>>> getDeptLeader(@Query("deptid") String deptid);


}
