/*
 * Home-page summary of business messages: a list of BusinessEntity plus two int counters, all with
 * plain accessors.
 */
package com.telritro.wsdj.model.commission;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * @describe: Business首页的实体
 */
public class BusinessIndex extends LitePalSupport implements Serializable {

    /**
     * Starts as an empty list, so getBusinesses never returns null unless setBusinesses is passed
     * null.
     */
    private List<BusinessEntity> businesses = new ArrayList<>();
    private int todo;
    private int toread;

    public List<BusinessEntity> getBusinesses() {
        return businesses;
    }

    public void setBusinesses(List<BusinessEntity> businesses) {
        this.businesses = businesses;
    }

    public int getTodo() {
        return todo;
    }

    public void setTodo(int todo) {
        this.todo = todo;
    }

    public int getToread() {
        return toread;
    }

    public void setToread(int toread) {
        this.toread = toread;
    }

}
