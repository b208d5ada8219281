package com.telritro.wsdj.model.login;

import java.io.Serializable;
import org.litepal.crud.LitePalSupport;

/** 本地保存的登录账号。 */
public class LoginBean extends LitePalSupport implements Serializable {
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
