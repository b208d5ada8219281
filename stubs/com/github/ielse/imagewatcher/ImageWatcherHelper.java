// Stand-in for ImageWatcher's helper (ch.ielse:imagewatcher): puts an ImageWatcher over the
// activity's content and routes the back key to it.
package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;

import java.util.List;

public class ImageWatcherHelper {
    private final Activity holder;
    private final ImageWatcher.Loader loader;
    private ImageWatcher watcher;

    private ImageWatcherHelper(Activity holder, ImageWatcher.Loader loader) {
        this.holder = holder;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /** Shows the pictures, starting at initPos. */
    public ImageWatcherHelper show(List<Uri> urlList, int initPos) {
        if (watcher == null) {
            watcher = new ImageWatcher(holder);
            watcher.setLoader(loader);
            ViewGroup content = holder.findViewById(android.R.id.content);
            content.addView(watcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        watcher.show(urlList, initPos);
        return this;
    }

    /** Closes the viewer if it is showing; false when back is not for it. */
    public boolean handleBackPressed() {
        if (watcher != null && watcher.isShowing()) {
            watcher.dismiss();
            return true;
        }
        return false;
    }
}
