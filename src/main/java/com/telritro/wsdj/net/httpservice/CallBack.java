package com.telritro.wsdj.net.httpservice;

import com.telritro.wsdj.utils.ResponseUtil;

import java.io.IOException;

import okhttp3.Call;

/**
 * OkHttp 请求的结果回调
 */
public interface CallBack {

    /**
     * 请求成功
     *
     * @param url          请求地址
     * @param result       返回的内容
     * @param callbackCode 发起请求时给的标识, 用来区分是哪个请求
     * @param util         解析返回内容的工具
     */
    void getResult(String url, String result, int callbackCode, ResponseUtil util) throws IOException;

    /**
     * 服务器返回了失败
     */
    void getFail(String url, String result, int callbackCode);

    /**
     * 请求没有完成(如网络错误)
     */
    void getError(Call call, IOException e);
}
