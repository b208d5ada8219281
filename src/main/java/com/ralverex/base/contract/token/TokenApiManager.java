package com.ralverex.base.contract.token;

import com.ralverex.base.contract.beans.BaseBean;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.net.RetrofitClient;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Token requests to the apppc service. They run on the subscribing thread: the request proxy
 * waits for a refresh before it repeats the request that failed.
 */
public class TokenApiManager {
    private final TokenApi tokenApi;

    public TokenApiManager() {
        Retrofit retrofit = new Retrofit.Builder()
                .client(RetrofitClient.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ApiName.Project_Api.Project_Apppc)
                .build();
        tokenApi = retrofit.create(TokenApi.class);
    }

    /**
     * 用refreshToken刷新token; "NoAddToken" keeps the old access token out of the request.
     */
    public Observable<Response<BaseBean>> refreshToken(String refresh_token, String client_id, String client_secret,
                                                       String noAddToken, String deviceinfo, String devicename,
                                                       String umdevicetoken) {
        return tokenApi.refreshToken(refresh_token, client_id, client_secret, noAddToken, deviceinfo, devicename, umdevicetoken);
    }
}
