/*
 * Stand-in for okhttputils' com.zhy.http.okhttp.callback.Callback: parses a reply (off the main
 * thread) and is told before, on progress, on success or error, and after (on the main thread).
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {

    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    /** Progress of a download, 0..1 of total bytes. */
    public void inProgress(float progress, long total, int id) {
    }

    /** Whether the reply counts as a success (2xx). */
    public boolean validateReponse(Response response, int id) {
        return response.isSuccessful();
    }

    /** A message for a failure: the HTTP status of the reply if there was one, else the error's. */
    public String validateError(Exception error, Response response) {
        if (response != null && !response.isSuccessful()) {
            return "HTTP " + response.code() + " " + response.message();
        }
        return error != null && error.getMessage() != null ? error.getMessage() : String.valueOf(error);
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Response response, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
