/*
 * Plain bean of ten String fields, each with a matching getter and setter that store and return
 * the value unchanged, with no validation, trimming or defaults. Every field stays null until its
 * setter is called. The class is not Serializable and has no persistence base class, unlike
 * several other models in this document.
 */
package com.telritro.wsdj.model.chat;

public class SensitiveWordBean
{

    private String id;
    /**
     * kwords and repwords are independent Strings; nothing here ties a replacement to its keyword
     * or checks that either one is non-empty.
     */
    private String kwords;
    private String repwords;
    /**
     * senslevel is kept as text, so any numeric ordering of levels has to be parsed by callers.
     */
    private String senslevel;
    private String iuserid;
    private String iusername;
    private String itime;
    private String uuserid;
    private String uusername;
    private String utime;

    public String getId ( )
    {
        return id;
    }

    public void setId ( String id )
    {
        this.id = id;
    }

    public String getKwords ( )
    {
        return kwords;
    }

    public void setKwords ( String kwords )
    {
        this.kwords = kwords;
    }

    public String getRepwords ( )
    {
        return repwords;
    }

    public void setRepwords ( String repwords )
    {
        this.repwords = repwords;
    }

    public String getSenslevel ( )
    {
        return senslevel;
    }

    public void setSenslevel ( String senslevel )
    {
        this.senslevel = senslevel;
    }

    public String getIuserid ( )
    {
        return iuserid;
    }

    public void setIuserid ( String iuserid )
    {
        this.iuserid = iuserid;
    }

    public String getIusername ( )
    {
        return iusername;
    }

    public void setIusername ( String iusername )
    {
        this.iusername = iusername;
    }

    public String getItime ( )
    {
        return itime;
    }

    public void setItime ( String itime )
    {
        this.itime = itime;
    }

    public String getUuserid ( )
    {
        return uuserid;
    }

    public void setUuserid ( String uuserid )
    {
        this.uuserid = uuserid;
    }

    public String getUusername ( )
    {
        return uusername;
    }

    public void setUusername ( String uusername )
    {
        this.uusername = uusername;
    }

    public String getUtime ( )
    {
        return utime;
    }

    public void setUtime ( String utime )
    {
        this.utime = utime;
    }
}
