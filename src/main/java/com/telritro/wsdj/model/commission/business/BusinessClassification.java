/*
 * Groups Business messages under one category key, with an image URL and an unread count.
 * Categories are ordered by the itime of the first message in each list, newest first.
 */
package com.telritro.wsdj.model.commission.business;

import com.telritro.wsdj.utils.StringUtil;
import com.ralverex.base.utils.TimeUtil;

import java.io.Serializable;
import java.util.List;

/**
 * @describe: 业务消息分类的JavaBean
 */
public class BusinessClassification implements Serializable, Comparable<BusinessClassification> {

    private String classification; // 业务分类的唯一标识
    private String imageurl;  //业务的头像
    /**
     * Must be non-null on both sides before sorting, because compareTo calls size() on it
     * directly; an empty list makes the comparison return 0.
     */
    private List<Business> msgLists; //显示在分类下的业务消息列表
    private int unread; //未读数

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public List<Business> getMsgLists() {
        return msgLists;
    }

    public void setMsgLists(List<Business> msgLists) {
        this.msgLists = msgLists;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    @Override
    public int compareTo(BusinessClassification businessClassification) {
        // 分类下的集合的第一条数据的itime和另一个分类下的集合第一条data的itime 进行比较排序
        if (this.getMsgLists().size() > 0 &&
                businessClassification.getMsgLists().size() > 0 &&
                StringUtil.isNotEmpty(businessClassification.getMsgLists().get(0).getItime()) &&
                StringUtil.isNotEmpty(this.getMsgLists().get(0).getItime())) {

            // The other category's time goes into Long.compare first, so a category whose first
            // message is later sorts ahead. For example, 5000 ms here and 3000 ms there give
            // Long.compare(3000, 5000) < 0, which places this category first.
            return Long.compare(
                    TimeUtil.getDatelongMills("yyyy-MM-dd HH:mm:ss", businessClassification.getMsgLists().get(0).getItime()),
                    TimeUtil.getDatelongMills("yyyy-MM-dd HH:mm:ss", this.getMsgLists().get(0).getItime()));
        }
        return 0;
    }
}
