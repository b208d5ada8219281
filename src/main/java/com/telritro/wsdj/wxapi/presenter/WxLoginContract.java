package com.telritro.wsdj.wxapi.presenter;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.login.WxUserMessage;

/**
 * 微信登录：用微信授权返回的code换取token
 */
public interface WxLoginContract {

    interface IPosWxLoginView extends IBaseView {
        /** 微信登录返回的token信息（data为TokenInfo） */
        void getToken(BaseBean baseBean);

        /** 微信用户的基本信息 */
        void getUserMessage(WxUserMessage wxUserMessage);
    }

    interface IPosWxLoginPresenter extends IPresenter {
        void wxLogin(String wxappid, String code, String clientId, String noAddToken, String deviceinfo,
                     String devicename, String umdevicetoken, String mobRegId, String netState,
                     String macAddress, String longitude, String latitude, int logintype);
    }
}
