package com.telritro.wsdj.utils.message;

import com.mob.pushsdk.MobPush;

/**
 * 推送(MobPush)的设备绑定.
 */
public class MobPushUtil {

    private static volatile MobPushUtil instance;

    private MobPushUtil() {
    }

    public static MobPushUtil getInstance() {
        if (instance == null) {
            synchronized (MobPushUtil.class) {
                if (instance == null) {
                    instance = new MobPushUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 解除本设备与当前用户的推送绑定(退出登录时), 之后不再收到这个用户的推送.
     */
    public void remove() {
        if (MobPush.getAlias() != null) {
            MobPush.deleteAlias();
        }
    }
}
