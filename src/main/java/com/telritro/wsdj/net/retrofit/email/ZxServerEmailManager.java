/*
 * Wraps the email ZxApi endpoints so each call returns a Retrofit Observable already composed with
 * SchedulersCompat.applyIoSchedulers(). The API is taken from the shared
 * RetrofitServiceEmailManager with create, not getProxy, so these calls do not pass through
 * ProxyHandler. Replies come back as raw Response<Object> for callers to interpret. No request is
 * sent until the Observable is subscribed.
 */
package com.telritro.wsdj.net.retrofit.email;

import com.telritro.coremodule.net.retrofit.SchedulersCompat;
import com.telritro.wsdj.api.ZxApi;
import com.telritro.wsdj.model.email.account.EmailSaveBean;
import com.telritro.wsdj.model.email.edit.EmailSendBean;

import retrofit2.Response;

import rx.Observable;

public class ZxServerEmailManager {
    private final ZxApi zxApi;

    public ZxServerEmailManager() {
        // The API is created once per ZxServerEmailManager, but every instance draws on the same
        // singleton Retrofit.
        zxApi = RetrofitServiceEmailManager.getInstance().create(ZxApi.class);
    }

    public Observable<Response<Object>> sendEmail(EmailSendBean emailSendBean) {
        return zxApi.sendEmail(emailSendBean)
            .compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<Object>> reSendEmail(String id) {
        return zxApi.reSendEmail(id)
            .compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * page, pageSize and accountid are passed through unchanged.
     */
    public Observable<Response<Object>> getEmailList(int page, int pageSize, String accountid) {
        return zxApi.getEmailList(page, pageSize, accountid)
            .compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<Object>> getReceiveList(int page, int pageSize, String accountid) {
        return zxApi.getReceiveList(page, pageSize, accountid)
            .compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Sends config id, login name and password as separate arguments. The overload below sends them
     * as one EmailSaveBean.
     */
    public Observable<Response<Object>> save(String configid, String loginname, String password) {
        return zxApi.saveEmailAccount(configid, loginname, password)
            .compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<Object>> save(EmailSaveBean emailAccount) {
        return zxApi.saveEmailAccount(emailAccount)
            .compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * Sent and received messages are read through separate ZxApi methods, each keyed by a single
     * id.
     */
    public Observable<Response<Object>> readSendEmail(String id) {
        return zxApi.readSendEmail(id)
            .compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<Object>> readReceiveEmail(String id) {
        return zxApi.readReceiveEmail(id)
            .compose(SchedulersCompat.applyIoSchedulers());
    }

    public Observable<Response<Object>> queryEmailAccountList() {
        return zxApi.queryEmailAccountList()
            .compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * ids is forwarded unchanged as a single string.
     */
    public Observable<Response<Object>> deleteEmailAccount(String ids) {
        return zxApi.deleteEmailAccount(ids)
            .compose(SchedulersCompat.applyIoSchedulers());
    }
}
