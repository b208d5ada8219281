/*
 * Builds the data layer lazily and caches each piece in a static field: getMainRepository creates
 * the MainRepository on its first call from getMainService, which creates the ZxMsgApi through
 * getAppRetrofitClient, which creates the AppRetrofitClient from the application context and the
 * Project_Apppc API name. Later calls return the same instances for the rest of the process.
 */
package com.telritro.wsdj;

import com.blankj.utilcode.util.Utils;
import com.telritro.wsdj.api.ZxMsgApi;
import com.telritro.wsdj.network.AppRetrofitClient;
import com.ralverex.base.global.ApiName;

public class Injection {

    private static MainRepository mainRepository;

    private static ZxMsgApi zxApi;
    private static AppRetrofitClient retrofitClient;

    public static MainRepository getMainRepository() {
        if (mainRepository == null) {
            mainRepository = new MainRepository(getMainService());
        }
        return mainRepository;
    }

    private static ZxMsgApi getMainService() {
        if (zxApi == null) {
            zxApi = getAppRetrofitClient().createService(ZxMsgApi.class);
        }
        return zxApi;
    }

    private static AppRetrofitClient getAppRetrofitClient() {
        if (retrofitClient == null) {
            retrofitClient = new AppRetrofitClient(Utils.getApp(), ApiName.Project_Api.Project_Apppc);
        }
        return retrofitClient;
    }
}
