/*
 * Banner image loader that draws every slide with rounded corners and picks how to load by the
 * source's type. A String goes through the shared helper; anything else is cast to an int resource
 * id and loaded with its own Glide options.
 */
package com.telritro.wsdj.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telritro.wsdj.R;
import com.youth.banner.loader.ImageLoader;
import com.ralverex.base.utils.GlideImageUtils;

public class WKGlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView iv) {
        if (path instanceof String){
            GlideImageUtils.loadRoundedCornersImage(context, (String) path, iv, 10, 0);
        }else {
            // These options centre-crop, round the corners with radius 20, show the error drawable
            // if the load fails, skip the fade-in and keep both original and transformed data in
            // the disk cache.
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.icon_img_error)
                    .transform(new CenterCrop(), new RoundedCorners(20))
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            GlideImageUtils.loadRoundedCornersImageRequest(context, (int)path, iv, options);
        }

    }
}
