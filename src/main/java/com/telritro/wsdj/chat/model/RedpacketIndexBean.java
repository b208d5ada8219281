package com.telritro.wsdj.chat.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 红包详情：金额、个数和领取记录。 */
public class RedpacketIndexBean implements Serializable {
    private String count;
    private String money;
    private String receivemoney;
    private String receivenum;
    private String receivesource;
    private String sendusername;
    private String unclaimed;
    private List<RedpacketBean> data = new ArrayList<>();

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getReceivemoney() {
        return receivemoney;
    }

    public void setReceivemoney(String receivemoney) {
        this.receivemoney = receivemoney;
    }

    public String getReceivenum() {
        return receivenum;
    }

    public void setReceivenum(String receivenum) {
        this.receivenum = receivenum;
    }

    public String getReceivesource() {
        return receivesource;
    }

    public void setReceivesource(String receivesource) {
        this.receivesource = receivesource;
    }

    public String getSendusername() {
        return sendusername;
    }

    public void setSendusername(String sendusername) {
        this.sendusername = sendusername;
    }

    public String getUnclaimed() {
        return unclaimed;
    }

    public void setUnclaimed(String unclaimed) {
        this.unclaimed = unclaimed;
    }

    public List<RedpacketBean> getData() {
        return data;
    }

    public void setData(List<RedpacketBean> data) {
        this.data = data;
    }
}
