package com.synetra.xunfe.activity;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.Locale;

/**
 * 语音合成页：把文本框里的文字读出来，可停止。
 * 用设备的语音合成引擎朗读。
 */
public class CompoundActivity extends Activity {

    private TextToSpeech tts;
    private boolean ready = false;
    private EditText etText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("语音合成");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        etText = new EditText(this);
        etText.setMinLines(6);
        etText.setHint("请输入要合成的文字");
        Button btnPlay = new Button(this);
        btnPlay.setText("开始合成");
        Button btnStop = new Button(this);
        btnStop.setText("停止");
        root.addView(etText);
        root.addView(btnPlay);
        root.addView(btnStop);
        setContentView(root);

        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                ready = status == TextToSpeech.SUCCESS;
                if (ready) {
                    tts.setLanguage(Locale.CHINA);
                } else {
                    Toast.makeText(CompoundActivity.this, "语音合成初始化失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speak();
            }
        });
        btnStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tts.stop();
            }
        });
    }

    private void speak() {
        String text = etText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "请输入要合成的文字", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!ready) {
            Toast.makeText(this, "语音合成未就绪", Toast.LENGTH_SHORT).show();
            return;
        }
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "compound");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tts.stop();
        tts.shutdown();
    }
}
