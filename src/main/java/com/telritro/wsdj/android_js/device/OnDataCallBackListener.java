/*
 * Callback through which H5DeviceActivity.getDeviceInfo delivers the collected device data as a
 * JSON string.
 */
package com.telritro.wsdj.android_js.device;

public interface OnDataCallBackListener {
    void onData(String deviceInfoJson);
}
