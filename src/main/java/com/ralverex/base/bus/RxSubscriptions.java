package com.ralverex.base.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 管理 CompositeDisposable：the subscriptions added here are disposed when removed, or all at
 * once by clear or dispose.
 */
public class RxSubscriptions {
    private static CompositeDisposable mSubscriptions = new CompositeDisposable();

    public static boolean isDisposed() {
        return mSubscriptions.isDisposed();
    }

    public static void add(Disposable s) {
        if (s != null) {
            mSubscriptions.add(s);
        }
    }

    /**
     * Disposes the subscription and forgets it.
     */
    public static void remove(Disposable s) {
        if (s != null) {
            mSubscriptions.remove(s);
        }
    }

    /**
     * Disposes every subscription added so far; later ones can still be added.
     */
    public static void clear() {
        mSubscriptions.clear();
    }

    /**
     * Disposes every subscription; the container is then replaced by a fresh one, so adding
     * keeps working.
     */
    public static void dispose() {
        mSubscriptions.dispose();
        mSubscriptions = new CompositeDisposable();
    }
}
