package com.telritro.coremodule.net.retrofit;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * RxJava 1 transformers for the request observables: the request runs on the io scheduler and
 * its results are delivered on the main thread, where the screens update their views.
 */
public final class SchedulersCompat {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /** The main (UI) thread as an RxJava 1 scheduler. */
    private static final Scheduler MAIN_THREAD = Schedulers.from(new Executor() {
        @Override
        public void execute(Runnable command) {
            MAIN_HANDLER.post(command);
        }
    });

    private SchedulersCompat() {
    }

    /**
     * 在io线程请求，在主线程回调
     */
    public static <T> Observable.Transformer<T, T> applyIoSchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(MAIN_THREAD);
            }
        };
    }
}
