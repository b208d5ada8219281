package com.telritro.wsdj.model.map;

import java.io.Serializable;

/** 地图搜索结果中的一个地点。 */
public class SearchAddressInfo implements Serializable {
    public String title;
    public String addressName;
    public boolean isChoose;
}
