// Stand-in for XPopup's bundled PhotoView (com.lxj.xpopup.photoview.PhotoViewAttacher): the same
// attacher as the PhotoView stand-in, which makes an ImageView zoomable by pinch and double tap,
// and draggable while zoomed.
package com.lxj.xpopup.photoview;

import android.widget.ImageView;

public class PhotoViewAttacher extends com.github.chrisbanes.photoview.PhotoViewAttacher {

    public PhotoViewAttacher(ImageView imageView) {
        super(imageView);
    }
}
