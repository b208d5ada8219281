package com.synetra.xunfe.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.synetra.xunfe.JsonParser;

/**
 * 讯飞语音听写页：点“开始听写”后说话，识别出的文字接在文本框里；“停止”结束本次听写，“清空”清掉文字。
 */
public class RecgnitionActivity extends Activity {

    private SpeechRecognizer mIat;
    private EditText etResult;
    private TextView tvState;

    private final InitListener initListener = new InitListener() {
        @Override
        public void onInit(int code) {
            if (code != 0) {
                Toast.makeText(RecgnitionActivity.this, "初始化失败，错误码：" + code, Toast.LENGTH_SHORT).show();
            }
        }
    };

    private final RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onBeginOfSpeech() {
            tvState.setText("正在听写…");
        }

        @Override
        public void onEndOfSpeech() {
            tvState.setText("听写结束");
        }

        @Override
        public void onResult(RecognizerResult result, boolean isLast) {
            etResult.append(JsonParser.parseIatResult(result.getResultString()));
            etResult.setSelection(etResult.length());
            if (isLast) {
                tvState.setText("听写结束");
            }
        }

        @Override
        public void onError(SpeechError error) {
            tvState.setText(error.getPlainDescription(true));
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("语音听写");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        etResult = new EditText(this);
        etResult.setMinLines(6);
        etResult.setHint("识别结果");
        tvState = new TextView(this);
        Button btnStart = new Button(this);
        btnStart.setText("开始听写");
        Button btnStop = new Button(this);
        btnStop.setText("停止");
        Button btnClear = new Button(this);
        btnClear.setText("清空");
        root.addView(etResult);
        root.addView(tvState);
        root.addView(btnStart);
        root.addView(btnStop);
        root.addView(btnClear);
        setContentView(root);

        mIat = SpeechRecognizer.createRecognizer(this, initListener);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start();
            }
        });
        btnStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIat != null) {
                    mIat.stopListening();
                }
            }
        });
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etResult.setText("");
            }
        });
    }

    private void start() {
        if (mIat == null) {
            return;
        }
        mIat.setParameter("result_type", "json");
        mIat.setParameter("engine_type", "cloud");
        mIat.setParameter("language", "zh_cn");
        mIat.setParameter("accent", "mandarin");
        mIat.setParameter("vad_bos", "4000");
        mIat.setParameter("vad_eos", "1000");
        mIat.setParameter("asr_ptt", "1");
        int ret = mIat.startListening(recognizerListener);
        if (ret != 0) {
            tvState.setText("听写失败，错误码：" + ret);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
    }
}
