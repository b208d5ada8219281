package com.telritro.wsdj.android_js.device.bean;

import java.io.Serializable;

/** 设备信息，交给 H5 页面。 */
public class DeviceInfo implements Serializable {
    private String sim1ImsiOperator;
    private String sim2ImsiOperator;

    public String getSim1ImsiOperator() {
        return sim1ImsiOperator;
    }

    public void setSim1ImsiOperator(String sim1ImsiOperator) {
        this.sim1ImsiOperator = sim1ImsiOperator;
    }

    public String getSim2ImsiOperator() {
        return sim2ImsiOperator;
    }

    public void setSim2ImsiOperator(String sim2ImsiOperator) {
        this.sim2ImsiOperator = sim2ImsiOperator;
    }
}
