/*
 * Configures and starts a socket connection to the same WebSocket endpoint through the
 * MessageCenter library, as a lazily created singleton. initSocket composes the URL from the
 * configured base URL, the signed-in user id, the stored token and the client id, registers
 * MySocketInterceptor and connects. The interceptor currently only logs connection-state changes.
 */
package com.telritro.wsdj.socket;

import com.fanjun.messagecenter.MessageCenter;
import com.fanjun.messagecenter.socket.ConnetState;
import com.fanjun.messagecenter.socket.SocketInterceptor;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.orhanobut.logger.Logger;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.global.Constants;

public class SocketUtil {

    /**
     * 静态内部类单例
     */
    public static SocketUtil getInstance() {
        // Holder-class idiom: the instance is created the first time SingletonHelper is touched,
        // and JVM class initialisation makes that creation thread-safe.
        return SingletonHelper.instance;
    }

    private SocketUtil() {
    }

    private static class SingletonHelper {
        private static SocketUtil instance = new SocketUtil();
    }

    public void initSocket (){
        String webSocketUrl = ApiName.getWebSocketUrl();

        App app = App.getApp();

        MmkvUtil mmkv = MmkvUtil.getInstance();

        // Only the user id guards the connection; the token is appended whether or not it is
        // empty.
        String userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        //获取token参数
        if (StringUtil.isNotEmpty(userId)){

            // The check interval is set to 10 s, and the host string carries the full URL with its
            // query parameters.
            MessageCenter.create(app)
                    .setSocketCheckIntervalTime(10*1000)
                    .host(webSocketUrl + userId + "&access_token=" + mmkv.getToken() + "&clientid=" +Constants.CLIENT_ID)
                    .port(80)
                    .socketInterceptor(new MySocketInterceptor());
            MessageCenter.connectSocket();
        }


    }


    public class MySocketInterceptor extends SocketInterceptor {
        /**
         * 心跳内容
         */
        @Override
        public String heartbeat() {
            return super.heartbeat();
        }

        /**
         * socket的连接状态
         */
        @Override
        public void connectState(ConnetState connetState, Exception e) {

            try {
                // The switch only logs the state. A null state would make the enum switch throw
                // NullPointerException, which the surrounding catch logs instead of propagating.
                switch (connetState) {
                    /**
                     * 处于连接中
                     */
                    case CONNECTING:
                        Logger.d("socket的连接状态监听 -> 连接中");
                        break;
                    /**
                     * 连接成功
                     */
                    case SUCCESS:
                        Logger.d("socket的连接状态监听 -> 连接成功");
                        break;
                    /**
                     * 已断开
                     */
                    case INTERRUPT:
                        Logger.d("socket的连接状态监听 -> 已断开");
                        break;
                    /**
                     * 已取消
                     */
                    case CANCEL:
                        Logger.d("socket的连接状态监听 -> 已取消");
                        break;
                }


            } catch (Exception exception) {
                Logger.d(exception.getMessage());
            }

        }

        /**
         * 接收的消息
         */
        @Override
        public void receiveServerMsg(String message) {
        }
    }



}
