/*
 * Stand-in for the closed Sangfor SSL VPN SDK's com.sangfor.ssl.common.ErrorCode: why a login
 * failed.
 */
package com.sangfor.ssl.common;

public enum ErrorCode {
    /** The VPN address could not be reached. */
    SF_ERROR_CONNECT_VPN_FAILED,
    /** The user name or password is wrong. */
    SF_ERROR_AUTH_PASSWORD_ERROR,
    /** The certificate can't be read or its password is wrong. */
    SF_ERROR_AUTH_CERT_ERROR,
    /** There is no valid ticket for a login without password. */
    SF_ERROR_TICKET_INVALID
}
