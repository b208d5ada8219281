/*
 * Sends an enterprise logo upload through the Dmxdhome manager's proxied ZxApi and returns the
 * Observable with SchedulersCompat.applyIoSchedulers() applied.
 */
package com.telritro.wsdj.net.retrofit.project_dmxdhome;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.retrofit.SchedulersCompat;
import com.telritro.wsdj.api.ZxApi;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Observable;

public class ZxDmxdhomeServerManager {
    private final ZxApi zxApi;

    public ZxDmxdhomeServerManager() {
        // Uses the no-argument getInstance, so if getInstance(String) ran first, this proxy calls
        // that base URL.
        zxApi = RetrofitServiceManagerDmxdhome.getInstance().getProxy(ZxApi.class);
    }


    public Observable<Response<BaseBean>> requestModifyEnterpriseLogo(String token, MultipartBody.Part newImg, String id) {
        // The id travels as its own multipart/form-data part next to the image part.
        return zxApi.requestModifyEnterpriseLogo(token, newImg, RequestBody.create(MediaType.parse("multipart/form-data"), id))
                .compose(SchedulersCompat.applyIoSchedulers());
    }

}
