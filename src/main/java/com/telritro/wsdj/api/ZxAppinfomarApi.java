/*
 * Retrofit declarations for workspace apps: app details, applying for an app for an enterprise or
 * organization, and paged lists of applied-for, addable and open apps. The argument named qyid is
 * sent under the query key orgid in each list call. Paging values are Strings in the first two
 * list methods but ints in requestOpenAppList.
 */
package com.telritro.wsdj.api;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.wsdj.ui.tabs.workspace.model.AppDetailsEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.AppListIndex;
import com.telritro.wsdj.ui.tabs.workspace.model.ApplyAppParams;
import com.telritro.wsdj.ui.tabs.workspace.model.OpenAppEntityIndex;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Replies come wrapped in a Retrofit Response, so status is checked before the body is read.
 * getApplyApp's reply is a BaseBean with no type argument, so no data model is bound.
 * requestOpenAppList takes no access_token argument, unlike the other GET calls here.
 */
public interface ZxAppinfomarApi {
    /**
     * 用户查看App详情
     * @param id   应用id
     * @param isup 是否升级  ""空为查看应用详情，0,详情详情与升级的区别是没有试用标记
     */
    @GET("appinfo/api/appDetail")
    Observable<Response<BaseBean<AppDetailsEntity>>> getAppDetails(
            @Query("access_token") String access_token,
            @Query("id") String id,
            @Query("isup") String isup
    );

    /**
     * 企业/组织返回申请应用
     */
    @POST("appinfo/api/company/apply")
    Observable<Response<BaseBean>> getApplyApp(
            @Body ApplyAppParams params
    );

    /**
     * 获取应用的状态
     * @param qyid   企业id
     * @param query  查询条件
     * @param isagree 通过状态
     * @param pageNum 页码
     * @param pageSize 页容量
     */
    @GET("orgApp/api/orgApplyApp")
    Observable<Response<BaseBean<AppListIndex>>> getApplyAppList(
            @Query("access_token") String access_token,
            @Query("orgid") String qyid,
            @Query("query") String query,
            @Query("isagree") String isagree,
            @Query("pageNum") String pageNum,
            @Query("pageSize") String pageSize
    );

    /**
     * 获取可用的应用list
     * @param qyid     企业id
     * @param query    查询条件
     * @param pageNum  页码
     * @param pageSize 页容量
     */
    @GET("orgApp/api/orgAddApp")
    Observable<Response<BaseBean<AppListIndex>>> getAddiableAppList(
            @Query("access_token") String access_token,
            @Query("orgid") String qyid,
            @Query("query") String query,
            @Query("type") String type,
            @Query("pageNum") String pageNum,
            @Query("pageSize") String pageSize
    );

    /**
     * 获取开放的应用
     */
    @GET("appinfo/api/qyMgrDevList")
    Observable<Response<BaseBean<OpenAppEntityIndex>>> requestOpenAppList(
            @Query("orgid") String qyid,
            @Query("query") String query,
            @Query("pageNum") int page,
            @Query("pageSize") int pageSize
    );





}
