/*
 * Splash presenter bound to a SplashContract.View: the constructor hands the context and view to
 * the base presenter and keeps the context and a new ZxServerManager in fields, with no other
 * methods.
 */
package com.telritro.wsdj.ui.intro.contract;

import android.content.Context;

import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxServerManager;

public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {

    private Context context;
    private ZxServerManager zxServerManager;

    public SplashPresenter(Context context, SplashContract.View mView) {
        super(context, mView);
        this.context = context;
        zxServerManager = new ZxServerManager();
    }
}
