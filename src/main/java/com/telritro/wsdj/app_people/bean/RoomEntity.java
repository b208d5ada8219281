/*
 * Describes one room as a LitePal model that can also be written with Java serialization, with a
 * nested list of FamilyEntity records in datas.
 */
package com.telritro.wsdj.app_people.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class RoomEntity extends LitePalSupport implements Serializable {

    /**
     * Gives Gson the JSON key id explicitly; it equals the field name, so the mapping is the same
     * as without it.
     */
    @SerializedName("id")
    private long id;
    private String buildid;
    private String bhdz;
    private String hdjrs;
    private String sfkf;
    private String lc;
    private String status;
    private String utime;//修改时间
    private String uuserid;//修改人
    private String itime;//添加时间
    private String iuserid;//添加人
    private List<FamilyEntity> datas;

    public RoomEntity(long id, String buildid, String bhdz, String hdjrs, String sfkf, String status) {
        this.id = id;
        this.buildid = buildid;
        this.bhdz = bhdz;
        this.hdjrs = hdjrs;
        this.sfkf = sfkf;
        this.status = status;
    }


}
