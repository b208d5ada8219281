/*
 * Declares the Retrofit endpoints for contacts, departments, position resources, resource types
 * and user groups, covering group create, update and delete, members, admins, related positions
 * and sort orders. Each method returns a cold Observable that sends its request only on
 * subscription. The body is wrapped in Response, so HTTP status and headers remain available and
 * non-2xx replies arrive as values rather than errors. Every method carries the organization
 * Domain-Name header, which makes RetrofitUrlManager substitute the base URL registered under that
 * name at request time. Body parameters are serialized by the converter the Retrofit instance was
 * built with.
 */
package com.ralverex.organization.api;

import com.ralverex.base.contract.beans.BaseBean;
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

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Query parameter names are sent exactly as spelled, including deptId next to deptid and cstomid,
 * so they must match what the server expects. The primitive pageNum and pageSize values are always
 * sent, while a String query value left null is dropped from the URL, so passing null is how a
 * filter is skipped. Both getDeptTypeList overloads call the same path; the second one adds
 * filtertypecode. The sort methods post the whole list as the request body.
 */
public interface UserresoureceApi {
    /**
     * 获取通讯录列表
     */
    @Headers({"Domain-Name:organization"})
    @GET("user/api/txl/list?")
    Observable<Response<BaseBean<ContactsIndexBean>>> getContactsList(@Query("deptid") String deptid,
                                                                      @Query("querystr") String querystr,
                                                                      @Query("pageNum") int pageNum,
                                                                      @Query("pageSize") int pageSize
    );

    /**
     * 获取部门列表数据-目录
     */
    @Headers({"Domain-Name:organization"})
    @GET("dept/api/list?")
    Observable<Response<BaseBean<List<DepartmentEntity>>>> getDepartmentList(
            @Query("deptid") String deptid,
            @Query("querystr") String querystr,
            @Query("hassub") String hassub,
            @Query("dwtype") String dwtype,
            @Query("type") String type,
            @Query("code") String code);

    /**
     * 职位列表
     */
    @Headers({"Domain-Name:organization"})
    @GET("post/api/postResourcePage")
    Observable<Response<BaseBean<JobPositionIndexBean>>> getPositionsList(@Query("deptid") String deptid,
                                                                          @Query("pageNum") int pageNum,
                                                                          @Query("pageSize") int pageSize,
                                                                          @Query("querystr") String querystr,
                                                                          @Query("hassub") String hassub
    );

    /**
     * 获取关联人员列表
     */
    @Headers({"Domain-Name:organization"})
    @GET("dept/mgr/usertree")
    Observable<Response<BaseBean<List<ContactsBean>>>> getRelatedMemberList(@Query("deptid") String deptid
    );

    /**
     * 获取分类列表
     */
    @Headers({"Domain-Name:organization"})
    @GET("ent/api/getResourceType?")
    Observable<Response<BaseBean<List<DeptTypeBeans>>>> getDeptTypeList(@Query("deptId") String deptId,
                                                                        @Query("type") String type
    );


    /**
     * 获取分类列表
     */
    @Headers({"Domain-Name:organization"})
    @GET("ent/api/getResourceType?")
    Observable<Response<BaseBean<List<DeptTypeBeans>>>> getDeptTypeList(@Query("deptId") String deptId,
                                                                        @Query("type") String type,
                                                                        @Query("filtertypecode") String filtertypecode
    );

    /**
     * 添加分类
     */
    @Headers({"Domain-Name:organization"})
    @POST("ent/api/saveResourceType?")
    Observable<Response<BaseBean>> saveType(@Body OrgTypeBeans params);

    /**
     * 删除资源分类
     */
    @Headers({"Domain-Name:organization"})
    @DELETE("ent/api/delResourceType")
    Observable<Response<BaseBean>> deleteResourceType(@Query("id") String id);

    /**
     * 对分类进行排序
     */
    @Headers({"Domain-Name:organization"})
    @POST("ent/api/updatePostTypeSortNo")
    Observable<Response<BaseBean>> requestSortResourceType(@Body List<LeaderSortBean> list);


    /**
     * 创建用户组
     */
    @Headers({"Domain-Name:organization"})
    @POST("group/api/save?")
    Observable<Response<BaseBean>> createGroup(@Body GroupParamsEntity params);

    /**
     * 编辑用户组
     */
    @Headers({"Domain-Name:organization"})
    @PUT("group/api/update")
    Observable<Response<BaseBean>> updateGroup(@Body GroupParamsEntity params);

