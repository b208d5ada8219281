/*
 * Loads a GIF from a resource and lets several Drawable.Callback listeners share its
 * invalidations. The first addCallback creates a weak-keyed counting map and installs the inner
 * CallBack as this drawable's own callback. From then on, invalidations raised through that
 * callback reach CallBack, which forwards them to every listener in the map. Listeners are counted
 * per add and dropped when their count runs out, and getInterval reports the average frame time.
 */
package com.ralverex.base.customview;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.ralverex.base.contract.RefreshableDrawable;

import java.io.IOException;
import java.util.Set;
import java.util.WeakHashMap;

import pl.droidsonroids.gif.GifDrawable;

public class RefreshGifDrawable extends GifDrawable implements RefreshableDrawable, Drawable.Callback {
    /**
     * Inner forwarder installed with setCallback on the first addCallback; holding it in a field
     * keeps it reachable, since the platform Drawable keeps its callback only through a weak
     * reference.
     */
    private CallBack callBack;
    /**
     * Keys are held weakly, so a listener that becomes unreachable elsewhere leaves the map
     * without a remove call; the value counts how many times it was added.
     */
    private WeakHashMap<Drawable.Callback, Integer> callbackWeakHashMap;

    public RefreshGifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
        super(res, id);
        callBack = new CallBack();
    }

    @Override
    public boolean canRefresh() {
        return true;
    }

    @Override
    public int getInterval() {
        // Average frame time in milliseconds: a 1000 ms GIF with 20 frames gives 50. A GIF
        // reporting zero frames makes this integer division throw ArithmeticException.
        return getDuration() / getNumberOfFrames();
    }

    @Override
    public void addCallback(Callback callback) {
        // The map and the forwarder are set up together on the first registration, so nothing is
        // forwarded before anyone subscribes.
        if (callbackWeakHashMap == null) {
            callbackWeakHashMap = new WeakHashMap<>();
            setCallback(callBack);
        }
        if (!containsCallback(callback)) {
            callbackWeakHashMap.put(callback, 1);
        } else {
            // Adding the same listener twice stores 2, so it needs two removeCallback calls before
            // it stops receiving invalidations.
            int i = callbackWeakHashMap.get(callback);
            callbackWeakHashMap.put(callback, i + 1);
        }
    }

    @Override
    public void removeCallback(Callback callback) {
        if (callbackWeakHashMap == null) {
            return;
        }
        if (containsCallback(callback)) {
            int i = callbackWeakHashMap.get(callback);
            // A count of 1 removes the entry rather than storing 0, so containsCallback reports
            // false for fully removed listeners.
            if (i <= 1) {
                callbackWeakHashMap.remove(callback);
            } else {
                callbackWeakHashMap.put(callback, i - 1);
            }
        }
    }

    private boolean containsCallback(Callback callback) {
        return null != callbackWeakHashMap && callbackWeakHashMap.containsKey(callback);
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        if (callbackWeakHashMap != null) {
            Set<Callback> callbacks = callbackWeakHashMap.keySet();
            // Same fan-out as CallBack below, used when this object is itself registered as a
            // drawable's callback.
            for (Callback callback : callbacks) {
                callback.invalidateDrawable(who);
            }
        }
    }


    @Override
    public void invalidateSelf() {
        super.invalidateSelf();
        Callback callback = getCallback();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {

    }

    class CallBack implements Drawable.Callback {
        @Override
        public void invalidateDrawable(Drawable who) {
            // Reached through setCallback(callBack) when the GIF invalidates itself; each listener
            // receives the GIF drawable as who.
            if (callbackWeakHashMap != null) {
                Set<Callback> callbacks = callbackWeakHashMap.keySet();
                for (Callback callback : callbacks) {
                    callback.invalidateDrawable(who);
                }
            }
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {

        }
    }
}
