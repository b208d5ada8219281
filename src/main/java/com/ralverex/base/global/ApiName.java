package com.ralverex.base.global;

/**
 * Server addresses of every REST, upload, download and socket client of the app.
 * <p>
 * They all come from one setting: the base address in the system property {@code wsdj.server}
 * (default {@code http://127.0.0.1:8080/}). Each service sits under its own path segment of that
 * base, e.g. the apppc service at {@code <base>apppc/}. The chat and live sockets are on the same
 * host, on the port after the REST port (ws scheme); the live stream is on the same host (rtmp).
 */
public class ApiName {

    /**
     * The system property holding the base address.
     */
    public static final String SERVER_PROPERTY = "wsdj.server";

    /**
     * The base address used when the property is not set.
     */
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8080/";

    /**
     * The base address, always ending with "/".
     */
    public static String getServerUrl() {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.trim().isEmpty()) {
            server = DEFAULT_SERVER;
        }
        server = server.trim();
        return server.endsWith("/") ? server : server + "/";
    }

    /**
     * The base address without its trailing "/", e.g. "http://127.0.0.1:8080"; callers append
     * paths starting with "/".
     */
    public static String getDomainNameUrl() {
        String server = getServerUrl();
        return server.substring(0, server.length() - 1);
    }

    /**
     * Whether the address is on this server (it starts with the base address: same scheme, host
     * and port), so that the user's token may go with it.
     */
    public static boolean isServerUrl(String url) {
        return url != null && url.startsWith(getServerUrl());
    }

    /**
     * Host of the base address, e.g. "127.0.0.1".
     */
    private static String getHost() {
        String hostPort = getHostAndPort();
        int colon = hostPort.lastIndexOf(':');
        return colon >= 0 && hostPort.indexOf(']') < colon ? hostPort.substring(0, colon) : hostPort;
    }

    /**
     * Port of the base address (80 or 443 when it names none).
     */
    private static int getPort() {
        String hostPort = getHostAndPort();
        int colon = hostPort.lastIndexOf(':');
        if (colon >= 0 && hostPort.indexOf(']') < colon) {
            try {
                return Integer.parseInt(hostPort.substring(colon + 1));
            } catch (NumberFormatException e) {
                // fall through to the scheme's port
            }
        }
        return getServerUrl().startsWith("https://") ? 443 : 80;
    }

    /**
     * Host and port of the base address, e.g. "127.0.0.1:8080".
     */
    private static String getHostAndPort() {
        String domain = getDomainNameUrl();
        int scheme = domain.indexOf("://");
        String rest = scheme >= 0 ? domain.substring(scheme + 3) : domain;
        int slash = rest.indexOf('/');
        return slash >= 0 ? rest.substring(0, slash) : rest;
    }

    /**
     * The sockets' base: the server's host on the port after the REST port, with the ws scheme
     * (wss for https), ending with "/".
     */
    private static String getWebSocketBase() {
        String scheme = getServerUrl().startsWith("https://") ? "wss://" : "ws://";
        return scheme + getHost() + ":" + (getPort() + 1) + "/";
    }

    /**
     * 即时通讯 (chat) WebSocket address; the user id is appended, then "&access_token=...".
     */
    public static String getWebSocketUrl() {
        return getWebSocketBase() + "im/websocket?userid=";
    }

    /**
     * 直播 (live room) WebSocket address; the user id is appended, then "&access_token=...".
     */
    public static String getLiveWebSocketUrl() {
        return getWebSocketBase() + "live/websocket?userid=";
    }

    /**
     * Base addresses of the REST services, each ending with "/".
     */
    public static class Project_Api {
        //主服务：登录、消息、日程、直播
        public static final String Project_Apppc = getServerUrl() + "apppc/";
        //文件盘
        public static final String Project_Filedisk = getServerUrl() + "filedisk/";
        //文件服务(FastDFS)
        public static final String Project_Faas = getServerUrl() + "faas/";
        //用户资源：用户、企业、部门
        public static final String Project_Userresource = getServerUrl() + "userresource/";
        //应用信息管理
        public static final String Project_Appinfomgr = getServerUrl() + "appinfomgr/";
        //企业管理
        public static final String Project_Qymgr = getServerUrl() + "qymgr/";
        //大美小德首页
        public static final String Project_Dxmdhome = getServerUrl() + "dmxdhome/";
    }

    /**
     * Addresses shared by several screens.
     */
    public static class General_Api {
        //文件上传
        public static final String uploadUrl = Project_Api.Project_Filedisk + "file/uploadFile";
        //上传后保存文件记录
        public static final String test_uploadsavefile = Project_Api.Project_Filedisk + "file/saveFile";
        //文件下载：后接文件id
        public static final String download_url = Project_Api.Project_Filedisk + "file/download/";
        //压缩图下载：后接文件id
        public static final String compress_url = Project_Api.Project_Filedisk + "file/download/compressImg/filenumber/";
        //投诉页面：后接查询参数
        public static final String complaint_url = Project_Api.Project_Apppc + "complaint/index.html?";
        //用户协议
        public static final String AGREEMENT_URL = Project_Api.Project_Apppc + "agreement.html";
        //取版本信息用的令牌
        public static final String getAppVersionInfoToken = Project_Api.Project_Appinfomgr + "api/getVersionInfoToken";
        //另一个包名(com.zx.zxt)取版本信息时用的应用id
        public static final String getAppVersionInfo_ZXT_CLIENT_ID = "zxt";
        //红包领取人头像：后接用户id
        public static final String GET_REDPACKET_DETAILS_PEOPLE_HEADER = Project_Api.Project_Userresource + "api/downloadUserHead?userId=";

        public static String getUploadUrl() {
            return uploadUrl;
        }

        public static String getEmailBaseUrl() {
            return getServerUrl() + "email/";
        }

        public static String getPrivacyPolicyUrl() {
            return Project_Api.Project_Apppc + "privacyPolicy.html";
        }

        public static String getUnsubscribeAccountUrl() {
            return Project_Api.Project_Apppc + "unsubscribeAccount.html";
        }

        /**
         * The live stream of a room on the server's host.
         *
         * @param liveNumber the room's stream name
         */
        public static String getRtmpUrl(String liveNumber) {
            return "rtmp://" + getHost() + ":1935/live/" + (liveNumber == null ? "" : liveNumber);
        }
    }
}
