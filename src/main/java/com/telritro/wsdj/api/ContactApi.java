/*
 * Retrofit declarations for personal contacts: looking up a user by phone number, sending and
 * answering friend requests, and listing pending requests and existing friends. Each method
 * returns an RxJava Observable of the raw Retrofit Response, so callers must check the HTTP status
 * before reading the body, which is null on error codes. Paths have no leading slash, so they
 * resolve under the base URL's path.
 */
package com.telritro.wsdj.api;

import com.telritro.wsdj.ui.live.bean.BaseBean;
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.ApplyBeFriendBean;
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.ApprovalFriendBean;
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.ApprovalFriendListsBean;
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.DealWithApplyBean;
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.PersionalFriendBean;
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.PersionalInfoBean;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The audit call is typed with the core module's BaseBean while the others use the live-bean
 * BaseBean; request-list paging goes out as pageNum and pageSize query values.
 */
public interface ContactApi {
    /**
     * 通过手机号获取好友(单人)信息
     */
    @GET("contacts/judgeFriend")
    Observable<Response<BaseBean<PersionalInfoBean>>> GetPersionalInfoByPhone(@Query("phone") String phone);

    /**
     * 申请添加好友
     */
    @POST("friend/insert")
    Observable<Response<BaseBean<ApprovalFriendBean>>> PersionalVersionApplyToFriend(@Body ApplyBeFriendBean applyBeFriendBean);

    /**
     * 处理好友申请
     */
    @POST("friend/audit")
    Observable<Response<com.telritro.coremodule.base.bean.BaseBean>> PersionalVersionDealWithApply(@Body DealWithApplyBean dealWithApplyBean);



    /**
     * 好友申请列表
     */
    @GET("friend/list")
    Observable<Response<BaseBean<ApprovalFriendListsBean>>> PersionalVersionGetFriendApplyLists(@Query("pageNum") int pageNum,
                                                                                                @Query("pageSize") int pageSize);



    /**
     * 好友列表(模糊查询)
     */
    @GET("contacts/friendList")
    Observable<Response<BaseBean<List<PersionalFriendBean>>>> PersionalVersionGetFriendLists(@Query("keyword") String keyword);
}
