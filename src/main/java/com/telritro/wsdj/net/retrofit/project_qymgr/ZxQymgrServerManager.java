/*
 * Exposes the Qymgr API calls for workspace and app listings, editing apps and app types, app
 * permissions and visible range, managers and privacy settings. Each method forwards its arguments
 * to the proxied ZxQymgrApi in zxApi and composes the resulting Observable with
 * SchedulersCompat.applyIoSchedulers(). Results are wrapped in Response, so a non-2xx reply still
 * arrives as an emitted Response; only transport or conversion failures reach onError. As with
 * Retrofit's RxJava 1 adapter, no request is sent until the returned Observable is subscribed.
 */
package com.telritro.wsdj.net.retrofit.project_qymgr;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.retrofit.SchedulersCompat;
import com.telritro.wsdj.api.ZxQymgrApi;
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

import rx.Observable;

public class ZxQymgrServerManager {
    /**
     * Built once per manager from the Qymgr singleton's client at that moment. If that static
     * client is replaced later, this proxy keeps calling the old one.
     */
    private final ZxQymgrApi zxApi;

    public ZxQymgrServerManager() {
        zxApi = RetrofitServiceManagerQymgr.getInstance().getProxy(ZxQymgrApi.class);
    }


    /**
     * All three strings go to the API unchanged and in the same order; null or empty values are
     * not checked here.
     */
    public Observable<Response<BaseBean<List<NewWorkspaceBean>>>> requestDmxdWorkSpace(String access_token, String visiblerange, String qyid) {
        return zxApi.requestDmxdWorkSpace(access_token, visiblerange, qyid)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Takes supermanager where requestDmxdWorkSpace takes visiblerange, and delegates to the API
     * method named requestDmxdWorkSpaceManagerList.
     */
    public Observable<Response<BaseBean<List<NewWorkspaceBean>>>> requestDmxdWorkSpaceManageList(String access_token, String supermanager, String qyid) {
        return zxApi.requestDmxdWorkSpaceManagerList(access_token, supermanager, qyid)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The params map is passed whole; which keys it must hold is decided by the ZxQymgrApi
     * declaration, not here.
     */
    public Observable<Response<BaseBean<ApplicationBean>>> getAddApp(Map<String, String> params) {
        return zxApi.getAddApp(params)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> deleteApp(String appId) {
        return zxApi.deleteApp(appId)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Sends the whole SortAppParams object; the order it carries is not validated here.
     */
    public Observable<Response<BaseBean>> sortApp(SortAppParams sortAppParams) {
        return zxApi.sortApp(sortAppParams)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> addCommonAppType(AddCommonAppParams addCommonAppParams) {
        return zxApi.addCommonAppType(addCommonAppParams)
                .compose(SchedulersCompat.applyIoSchedulers());
    }


    public Observable<Response<BaseBean<List<NewWorkspaceBean>>>> getAppTypeList(String qyid, String access_token) {
        // The API takes access_token first, so the arguments are passed in the reverse of this
        // method's order.
        return zxApi.getAppTypeList(access_token, qyid)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<List<ApplicationBean>>>> getTYpeInnerAppList(String appclassifyid, String qyid, String visiblerange) {
        return zxApi.getTYpeInnerAppList(appclassifyid, qyid, visiblerange)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<ApplicationBean>>> getAddedAppDetails(String qyid, String appid) {
        return zxApi.getAddedAppDetails(qyid, appid).compose(SchedulersCompat.applyIoSchedulers());
    }


    /**
     * Text fields arrive already wrapped as RequestBody and the icon as a MultipartBody.Part, so
     * the caller builds the multipart form. name, context, qyid, sort and fileImg are forwarded in
     * that order.
     */
    public Observable<Response<BaseBean>> addAppType(RequestBody name, RequestBody context, RequestBody qyid, String typeName, RequestBody sort, MultipartBody.Part fileImg) {
        return zxApi.addAppType(name, context, qyid, sort, fileImg).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Same multipart style as addAppType plus an id part; the arguments keep their declared order.
     */
    public Observable<Response<BaseBean>> editAppType(RequestBody id,
                                                      RequestBody name,
                                                      RequestBody sort,
                                                      RequestBody qyid,
                                                      MultipartBody.Part fileImg) {
        return zxApi.editAppType(id, name, sort, qyid, fileImg).compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The ids list is sent as given, so the API receives the ids in the order the caller passed
     * them.
     */
    public Observable<Response<BaseBean>> sortAppType(List<String> ids) {
        return zxApi.sortAppType(ids).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean>> deleteAppType(String id) {
        return zxApi.deleteAppType(id).compose(SchedulersCompat.applyIoSchedulers());
    }


    /**
     * Like the workspace calls, passes access_token first, followed by id and type.
     */
    public Observable<Response<BaseBean<CustomAppDetailsEntity>>> getCustomAppDetails(String access_token, String id, String type) {
        return zxApi.getCustomAppDetails(access_token,id,type).compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<List<AppUserPermissions>>>> requestAppUserPermissions(String appid, String qyid) {
        return zxApi.requestAppUserPermissions(appid,qyid)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Sends one UpdatePermissionEntity, while the read call above takes separate appid and qyid
     * strings.
     */
    public Observable<Response<BaseBean>> requestSaveAppUserPermissions(UpdatePermissionEntity updatePermissionEntity) {
        return zxApi.requestSaveAppUserPermissions(updatePermissionEntity)
                .compose(SchedulersCompat.applyIoSchedulers());
    }
    /**
     * Visible range changes go as a plain key-value map rather than a typed bean.
     */
    public Observable<Response<BaseBean>> requestSaveAppVisibleRange(Map<String, String> params) {
        return zxApi.requestSaveAppVisibleRange(params)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<BaseBean<List<AdminBean>>>> requestManagerLists(String qyid, String deptid, String managescope) {
        return zxApi.requestManagerLists(qyid,deptid,managescope)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Takes and returns lists, so several managers are added in one request and the reply carries
     * AdminBean entries.
     */
    public Observable<Response<BaseBean<List<AdminBean>>>> requestAddManagerInBatch(List<AddOrEditAdminBean> addOrEditAdminBean) {
        return zxApi.requestAddManagerInBatch(addOrEditAdminBean)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Takes one AddOrEditAdminBean rather than a list, unlike requestAddManagerInBatch.
     */
    public Observable<Response<BaseBean>> requestUpdateManagerInBatch(AddOrEditAdminBean updatePermissionEntity) {
        return zxApi.requestUpdateManagerInBatch(updatePermissionEntity)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Deletes by id strings; an empty list is forwarded as is.
     */
    public Observable<Response<BaseBean>> requestDeleteManagerInBatch(List<String> ids) {
        return zxApi.requestDeleteManagerInBatch(ids)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Returns a single AdminBean for the qyid and userid pair.
     */
    public Observable<Response<BaseBean<AdminBean>>> requestIsManager(String qyid, String userid) {
        return zxApi.requestIsManager(qyid,userid)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The whole list of SortManagerBean is forwarded in one call.
     */
    public Observable<Response<BaseBean>> requestSortManger(List<SortManagerBean> sortManagerBeans) {
        return zxApi.requestSortManger(sortManagerBeans)
                .compose(SchedulersCompat.applyIoSchedulers());
    }
    public Observable<Response<BaseBean<PrivacyInfoBean>>> requestPrivacyInfo(String qyid, String userid, String type) {
        return zxApi.requestPrivacyInfo(qyid,userid,type)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Same arguments as requestPrivacyInfo; only the response model differs, PrivacyInfoBean2
     * instead of PrivacyInfoBean.
     */
    public Observable<Response<BaseBean<PrivacyInfoBean2>>> requestPrivacyInfo2(String qyid, String userid, String type) {
        return zxApi.requestPrivacyInfo2(qyid,userid,type)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Takes the whole SavePrivacyInfoBean and returns only a BaseBean with no typed data.
     */
    public Observable<Response<BaseBean>> requestSavePrivacyInfo(SavePrivacyInfoBean savePrivacyInfoBean) {
        return zxApi.requestSavePrivacyInfo(savePrivacyInfoBean)
                .compose(SchedulersCompat.applyIoSchedulers());
    }
}
