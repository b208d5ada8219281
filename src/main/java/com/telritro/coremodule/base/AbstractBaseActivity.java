package com.telritro.coremodule.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The most basic screen: it shows the layout of getActivityLayoutId and then calls init.
 */
public abstract class AbstractBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getActivityLayoutId());
        init();
    }

    /**
     * 页面布局
     */
    public abstract int getActivityLayoutId();

    /**
     * 初始化
     */
    public abstract void init();
}
