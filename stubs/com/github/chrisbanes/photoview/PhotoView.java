// Stand-in for PhotoView 2.x (com.github.chrisbanes:PhotoView): an ImageView that zooms by pinch
// and double tap; the picture is fitted into the view, then scaled by the gestures.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private PhotoViewAttacher attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public PhotoView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        attacher = new PhotoViewAttacher(this);
    }

    /** The picture is always fitted by the attacher, so the scale type only refits it. */
    @Override
    public void setScaleType(ScaleType scaleType) {
        if (attacher == null || scaleType == ScaleType.MATRIX) super.setScaleType(scaleType);
        else attacher.update();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (attacher != null) attacher.update();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        if (attacher != null) attacher.update();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (attacher != null) attacher.update();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (attacher != null) attacher.update();
    }
}
