package com.telritro.wsdj.widget.chat;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 表情面板翻页效果: 离开的一页淡出并略微缩小, 进入的一页淡入.
 */
public class PageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0f);
        } else {
            float fraction = 1 - Math.abs(position);
            page.setAlpha(fraction);
            float scale = MIN_SCALE + (1 - MIN_SCALE) * fraction;
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
