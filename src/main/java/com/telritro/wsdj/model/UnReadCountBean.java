package com.telritro.wsdj.model;

/** 企业的未读消息数。 */
public class UnReadCountBean {
    private String qyid;
    private int count;

    public String getQyid() {
        return qyid;
    }

    public void setQyid(String qyid) {
        this.qyid = qyid;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
