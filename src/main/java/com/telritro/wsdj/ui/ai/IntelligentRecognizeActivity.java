/*
 * Menu screen for extra services. It hides the left title item, sets the title text, closes when
 * the back area is tapped, and wires four entries. The OCR entry opens OcrActivity. The voice,
 * location and video-and-photo entries each open ShowHowToCallOcrApiActivity with three string
 * extras: scanType naming the feature, apiName naming the call or calls, and jsonData holding a
 * sample JSON result.
 */
package com.telritro.wsdj.ui.ai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.ai.ocr.OcrActivity;

public class IntelligentRecognizeActivity extends BaseNoTitleActivity {
/*
   智能识别
 */

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intelligent_recognize;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intelligent_recognize);
        // INVISIBLE hides the view but keeps its space in the layout.
        findViewById(R.id.tv_title_left).setVisibility(View.INVISIBLE);
        //标题
        TextView titleText = (TextView) findViewById(com.zx.dmxd.R.id.tv_title);
        titleText.setText("拓展服务");
        //返回
        findViewById(com.zx.dmxd.R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.ln_ocr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(IntelligentRecognizeActivity.this, OcrActivity.class));
            }
        });
        findViewById(R.id.ln_asr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(IntelligentRecognizeActivity.this, ShowHowToCallOcrApiActivity.class);
                // All three entries below use these same three extra keys and differ only in their
                // values.
                intent.putExtra("scanType", "VoiceRecognize");
                intent.putExtra("apiName", "startVoiceRecognition()");
                intent.putExtra("jsonData","{\n" +
                        "\t\"识别结果\":\"Android对这种沉浸式风格的支持跨度了好几个版本，真正系统级别的完全支持要到Android 6.0，而从Android 3.0开始就多多少少有了点这种沉浸式风格的影子。从3.0到6.0，期间跨度了五个大版本，每个版本都多多少少做了些优化，加入了些新特性。所以如果我们想要一个比较完美的沉浸式实现，还得能尽可能支持低版本，将会是个很有挑战性的任务，期间会遇到各种各样兼容性问题。\"\n" +
                        "}");
                startActivity(intent);
            }
        });
        findViewById(R.id.ln_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(IntelligentRecognizeActivity.this, ShowHowToCallOcrApiActivity.class);
                intent.putExtra("scanType", "getLocation");
                // apiName here lists two calls separated by a line break: one starts the location
                // service and the other reads the current position.
                intent.putExtra("apiName", "启动获取位置服务：startGetLocationService()\n" +
                        "获取当前位置：getCurrentLocation()");
                // The sample keeps every field as a string, including the coordinates, and
                // errorInfo holds the text null rather than a JSON null.
                intent.putExtra("jsonData","{\n" +
                        "\t\"addressName\":\"广东省深圳市南山区塘岭路1080号靠近中国光大银行(大学城支行)\",\n" +
                        "\t\"errorInfo\":\"null\",\n" +
                        "\t\"imgPath\":\"\",\n" +
                        "\t\"latitude\":\"22.589483\",\n" +
                        "\t\"longitude\":\"113.993199\",\n" +
                        "\t\"title\":\"中国光大银行(大学城支行)\"\n" +
                        "}");
                startActivity(intent);
            }
        });
        findViewById(R.id.ln_video_and_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(IntelligentRecognizeActivity.this, ShowHowToCallOcrApiActivity.class);
                intent.putExtra("scanType", "VideoAndPhoto");
                intent.putExtra("apiName", "startVideo()");
                // The sample holds a file path and an img field with an encoded image string.
                intent.putExtra("jsonData","{\n" +
                        "\t\"path\":\"/storage/emulated/0/com.zx.zxt/JCamera/picture_1633685190614.jpg\",\n" +
                        "\t\"img\":\"/9j/4AAQSkZJRgABAQAAAQABAAD/4gJASUNDX1BST0ZJTEUAAQEAAAIwAAAAAAIQAABtbnRyUkdC...\"\n" +
                        "}");
                startActivity(intent);
            }
        });
    }
}
