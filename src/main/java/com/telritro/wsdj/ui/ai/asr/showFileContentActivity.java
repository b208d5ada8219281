/*
 * Shows one text file: the title bar takes the "fileName" extra and the body the "fileContent"
 * extra, both read from the launching intent; the shared back bar and the back icon both close the
 * screen.
 */
package com.telritro.wsdj.ui.ai.asr;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.wsdj.R;

/**
 * 显示文本文件内容的Activity
 */
public class showFileContentActivity extends BaseNoTitleActivity {
    ImageView iv_back;
    TextView tv_title_filename, tv_file_content;
    String fileName, fileContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_file_content);
        ((LinearLayout) findViewById(com.zx.dmxd.R.id.ll_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title_left)).setText("");
        TextView tv_title = findViewById(com.zx.dmxd.R.id.tv_title);
        // Both extras may be null when the launcher does not pass them; the views then receive
        // null text.
        fileName = getIntent().getStringExtra("fileName");
        fileContent = getIntent().getStringExtra("fileContent");
        Log.d("showFileContentActivity", "2--onItemClick: fileName = " + fileName + "  fileContent = " + fileContent);
        tv_file_content = findViewById(R.id.tv_file_content);
        tv_title.setText(fileName);
        tv_file_content.setText(fileContent);
        // The back icon gets the same finish action as the enclosing back bar.
        iv_back = findViewById(com.zx.dmxd.R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_file_content;
    }
}
