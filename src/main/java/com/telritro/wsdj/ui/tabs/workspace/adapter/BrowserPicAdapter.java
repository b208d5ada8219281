/*
 * Pages through a list of image strings in a ViewPager, one zoomable PhotoView per page.
 * instantiateItem creates each view, adds it to the container and fills it asynchronously with
 * Glide, through a target that shows the placeholder, bitmap or error image. destroyItem removes
 * that same view, and isViewFromObject holds because the view is its own page key. On Android Q
 * and later, strings not starting with "http" are first turned into file paths.
 */
package com.telritro.wsdj.ui.tabs.workspace.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.ralverex.base.utils.SdkVersionUtils;
import com.ralverex.filedisk.utils.ContentUriUtils;

import java.net.URISyntaxException;
import java.util.List;

public class BrowserPicAdapter extends PagerAdapter {
    private List<String> imgList;
    private Context context;
    /**
     * Applied to every page; for example, 180 mirrors each image horizontally.
     */
    private float rotationY = 0;

    public BrowserPicAdapter(Context context, List<String> imgList, float rotationY) {
        this.imgList = imgList;
        this.context = context;
        this.rotationY = rotationY;
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String url = imgList.get(position);
        // "https" also starts with "http", so both web schemes skip conversion. If conversion
        // throws, url keeps the original string.
        if (!url.startsWith("http") && SdkVersionUtils.checkedAndroid_Q()) {
            try {
                //将Url装换成路径
                url = ContentUriUtils.getFilePath(context, Uri.parse(url));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }

        // A fresh view is built for every page; pages are not reused between positions.
        PhotoView view = new PhotoView(context);

        view.setRotationY(rotationY);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setLayoutParams(new ViewPager.LayoutParams());
        container.addView(view);
        // The placeholder and error drawables set here reach the target callbacks below as their
        // drawable arguments.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(com.telritro.wsdj.R.mipmap.icon_placeholder)
                .error(com.telritro.wsdj.R.mipmap.icon_img_error).diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The view is already in the container; it shows the placeholder until the
                        // bitmap arrives, or the error image if loading fails.
                        view.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        view.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        view.setImageDrawable(errorDrawable);
                    }

                    // Glide calls this when the request is cleared; switching back to the
                    // placeholder stops the view from holding a bitmap Glide may reuse.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        view.setImageDrawable(placeholder);
                    }
                });


        // The view itself is returned as the page key, which destroyItem and isViewFromObject rely
        // on.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The cast is valid because instantiateItem always returns the PhotoView it added.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {

        return super.getItemPosition(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

}
