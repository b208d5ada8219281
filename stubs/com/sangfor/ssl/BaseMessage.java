/*
 * Stand-in for the closed Sangfor SSL VPN SDK's com.sangfor.ssl.BaseMessage: what the SDK tells
 * with a further login step.
 */
package com.sangfor.ssl;

public class BaseMessage {
}
