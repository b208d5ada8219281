/*
 * Pairs two PrivacyInfoBean values, qyset and userset, as one response payload.
 * PrivacySettingVM.requestPrivacyInfo2 publishes it, or an empty instance when the data is null.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.privacy_setting;

public class PrivacyInfoBean2 {

    PrivacyInfoBean qyset;
    PrivacyInfoBean userset;

    public PrivacyInfoBean getQyset() {
        return qyset;
    }

    public void setQyset(PrivacyInfoBean qyset) {
        this.qyset = qyset;
    }

    public PrivacyInfoBean getUserset() {
        return userset;
    }

    public void setUserset(PrivacyInfoBean userset) {
        this.userset = userset;
    }

}
