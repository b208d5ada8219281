// Stand-in for Banner 1.4.x (com.youth.banner:banner): the plain slide between pages.
package com.youth.banner.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class DefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setTranslationX(0);
        page.setAlpha(1f);
    }
}
