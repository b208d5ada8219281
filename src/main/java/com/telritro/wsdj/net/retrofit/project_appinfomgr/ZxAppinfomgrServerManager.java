/*
 * Wraps the ZxAppinfomarApi endpoints for listing addable, applied and open apps, applying for an
 * app and reading its details. The API comes from RetrofitServiceManagerAppinfomgr.getProxy, so
 * each call passes through ProxyHandler with that manager as the IGlobalManager before reaching
 * Retrofit. Each method forwards its arguments unchanged and composes
 * SchedulersCompat.applyIoSchedulers(). The result is an Observable of the full Retrofit Response
 * wrapping a BaseBean, and no request is sent until it is subscribed.
 */
package com.telritro.wsdj.net.retrofit.project_appinfomgr;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.retrofit.SchedulersCompat;
import com.telritro.wsdj.api.ZxAppinfomarApi;
import com.telritro.wsdj.ui.tabs.workspace.model.AppDetailsEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.AppListIndex;
import com.telritro.wsdj.ui.tabs.workspace.model.ApplyAppParams;
import com.telritro.wsdj.ui.tabs.workspace.model.OpenAppEntityIndex;

import rx.Observable;

public class ZxAppinfomgrServerManager {
    private final ZxAppinfomarApi zxApi;

    public ZxAppinfomgrServerManager() {
        // The no-argument getInstance is used here. If the manager was first created with a URL,
        // the Retrofit for that URL is the one proxied.
        zxApi = RetrofitServiceManagerAppinfomgr.getInstance().getProxy(ZxAppinfomarApi.class);
    }


    /**
     * 可添加应用列表
     */
    public Observable<retrofit2.Response<BaseBean<AppListIndex>>> getAddiableAppList(
            String access_token,
            String orgid,
            String query,
            String type,
            String pageNum,
            String pageSize
    ) {
        return zxApi.getAddiableAppList(
                access_token,
                orgid,
                query,
                type,
                pageNum,
                pageSize
        ).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * 已申请应用列表
     */
    public Observable<retrofit2.Response<BaseBean<AppListIndex>>> getApplyAppList(
            String access_token,
            String orgid,
            String query,
            String isagree,
            String pageNum,
            String pageSize
    ) {
        // isagree takes the argument slot that getAddiableAppList fills with type, and the other
        // arguments match that call.
        return zxApi.getApplyAppList(
                access_token,
                orgid,
                query,
                isagree,
                pageNum,
                pageSize
        ).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * 申请应用
     */
    public Observable<retrofit2.Response<BaseBean>> getApplyApp(
            ApplyAppParams params
    ) {
        // The whole ApplyAppParams object is forwarded as the single argument, and the reply is a
        // BaseBean with no declared payload type.
        return zxApi.getApplyApp(
                params
        ).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * 应用详情
     */
    public Observable<retrofit2.Response<BaseBean<AppDetailsEntity>>> getAppDetails(
            String access_token,
            String id,
            String isup
    ) {
        return zxApi.getAppDetails(
                access_token,
                id,
                isup
        ).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Unlike the other list calls, page number and size are ints here, and they are forwarded as
     * given.
     */
    public Observable<retrofit2.Response<BaseBean<OpenAppEntityIndex>>> requestOpenAppList(String orgid,String query,int pageNum,int pageSize) {
        return zxApi.requestOpenAppList(orgid,query,pageNum,pageSize).compose(SchedulersCompat.applyIoSchedulers());
    }
}
