/*
 * startTime marks the current time in one shared static, and each endTime logs the milliseconds
 * elapsed since the latest mark.
 */
package com.telritro.wsdj.base.util;

import com.telritro.coremodule.utils.LogUtils;

/**
 * 启动时间
 */
public class LaunchTimer {
    /**
     * Stays 0 until startTime runs, so an earlier endTime logs the full epoch milliseconds as the
     * elapsed time.
     */
    private static long mTime;

    public static void startTime(){
        mTime=System.currentTimeMillis();
        LogUtils.d("LaunchTimer 开始启动："+mTime);
    }

    public static void endTime(){
        LogUtils.d("LaunchTimer 结束启动："+System.currentTimeMillis());
        LogUtils.d("LaunchTimer 启动时间："+(System.currentTimeMillis()-mTime));
    }
    public static void endTime(String name){
        LogUtils.d("LaunchTimer "+name+" 结束启动："+System.currentTimeMillis());
        LogUtils.d("LaunchTimer "+name+" 启动时间："+(System.currentTimeMillis()-mTime));
    }
}
