package com.telritro.wsdj.ui.ai.asr;

import android.content.DialogInterface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.telritro.wsdj.databinding.ActivityVoiceCompoundBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 语音合成：朗读文本框里的文字（"paragraph" 参数给出时预先填入）。
 * 开始合成、取消、暂停（停在当前句，继续时从这一句读起）、继续、选发音人、设语速。
 * 用设备的语音合成引擎朗读。
 */
public class VoiceCompoundActivity extends AppCompatActivity implements View.OnClickListener {

    private static final float[] SPEEDS = {0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f};

    private ActivityVoiceCompoundBinding binding;
    private TextToSpeech tts;
    private boolean ready = false;
    /** 按句切开的待读文字，和正在读的句子 */
    private final List<String> sentences = new ArrayList<>();
    private int current = 0;
    private boolean paused = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVoiceCompoundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String paragraph = getIntent().getStringExtra("paragraph");
        if (!TextUtils.isEmpty(paragraph)) {
            binding.xfComposeText.setText(paragraph);
        }
        binding.xfComposePlay.setOnClickListener(this);
        binding.xfComposeCancel.setOnClickListener(this);
        binding.xfComposePause.setOnClickListener(this);
        binding.xfComposeResume.setOnClickListener(this);
        binding.xfComposePerson.setOnClickListener(this);
        binding.xfComposeSetting.setOnClickListener(this);

        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                ready = status == TextToSpeech.SUCCESS;
                if (ready) {
                    tts.setLanguage(Locale.CHINA);
                } else {
                    toast("语音合成初始化失败");
                }
            }
        });
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!paused && String.valueOf(current).equals(utteranceId)) {
                            current++;
                            speakCurrent();
                        }
                    }
                });
            }

            @Override
            public void onError(String utteranceId) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.xfComposePlay) {
            start();
        } else if (v == binding.xfComposeCancel) {
            paused = false;
            sentences.clear();
            tts.stop();
        } else if (v == binding.xfComposePause) {
            if (!sentences.isEmpty()) {
                paused = true;
                tts.stop();
            }
        } else if (v == binding.xfComposeResume) {
            if (paused) {
                paused = false;
                speakCurrent();
            }
        } else if (v == binding.xfComposePerson) {
            choosePerson();
        } else if (v == binding.xfComposeSetting) {
            chooseSpeed();
        }
    }

    private void start() {
        String text = binding.xfComposeText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            toast("请输入要合成的文字");
            return;
        }
        if (!ready) {
            toast("语音合成未就绪");
            return;
        }
        sentences.clear();
        for (String s : text.split("(?<=[。！？；!?;\\n])")) {
            if (!TextUtils.isEmpty(s.trim())) {
                sentences.add(s.trim());
            }
        }
        current = 0;
        paused = false;
        speakCurrent();
    }

    private void speakCurrent() {
        if (current < sentences.size()) {
            tts.speak(sentences.get(current), TextToSpeech.QUEUE_FLUSH, null, String.valueOf(current));
        } else {
            sentences.clear();
        }
    }

    /** 发音人：设备引擎里的中文发音 */
    private void choosePerson() {
        if (!ready || tts.getVoices() == null) {
            toast("语音合成未就绪");
            return;
        }
        final List<Voice> voices = new ArrayList<>();
        for (Voice voice : tts.getVoices()) {
            if (Locale.CHINESE.getLanguage().equals(voice.getLocale().getLanguage())) {
                voices.add(voice);
            }
        }
        if (voices.isEmpty()) {
            toast("没有可选的发音人");
            return;
        }
        String[] names = new String[voices.size()];
        for (int i = 0; i < voices.size(); i++) {
            names[i] = voices.get(i).getName();
        }
        new AlertDialog.Builder(this).setTitle("发音人").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tts.setVoice(voices.get(which));
            }
        }).show();
    }

    private void chooseSpeed() {
        String[] names = new String[SPEEDS.length];
        for (int i = 0; i < SPEEDS.length; i++) {
            names[i] = SPEEDS[i] + "x";
        }
        new AlertDialog.Builder(this).setTitle("语速").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tts.setSpeechRate(SPEEDS[which]);
            }
        }).show();
    }

    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tts.stop();
        tts.shutdown();
    }
}
