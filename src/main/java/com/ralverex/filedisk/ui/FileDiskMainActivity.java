package com.ralverex.filedisk.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralverex.base.global.Constants;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.beans.OpenNavigationViewEvent;
import com.ralverex.filedisk.beans.UserInfoEvent;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.telritro.wsdj.utils.account.AccountUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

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
        EventBus.getDefault().register(this);
    }

    /**
     * 首页（FileDiskMainFragment）在 super.onStart 里建好视图、注册 EventBus，此后发给它顶栏的头像、名字和团队简称（取自"我的"侧滑栏的来源）
     */
    @Override
    protected void onStart() {
        super.onStart();
        EntUserInfoBean user = AccountUtil.getInstance().getEntUserInfo();
        if (user != null) {
            EventBus.getDefault().post(new UserInfoEvent(user.getImgurl(), user.getNickname(), Constants.userSelectEnterpriseAbbrName));
        }
    }

    /**
     * 点顶栏头像：回到主页面并打开侧滑栏（我的）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenNavigationView(OpenNavigationViewEvent event) {
        ARouter.getInstance().build("/app/main").withBoolean("openNavigationView", true)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
