/*
 * Presenter for the registration contract; it creates its own ZxServerManager when constructed.
 * Its request methods have no body, and the registration fragment sends its requests through
 * UserViewModel rather than through these methods.
 */
package com.telritro.wsdj.ui.userreg.register;

import android.content.Context;

import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.model.register.RegisterBean;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxServerManager;

public class RegisterPresenter
        extends BasePresenter<RegisterContract.View>
        implements RegisterContract.Presenter {

    /**
     * A new instance is made per presenter in the constructor and is not shared.
     */
    private ZxServerManager zxServerManager;

    public RegisterPresenter(Context context, RegisterContract.View mView) {
        super(context, mView);
        this.zxServerManager = new ZxServerManager();
    }

    @Override
    public void register(RegisterBean registerBean) {
    }

    @Override
    public void sendCode(String phoneNumber,String code) {
    }
}
