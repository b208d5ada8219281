package com.telritro.wsdj.event.group;

/** 群名称修改事件：新的群名称。 */
public class UpdateGroupNameEvent {
    private String groupName;

    public UpdateGroupNameEvent() {
    }

    public UpdateGroupNameEvent(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
