/*
 * Wraps the ZxMsgApi given at construction and forwards face-login requests to it, returning the
 * raw Retrofit Response Observable unchanged so callers see both HTTP status and BaseBean body.
 */
package com.telritro.wsdj;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.wsdj.api.ZxMsgApi;
import com.telritro.wsdj.model.face.UserFaceInfo;
import com.telritro.wsdj.model.login.TokenInfo;

import io.reactivex.Observable;

import retrofit2.Response;

public class MainRepository {
    private ZxMsgApi zxApi;

    public MainRepository(ZxMsgApi zxApi) {
        this.zxApi = zxApi;
    }


    public Observable<Response<BaseBean<TokenInfo>>> faceLogin(UserFaceInfo userFaceInfo, String code) {

        return zxApi.faceLogin(userFaceInfo, code);
    }
}
