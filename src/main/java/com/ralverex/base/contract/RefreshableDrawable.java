package com.ralverex.base.contract;

import android.graphics.drawable.Drawable;

/**
 * A drawable that animates by itself (e.g. a GIF) and redraws every view that shows it: each view
 * adds its callback and removes it when it stops showing the drawable.
 */
public interface RefreshableDrawable {
    /**
     * @return true when the drawable has frames to redraw
     */
    boolean canRefresh();

    /**
     * @return the time between two frames, in milliseconds
     */
    int getInterval();

    void addCallback(Drawable.Callback callback);

    void removeCallback(Drawable.Callback callback);
}
