// Stand-in for Banner 1.4.x (com.youth.banner:banner): the page animations by name.
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.transformer.DefaultTransformer;

public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;
}
