package com.telritro.wsdj.model;

/**
 * Carries a user id with the old and new password for a password change. The only constructor
 * takes all three values at once. Setters can replace them afterwards.
 */
public class UpdatepwVo {
    private String newpwd1;

    public String getNewpwd1() {
        return newpwd1;
    }

    public void setNewpwd1(String newpwd1) {
        this.newpwd1 = newpwd1;
    }

    public String getOldpwd() {
        return oldpwd;
    }

    public void setOldpwd(String oldpwd) {
        this.oldpwd = oldpwd;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * These fields are declared after the accessors, and Java allows that because member order
     * does not affect field access.
     */
    private String oldpwd;
    private String userid;

    public UpdatepwVo(String newpwd1, String oldpwd, String userid) {
        this.newpwd1 = newpwd1;
        this.oldpwd = oldpwd;
        this.userid = userid;
    }
}
