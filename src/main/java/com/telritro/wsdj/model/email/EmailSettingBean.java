package com.telritro.wsdj.model.email;

import java.io.Serializable;

/** 邮箱服务商的配置项。 */
public class EmailSettingBean implements Serializable {
    private String id;
    private String code;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
