package com.telritro.wsdj.utils.listener;

/**
 * 语音听写的结果回调
 */
public interface OnVoiceListener {
    /**
     * @param text 听写得到的文字
     */
    void onGetVoiceText(String text);
}
