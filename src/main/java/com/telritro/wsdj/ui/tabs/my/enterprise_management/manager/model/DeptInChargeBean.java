package com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model;

import java.io.Serializable;

/** 部门负责人信息：负责的部门和人员。 */
public class DeptInChargeBean implements Serializable {

    public static class WorkAndUserBean implements Serializable {
    }

    public static class WorkBean implements Serializable {
    }
}
