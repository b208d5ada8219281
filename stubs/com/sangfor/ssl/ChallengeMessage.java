/*
 * Stand-in for the closed Sangfor SSL VPN SDK's com.sangfor.ssl.ChallengeMessage: the question of
 * a Radius challenge step.
 */
package com.sangfor.ssl;

public class ChallengeMessage extends BaseMessage {

    private final String challengeMsg;

    public ChallengeMessage(String challengeMsg) {
        this.challengeMsg = challengeMsg;
    }

    public String getChallengeMsg() {
        return challengeMsg;
    }
}
