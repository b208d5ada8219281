package com.telritro.wsdj.ui.live.bean;

import java.io.Serializable;

/** 直播间信息。 */
public class RoomInfo implements Serializable {
    private String id;
    private String livecode;
    private String livetype;
    private String posterurl;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLivecode() {
        return livecode;
    }

    public void setLivecode(String livecode) {
        this.livecode = livecode;
    }

    public String getLivetype() {
        return livetype;
    }

    public void setLivetype(String livetype) {
        this.livetype = livetype;
    }

    public String getPosterurl() {
        return posterurl;
    }

    public void setPosterurl(String posterurl) {
        this.posterurl = posterurl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
