/*
 * Stand-in for MessageCenter's com.fanjun.messagecenter.socket.SocketInterceptor: gives the
 * heartbeat line and is told the connection's state and each line the server sends, on the main
 * thread.
 */
package com.fanjun.messagecenter.socket;

public abstract class SocketInterceptor {

    /** The line sent to the server at each check, to keep the connection alive. */
    public String heartbeat() {
        return "heartbeat";
    }

    public abstract void connectState(ConnetState connetState, Exception e);

    public abstract void receiveServerMsg(String message);
}
