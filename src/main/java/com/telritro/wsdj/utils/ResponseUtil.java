/*
 * Holds the parsed result of one HTTP call. parseJsonData takes the server's JSON body and fills
 * status, message and data, which the getters then expose. A caller that wants typed results sets
 * the bean class first, because parsing reads it; the call and the raw response can be attached
 * alongside for later use. requestPass only reports that the body was parsed as JSON, while
 * isSuccess compares the status with SUCCESS.
 */
package com.telritro.wsdj.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ResponseUtil{
    /**
     * 状态码:1=成功
     */
    public static final int SUCCESS = 1;
    public String httpCode;
    /**
     * Stays -1 when the body has neither a status nor a code key, so isSuccess is false in that
     * case.
     */
    private int status = -1;
    private String message = "";
    private Class<?> httpDataBeanClass;
    /**
     * Its form depends on the body and the bean class: a JSONArray or a List of beans for an
     * array, a JSONObject or one bean for an object, or the whole body when there is no data key.
     * The getters below just cast, so calling one that does not match throws ClassCastException.
     */
    private Object data = null;
    private boolean requestPass = false;//当前请求是否通过
    private Object otherInfo;
    private Call call;
    private Response response;

    public void setDataBeanClass(Class<?> httpDataBeanClass) {
        this.httpDataBeanClass = httpDataBeanClass;
    }

    public JSONArray getDataJsonArray() {
        return (JSONArray) data;
    }

    public JSONObject getDataJsonObject() {
        return (JSONObject) data;
    }

    /**
     * Works for both array forms, because JSONArray itself implements List.
     */
    public List<?> getDataListObj() {
        return (List<?>) data;
    }

    public boolean isRequestPass() {
        return requestPass;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return SUCCESS == status;
    }


    public Object getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(Object otherInfo) {
        this.otherInfo = otherInfo;
    }

    public Call getCall() {
        return call;
    }

    public void setCall(Call call) {
        this.call = call;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void parseJsonData(String jsonElement) {
        // An empty body or a bare empty object counts as not passed, and values from any earlier
        // parse are kept.
        if (TextUtils.isEmpty(jsonElement) || jsonElement.equals("{}")) {
            requestPass = false;
            return;
        }
        try {
            JSONObject statusObj = JSON.parseObject(jsonElement);

            //状态码
            if (statusObj.containsKey("status")) {
                // When both keys are present, status is used and code is ignored.
                status = statusObj.getIntValue("status");
            } else if (statusObj.containsKey("code")) {
                status = statusObj.getIntValue("code");
            }

            //返回描述信息
            if (statusObj.containsKey("msg")) {
                // The keys are checked in the order msg, message, info, and only the first one
                // present is used.
                message = statusObj.getString("msg");
            } else if (statusObj.containsKey("message")) {
                message = statusObj.getString("message");
            } else if (statusObj.containsKey("info")) {
                message = statusObj.getString("info");
            }

            //数据
            if (statusObj.containsKey("data")) {
                try {
                    // getJSONArray throws when data is an object, which sends control to the
                    // object branch below.
                    JSONArray array = statusObj.getJSONArray("data");
                    data = array;
                    if (httpDataBeanClass != null) {
                        data = JSONArray.parseArray(array.toString(), httpDataBeanClass);
                    }
                } catch (Exception ignored) {
                    // If data really is an array, the failure came from bean conversion, so it is
                    // rethrown to the outer catch and the whole request is marked as not passed.
                    if (statusObj.get("data") instanceof JSONArray) {
                        throw ignored;
                    }
                    try {
                        JSONObject object = statusObj.getJSONObject("data");
                        // data holds the raw object before conversion, so if bean conversion
                        // throws and is swallowed below, callers still get the JSONObject.
                        data = object;
                        if (httpDataBeanClass != null) {
                            data = JSONObject.parseObject(object.toString(), httpDataBeanClass);
                        } else {
                            data = JSONObject.parseObject(object.toString());
                        }
                    } catch (Exception ignored2) {
                    }
                }
            } else {
                data = statusObj;
            }
            // This is reached even when status holds an error code, so callers must check
            // isSuccess as well.
            requestPass = true;
        } catch (Exception e) {
            requestPass = false;
            e.printStackTrace();
        }
    }
}
