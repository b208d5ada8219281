package com.telritro.wsdj.utils.upload;

/**
 * 邮件正文图片上传的结果回调
 */
public interface UploadEmailImgCallback {

    /**
     * @param result 服务器返回的内容(含图片地址)
     */
    void onSuccess(String result);

    /**
     * 服务器返回了失败
     *
     * @param message 失败原因
     */
    void onError(String message);

    /**
     * 请求没有完成(如网络错误)
     *
     * @param message 失败原因
     */
    void onFailure(String message);
}
