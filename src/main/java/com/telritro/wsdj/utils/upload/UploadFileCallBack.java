package com.telritro.wsdj.utils.upload;

import com.telritro.wsdj.model.conversation.session.ImMessageModel;
import com.telritro.wsdj.model.conversation.session.ImMessageModelData;

/**
 * 聊天文件上传的进度和结果回调
 */
public interface UploadFileCallBack {

    /**
     * 上传成功
     *
     * @param result    服务器返回的内容
     * @param fileType  消息类型
     * @param messageId 这条消息的 id
     * @param model     这条消息
     */
    void onCall(String result, String fileType, String messageId, ImMessageModel model);

    /**
     * 上传进度
     *
     * @param data     这条消息的内容
     * @param progress 已上传的百分比(0-100)
     */
    void onUploading(ImMessageModelData data, int progress);

    /**
     * 上传失败
     *
     * @param message   失败原因
     * @param messageId 这条消息的 id
     */
    void error(String message, String messageId);
}
