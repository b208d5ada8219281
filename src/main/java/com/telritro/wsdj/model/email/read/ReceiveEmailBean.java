package com.telritro.wsdj.model.email.read;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 收到的邮件详情。 */
public class ReceiveEmailBean implements Serializable {
    private String content;
    private String sentdata;
    private String subject;
    private Addr fromAddr;
    private List<ToAddr> toAddrs = new ArrayList<>();
    private List<CCAddrs> ccAddrs = new ArrayList<>();

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSentdata() {
        return sentdata;
    }

    public void setSentdata(String sentdata) {
        this.sentdata = sentdata;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Addr getFromAddr() {
        return fromAddr;
    }

    public void setFromAddr(Addr fromAddr) {
        this.fromAddr = fromAddr;
    }

    public List<ToAddr> getToAddrs() {
        return toAddrs;
    }

    public void setToAddrs(List<ToAddr> toAddrs) {
        this.toAddrs = toAddrs;
    }

    public List<CCAddrs> getCcAddrs() {
        return ccAddrs;
    }

    public void setCcAddrs(List<CCAddrs> ccAddrs) {
        this.ccAddrs = ccAddrs;
    }

    /** 抄送地址。 */
    public static class CCAddrs implements Serializable {
        private String addr;
        private String name;

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /** 收件人地址。 */
    public static class ToAddr implements Serializable {
        private String addr;
        private String name;

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /** 邮件地址。 */
    public static class Addr implements Serializable {
        private String addr;
        private String name;

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
