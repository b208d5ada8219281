package com.ralverex.base.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import org.reactivestreams.Publisher;

/**
 * Ends a stream (without error) when its screen is destroyed, so a late answer reaches no dead
 * screen. With no screen the stream runs unchanged.
 */
public final class LifecycleTransformer<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T>,
        SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {

    private final Observable<Object> destroyed;

    LifecycleTransformer(final LifecycleOwner owner) {
        if (owner == null) {
            destroyed = Observable.never();
            return;
        }
        final BehaviorSubject<Object> subject = BehaviorSubject.create();
        destroyed = subject;
        Runnable attach = new Runnable() {
            @Override
            public void run() {
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    subject.onNext(Boolean.TRUE);
                    return;
                }
                owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            subject.onNext(Boolean.TRUE);
                        }
                    }
                });
            }
        };
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            attach.run();
        } else {
            AndroidSchedulers.mainThread().scheduleDirect(attach);
        }
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.takeUntil(destroyed);
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        return upstream.takeUntil(destroyed.toFlowable(io.reactivex.BackpressureStrategy.LATEST));
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        return upstream.toObservable().takeUntil(destroyed).concatWith(Observable.<T>never()).firstOrError();
    }

    @Override
    public MaybeSource<T> apply(Maybe<T> upstream) {
        return upstream.takeUntil(destroyed.firstElement());
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        return Completable.ambArray(upstream, destroyed.firstElement().ignoreElement());
    }
}
