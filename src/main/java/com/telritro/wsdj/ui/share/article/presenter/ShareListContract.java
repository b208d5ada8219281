/*
 * Declares the contract between the share list screen and its presenter. Each Presenter request
 * has a matching View callback that receives the server's BaseBean reply.
 */
package com.telritro.wsdj.ui.share.article.presenter;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.share.ShareListBean;

public interface ShareListContract {

    /**
     * These callbacks receive the response body only after the presenter has accepted it.
     */
    interface View extends IBaseView {
        void getShareList(BaseBean baseBean);

        void getShareListById(BaseBean baseBean);

        void createShareResult(BaseBean baseBean);

        void getShareListByUrl(BaseBean baseBean);
    }


    interface Presenter extends IPresenter {
        void getShareList();// 获取分享列表


        void getShareListById(String id);// 获取单条分享的信息


        void createShare(ShareListBean data);//生成分享记录


        void getShareListByUrl(ShareListBean data);// 获取分享列表
    }
}
