package com.telritro.wsdj.ui.tabs.contact.chat_group;

/** 群聊类型筛选项：类型编码、名称和是否选中。 */
public class ChatGroupTypeBean {
    private String typeCode;
    private String typeName;
    private boolean check;

    public ChatGroupTypeBean() {
    }

    public ChatGroupTypeBean(String typeName, String typeCode, boolean check) {
        this.typeName = typeName;
        this.typeCode = typeCode;
        this.check = check;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
