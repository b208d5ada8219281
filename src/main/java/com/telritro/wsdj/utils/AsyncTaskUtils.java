/*
 * Runs a Callable off the main thread with AsyncTask and delivers its result or exception to
 * callbacks on the main thread, optionally under a progress dialog. The public overloads differ in
 * taking string resource ids or text, an exception callback and a cancelable flag. Missing
 * arguments default to null and false, and int ids are resolved with context.getString. All of
 * them funnel into one method that takes the dialog path when either text is non-empty and the
 * plain path otherwise. Each call creates and executes its own task; with no exception callback,
 * failures are only logged.
 */
package com.telritro.wsdj.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.Callable;

public class AsyncTaskUtils {

    /**
     * Receives either the Callable's result or the captured exception; a null result callback is
     * simply skipped.
     */
    public interface Callback<T> {
        void onCallback(T result);
    }

    public static <T> void doAsync(Context context, int tipTitle, int pTip, Callable<T> pCallable, Callback<T> pResultCallback) {
        doAsync(context, tipTitle, pTip, pCallable, pResultCallback, null, false);
    }

    public static <T> void doAsync(Context context, CharSequence tipTitle, CharSequence pTip, Callable<T> pCallable, Callback<T> pResultCallback) {
        doAsync(context, tipTitle, pTip, pCallable, pResultCallback, null, false);
    }

    public static <T> void doAsync(Context context, int tipTitle, int pTip, Callable<T> pCallable, Callback<T> pResultCallback, boolean cancelable) {
        doAsync(context, tipTitle, pTip, pCallable, pResultCallback, null, cancelable);
    }

    public static <T> void doAsync(Context context, CharSequence tipTitle, CharSequence pTip, Callable<T> pCallable, Callback<T> pResultCallback, boolean cancelable) {
        doAsync(context, tipTitle, pTip, pCallable, pResultCallback, null, cancelable);
    }

    public static <T> void doAsync(Context context, int tipTitle, int pTip, Callable<T> pCallable, Callback<T> pResultCallback, Callback<Exception> pExceptionCallback) {
        doAsync(context, tipTitle, pTip, pCallable, pResultCallback, pExceptionCallback, false);
    }

    public static <T> void doAsync(Context context, CharSequence tipTitle, CharSequence pTip, Callable<T> pCallable, Callback<T> pResultCallback, Callback<Exception> pExceptionCallback) {
        doAsync(context, tipTitle, pTip, pCallable, pResultCallback, pExceptionCallback, false);
    }

    /**
     * The dialog is skipped only when both texts are empty; a title alone still shows a dialog
     * whose message is the empty tip.
     */
    public static <T> void doAsync(Context context, CharSequence tipTitle, CharSequence pTip, Callable<T> pCallable, Callback<T> pResultCallback, Callback<Exception> pExceptionCallback, boolean cancelable) {
        if (TextUtils.isEmpty(tipTitle) && TextUtils.isEmpty(pTip)) {
            doAsync(pCallable, pResultCallback, pExceptionCallback);
        }else{
            doAsyncTip(context, tipTitle, pTip, pCallable, pResultCallback, pExceptionCallback, cancelable);
        }
    }

    /**
     * getString throws for an unknown id before any task is started.
     */
    public static <T> void doAsync(Context context, int tipTitle, int pTip, Callable<T> pCallable, Callback<T> pResultCallback, Callback<Exception> pExceptionCallback, boolean cancelable) {
        doAsync(context, context.getString(tipTitle), context.getString(pTip), pCallable, pResultCallback, pExceptionCallback, cancelable);
    }

    private static <T> void doAsyncTip(final Context context, final CharSequence tipTitle, final CharSequence tip, final Callable<T> pCallable, final Callback<T> pResultCallback, final Callback<Exception> pExceptionCallback, final boolean cancelable) {
        final ProgressDialog mPD = new ProgressDialog(context);
        // A one-element array, so the cancel listener and the task, both anonymous classes, can
        // share a mutable flag through a final capture.
        final boolean[] mUserCancelled = new boolean[1];
        try {
            mPD.setMessage(tip);
            if (!TextUtils.isEmpty(tipTitle))
                mPD.setTitle(tipTitle);
            mPD.setCancelable(cancelable);
            mPD.setIndeterminate(true);
            mPD.show();
            // Cancelling closes the dialog, reports a bare Exception and drops the later result.
            // The background call keeps running.
            if (cancelable) {
                mPD.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        mUserCancelled[0] = true;
                        if (pExceptionCallback != null) {
                            pExceptionCallback.onCallback(new Exception());
                        }
                        dialog.dismiss();
                    }
                });
            }
        } catch (Exception e) {
            mPD.hide();
            mPD.cancel();
            mPD.dismiss();
            e.printStackTrace();
        }

        (new AsyncTask<Void, Void, T>() {
            private Exception mException = null;

            @Override
            public T doInBackground(Void... arg0) {
                try {
                    return pCallable.call();
                } catch (Exception e) {
                    mException = e;
                    return null;
                }
            }

            @Override
            public void onPostExecute(T result) {
                try {
                    // The listener is removed first because cancel() below would otherwise fire it
                    // and report a spurious Exception to the exception callback.
                    mPD.setOnCancelListener(null);
                    mPD.hide();
                    mPD.cancel();
                    mPD.dismiss();
                } catch (Exception e) {
                    Log.e("Error", e.getMessage(), e);
                }

                // After a user cancel the exception callback has already been told, so the late
                // result is dropped without calling either callback.
                if (mUserCancelled[0]) {
                    return;
                }

                if (isCancelled()) {
                    mException = new Exception();
                }

                // Unlike the plain path, an exception thrown by the result callback here is not
                // redirected to the exception callback.
                if (mException == null) {
                    if (pResultCallback != null) {
                        pResultCallback.onCallback(result);
                    }
                } else {
                    if (pExceptionCallback == null) {
                        Log.e("Error", mException.getMessage(), mException);
                    } else {
                        pExceptionCallback.onCallback(mException);
                    }
                }
            }
        }).execute((Void[])null);
    }

    /**
     * Plain path with no UI: the Callable's outcome is captured the same way, and exceptions
     * thrown by the result callback itself are also routed to the exception callback or logged.
     */
    public static <T> void doAsync(final Callable<T> pCallable, final Callback<T> pResultCallback, final Callback<Exception> pExceptionCallback) {
        (new AsyncTask<Void, Integer, T>() {
            private Exception mException = null;

            @Override
            public T doInBackground(Void... arg0) {
                try {
                    return pCallable.call();
                } catch (Exception e) {
                    mException = e;
                    return null;
                }
            }

            @Override
            public void onPostExecute(T result) {
                if(isCancelled()) {
                    mException = new Exception();
                }

                if (mException == null) {
                    if (pResultCallback != null) {
                        try {
                            pResultCallback.onCallback(result);
                        } catch (Exception e) {// simple redirect to exception callback
                            if (pExceptionCallback == null) {
                                Log.e("Error", e.getMessage(), e);
                            } else {
                                pExceptionCallback.onCallback(e);
                            }
                        }
                    }
                } else {
                    if (pExceptionCallback == null) {
                        Log.e("Error", mException.getMessage(), mException);
                    } else {
                        pExceptionCallback.onCallback(mException);
                    }
                }
            }
        }).execute((Void[])null);
    }
}
