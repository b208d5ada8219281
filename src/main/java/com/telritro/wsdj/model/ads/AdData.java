package com.telritro.wsdj.model.ads;

import java.io.Serializable;

/** 启动页广告：图片地址和点击跳转地址。 */
public class AdData implements Serializable {
    private String imgurl;
    private String linkurl;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }
}
