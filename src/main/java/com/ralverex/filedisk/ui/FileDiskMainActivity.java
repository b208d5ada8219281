package com.ralverex.filedisk.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralverex.filedisk.R;

/**
 * 文件盘主界面（路由 /fileDisk/fileDiskMain）。界面只有一个导航宿主，
 * 从 FileDiskMainFragment 开始，各页面按 res/xml/file_disk_nav.xml 里的 id 互相跳转；
 * 返回键由导航宿主（defaultNavHost）先退回上一页，回到首页后再关闭本界面。
 */
public class FileDiskMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_main_layout);
    }
}
