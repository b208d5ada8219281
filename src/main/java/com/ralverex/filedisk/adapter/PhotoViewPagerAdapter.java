/*
 * Builds one ViewPager page per FileInfo: a video type gets a JzvdStd player with a Glide-loaded
 * poster, and anything else gets a zoomable PhotoView loaded through Glide. When the Android Q
 * check passes, the stored path is treated as a content URI and resolved to a file path before
 * loading. instantiateItem creates each page and adds it to the container, and destroyItem removes
 * it. isViewFromObject works because the key returned for a page is the view itself.
 */
package com.ralverex.filedisk.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.jzvd.JzvdStd;

import com.github.chrisbanes.photoview.PhotoView;
import com.ralverex.base.utils.GlideImageUtils;
import com.ralverex.base.utils.SdkVersionUtils;
import com.ralverex.filedisk.beans.FileInfo;
import com.ralverex.filedisk.utils.ContentUriUtils;

import java.net.URISyntaxException;
import java.util.List;

/**
 * desc 图片预览适配器
 */
public class PhotoViewPagerAdapter extends PagerAdapter {
    /**
     * The constructor stores the caller's list by reference, and getCount reads its size on each
     * call.
     */
    private List<FileInfo> imgList;
    private Context context;

    public PhotoViewPagerAdapter(Context context, List<FileInfo> imgList) {
        this.imgList = imgList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        String path = imgList.get(position).getPath();
        if (SdkVersionUtils.checkedAndroid_Q()) {
            try {
                // If the string cannot be parsed as a URI, the exception is logged and path keeps
                // the raw string, which is then used for loading.
                path = ContentUriUtils.getFilePath(context, Uri.parse(path));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        // This is a substring test, so any MIME type such as "video/mp4" selects the player.
        if (imgList.get(position).getType().contains("video/")) {
            JzvdStd jzvdStd = new JzvdStd(context);
            jzvdStd.setUp(path, "");
            // The poster frame is loaded from the same path as the video itself.
            GlideImageUtils.loadImage(jzvdStd.posterImageView.getContext(), path, jzvdStd.posterImageView);
            container.addView(jzvdStd);
            return jzvdStd;
        } else {
            PhotoView photoView = new PhotoView(context);
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            GlideImageUtils.loadImage(context, path, photoView);
            container.addView(photoView);
            return photoView;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // Every page removal stops all players through the static call, not only the player on
        // this page.
        JzvdStd.releaseAllVideos();
        container.removeView(((View) object));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page matches its key only when the key is the very view that instantiateItem added.
        return view == object;
    }


}
