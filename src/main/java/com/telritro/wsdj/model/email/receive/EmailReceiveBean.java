package com.telritro.wsdj.model.email.receive;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 收件箱的分页结果。 */
public class EmailReceiveBean implements Serializable {
    private List<ReceiveList> list = new ArrayList<>();
    private String total;

    public List<ReceiveList> getList() {
        return list;
    }

    public void setList(List<ReceiveList> list) {
        this.list = list;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
