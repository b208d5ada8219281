package com.telritro.wsdj.ui.tabs.conversation.presenter;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.conversation.ImSession;

import java.util.List;

/**
 * 会话列表（消息页签）
 */
public interface ConversationContract {
    interface Presenter extends IPresenter {
        /**
         * 获取当前企业的会话列表，结果在 View.getConversationList 中返回
         */
        void getConversationList(String qyid);

        /**
         * 删除（隐藏）一个会话，成功后在 View.deleteSessionResult 中返回它的位置
         */
        void deleteSession(String userId, String sessionId, String qyid, int position);
    }

    interface View extends IBaseView {
        void getConversationList(BaseBean<List<ImSession>> result);

        void deleteSessionResult(int position);
    }
}
