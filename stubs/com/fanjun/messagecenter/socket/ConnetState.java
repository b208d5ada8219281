/*
 * Stand-in for MessageCenter's com.fanjun.messagecenter.socket.ConnetState (not published on
 * Maven): the states of the socket connection.
 */
package com.fanjun.messagecenter.socket;

public enum ConnetState {
    CONNECTING, SUCCESS, INTERRUPT, CANCEL
}
