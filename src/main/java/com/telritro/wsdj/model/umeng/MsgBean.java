/*
 * Push message model made of a body string, an action type code and a nested device holder.
 */
package com.telritro.wsdj.model.umeng;

public class MsgBean {
    private String body;
    private int actionType;//1绑定设备，-1解绑设备，2心跳，心跳间隔-1是30秒 0是180秒 1是超过180秒


    public class DeviceBean{
        private String msg;
    }


}
