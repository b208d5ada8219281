package com.telritro.wsdj.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telritro.coremodule.utils.ActivityUtil;

/**
 * 直播等页面的基类: onCreate 中调用 initUI 初始化界面(子类可在 super.onCreate 之前先设置布局并绑定视图);
 * 页面自己作为其中控件的点击监听器.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.addActivity(this);
        initUI();
    }

    /**
     * 初始化界面
     */
    protected void initUI() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        ActivityUtil.removeActivity(this);
        super.onDestroy();
    }
}
