/*
 * Retrofit declarations for a file permission check and for fetching a video cover by file id.
 */
package com.telritro.wsdj.api;

import com.telritro.wsdj.ui.netfile.bean.AuthFile;
import com.telritro.wsdj.ui.netfile.bean.BaseInfo;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * videoImg returns the raw OkHttp ResponseBody, unparsed, which the caller must read and close.
 */
public interface ZxFileApi {
    /**
     * 查询当前用户是否对当前文件有权
     */
    @POST("fileapi/authenUserFile")
    Observable<Response<BaseInfo>> authFile(@Body AuthFile authFile);

    /**
     * 获取视频封面
     */
    @GET("file/queryFileNumber/{fileid}")
    Observable<ResponseBody> videoImg(@Path("fileid") String fileid);

}
