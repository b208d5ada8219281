package com.telritro.wsdj.utils.upload;

import com.telritro.wsdj.model.conversation.session.ImMessageModel;

/**
 * 聊天图片/文件上传的结果回调
 */
public interface UploadImageCallBack {

    /**
     * 上传成功
     *
     * @param result    服务器返回的内容(上传结果的 JSON)
     * @param fileType  消息类型
     * @param messageId 这条消息的 id
     * @param model     这条消息
     */
    void onCall(String result, String fileType, String messageId, ImMessageModel model);

    /**
     * 上传失败
     *
     * @param message   失败原因
     * @param messageId 这条消息的 id
     */
    default void error(String message, String messageId) {
    }
}
