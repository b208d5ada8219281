/*
 * Plugs Glide 4 into the Matisse picker's ImageEngine, so the picker's thumbnails and previews are
 * decoded and shown by Glide. Each method builds one Glide request tied to the given context,
 * applies size and scaling options, and loads the uri straight into the ImageView.
 */
package com.telritro.wsdj.chat.choose;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * {@link ImageEngine} implementation using Glide.
 */

public class Glide4Engine implements ImageEngine {

    /**
     * Decodes a still bitmap sized to a resize-by-resize square and centre-cropped. For example,
     * resize 200 on a 400x300 photo scales it to about 267x200 and then trims the sides to
     * 200x200.
     */
    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    /**
     * Also uses asBitmap, so a GIF thumbnail shows a single still frame instead of animating.
     */
    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // fitCenter keeps the aspect ratio inside resizeX by resizeY, so nothing is cropped. HIGH
        // priority puts this load ahead of lower-priority ones.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // asGif decodes an animated drawable, so this preview plays.
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        // Returning true tells the picker that this engine can show animated GIFs.
        return true;
    }
}
