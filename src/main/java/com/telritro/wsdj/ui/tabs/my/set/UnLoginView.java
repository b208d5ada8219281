/*
 * Groups the settings screen's contract. IPosUnLoginView lists the callbacks a presenter delivers
 * results to, and IPosUnLoginPresenter lists the requests a view can start. UnLoginPresenter
 * implements the presenter side and calls back into the view, mostly one request to the callback
 * of the same name, though its getUpdateInfo reports through getDmxdUpdateInfo and unlogin through
 * exitLogin.
 */
package com.telritro.wsdj.ui.tabs.my.set;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.UpdatepwVo;
import com.telritro.wsdj.model.update.DmxdUpdateVersion;
import com.telritro.wsdj.model.update.UpdateVersion;
import com.telritro.wsdj.ui.tabs.my.setting.ThirdAccountBean;

import java.util.List;

public class UnLoginView {

    /**
     * showLoading and closeLoading, used around each presenter request, come from IBaseView rather
     * than being declared here.
     */
    public interface IPosUnLoginView extends IBaseView {
        void getUserInfo(BaseBean response);
        void updatePwd(BaseBean response);
        void getUpdateInfo(BaseBean<List<UpdateVersion>> response);
        void getDmxdUpdateInfo(BaseBean<DmxdUpdateVersion> response);
        void exitLogin(BaseBean response);
        void bindWx(BaseBean<Object> response);
        void unBindWx(BaseBean<Object> response);
        void wxIsBinding(BaseBean<Object> response);
        void getUserInfoBase(BaseBean response);
        void getThirdAccount(BaseBean<List<ThirdAccountBean>> response);
    }

    /**
     * Declares no methods of its own, so any SettingView is just an IPosUnLoginView under another
     * name.
     */
    public interface SettingView extends IPosUnLoginView {

    }

    /**
     * Presenter层
     */
    public interface IPosUnLoginPresenter extends IPresenter {
        void getPersonalDetails(String code);
        void updatePwd(UpdatepwVo updatepwVo);
        /**
         * UnLoginPresenter passes these five strings unchanged and in this order to
         * ZxMsgServerManager.unlogin.
         */
        void unlogin(String shop_id, String number, String contact_number, String token_id, String username);
        void bindWx(String unionid, String openid, String userId);
        void unBindWx(String userId);
        void wxIsBinding(String userId);
        void getUpdateInfo(String appName);
        void getUserInfoBase(String userId);
        void requestThirdAccount(String master_id, String master_type, String shopId, String orgCode);
    }
}
