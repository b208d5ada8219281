/*
 * Wraps URLEncoder and URLDecoder with UTF-8 form encoding, mapping null to an empty string and
 * returning an empty string when the charset is rejected.
 */
package com.telritro.wsdj.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class UrlUtil {

    private static final String ENCODE = "utf-8";

    /**
     * 描述：URL解码
     *
     * @param str
     * @return
     */
    public static String getURLDecoderString(String str) {
        String result = "";
        if (null == str) {
            return "";
        }
        try {
            // Form decoding turns + into a space; a malformed % escape throws
            // IllegalArgumentException, which is not caught here.
            result = URLDecoder.decode(str, ENCODE);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 描述：URL编码
     *
     * @param str
     * @return
     */
    public static String getURLEncoderString(String str) {
        String result = "";
        if (null == str) {
            return "";
        }
        try {
            // Spaces become + rather than %20, as form encoding requires.
            result = URLEncoder.encode(str, ENCODE);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

}
