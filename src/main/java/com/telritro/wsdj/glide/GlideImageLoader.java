/*
 * Supplies banner slides with images: each call starts a Glide load of the given path into the
 * target ImageView.
 */
package com.telritro.wsdj.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView iv) {
        Glide.with(context).load(path).into(iv);
        iv.setImageURI(Uri.parse((String) path));
    }
}
