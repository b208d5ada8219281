/*
 * Stand-in for the closed iFlytek MSC SDK's com.iflytek.cloud.SpeechRecognizer: dictation through
 * the device's own speech recogniser (android.speech.SpeechRecognizer). The iFlytek parameters set
 * the language (zh_cn / en_us), partial results (asr_ptt) and the silence that ends speech
 * (vad_eos); results come as iFlytek JSON, errors with iFlytek's codes. With no recogniser on the
 * device the InitListener hears 21001 and a dictation fails with it. The audio is not saved
 * (asr_audio_path), as the device's recogniser does not give it.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {

    /** No recogniser on the device. */
    private static final int ERROR_NO_ENGINE = 21001;
    private static final int ERROR_NO_SPEECH = 10118;
    private static final int ERROR_NETWORK = 20001;
    private static final int ERROR_AUDIO = 20006;
    private static final int ERROR_OTHER = 20999;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private android.speech.SpeechRecognizer engine;
    private boolean listening;
    private int sentence;

    private SpeechRecognizer(Context context, InitListener listener) {
        this.context = context;
        final boolean available = android.speech.SpeechRecognizer.isRecognitionAvailable(context);
        if (listener != null) {
            main.post(() -> listener.onInit(available ? 0 : ERROR_NO_ENGINE));
        }
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        return new SpeechRecognizer(context, listener);
    }

    /** Sets a parameter; a null value takes it away. */
    public boolean setParameter(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public boolean isListening() {
        return listening;
    }

    /** Starts a dictation; 0, or the error code also told to the listener. */
    public int startListening(final RecognizerListener listener) {
        if (!android.speech.SpeechRecognizer.isRecognitionAvailable(context)) {
            main.post(() -> listener.onError(new SpeechError(ERROR_NO_ENGINE, "没有可用的语音识别服务")));
            return ERROR_NO_ENGINE;
        }
        if (engine == null) {
            engine = android.speech.SpeechRecognizer.createSpeechRecognizer(context);
        }
        engine.setRecognitionListener(new Bridge(listener));
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en_us".equals(params.get(SpeechConstant.LANGUAGE)) ? "en-US" : "zh-CN")
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, false);
        String eos = params.get(SpeechConstant.VAD_EOS);
        if (eos != null) {
            try {
                intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, Long.parseLong(eos));
            } catch (NumberFormatException ignored) {
                // the recogniser's own
            }
        }
        sentence = 0;
        listening = true;
        engine.startListening(intent);
        return 0;
    }

    public void stopListening() {
        if (engine != null) {
            engine.stopListening();
        }
    }

    public void cancel() {
        listening = false;
        if (engine != null) {
            engine.cancel();
        }
    }

    public boolean destroy() {
        listening = false;
        if (engine != null) {
            engine.destroy();
            engine = null;
        }
        return true;
    }

    /** The text in iFlytek's dictation JSON, one word entry with one candidate, without punctuation when asr_ptt is 0. */
    private String iflytekJson(String text, boolean last) {
        if ("0".equals(params.get(SpeechConstant.ASR_PTT))) {
            text = text.replaceAll("[\\p{P}]", "");
        }
        try {
            JSONObject cw = new JSONObject().put("sc", 0).put("w", text);
            JSONObject ws = new JSONObject().put("bg", 0).put("cw", new JSONArray().put(cw));
            return new JSONObject().put("sn", ++sentence).put("ls", last).put("bg", 0).put("ed", 0)
                    .put("ws", new JSONArray().put(ws)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device recogniser's events, told to the iFlytek listener. */
    private final class Bridge implements RecognitionListener {
        private final RecognizerListener listener;

        Bridge(RecognizerListener listener) {
            this.listener = listener;
        }

        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
            listener.onBeginOfSpeech();
        }

        @Override
        public void onRmsChanged(float rmsdB) {
            // dB about -2..10 onto iFlytek's volume 0..30
            listener.onVolumeChanged(Math.max(0, Math.min(30, Math.round((rmsdB + 2) * 2.5f))), new byte[0]);
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
            listener.onEndOfSpeech();
        }

        @Override
        public void onError(int error) {
            listening = false;
            int code;
            String text;
            switch (error) {
                case android.speech.SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                case android.speech.SpeechRecognizer.ERROR_NO_MATCH:
                    code = ERROR_NO_SPEECH;
                    text = "您好像没有说话哦";
                    break;
                case android.speech.SpeechRecognizer.ERROR_NETWORK:
                case android.speech.SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                case android.speech.SpeechRecognizer.ERROR_SERVER:
                    code = ERROR_NETWORK;
                    text = "网络错误";
                    break;
                case android.speech.SpeechRecognizer.ERROR_AUDIO:
                case android.speech.SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                    code = ERROR_AUDIO;
                    text = "录音失败";
                    break;
                default:
                    code = ERROR_OTHER;
                    text = "识别失败";
                    break;
            }
            listener.onError(new SpeechError(code, text));
        }

        @Override
        public void onResults(Bundle results) {
            listening = false;
            ArrayList<String> texts = results.getStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION);
            if (texts == null || texts.isEmpty()) {
                listener.onError(new SpeechError(ERROR_NO_SPEECH, "您好像没有说话哦"));
                return;
            }
            listener.onResult(new RecognizerResult(iflytekJson(texts.get(0), true)), true);
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
            listener.onEvent(eventType, 0, 0, params);
        }
    }
}
