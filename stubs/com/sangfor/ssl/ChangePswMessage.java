/*
 * Stand-in for the closed Sangfor SSL VPN SDK's com.sangfor.ssl.ChangePswMessage: the password
 * policy of a change-password step.
 */
package com.sangfor.ssl;

public class ChangePswMessage extends BaseMessage {

    private final String policyMsg;

    public ChangePswMessage(String policyMsg) {
        this.policyMsg = policyMsg;
    }

    public String getPolicyMsg() {
        return policyMsg;
    }
}
