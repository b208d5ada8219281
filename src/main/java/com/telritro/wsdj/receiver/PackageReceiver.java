/*
 * Logs package install, uninstall and replace broadcasts together with the intent's data string,
 * which holds the package URI; any other action is ignored.
 */
package com.telritro.wsdj.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;

public class PackageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // TextUtils.equals tolerates a null action without throwing.
        if (TextUtils.equals(intent.getAction(), Intent.ACTION_PACKAGE_ADDED)) {
            Logger.d("PackageReceiverTest: 应用安装" + intent.getDataString());
        } else if (TextUtils.equals(intent.getAction(), Intent.ACTION_PACKAGE_REMOVED)){
            Logger.d("PackageReceiverTest: 应用卸载" + intent.getDataString());
        } else if (TextUtils.equals(intent.getAction(), Intent.ACTION_PACKAGE_REPLACED)){
            Logger.d("PackageReceiverTest: 应用覆盖" + intent.getDataString());
        }
    }
}
