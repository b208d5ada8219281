package com.ralverex.base.utils;

import androidx.lifecycle.LifecycleOwner;

import com.ralverex.base.http.ExceptionHandle;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * The transformers the requests compose: threads, lifecycle and error conversion.
 */
public class RxUtils {

    /**
     * 生命周期绑定：the stream ends when the screen (activity or fragment) is destroyed
     *
     * @param lifecycle the screen, e.g. BaseViewModel.getLifecycleProvider()
     * @return a raw transformer: the view models subscribe with the response type they read
     *         (e.g. Response<BaseBean<UserGroupEntity>>) to calls declared as Response<BaseBean>
     */
    @SuppressWarnings("rawtypes")
    public static LifecycleTransformer bindToLifecycle(LifecycleOwner lifecycle) {
        return new LifecycleTransformer<>(lifecycle);
    }

    /**
     * 线程调度器：subscribe on io, observe on the main thread
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Same as schedulersTransformer: the request runs on io, the answer comes on the main thread.
     */
    public static <T> ObservableTransformer<T, T> applyIoSchedulers() {
        return schedulersTransformer();
    }

    /**
     * Any error becomes a ResponseThrowable (ExceptionHandle) with a code and a readable message.
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> observable) {
                return observable.onErrorResumeNext(new HttpResponseFunc<T>());
            }
        };
    }

    private static class HttpResponseFunc<T> implements Function<Throwable, Observable<T>> {
        @Override
        public Observable<T> apply(Throwable t) {
            return Observable.error(ExceptionHandle.handleException(t));
        }
    }
}
