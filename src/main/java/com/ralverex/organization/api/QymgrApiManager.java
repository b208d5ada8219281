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
        // This sets the URL for "organization" process-wide and replaces any earlier mapping.
        // Every interface that uses this header follows the latest registration.
        RetrofitUrlManager.getInstance().putDomain("organization", ApiName.Project_Api.Project_Qymgr);
        api = RetrofitClient.getInstance().create(QymgrApi.class);
    }

    /**
     * Nothing is sent until the returned Observable is subscribed. Both methods apply the same
     * scheduler and error transformers, in the same order.
     */
    public Observable<Response<BaseBean<List<IssueClassificationEntity>>>> getIssueTypeList(String firmid){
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
