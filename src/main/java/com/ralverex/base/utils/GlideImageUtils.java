package com.ralverex.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Glide loading of images (a URL, a file path, a resource id, a Uri ...) into an ImageView.
 * Nothing is loaded for a screen already destroyed.
 */
public class GlideImageUtils {

    /**
     * 加载图片
     */
    public static void loadImage(Context context, Object model, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(model).into(imageView);
    }

    /**
     * 按请求选项加载图片 (placeholder, error image, transformation ... of the options)
     */
    public static void loadImageRequestion(Context context, Object model, ImageView imageView, RequestOptions options) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(model).apply(options == null ? new RequestOptions() : options).into(imageView);
    }

    /**
     * 加载圆角图片：居中裁剪后切圆角
     *
     * @param radius 圆角半径(px)
     * @param margin 圆角外留白(px)
     */
    public static void loadRoundedCornersImage(Context context, Object model, ImageView imageView, int radius, int margin) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(model)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL))))
                .into(imageView);
    }

    /**
     * 按请求选项加载圆角图片 (the options hold the rounded-corner transformation)
     */
    public static void loadRoundedCornersImageRequest(Context context, Object model, ImageView imageView, RequestOptions options) {
        loadImageRequestion(context, model, imageView, options);
    }

    /**
     * 按请求选项加载圆形图片
     */
    public static void loadCircleImageCustomRequest(Context context, Object model, ImageView imageView, RequestOptions options) {
        if (!canLoad(context)) {
            return;
        }
        RequestOptions circle = RequestOptions.circleCropTransform();
        if (options != null) {
            circle = options.apply(circle);
        }
        Glide.with(context).load(model).apply(circle).into(imageView);
    }

    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == null || base == c) {
                break;
            }
            c = base;
        }
        if (c instanceof Activity) {
            Activity activity = (Activity) c;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
