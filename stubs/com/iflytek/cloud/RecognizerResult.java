/*
 * Stand-in for the closed iFlytek MSC SDK's com.iflytek.cloud.RecognizerResult: a recognition
 * result in iFlytek's JSON ("ws" words with "cw" candidates).
 */
package com.iflytek.cloud;

public class RecognizerResult {

    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
