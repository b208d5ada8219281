/*
 * Stand-in for the closed Baidu OCR SDK's com.baidu.ocr.sdk.model.WordSimple: a recognised line.
 */
package com.baidu.ocr.sdk.model;

public class WordSimple {

    private String words;

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    @Override
    public String toString() {
        return words;
    }
}
