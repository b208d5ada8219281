package com.telritro.wsdj.widget.letter;

import android.icu.text.Transliterator;
import android.text.TextUtils;

/**
 * 汉字转拼音(用系统的 ICU 转写), 用于通讯录按首字母排序.
 */
public class CharacterParser {

    private static volatile CharacterParser instance;
    private final Transliterator transliterator;

    private CharacterParser() {
        transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
    }

    public static CharacterParser getInstance() {
        if (instance == null) {
            synchronized (CharacterParser.class) {
                if (instance == null) {
                    instance = new CharacterParser();
                }
            }
        }
        return instance;
    }

    /**
     * @return 整句的拼音(不带声调, 不含空格), 非汉字原样保留; 空文字时为空字符串
     */
    public String getSelling(String chs) {
        if (TextUtils.isEmpty(chs)) {
            return "";
        }
        return transliterator.transliterate(chs).replace(" ", "");
    }
}
