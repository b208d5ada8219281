/*
 * Stand-in for LitePal's org.litepal.crud.async.SaveExecutor: runs a save off the main thread and
 * hands its result to the listener on the main thread.
 */
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.SaveCallback;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SaveExecutor {

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "litepal-async");
        t.setDaemon(true);
        return t;
    });

    private final Object lock = new Object();
    private SaveCallback callback;
    private boolean done;
    private boolean result;

    /** Starts the save at once; the result waits for a listener if none is set yet. */
    public SaveExecutor(Callable<Boolean> save) {
        WORKER.execute(() -> {
            boolean success;
            try {
                success = save.call();
            } catch (Exception e) {
                success = false;
            }
            SaveCallback target;
            synchronized (lock) {
                done = true;
                result = success;
                target = callback;
            }
            if (target != null) {
                post(target, success);
            }
        });
    }

    public void listen(SaveCallback callback) {
        boolean finished;
        boolean success;
        synchronized (lock) {
            this.callback = callback;
            finished = done;
            success = result;
        }
        if (finished && callback != null) {
            post(callback, success);
        }
    }

    private static void post(SaveCallback callback, boolean success) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFinish(success));
    }
}
