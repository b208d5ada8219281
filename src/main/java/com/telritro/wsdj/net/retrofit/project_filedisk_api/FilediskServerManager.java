/*
 * Wraps the file disk service's proxied ZxFileApi. It sends AuthFile requests and fetches raw
 * bodies by url, composing each Observable with SchedulersCompat.applyIoSchedulers().
 */
package com.telritro.wsdj.net.retrofit.project_filedisk_api;

import com.telritro.coremodule.net.retrofit.SchedulersCompat;
import com.telritro.wsdj.api.ZxFileApi;
import com.telritro.wsdj.ui.netfile.bean.AuthFile;
import com.telritro.wsdj.ui.netfile.bean.BaseInfo;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

public class FilediskServerManager {
    private final ZxFileApi zxApi;

    public FilediskServerManager() {
        zxApi = RetrofitServiceManagerFiledisk.getInstance().getProxy(ZxFileApi.class);
    }


    public Observable<Response<BaseInfo>> authFile(AuthFile authFile) {
        return zxApi.authFile(authFile)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    /**
     * The body comes back unconverted as an OkHttp ResponseBody, so the caller has to read it and
     * close it.
     */
    public Observable<ResponseBody> videoImg(String url) {
        return zxApi.videoImg(url).compose(SchedulersCompat.applyIoSchedulers());
    }
}
