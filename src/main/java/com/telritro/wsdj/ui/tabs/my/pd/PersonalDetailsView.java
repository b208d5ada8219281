package com.telritro.wsdj.ui.tabs.my.pd;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.conversation.ImSession;

/**
 * Holder for the view and presenter contracts of a person's details page.
 */
public class PersonalDetailsView {

    /**
     * View callbacks.
     */
    public interface IpdView extends IBaseView {
        /** The body of a create-session request, whatever its code. */
        void getResult(BaseBean<ImSession> result);

        /** The body of an open request made from the page. */
        void openCore(BaseBean bean);
    }

    public interface IpdPresenter extends IPresenter {
        /** Creates (or reopens) the chat session with the person in the selected enterprise. */
        void createSession(ImSession imSession);
    }
}
