/*
 * Stand-in for the closed Baidu OCR SDK's com.baidu.ocr.sdk.model.GeneralResult: the lines of a
 * general recognition (Word entries when their locations were asked for).
 */
package com.baidu.ocr.sdk.model;

import java.util.ArrayList;
import java.util.List;

public class GeneralResult extends ResponseResult {

    private final List<WordSimple> wordList = new ArrayList<>();

    public List<WordSimple> getWordList() {
        return wordList;
    }
}
