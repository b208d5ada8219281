/*
 * Stand-in for the closed Baidu OCR SDK's request parameters (com.baidu.ocr.sdk.model): the image
 * file and the text fields sent with it.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class RequestParams {

    private final Map<String, String> stringParams = new LinkedHashMap<>();
    private final Map<String, File> fileParams = new LinkedHashMap<>();

    public void setImageFile(File imageFile) {
        fileParams.put("image", imageFile);
    }

    public File getImageFile() {
        return fileParams.get("image");
    }

    public void putParam(String key, Object value) {
        if (value != null) {
            stringParams.put(key, String.valueOf(value));
        }
    }

    public Map<String, String> getStringParams() {
        return stringParams;
    }

    public Map<String, File> getFileParams() {
        return fileParams;
    }
}
