/*
 * Gives screens one entry point for the personal-contacts requests: friend list, pending friend
 * applications, handling an application, phone lookup and sending a friend request. The
 * constructor gets a ContactApi proxy from the RetrofitServiceManagerMsg singleton. Every method
 * passes its arguments unchanged to the ContactApi method of the same name, then composes
 * SchedulersCompat.applyIoSchedulers() onto the Observable it returns. The proxy is the only
 * state, and each new instance asks the singleton for a fresh proxy.
 */
package com.telritro.wsdj.net.retrofit.project_apppc;

import com.telritro.coremodule.net.retrofit.SchedulersCompat;
import com.telritro.wsdj.api.ContactApi;
import com.telritro.wsdj.ui.live.bean.BaseBean;
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.ApplyBeFriendBean;
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.ApprovalFriendBean;
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.ApprovalFriendListsBean;
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.DealWithApplyBean;
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.PersionalFriendBean;
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.PersionalInfoBean;

import java.util.List;

import retrofit2.Response;

import rx.Observable;

public class ContactServerManager {
    /**
     * Built by RetrofitServiceManagerMsg.getProxy, so every call passes through ProxyHandler
     * before it reaches the Retrofit implementation.
     */
    private ContactApi zxApi;

    public ContactServerManager() {
        zxApi = RetrofitServiceManagerMsg.getInstance().getProxy(ContactApi.class);
    }


    /**
     * 查询个人用户好友列表
     *
     * @param keyword
     */
    public Observable<Response<BaseBean<List<PersionalFriendBean>>>> PersionalVersionGetFriendLists(String keyword) {
        return zxApi.PersionalVersionGetFriendLists(keyword)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * 查询个人用户好友申请列表
     */
    public Observable<Response<BaseBean<ApprovalFriendListsBean>>> PersionalVersionGetFriendApplyLists(int pageNo, int pageSize) {
        return zxApi.PersionalVersionGetFriendApplyLists(pageNo, pageSize)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * 处理申请
     */
    public Observable<Response<com.telritro.coremodule.base.bean.BaseBean>> PersionalVersionDealWithApply(DealWithApplyBean dealWithApply) {
        // Unlike the other methods, this one returns the coremodule BaseBean rather than the
        // imported ui.live.bean.BaseBean, which is why the type is fully qualified.
        return zxApi.PersionalVersionDealWithApply(dealWithApply)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * 根据手机号搜索个人用户
     */
    public Observable<Response<BaseBean<PersionalInfoBean>>> GetPersionalInfoByPhone(String phone) {
        return zxApi.GetPersionalInfoByPhone(phone)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * 申请添加好友
     */
    public Observable<Response<BaseBean<ApprovalFriendBean>>> PersionalVersionApplyToFriend(ApplyBeFriendBean applyBeFriend) {
        return zxApi.PersionalVersionApplyToFriend(applyBeFriend)
                .compose(SchedulersCompat.applyIoSchedulers());
    }


}
