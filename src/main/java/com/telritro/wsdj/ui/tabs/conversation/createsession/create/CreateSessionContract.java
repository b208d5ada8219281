package com.telritro.wsdj.ui.tabs.conversation.createsession.create;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.conversation.ImSession;

/**
 * 创建会话（单聊或群聊），以及个人版查看联系人基本信息
 */
public interface CreateSessionContract {
    interface Presenter extends IPresenter {
        /**
         * 创建会话，结果在 View.getResult 中返回
         */
        void createSession(ImSession imSession, String qyid);

        /**
         * 个人版：获取用户的基本信息，结果在 View.returnContactPersonInfo2 中返回
         */
        void getContactPersonInfo2(String id);
    }

    interface View extends IBaseView {
        void getResult(BaseBean<ImSession> result);

        void returnContactPersonInfo(BaseBean bean);

        /**
         * Only the screens that show a person's details use it; the pickers leave it empty.
         */
        default void returnContactPersonInfo2(BaseBean bean) {
        }
    }
}
