package com.ralverex.organization.api;

import com.ralverex.base.contract.beans.BaseBean;
import com.ralverex.organization.beans.HotIssueIndexBean;
import com.ralverex.organization.beans.IssueClassificationEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * The Domain-Name header makes RetrofitUrlManager route these calls to the base URL registered
 * under "organization_qymgr". Null query values are left out of the URL.
 */
public interface QymgrApi {

    /**
     * 获取问题分类列表
     */
    @Headers({"Domain-Name:organization_qymgr"})
    @GET("type/list?")
    Observable<Response<BaseBean<List<IssueClassificationEntity>>>> getIssueTypeList(@Query("firmid") String firmid);

    /**
     * 获取问题列表
     */
    @Headers({"Domain-Name:organization_qymgr"})
    @GET("issue/list?")
    Observable<Response<BaseBean<HotIssueIndexBean>>> getHotIssueList(@Query("firmid") String firmid
            , @Query("typeid") String typeid
            , @Query("ishot") String ishot
            , @Query("query") String query
            , @Query("pageNum") int pageNum
            , @Query("pageSize") int pageSize);


}
