/*
 * Wraps QymgrApi so callers receive Observables that already have the RxUtils scheduler and
 * exception transformers applied. The constructor registers the qymgr base URL under its own
 * domain name on the RetrofitUrlManager singleton, which lets requests made later through the
 * proxy resolve to that service.
 */
package com.ralverex.organization.api;

import com.ralverex.base.contract.beans.BaseBean;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.net.RetrofitClient;
import com.ralverex.base.utils.RxUtils;
import com.ralverex.organization.beans.HotIssueIndexBean;
import com.ralverex.organization.beans.IssueClassificationEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import retrofit2.Response;

public class QymgrApiManager {
    private QymgrApi api;

    public QymgrApiManager() {
        // A domain name of its own: UserresoureceApiManager maps "organization" to another service.
        RetrofitUrlManager.getInstance().putDomain("organization_qymgr", ApiName.Project_Api.Project_Qymgr);
        api = RetrofitClient.getInstance().create(QymgrApi.class);
    }

    public Observable<Response<BaseBean<List<IssueClassificationEntity>>>> getIssueTypeList(String firmid){
        // Each call builds a new cold Observable, and no request is sent until a caller
        // subscribes.
        return api.getIssueTypeList(firmid)
                .compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }

    public Observable<Response<BaseBean<HotIssueIndexBean>>> getHotIssueList(String firmid, String typeid, String ishot, String query, int pageNum, int pageSize){
        return api.getHotIssueList(firmid,typeid,ishot,query,pageNum,pageSize)
                .compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }
}
