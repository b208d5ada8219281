package com.telritro.wsdj.ui.tabs.my.pd;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.conversation.ImSession;

/**
 * 个人资料页：从资料页与此人发起会话
 */
public interface PersonalDetailsView {
    interface IpdView extends IBaseView {
        /**
         * 创建会话的结果（code 200 且 conId 不为空时会话已建好）
         */
        void getResult(BaseBean<ImSession> result);

        void openCore(BaseBean bean);
    }

    interface IpdPresenter extends IPresenter {
        /**
         * 在当前选中的企业中创建会话，结果在 IpdView.getResult 中返回
         */
        void createSession(ImSession imSession);
    }
}
