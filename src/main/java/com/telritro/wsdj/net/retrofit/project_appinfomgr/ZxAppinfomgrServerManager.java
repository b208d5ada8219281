package com.telritro.wsdj.net.retrofit.project_appinfomgr;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.retrofit.SchedulersCompat;
import com.telritro.wsdj.api.ZxAppinfomarApi;
import com.telritro.wsdj.ui.tabs.workspace.model.AppDetailsEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.AppListIndex;
import com.telritro.wsdj.ui.tabs.workspace.model.ApplyAppParams;
import com.telritro.wsdj.ui.tabs.workspace.model.OpenAppEntityIndex;

import rx.Observable;

/**
 * Wraps ZxAppinfomarApi calls, and every observable gets applyIoSchedulers.
 */
public class ZxAppinfomgrServerManager {
    private final ZxAppinfomarApi zxApi;

    public ZxAppinfomgrServerManager() {
        // getProxy routes every call through ProxyHandler. If no instance exists yet, the
        // singleton is created with the default Project_Appinfomgr URL.
        zxApi = RetrofitServiceManagerAppinfomgr.getInstance().getProxy(ZxAppinfomarApi.class);
    }


    /**
     * 可添加应用列表
     */
    public Observable<retrofit2.Response<BaseBean<AppListIndex>>> getAddiableAppList(
            String size,
            String page,
            String status,
            String appName,
            String admissible,
            String resourcePoolId
    ) {
        // All six arguments are Strings, so the order must match ZxAppinfomarApi exactly. A
        // swapped pair still compiles.
        return zxApi.getAddiableAppList(
                size,
                page,
                status,
                appName,
                admissible,
                resourcePoolId
        ).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * 已申请应用列表
     */
    public Observable<retrofit2.Response<BaseBean<AppListIndex>>> getApplyAppList(
            String appcharAvge,
            String current,
            String size,
            String appInfo,
            String status,
            String msgAdditional
    ) {
        // The same applies here: six String parameters in a fixed order, where a swap goes
        // unnoticed by the compiler.
        return zxApi.getApplyAppList(
                appcharAvge,
                current,
                size,
                appInfo,
                status,
                msgAdditional
        ).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * 申请应用
     */
    public Observable<retrofit2.Response<BaseBean>> getApplyApp(
            ApplyAppParams params
    ) {
        return zxApi.getApplyApp(
                params
        ).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * 应用详情
     */
    public Observable<retrofit2.Response<BaseBean<AppDetailsEntity>>> getAppDetails(
            String appcharAvge,
            String appInfo,
            String msgAdditional
    ) {
        return zxApi.getAppDetails(
                appcharAvge,
                appInfo,
                msgAdditional
        ).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * pageNum and pageSize are ints here, while the other list calls take paging as Strings.
     */
    public Observable<retrofit2.Response<BaseBean<OpenAppEntityIndex>>> requestOpenAppList(String name,String sortBy,int pageNum,int pageSize) {
        return zxApi.requestOpenAppList(name,sortBy,pageNum,pageSize).compose(SchedulersCompat.applyIoSchedulers());
    }
}
