package com.telritro.wsdj.ui.tabs.my.setting;

import java.io.Serializable;

/** 绑定的第三方账号（微信）。 */
public class ThirdAccountBean implements Serializable {
    private String thirdid;

    public String getThirdid() {
        return thirdid;
    }

    public void setThirdid(String thirdid) {
        this.thirdid = thirdid;
    }
}
