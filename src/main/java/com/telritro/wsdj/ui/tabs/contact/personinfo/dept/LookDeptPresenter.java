/*
 * Presenter for LookDeptActivity that keeps the context and builds a ZxMsgServerManager when
 * constructed. Both contract methods have empty bodies, so no request leaves from here, and the
 * activity fetches its departments itself.
 */
package com.telritro.wsdj.ui.tabs.contact.personinfo.dept;

import android.content.Context;

import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;

public class LookDeptPresenter extends BasePresenter<LookDeptContract.View> implements LookDeptContract.Presenter {

    private Context context;

    private ZxMsgServerManager zxServerManager;

    public LookDeptPresenter(Context context, LookDeptContract.View view) {
        super(context, view);
        this.context = context;
        zxServerManager = new ZxMsgServerManager();
    }


    @Override
    public void getDwInfo(String Id) {


    }

    @Override
    public void getDeptInfo(String deptId) {

    }


}
