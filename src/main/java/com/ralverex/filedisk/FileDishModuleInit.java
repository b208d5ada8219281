/*
 * Hooks the file-disk module into app startup. The early hook only logs. The later hook logs, then
 * configures the shared EasyHttp client against RetrofitClient.fileDiskBaseUrl, then initialises
 * the Aria download framework. Both hooks return false.
 */
package com.ralverex.filedisk;

import android.app.Application;

import com.arialyy.aria.core.Aria;
import com.zhouyou.http.EasyHttp;
import com.ralverex.base.base.IModuleInit;
import com.ralverex.base.net.RetrofitClient;
import com.ralverex.base.utils.KLog;

public class FileDishModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        KLog.e("消息模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("消息模块初始化 -- onInitLow");
        initEasyHttp(application);
        // 文件下载框架
        Aria.init(application);
        return false;
    }


    private void initEasyHttp(Application application) {
        EasyHttp.init(application);
        // Timeouts are in milliseconds: read is 60 * 1000 * 10 = 600000 (ten minutes), while write
        // and connect are 60000 each. A failed request is retried up to 3 times, with a 500 ms
        // delay and a 500 ms increase setting.
        EasyHttp.getInstance().setBaseUrl(RetrofitClient.fileDiskBaseUrl)
                .debug("EasyHttp", true)
                .setReadTimeOut(60 * 1000 * 10)
                .setWriteTimeOut(60 * 1000)
                .setConnectTimeout(60 * 1000)
                .setRetryCount(3)
                .setRetryDelay(500)
                .setRetryIncreaseDelay(500);
    }
}
