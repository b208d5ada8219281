package com.telritro.coremodule.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Network checks made before a request. isNetworkAvailable tells the user when there is no
 * network, so its callers simply return; isNetworkAvailableMore only answers, for callers that
 * show their own message.
 */
public final class NetWorkUtils {

    private NetWorkUtils() {
    }

    /**
     * 判断网络是否可用，不可用时提示用户
     */
    public static boolean isNetworkAvailable(Context context) {
        return isNetworkAvailable(context, true);
    }

    /**
     * 判断网络是否可用
     *
     * @param showToast 不可用时是否提示用户
     */
    public static boolean isNetworkAvailable(Context context, boolean showToast) {
        boolean available = isConnected(context);
        if (!available && showToast) {
            ToastUtils.showShort("网络不可用，请检查网络设置");
        }
        return available;
    }

    /**
     * 判断网络是否可用，不提示（加载更多时由调用者提示）
     */
    public static boolean isNetworkAvailableMore(Context context) {
        return isConnected(context);
    }

    @SuppressWarnings("deprecation")
    private static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
