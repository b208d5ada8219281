/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.callback.CallBack: told on the main thread when a
 * request starts, succeeds (with the body read as the callback's type argument), fails, and
 * completes.
 */
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CallBack<T> {

    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);

    /** The T this callback was declared with (String when it can't be told). */
    public Type getType() {
        for (Class<?> c = getClass(); c != null && c != CallBack.class; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType
                    && ((ParameterizedType) sup).getRawType() instanceof Class
                    && CallBack.class.isAssignableFrom((Class<?>) ((ParameterizedType) sup).getRawType())) {
                Type arg = ((ParameterizedType) sup).getActualTypeArguments()[0];
                if (arg instanceof Class || arg instanceof ParameterizedType) {
                    return arg;
                }
            }
        }
        return String.class;
    }
}
