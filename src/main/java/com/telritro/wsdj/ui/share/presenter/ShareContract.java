/*
 * Pairs the share screen's conversation request with the view callback that receives a BaseBean
 * holding the list of ImSession records.
 */
package com.telritro.wsdj.ui.share.presenter;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.conversation.ImSession;

import java.util.List;

public interface ShareContract {


    interface View extends IBaseView {
        void getConversationList(BaseBean<List<ImSession>> data);// 获取分享会话列表
    }


    interface Presenter extends IPresenter {
        void getConversation(String id);
    }
}
