/*
 * Declares a Retrofit client for the workspace and enterprise settings: app classifications and
 * their apps, app details and ordering, administrators, department info, privacy settings and app
 * visibility permissions. Every method returns an RxJava 1 Observable of Response wrapping a
 * BaseBean, and a request is sent on each subscription. The methods mix three encodings chosen by
 * annotation: converter-serialized @Body objects, form-urlencoded @Field/@FieldMap, and @Multipart
 * parts. Switching a method from one encoding to another changes what the server receives. No
 * state is kept between calls.
 */
package com.telritro.wsdj.api;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.AddOrEditAdminBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.AdminBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.SortManagerBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.privacy_setting.PrivacyInfoBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.privacy_setting.PrivacyInfoBean2;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.privacy_setting.SavePrivacyInfoBean;
import com.telritro.wsdj.ui.tabs.workspace.model.AddCommonAppParams;
import com.telritro.wsdj.ui.tabs.workspace.model.AppUserPermissions;
import com.telritro.wsdj.ui.tabs.workspace.model.ApplicationBean;
import com.telritro.wsdj.ui.tabs.workspace.model.CustomAppDetailsEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.NewWorkspaceBean;
import com.telritro.wsdj.ui.tabs.workspace.model.SortAppParams;
import com.telritro.wsdj.ui.tabs.workspace.model.UpdatePermissionEntity;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface ZxQymgrApi {

    /**
     * 调用已添加应用详情
     */
    @GET("application/market/detail")
    Observable<Response<BaseBean<ApplicationBean>>> getAddedAppDetails(@Query("qyid") String qyid,
                                                                       @Query("appid") String appid
    );

    /**
     * 调用应用中心应用详情
     */
    @GET("application/detail")
    Observable<Response<BaseBean<CustomAppDetailsEntity>>> getCustomAppDetails(@Query("access_token") String access_token,
                                                                               @Query("id") String id,
                                                                               @Query("type") String type
    );

    /**
     * visiblerange is passed as a string and dropped when null. The reply uses the same
     * List<NewWorkspaceBean> type as getAppTypeList and requestDmxdWorkSpaceManagerList, so all
     * three can fill the same model.
     */
    @GET("appclassify/getClassifyAndAppList")
    Observable<Response<BaseBean<List<NewWorkspaceBean>>>> requestDmxdWorkSpace(@Query("access_token") String access_token,
                                                                                @Query("visiblerange") String visiblerange,
                                                                                @Query("qyid") String qyid
    );


    /**
     * 首页工作台应用分类列表
     */
    @GET("appclassify/primaryAppList")
    Observable<Response<BaseBean<List<NewWorkspaceBean>>>> getAppTypeList(@Query("access_token") String access_token,
                                                                           @Query("qyid") String qyid
    );

    /**
     * supermanager is sent as a string alongside the token and qyid. A null value removes that key
     * from the query rather than sending an empty one.
     */
    @GET("appclassify/manageList")
    Observable<Response<BaseBean<List<NewWorkspaceBean>>>> requestDmxdWorkSpaceManagerList(@Query("access_token") String access_token,
                                                                                            @Query("supermanager") String supermanager,
                                                                                            @Query("qyid") String qyid
    );


    /**
     * 应用编辑
     */
    @FormUrlEncoded
    @POST("application/add")
    Observable<Response<BaseBean<ApplicationBean>>> getAddApp(@FieldMap Map<String, String> maps);

    /**
     * 添加分类
     */
    @Multipart
    @POST("appclassify/add")
    Observable<Response<BaseBean>> addAppType(@Part("name") RequestBody name,
                                              @Part("context") RequestBody path,
                                              @Part("qyid") RequestBody qyid,
                                              @Part("sort") RequestBody sort,
                                              @Part MultipartBody.Part file);
    /**
     * 添加常用应用
     */
    @POST("commonapp/insert")
    Observable<Response<BaseBean>> addCommonAppType(@Body AddCommonAppParams params);




    /**
     * 编辑分类
     */
    @Multipart
    @POST("appclassify/save")
    Observable<Response<BaseBean>> editAppType(@Part("id") RequestBody id,
                                               @Part("name") RequestBody name,
                                               @Part("sort") RequestBody sort,
                                               @Part("qyid") RequestBody qyid,
                                               @Part MultipartBody.Part file);

    /**
     * 分类排序
     */
    @POST("appclassify/sort")
    Observable<Response<BaseBean>> sortAppType(@Body List<String> entityList);


    /**
     * 应用排序
     */
    @POST("application/sort")
    Observable<Response<BaseBean>> sortApp(@Body SortAppParams params);

    /**
     * 分类里的应用列表
     */
    @GET("appclassify/subList")
    Observable<Response<BaseBean<List<ApplicationBean>>>> getTYpeInnerAppList(@Query("appclassifyid") String appclassifyid,
                                                                               @Query("qyid") String qyid,
                                                                               @Query("visiblerange") String visiblerange
    );

    /**
     * 删除应用
     */
    @FormUrlEncoded
    @POST("application/deleteById")
    Observable<Response<BaseBean>> deleteApp(@Field("id") String id);


    /**
     * 删除分类
     */
    @FormUrlEncoded
    @POST("appclassify/deleteById")
    Observable<Response<BaseBean>> deleteAppType(@Field("id") String id);


    /**
     * 查询系统中所有配置的管理员列表
     */
    @GET("manager/list")
    Observable<Response<BaseBean<List<AdminBean>>>> requestManagerLists(@Query("qyid") String qyid,
                                                                        @Query("deptid") String deptid,
                                                                        @Query("managescope") String managescope
    );


    /**
     * 查询部门信息
     */
    @GET("dept/api/info")
    Observable<Response<BaseBean<NewDeptBean>>> requestDeptInfo(@Query("access_token") String access_token,
                                                                 @Query("id") String id
    );

    /**
     * 查询用户当前权限，包括是否在权限可见人内、是否为管理员 非必填
     */
    @GET("manager/info")
    Observable<Response<BaseBean<AdminBean>>> requestIsManager(@Query("qyid") String qyid,
                                                               @Query("userid") String userid
    );


    /**
     * This and requestPrivacyInfo2 send identical qyid, userid and type queries. They differ only
     * in path and in reply type, a single PrivacyInfoBean from privacy/detail.
     */
    @GET("privacy/detail")
    Observable<Response<BaseBean<PrivacyInfoBean>>> requestPrivacyInfo(@Query("qyid") String qyid,
                                                                       @Query("userid") String userid,
                                                                       @Query("type") String type
    );

    /**
     * This returns PrivacyInfoBean2 from privacy/privacyList, so callers switching between the two
     * privacy reads must change the model they parse as well as the method.
     */
    @GET("privacy/privacyList")
    Observable<Response<BaseBean<PrivacyInfoBean2>>> requestPrivacyInfo2(@Query("qyid") String qyid,
                                                                         @Query("userid") String userid,
                                                                         @Query("type") String type
    );


    /**
     * 保存企业隐私政策/个人信息收集清单 非必填
     */
    @POST("privacy/save")
    Observable<Response<BaseBean>> requestSavePrivacyInfo(@Body SavePrivacyInfoBean savePrivacyInfoBean);

    /**
     * 配置管理员
     */
    @POST("manager/batchInsert")
    Observable<Response<BaseBean<List<AdminBean>>>> requestAddManagerInBatch(@Body List<AddOrEditAdminBean> addOrEditAdminBean);

    /**
     * 删除管理员
     */
    @POST("manager/batchDelete")
    Observable<Response<BaseBean>> requestDeleteManagerInBatch(@Body List<String> deleteMangerList);

    /**
     * 修改管理员
     */
    @POST("manager/update")
    Observable<Response<BaseBean>> requestUpdateManagerInBatch(@Body AddOrEditAdminBean addOrEditAdminBean);

    /**
     * 调整管理员管理范围时，调用返回管理范围内的应用列表
     */
    @GET("permissions/getAppUserPermissionsList")
    Observable<Response<BaseBean<List<AppUserPermissions>>>> requestAppUserPermissions(@Query("appid") String appid,
                                                                                       @Query("qyid") String qyid
    );


    /**
     * 配置应用可见范围  请求参数日期格式-和javabean一致
     */
    @FormUrlEncoded
    @POST("application/save")
    Observable<Response<BaseBean>> requestSaveAppVisibleRange(@FieldMap Map<String, String> maps);

    /**
     * 调整应用可见范围，调用返回应用人员可见范围
     */
    @POST("permissions/saveAppUserPermissions")
    Observable<Response<BaseBean>> requestSaveAppUserPermissions(@Body UpdatePermissionEntity permissionRange);

    /**
     * 管理员排序  请求参数日期格式-和javabean一致
     */
    @POST("manager/sort")
    Observable<Response<BaseBean>> requestSortManger(@Body List<SortManagerBean> params);


}
