/*
 * Stand-in for MobileInfo's com.mobile.mobilehardware.simcard.SimCardBean: the SIM slots' state,
 * IMEIs and operators ("CM" China Mobile, "CU" China Unicom, "CT" China Telecom), with the
 * flags as "true"/"false" text.
 */
package com.mobile.mobilehardware.simcard;

public class SimCardBean {

    private String isHaveCard;
    private String isTwoCard;
    private String meid;
    private String sim1Imei;
    private String sim2Imei;
    private String sim1Ready;
    private String sim2Ready;
    private String sim1ImsiOperator;
    private String sim2ImsiOperator;

    public String getIsHaveCard() {
        return isHaveCard;
    }

    public String getIsTwoCard() {
        return isTwoCard;
    }

    public String getMeid() {
        return meid;
    }

    public String getSim1Imei() {
        return sim1Imei;
    }

    public String getSim2Imei() {
        return sim2Imei;
    }

    public String getSim1Ready() {
        return sim1Ready;
    }

    public String getSim2Ready() {
        return sim2Ready;
    }

    public String getSim1ImsiOperator() {
        return sim1ImsiOperator;
    }

    public String getSim2ImsiOperator() {
        return sim2ImsiOperator;
    }
}
