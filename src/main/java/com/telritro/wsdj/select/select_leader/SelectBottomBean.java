package com.telritro.wsdj.select.select_leader;

import android.widget.ImageView;

/** 底部已选栏中的一个人员，iv 为列表中对应的选中图标。 */
public class SelectBottomBean {
    private String imgurl;
    private ImageView iv;
    private String nickname;
    private String userid;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public ImageView getIv() {
        return iv;
    }

    public void setIv(ImageView iv) {
        this.iv = iv;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
