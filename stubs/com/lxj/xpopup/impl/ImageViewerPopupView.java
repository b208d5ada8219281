// Stand-in for XPopup (com.lxj:xpopup 2.x): the full-window image viewer of
// XPopup.Builder.asImageViewer. The loader puts the picture in a zoomable view; a tap closes it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoViewAttacher;

public class ImageViewerPopupView extends BasePopupView {
    protected ImageView srcView;
    protected Object url;
    protected XPopupImageLoader imageLoader;
    private ImageView photo;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        this.srcView = srcView;
        this.url = url;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected boolean shadeWholeLayer() {
        return false;
    }

    @Override
    protected void addInnerContent() {
        contentFrame.setBackgroundColor(Color.BLACK);
        photo = new ImageView(getContext());
        photo.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (srcView != null && srcView.getDrawable() != null) {
            photo.setImageDrawable(srcView.getDrawable().getConstantState() != null
                    ? srcView.getDrawable().getConstantState().newDrawable() : srcView.getDrawable());
        }
        contentFrame.addView(photo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        PhotoViewAttacher attacher = new PhotoViewAttacher(photo);
        photo.setOnClickListener(v -> dismiss());
        if (imageLoader != null && url != null) {
            imageLoader.loadImage(0, url, photo);
        }
        photo.post(attacher::update);
    }
}