    /**
     * 删除用户组
     */
    @DELETE("group/api/delete")
    @Headers({"Domain-Name:organization"})
    Observable<Response<BaseBean>> deleteGroup(@Query("id") String id);

    /**
     * 获取用户组列表
     */
    @Headers({"Domain-Name:organization"})
    @POST("entGroup/api/getGroupList?")
    Observable<Response<BaseBean<List<UserGroupEntity>>>> getUserGroupList(@Body UserGroupSearchBean params);

    /**
     * 根据自定义编码获取群组详情
     */
    @GET("group/api/getInfoByCustomId")
    @Headers({"Domain-Name:organization"})
    Observable<Response<BaseBean<UserGroupEntity>>> getUserGroupInfoByCustomId(@Query("cstomid") String cstomid);

    /**
     * 获取群成员列表
     */
    @GET("group/api/getGroupUserByGroupId")
    @Headers({"Domain-Name:organization"})
    Observable<Response<BaseBean<GroupMemberIndexBean>>> getGroupMemberList(
            @Query("groupId") String groupId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * 新增群成员
     */
    @Headers({"Domain-Name:organization"})
    @POST("group/api/user/save")
    Observable<Response<BaseBean>> updateGroupMember(@Body GroupMemberParams groupMemberParams);

    /**
     * 设置群管理员
     */
    @Headers({"Domain-Name:organization"})
    @POST("group/api/savePlayRole")
    Observable<Response<BaseBean>> setUserGroupAdmin(@Body SetUserGroupAdminBean setUserGroupAdminBean);

    /**
     * 用户组人员排序
     */
    @Headers({"Domain-Name:organization"})
    @POST("group/api/updateGroupUserSortNo")
    Observable<Response<BaseBean>> requestSortUserGroupMenber(@Body List<SortUserGroupMenberBean> list);

    /**
     * 用户组职位资源排序
     */
    @Headers({"Domain-Name:organization"})
    @POST("group/api/updateGroupPostSortNo")
    Observable<Response<BaseBean>> requestSortUserGroupPost(@Body List<SortUserGroupPostBean> list);

    /**
     * 用户组职位成员排序
     */
    @Headers({"Domain-Name:organization"})
    @POST("group/api/updateGroupPostUserSortNo")
    Observable<Response<BaseBean>> requestSortUserGroupPostMenber(@Body List<SortUserGroupPostMenberBean> list);

    /**
     * 获取职位资源树
     */
    @Headers({"Domain-Name:organization"})
    @GET("user/api/getUserPostRelStructure?")
    Observable<Response<BaseBean<JobPositionIndexBean>>> getGroupUserPosition(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("userid") String userid,
            @Query("name") String name
    );

    /**
     * 为群组添加关联职位
     */
    @Headers({"Domain-Name:organization"})
    @POST("group/api/batchAddGroupPostResource")
    Observable<Response<BaseBean>> addGroupRelatedPositionsList(@Body AddGroupPostParam addGroupPostParam);

    /**
     * 获取群组关联职位列表
     */
    @GET("group/api/getGroupPostResourceList")
    @Headers({"Domain-Name:organization"})
    Observable<Response<BaseBean<JobPositionIndexBean>>> getGroupRelatedPositionsList(
            @Query("groupId") String groupId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * 为群组删除关联职位
     */
    @Headers({"Domain-Name:organization"})
    @DELETE("group/api/delGroupPostResource")
    Observable<Response<BaseBean>> deleteGroupRelatedPositionsList(
            @Query("groupId") String groupId,
            @Query("postResourceId") String postResourceId
    );

    /**
     * 获取群组指定职位下的成员列表
     */
    @GET("group/api/getGroupPostResourceUserList")
    @Headers({"Domain-Name:organization"})
    Observable<Response<BaseBean<GroupMemberIndexBean>>> getMemberOfPost(
            @Query("groupId") String groupId,
            @Query("postCode") String postCode
    );

    /**
     * 删除群组指定职位下的成员
     */
    @Headers({"Domain-Name:organization"})
    @DELETE("group/api/delGroupPostResourceUser")
    Observable<Response<BaseBean>> deleteGroupPostMember(
            @Query("groupId") String groupId,
            @Query("postResourceCode") String postResourceCode,
            @Query("userId") String userId
    );

    /**
     * 为群组职位添加成员
     * batchAddGroupPostResourceUser
     */
    @Headers({"Domain-Name:organization"})
    @POST("group/api/batchAddGroupPostResourceUser")
    Observable<Response<BaseBean>> addGroupPostMember(@Body BatchAddGroupPostUserParams batchAddGroupPostUserParams);
}
