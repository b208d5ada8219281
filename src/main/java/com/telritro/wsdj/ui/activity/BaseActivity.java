package com.telritro.wsdj.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telritro.coremodule.utils.ActivityUtil;

/**
 * 直播等页面的基类: onCreate 中调用 initUI 初始化界面(子类可在 super.onCreate 之前先设置布局并绑定视图);
 * 页面自己作为其中控件的点击监听器. progressDialog 为页面的等待框, 子类在请求返回后将其关闭.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.addActivity(this);
        progressDialog = new ProgressDialog(this);
        initUI();
    }

    /**
     * 初始化界面
     */
    protected void initUI() {
    }

    /**
     * 显示等待框
     */
    protected void showDialog(String message) {
        progressDialog.setMessage(message);
        progressDialog.show();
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
