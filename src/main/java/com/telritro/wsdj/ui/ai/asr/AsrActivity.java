/*
 * Shows the speech-recognition menu screen: a back row that closes the screen, a title, and two
 * buttons whose taps all go through this class's single onClick switch. The recognition button
 * opens ShowHowToCallOcrApiActivity with three string extras: a scan type, an API name and a
 * sample JSON result. The second button opens VoiceCompoundActivity. The layout comes from
 * getLayoutId and is set here right after super.onCreate, before any view lookups.
 */
package com.telritro.wsdj.ui.ai.asr;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.ai.ShowHowToCallOcrApiActivity;
import com.synetra.xunfe.activity.RecgnitionActivity;

public class AsrActivity extends BaseNoTitleActivity implements View.OnClickListener {
    private String TAG = "AsrActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_asr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ((LinearLayout) this.findViewById(com.zx.dmxd.R.id.ll_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AsrActivity.this.finish();
            }
        });
        ((TextView) this.findViewById(R.id.tv_title_left)).setText("");
        ((TextView) this.findViewById(com.zx.dmxd.R.id.tv_title)).setText("语音识别");

        // The second button is looked up by the bt_compound id despite its variable name, so its
        // taps land in the bt_compound case below.
        Button bt_Recognition = findViewById(R.id.bt_recognition);
        Button bt_custom_Recgnition = findViewById(R.id.bt_compound);

        bt_Recognition.setOnClickListener(this);
        bt_custom_Recgnition.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids come from two R classes (this module's and com.zx.dmxd), and each case compares
        // against the id of the tapped view.
        switch (v.getId()) {
            case com.zx.dmxd.R.id.iv_back:
                onBackPressed();
                break;
            case R.id.bt_recognition:
                Log.d(TAG, "onClick: bt_recognition");

                // The receiving screen reads these extras by key, so the keys "scanType",
                // "apiName" and "jsonData" must match there; jsonData is a fixed sample result,
                // not live recognition output.
                Intent intent = new Intent(AsrActivity.this, ShowHowToCallOcrApiActivity.class);
                intent.putExtra("scanType", "VoiceRecognize");
                intent.putExtra("apiName", "startVoiceRecognition()");
                intent.putExtra("jsonData", "{\n" +
                        "\t\"识别结果\":\"Android对这种沉浸式风格的支持跨度了好几个版本，真正系统级别的完全支持要到Android 6.0，而从Android 3.0开始就多多少少有了点这种沉浸式风格的影子。从3.0到6.0，期间跨度了五个大版本，每个版本都多多少少做了些优化，加入了些新特性。所以如果我们想要一个比较完美的沉浸式实现，还得能尽可能支持低版本，将会是个很有挑战性的任务，期间会遇到各种各样兼容性问题。\"\n" +
                        "}");
                startActivity(intent);
                break;
            case R.id.bt_custom_recgnition:
                Log.d(TAG, "onClick: bt_custom_recgnition");
                startActivity(new Intent(this, RecgnitionActivity.class));
                break;
            case R.id.bt_compound:
                Log.d(TAG, "onClick: bt_compound");
                startActivity(new Intent(this, VoiceCompoundActivity.class));
                break;
        }
    }
}
