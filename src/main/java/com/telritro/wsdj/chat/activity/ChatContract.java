/*
 * Declares a View interface of result callbacks and a Presenter interface of requests, extending
 * the shared IBaseView and IPresenter types. Presenter methods all return void, so results must
 * reach the caller some other way, and View's methods take result objects such as BaseBean and
 * ImMessagePage. The interfaces hold no state and fix no call order.
 */
package com.telritro.wsdj.chat.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.UnReadCountBean;
import com.telritro.wsdj.model.chat.MsgSuccessBean;
import com.telritro.wsdj.model.conversation.ImSessionMember;
import com.telritro.wsdj.model.conversation.session.ImMessageModel;
import com.telritro.wsdj.model.conversation.session.ImMessageModelData;
import com.telritro.wsdj.model.conversation.session.ImMessagePage;

import java.util.List;

import okhttp3.ResponseBody;

public interface ChatContract {
    interface View extends IBaseView {
        void getSessionMembers(List<ImSessionMember> sessionMembers);

        void getSendMsgResult(MsgSuccessBean msgSuccessBean);

        void getLocalMessage(boolean isLocal);

        void getLocalMembers(boolean isLocal);

        void getMessagePages(ImMessagePage messagePage);

        void getMessageList(BaseBean<List<ImMessageModelData>> data);

        void setSignRead(BaseBean baseBean);

        void delVideoImg(ResponseBody responseBody);

        /**
         * Takes the same messageId, processSign, nodeId and three views as Presenter.getRedPacket,
         * so a presenter can hand them back with the BaseBean and the view can update those views.
         */
        void returnRedPacket(BaseBean baseBean,String messageId, String processSign, String nodeId, LinearLayout lnMessage, ImageView ivCheck, TextView tvMessageContent);

        void deleteMessage(BaseBean baseBean);

        void getUnreadCount(BaseBean<List<UnReadCountBean>> listBaseBean);
    }

    interface Presenter extends IPresenter {

        void sendMessageModel(ImMessageModel message);

        void getConversationMemberList(String sessionId);

        /**
         * pageSize is a String here but an int in getMessagePage, so callers pass it differently
         * to the two.
         */
        void getMessageList(String sessionId, String sendTime, String states, String readFlag, String drectType, String pageSize);

        void getMessagePage(String sendTime, String pageNo, String sessionId, String states, String readFlag, int pageSize);

        void setMsgSignRead(String id);

        void getVideoImg(String filmeuuid);

        void getRedPacket(String messageId, String processSign, String nodeId, LinearLayout lnMessage, ImageView ivCheck, TextView tvMessageContent);

        void deleteMessage(String messageId);

        void getUnreadCount();
    }
}
