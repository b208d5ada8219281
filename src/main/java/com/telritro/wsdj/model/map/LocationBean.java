package com.telritro.wsdj.model.map;

import java.io.Serializable;

/** 位置消息的内容：经纬度、地点名称、地址和地图截图。 */
public class LocationBean implements Serializable {
    public String longitude;
    public String latitude;
    public String title;
    public String addressName;
    public String imgPath;

    public LocationBean() {
    }

    public LocationBean(String longitude, String latitude, String title, String addressName, String imgPath) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.title = title;
        this.addressName = addressName;
        this.imgPath = imgPath;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
