/*
 * Stand-in for com.zhouk.zxing.Result (a local scanning module, not published): the text of a
 * scanned code and its format.
 */
package com.zhouk.zxing;

public class Result {

    private final String text;
    private final String format;

    public Result(String text, String format) {
        this.text = text;
        this.format = format;
    }

    public String getText() {
        return text;
    }

    public String getFormat() {
        return format;
    }
}
