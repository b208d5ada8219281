/*
 * Lazily created singleton that runs repeated cloud dictation through the speech SDK's
 * SpeechRecognizer and hands the recognized text to an OnVoiceListener. init must run first
 * because it sets the context, listener, preferences and mRecognize. startRecgonition configures
 * and starts mIat. While voiceStart is true, the shared RecognizerListener restarts it after each
 * end of speech or error 10118. stopRecgonition and release clear voiceStart, and release also
 * destroys both recognizers and drops the singleton.
 */
package com.telritro.wsdj.utils.record;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;

import com.blankj.utilcode.util.ToastUtils;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.utils.listener.OnVoiceListener;
import com.synetra.xunfe.JsonParser;

public class RecordUtils {
    /**
     * Cleared by release, so the next getInstance builds a fresh object that needs init again.
     */
    private static RecordUtils instance;
    /**
     * Read by the listener callbacks. True keeps restarting dictation after each session, and
     * false lets sessions end and enables the begin and end toasts.
     */
    public boolean voiceStart = false;

    public static RecordUtils getInstance() {
        if (instance == null) {
            synchronized (RecordUtils.class) {
                if (instance == null) {
                    instance = new RecordUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Created in init and only ever stopped, cancelled or destroyed. Listening is done by mIat,
     * which resetParam creates lazily.
     */
    private SpeechRecognizer mRecognize;
    private SpeechRecognizer mIat;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private OnVoiceListener onVoiceListener;
    /**
     * Sent as "asr_ptt" on the next resetParam, so setAsr only takes effect when a session
     * restarts.
     */
    private String asr = "0";
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int i) {
            // Any non-zero code means a recognizer failed to initialize. This listener serves both
            // recognizers.
            if (i != 0) {
                ToastUtils.showShort("初始化失败，错误码：" + i);
            }
        }
    };

    /**
     * Must precede startRecgonition and stopRecgonition, which use the preferences and mRecognize
     * set here. The context comes from the application, not the caller.
     */
    public void init(OnVoiceListener onVoiceListener) {
        mContext = App.getApp();
        this.onVoiceListener = onVoiceListener;
        recgnitionInit();
    }

    public void setAsr(String asr) {
        this.asr = asr;
    }

    /**
     * 激活语音
     */
    private void recgnitionInit() {
        mSharedPreferences = mContext.getSharedPreferences("com.example.thirdsdk",
                Context.MODE_PRIVATE);
        mRecognize = SpeechRecognizer.createRecognizer(mContext, mInitListener);
    }

    /**
     * 停止语音
     */
    public void stopRecgonition() {
        voiceStart = false;
        mRecognize.stopListening();
        if (mIat != null) {
            mIat.stopListening();
        }
    }

    /**
     * 开始语音
     */
    public void startRecgonition() {
        // Runs first so that mIat exists before isListening is called below.
        resetParam();
        voiceStart = true;
        // In both branches resetParam has already started listening; the else branch starts mIat
        // again only if it is not listening.
        boolean isShowDialog = mSharedPreferences.getBoolean("show_dialog", true);
        if (isShowDialog) {
            ToastUtils.showShort("请开始说话…");
        } else {
            // ret is 0 when mIat is already listening, so the success toast shows without a second
            // start.
            int ret = mIat.isListening() ? 0 : mIat.startListening(mRecogListener);
            if (ret != 0) {
                ToastUtils.showShort("听写失败,错误码：" + ret);
            } else {
                ToastUtils.showShort("请开始说话…");
            }
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        voiceStart = false;
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        if (mRecognize != null) {
            mRecognize.cancel();
            mRecognize.destroy();
        }
        onVoiceListener = null;
        mRecognize = null;
        mIat = null;
        // After this, getInstance returns a new object with no recognizers, no listener and asr
        // back to "0".
        instance = null;
    }

    /**
     * Each call reuses the recognizer, creating it if needed, and starts listening, which makes it the restart path for
     * the callbacks.
     */
    public void resetParam() {
        // 1.创建SpeechRecognizer对象，第二个参数：本地听写时传InitListener
        if (mIat == null) {
            // Created once and kept until release. Later calls only reapply the parameters.
            mIat = SpeechRecognizer.createRecognizer(mContext, mInitListener);
        }
        // 2.设置听写参数
        mIat.setParameter("cloud_grammar", null);
        mIat.setParameter("subject", null);
        //设置返回结果格式
        mIat.setParameter("result_type", "json");
        // 设置听写引擎
        mIat.setParameter("engine_type", "cloud");
        // 设置语言
        mIat.setParameter("language", "zh_cn");
        //设置语言区域
        mIat.setParameter("accent", "mandarin");
        //设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", "10000");
        //设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter("vad_eos", "2000");

        mIat.setParameter("asr_ptt", asr);
        // 设置音频保存路径
        mIat.setParameter("audio_format", "wav");
        // The same fixed path is used for every session.
        String path = Environment.getExternalStorageDirectory() + "/msc/miat.wav";
        mIat.setParameter("asr_audio_path", path);

        // The start result is not checked here. Only startRecgonition's else branch inspects one.
        mIat.startListening(mRecogListener);
    }

    private final RecognizerListener mRecogListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
            // The toast shows only when voiceStart is false, so continuous sessions stay quiet.
            if (!voiceStart) {
                ToastUtils.showShort("开始说话");
            }
        }

        @Override
        public void onEndOfSpeech() {
            // Restarting here keeps dictation going across pauses until stopRecgonition or release
            // clears the flag.
            if (voiceStart) {
                resetParam();
            } else {
                ToastUtils.showShort("结束说话");
            }
        }

        @Override
        public void onVolumeChanged(int i, byte[] bytes) {
            startTime = System.currentTimeMillis();
            if (startTime - stopTime > 2000) {
                stopTime = startTime;
            }
        }

        @Override
        public void onError(SpeechError speechError) {
            int errorCode = speechError.getErrorCode();

            // Code 10118 restarts dictation only while voiceStart is true and is otherwise ignored
            // without a toast. Any other code ends continuous mode and shows the code.
            if (errorCode == 10118 && voiceStart) {
                resetParam();
            } else if (errorCode != 10118) {
                voiceStart = false;
                ToastUtils.showShort("听写失败,错误码：" + errorCode);
            }
        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean b) {
            // Every result is forwarded, whatever the boolean says.
            printResult(recognizerResult);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };
    long startTime;
    long stopTime;

    private void printResult(RecognizerResult results) {
        // The result arrives as JSON because result_type is set to json, and the parser turns it
        // into plain text.
        String text = JsonParser.parseIatResult(results.getResultString());
        // The listener is null after release, so late callbacks are dropped.
        if (onVoiceListener != null) {
            onVoiceListener.onGetVoiceText(text);
        }
    }
}
