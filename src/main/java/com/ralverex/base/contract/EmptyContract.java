package com.ralverex.base.contract;

/**
 * A notification carrying one text (what happened, e.g. "update" or "visibleRangeUpdated"),
 * posted on RxBus or EventBus.
 */
public class EmptyContract {
    private String testString;

    public EmptyContract() {
    }

    public EmptyContract(String testString) {
        this.testString = testString;
    }

    public String getTestString() {
        return testString;
    }

    public void setTestString(String testString) {
        this.testString = testString;
    }
}
