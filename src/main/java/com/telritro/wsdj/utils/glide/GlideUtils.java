/*
 * Static helpers that load images into ImageViews through Glide. Each one fixes a placeholder and
 * error drawable, a cache policy and a crop or rounded-corner transform for one kind of picture,
 * and further methods clear Glide's memory and disk caches. Every URL-based method passes the URL
 * through getLastUrl before loading. Most loads use DiskCacheStrategy.ALL; setCircleImage caches
 * only transformed results, and setImageNoCache and setImageError bypass both caches.
 */
package com.telritro.wsdj.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

/**
 * 图片显示工具类
 */
public class GlideUtils {

    /**
     * 普通方式显示图片到imageview
     *
     */
    public static void setImage(Context context, String url, ImageView imageView) {
        // The disk policy sits on a separate RequestOptions that is merged by apply after
        // placeholder and error. asBitmap decodes to a Bitmap, so an animated GIF shows only a
        // still frame.
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .asBitmap()
                .load(getLastUrl(url))
                .placeholder(R.drawable.icon_portrait)
                .error(R.drawable.icon_portrait)
                .apply(options)
                .into(imageView);

    }

    /**
     * 设置图片
     */
    public static void setPhotoImage(String url, ImageView imageView){
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // The application context ties the request to the application's lifecycle rather than a
        // screen's; centerCrop fills the view and cuts off any overflow.
        Glide.with(App.getApp())
                .asBitmap()
                .load(getLastUrl(url))
                .placeholder(R.drawable.icon_seat)
                .error(R.drawable.icon_seat)
                .apply(options)
                .centerCrop()
                .into(imageView);

    }

    /**
     * 设置图片
     */
    public static void setLiveImage(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Same pattern as setPhotoImage, but it uses the caller's context and icon_live_end as
        // placeholder and error.
        Glide.with(context)
                .asBitmap()
                .load(getLastUrl(url))
                .placeholder(R.mipmap.icon_live_end)
                .error(R.mipmap.icon_live_end)
                .apply(options)
                .centerCrop()
                .into(imageView);
    }

