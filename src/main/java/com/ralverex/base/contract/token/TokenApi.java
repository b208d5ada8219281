package com.ralverex.base.contract.token;

import com.ralverex.base.contract.beans.BaseBean;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The token endpoint of the apppc service.
 */
public interface TokenApi {
    //刷新(重新获取令牌)token
    @POST("api/refresh")
    Observable<Response<BaseBean>> refreshToken(@Query("refresh_token") String refresh_token,
                                                @Query("client_id") String client_id,
                                                @Query("client_secret") String client_secret,
                                                @Query("NoAddToken") String NoAddToken,
                                                @Query("deviceinfo") String deviceinfo,
                                                @Query("devicename") String devicename,
                                                @Query("umdevicetoken") String umdevicetoken);
}
