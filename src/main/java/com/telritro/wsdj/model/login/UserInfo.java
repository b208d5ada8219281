package com.telritro.wsdj.model.login;

import com.google.gson.annotations.SerializedName;
import com.telritro.wsdj.model.Enterprise;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable {

    /**
     * Gson fills userInfoId from the JSON key "id", so this annotation must stay if the field is
     * renamed.
     */
    @SerializedName("id")
    private String userInfoId;//ID 用户ID

    private String imgurl;//图片路径
    private String sex;
    private String username;
    private String phone;//手机号
    private String tel;//座机号
    private String email;//邮箱
    private String deptid;//部门ID
    private String deptname;//部门名称
    private String ssdwid;//所属单位ID
    private String ssdwname;//所属单位名称
    private String pathname;//路径名称
    private String duties;//职务
    private String nickname;//姓名
    /**
     * Both lists stay null, not empty, when their key is absent.
     */
    private List<Enterprise> organizeList;//单位及下属单位
    private List<Enterprise> deptList;//部门

}
