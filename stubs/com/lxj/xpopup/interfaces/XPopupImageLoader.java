// Stand-in for XPopup (com.lxj:xpopup 2.x): loads the images of the image viewer.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView);

    /** The downloaded file of the image, for saving it. */
    File getImageFile(@NonNull Context context, @NonNull Object uri);
}
