/*
 * Stand-in for the closed Sangfor SSL VPN SDK's com.sangfor.ssl.SmsMessage: the phone a code was
 * sent to and the seconds before another may be asked for.
 */
package com.sangfor.ssl;

public class SmsMessage extends BaseMessage {

    private final String phoneNum;
    private final int countDown;

    public SmsMessage(String phoneNum, int countDown) {
        this.phoneNum = phoneNum;
        this.countDown = countDown;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public int getCountDown() {
        return countDown;
    }
}
