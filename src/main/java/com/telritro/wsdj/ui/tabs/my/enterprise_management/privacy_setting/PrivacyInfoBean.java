package com.telritro.wsdj.ui.tabs.my.enterprise_management.privacy_setting;

import java.io.Serializable;

/** 隐私设置：是否隐藏手机号。 */
public class PrivacyInfoBean implements Serializable {
    private String hidephone;

    public String getHidephone() {
        return hidephone;
    }

    public void setHidephone(String hidephone) {
        this.hidephone = hidephone;
    }
}
