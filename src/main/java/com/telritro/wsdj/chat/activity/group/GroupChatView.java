/*
 * Declares the contracts between the group-chat screens and their presenters. Each presenter
 * interface lists the requests a screen can send, and the matching view interface lists the
 * callbacks that receive each request's BaseBean reply.
 */
package com.telritro.wsdj.chat.activity.group;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.conversation.ImSessionMemberEntity;

import java.util.List;

public class GroupChatView {
    /**
     * Covers dismissing a group, leaving it, adding members and looking up a contact; each reply
     * comes back through the same-named callback in IPosSessionView.
     */
    public interface IPosSessionPresenter extends IPresenter {
        void dismissGroupChat(String conId,String userId);
        void exitGroupChat(String conId ,String userId);
        void addMember(List<ImSessionMemberEntity> members);
        void getContactPersonInfo(String userid);
    }
    public interface IPosSessionView extends IBaseView {
        void getDismissGroupChat(BaseBean entity);
        void getExitGroupChat(BaseBean entity);
        void getAddMember(BaseBean entity);
        void returnContactPersonInfo(BaseBean entity);
    }

    public interface ModifyGroupPresenter extends IPresenter {
        void modifyGroupName(String consid, String pagerid);
    }

    public interface ModifyGroupNameView extends IBaseView {
        void getResult(BaseBean userEntity);
    }
}