    /**
     * 设置图片
     */
    public static void setLaunchImageById(Context context, int id, ImageView imageView) {
        // Both ternaries pick the same drawable. When the package name equals the compared string,
        // placeholder and error are both bg_launch; for any other package both are bg_launch_dmxd.
        // The placeholder test is negated with its branches swapped, so the result matches.
        Glide.with(context)
                .load(id)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(!"com.zx.zxt".equals(AppUtils.getAppPackageName()) ? R.drawable.bg_launch_dmxd : R.drawable.bg_launch)
                .error("com.zx.zxt".equals(AppUtils.getAppPackageName()) ? R.drawable.bg_launch : R.drawable.bg_launch_dmxd)
                .centerCrop()
                .into(imageView);
    }
    /**
     * 设置图片1
     */
    public static void setLaunchImageById1(Context context, int id, ImageView imageView) {
        // Loads a drawable resource id with yun_launch as a fixed placeholder and error, whatever
        // the package name.
        Glide.with(context)
                .load(id)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.yun_launch)
                .error(R.drawable.yun_launch)
                .centerCrop()
                .into(imageView);
    }

    /**
     * 设置图片
     */
    public static void setLaunchImage(Context context, String url, ImageView imageView) {
        // URL form of setLaunchImageById, with the same package-based fallback drawables.
        Glide.with(context)
                .load(getLastUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(!"com.zx.zxt".equals(AppUtils.getAppPackageName()) ? R.drawable.bg_launch_dmxd : R.drawable.bg_launch)
                .error("com.zx.zxt".equals(AppUtils.getAppPackageName()) ? R.drawable.bg_launch : R.drawable.bg_launch_dmxd)
                .centerCrop()
                .into(imageView);
    }

    /**
     * 设置头像
     */
    public static void setContactHeader(Context context, String url, ImageView imageView) {
        // dontAnimate drops the default transition, so the image replaces the placeholder at once
        // with no fade.
        Glide.with(context)
                .load(getLastUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.icon_portrait)
                .error(R.drawable.icon_portrait)
                .dontAnimate()
                .centerCrop()
                .into(imageView);
    }


    /**
     * 设置圆角图片
     */
    public static void setDefaultCircleImage(Context context, int id, ImageView imageView) {
        // RoundedCornersTransformation(10, 0, ALL) rounds all four corners with a 10 px radius and
        // no margin, so the result is a rounded rectangle, not a circle.
        Glide.with(context)
                .load(id)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.icon_portrait)
                .error(R.drawable.icon_portrait)
                .apply(bitmapTransform(new RoundedCornersTransformation(10, 0,
                        RoundedCornersTransformation.CornerType.ALL)))
                .into(imageView);
    }

    /**
     * 设置圆角图片
     */
    public static void setCircleImage(Context context, String url, ImageView imageView) {
        // RESOURCE keeps only the decoded, transformed image on disk, not the original download,
        // so the same URL under a different transform is fetched again.
        Glide.with(context)
                .load(getLastUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.icon_portrait)
                .error(R.drawable.icon_portrait)
                .apply(bitmapTransform(new RoundedCornersTransformation(10, 0,
                        RoundedCornersTransformation.CornerType.ALL)))
                .into(imageView);
    }

    /**
     * 设置圆角图片
     */
    public static void setEnterpriseCircleImage(Context context, String url, ImageView imageView) {
        // Same rounded-corner load, with icon_dept_default as placeholder and error.
        Glide.with(context)
                .load(getLastUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.icon_dept_default)
                .error(R.mipmap.icon_dept_default)
                .apply(bitmapTransform(new RoundedCornersTransformation(10, 0,
                        RoundedCornersTransformation.CornerType.ALL)))
                .into(imageView);
    }

    /**
     * 设置圆角图片
     */
    public static void setArticleImage(Context context, String url, ImageView imageView) {
        // Rounded corners as above, with icon_img_error shown while loading and on failure.
        Glide.with(context)
                .load(getLastUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.icon_img_error)
                .error(R.drawable.icon_img_error)
                .apply(bitmapTransform(new RoundedCornersTransformation(10, 0,
                        RoundedCornersTransformation.CornerType.ALL)))
                .into(imageView);
    }

    /**
     * 设置本地图片
     */
    public static void setImageNoCache(Context context, String url, ImageView imageView) {
        // Memory and disk caches are both skipped, so each call reads the source again and a
        // changed file under the same path shows up.
        Glide.with(context)
                .load(getLastUrl(url))
                .skipMemoryCache(true)
                .placeholder(R.drawable.icon_portrait)
                .error(R.drawable.icon_portrait)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop()
                .into(imageView);

    }


    public static void setCommissionPic(Context context, String url, ImageView imageView) {
        // skipMemoryCache(false) keeps Glide's default memory caching; together with ALL and
        // centerCrop, icon_daibj is shown while loading and on failure.
        Glide.with(context)
                .load(getLastUrl(url))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.icon_daibj)
                .error(R.drawable.icon_daibj)
                .centerCrop()
                .into(imageView);

    }


    /**
     * 设置关联图片
     */
    public static void setImageCache(Context context, String url, ImageView imageView) {
        // No placeholder or error drawable is set; optionalCenterInside scales an image down to
        // fit inside the view when needed, without failing for resource types it cannot transform.
        Glide.with(context)
                .load(getLastUrl(url))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .optionalCenterInside()
                .into(imageView);

    }


    /**
     * 清空 Memory 缓存(必须在主线程)
     *
     */
    public static void clearMemoryCache(Context context) {
        // Glide requires clearMemory to run on the main thread.
        Glide.get(context).clearMemory();
    }

    /**
     * 直接在子线程清除
     */
    public static void clearFileCache(final Context context) {

        // clearDiskCache does blocking disk I/O and Glide rejects it on the main thread, so it
        // runs on a new thread; the caller gets no signal when it finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();

    }

    public static void setImageError(Context context, ImageView imageView) {
        // Loads the default portrait drawable with both caches skipped, replacing whatever the
        // view showed.
        Glide.with(context)
                .load(R.drawable.icon_portrait)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop()
                .into(imageView);
    }

    private static String getLastUrl(String url){
            // Returns the URL unchanged; every URL-taking loader here calls it, so changing it
            // affects all of them at once.
            return url;
    }


}
