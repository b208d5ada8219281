/*
 * Describes a change to an unread badge count. The type picks the message group (chat, commission
 * or all), the action says whether to initialise, add or subtract, and count is the amount.
 * Receivers compare these with the constants below.
 */
package com.telritro.wsdj.event;

public class CountUnreadMessageEvent {

    public static final String CHAT_MESSAGE = "chat_message"; // 会话消息
    public static final String COMMISSION_MESSAGE = "commission_message"; // 委办消息
    public static final String ALL_MESSAGE = "all_message"; // 所有消息

    public static final String INIT_COUNT = "init"; // 初始化未读小红点数量
    public static final String ADD_COUNT = "add"; // 未读小红点数量增加
    public static final String SUB_COUNT = "sub"; // 未读小红点数量减少

    /**
     * Package-private with no setter, so other packages read it only through getCount.
     */
    int count;
    public String action, type;

    /**
     * Stays null when the three-argument constructor is used.
     */
    public String qyId;


    public CountUnreadMessageEvent(String qyId, String type , String action , int count){
        this.qyId = qyId;
        this.action = action;
        this.count = count;
        this.type = type;
    }


    public CountUnreadMessageEvent(String type , String action , int count){
        this.action = action;
        this.count = count;
        this.type = type;
    }

    public String getAction(){
        return this.action;
    }

    public int getCount(){
        return this.count;
    }

    public String getType(){
        return this.type;
    }

    public String getQyId(){
        return qyId;
    }
}
