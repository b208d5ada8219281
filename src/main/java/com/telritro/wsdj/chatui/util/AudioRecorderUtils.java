package com.telritro.wsdj.chatui.util;

/**
 * 录音工具：录音过程中的分贝与时长、结束时的文件及失败，通过 OnAudioStatusUpdateListener 告知调用者。
 */
public class AudioRecorderUtils {

    private OnAudioStatusUpdateListener audioStatusUpdateListener;

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener audioStatusUpdateListener) {
        this.audioStatusUpdateListener = audioStatusUpdateListener;
    }

    public interface OnAudioStatusUpdateListener {
        /**
         * 录音中
         *
         * @param db   当前声音分贝
         * @param time 录音时长（毫秒）
         */
        void onUpdate(double db, long time);

        /**
         * 停止录音
         *
         * @param time     录音时长（毫秒）
         * @param filePath 保存路径
         */
        void onStop(long time, String filePath);

        /**
         * 录音失败
         */
        void onError();
    }
}
