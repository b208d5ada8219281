package com.ralverex.base.contract;

/**
 * A notification carrying one text result (e.g. "update_workbench", "isSuperAdmin").
 */
public class GeneralSimpleEvent {
    private String result;

    public GeneralSimpleEvent() {
    }

    public GeneralSimpleEvent(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
