package com.telritro.wsdj.model.email.send;

import com.telritro.wsdj.model.email.EmailBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 已发送邮件的分页结果。 */
public class EmailHasSendBean implements Serializable {
    private List<EmailBean> list = new ArrayList<>();
    private int total;

    public List<EmailBean> getList() {
        return list;
    }

    public void setList(List<EmailBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
