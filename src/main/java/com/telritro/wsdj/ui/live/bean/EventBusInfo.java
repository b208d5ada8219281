/*
 * Mutable payload object with no behaviour of its own. A sender fills whichever fields fit the
 * event, usually tagging it with type or identification, and receivers read them back through the
 * accessors. Unset fields keep Java defaults: 0, false or null, except identification.
 */
package com.telritro.wsdj.ui.live.bean;

public class EventBusInfo {

    private int type;

    private String transmit;

    private int count;

    private Object object;

    /**
     * Starts as "" rather than null. The one-argument constructor or the setter can replace it
     * with any value, including null.
     */
    private String identification="";//标识

    private boolean isAttention;

    /**
     * Capitalised field, exposed as getPosition/setPosition. It is a String, not an int index.
     */
    private String Position;

    private boolean isCollection; //是否收藏

    /**
     * The setter keeps the caller's array reference and the getter returns that same array, so
     * changes to it are shared.
     */
    private String[] PERMISSIONS;

    public EventBusInfo() {
    }

    public EventBusInfo(String id) {
        identification = id;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String position) {
        Position = position;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTransmit() {
        return transmit;
    }

    public void setTransmit(String transmit) {
        this.transmit = transmit;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String[] getPERMISSIONS() {
        return PERMISSIONS;
    }

    public void setPERMISSIONS(String[] PERMISSIONS) {
        this.PERMISSIONS = PERMISSIONS;
    }

    public Object getObject() {
        return object;
    }

    /**
     * Untyped slot, so the receiver must know the concrete type (for example from type) before
     * casting.
     */
    public void setObject(Object object) {
        this.object = object;
    }

}
