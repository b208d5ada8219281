package com.telritro.wsdj.event.download;

/**
 * @Package: com.telritro.wsdj.event.download
 * @ClassName: DownloadAppEvent
 * @Description: 下载APP事件
 */
public class DownloadAppEvent {
}
