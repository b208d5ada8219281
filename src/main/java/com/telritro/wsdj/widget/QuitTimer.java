package com.telritro.wsdj.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 全局的倒计时: 每秒把剩余时间(毫秒)告诉监听器, 到时回调 0. 再次 start 会重新开始计时.
 */
public class QuitTimer {

    /**
     * 倒计时的回调(在主线程)
     */
    public interface OnTimerListener {
        /**
         * @param remaining 剩余毫秒, 到时为 0
         */
        void onTimer(long remaining);
    }

    private static final QuitTimer INSTANCE = new QuitTimer();
    private static final long TICK = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnTimerListener listener;
    private long stopTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long remaining = Math.max(0, stopTime - SystemClock.elapsedRealtime());
            if (listener != null) {
                listener.onTimer(remaining);
            }
            if (remaining > 0) {
                handler.postDelayed(this, Math.min(TICK, remaining));
            }
        }
    };

    private QuitTimer() {
    }

    public static QuitTimer get() {
        return INSTANCE;
    }

    public void setOnTimerListener(OnTimerListener listener) {
        this.listener = listener;
    }

    /**
     * 开始倒计时; milli 不大于 0 时取消正在进行的倒计时
     */
    public void start(long milli) {
        stop();
        if (milli > 0) {
            stopTime = SystemClock.elapsedRealtime() + milli;
            handler.post(tick);
        }
    }

    /**
     * 取消倒计时
     */
    public void stop() {
        handler.removeCallbacks(tick);
        stopTime = 0;
    }
}
