package com.telritro.wsdj.chat.activity.showimage;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.telritro.wsdj.chatui.enity.FullImageInfo;
import com.telritro.wsdj.databinding.ActivityShowImageBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全屏查看一张图片（可缩放）。打开前，调用方用 EventBus.postSticky 发出 FullImageInfo；点一下图片关闭。
 */
public class ShowImageActivity extends AppCompatActivity {

    private ActivityShowImageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShowImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.photoView.setOnClickListener(v -> {
            finish();
            overridePendingTransition(0, 0);
        });
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onFullImageInfo(FullImageInfo fullImageInfo) {
        // 只用一次：取到后移除，下次打开不会再显示这张
        EventBus.getDefault().removeStickyEvent(fullImageInfo);
        Glide.with(this).load(fullImageInfo.getImageUrl()).into(binding.photoView);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
